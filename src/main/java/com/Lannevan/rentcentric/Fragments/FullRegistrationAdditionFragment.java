/*
 * Collects a customer's nationality, ID or passport number, expiry date and a camera photo of the
 * document, then sends them as an update-customer request. A countries request fills the
 * nationality spinner in the background, and the camera permission is requested on Android M and
 * newer. Tapping the image starts the camera, and PassportImage holds the photo file's path until
 * onActivityResult replaces it with the Base64 JPEG or an empty string. On submit, the fields are
 * checked in order: number, then expiry, then a loaded nationality. The spinner's position is then
 * used as an index into the stored countries response.
 */
package com.Lannevan.rentcentric.Fragments;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.Lannevan.rentcentric.CallBacks.GetCountriesCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateCustomerCallBack;
import com.Lannevan.rentcentric.Models.Requests.CustomerScannedID;
import com.Lannevan.rentcentric.Models.Requests.UpdateCustomerRequest;
import com.Lannevan.rentcentric.Models.Responses.GetCountriesResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FullRegistrationAdditionFragment extends Fragment implements View.OnClickListener {
    ImageView back;
    Spinner nationality;
    ProgressBar nationalityProgress;
    TextInputEditText passportNumber;
    TextInputEditText passportExpiry;
    ImageView passportExpiryPicker;
    ImageView passportImage;
    Button submit;

    /**
     * Source of the customer id used both in the scanned-ID entry and, parsed as an int, in the
     * request itself.
     */
    LoginPreference loginPreference;
    /**
     * Kept so that submit can map the spinner position back to a country code.
     */
    GetCountriesResponse getCountriesResponse;


    /**
     * Holds the photo file path while the camera runs, then the encoded image. It stays null if no
     * photo was ever taken.
     */
    String PassportImage;

    public FullRegistrationAdditionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_full_registration_addition, container, false);
        // Created before any click can read the customer id.
        loginPreference = new LoginPreference(getContext());
        back = (ImageView) view.findViewById(R.id.Back);
        back.setOnClickListener(this);
        nationality = (Spinner) view.findViewById(R.id.FullRegistrationNationality);
        nationalityProgress = (ProgressBar) view.findViewById(R.id.FullRegistrationNationalityProgressBar);
        passportNumber = (TextInputEditText) view.findViewById(R.id.FullRegistrationIDorPassportNumber);
        passportExpiry = (TextInputEditText) view.findViewById(R.id.FullRegistrationIDorPassportExpiry);
        passportExpiryPicker = (ImageView) view.findViewById(R.id.FullRegistrationIDorPassportExpiryPicker);
        passportExpiryPicker.setOnClickListener(this);
        passportImage = (ImageView) view.findViewById(R.id.FullRegistrationIDorPassportImage);
        passportImage.setOnClickListener(this);
        submit = (Button) view.findViewById(R.id.FullRegistrationSubmit);
        submit.setOnClickListener(this);

        // Countries load in the background. Submit reads getCountriesResponse, so it waits until
        // this call has filled the nationality spinner.
        new GetCountriesCallBack(this);

        // Runtime permission checks only apply from API 23, so older devices skip the request. The
        // request code 0 is not handled anywhere in this class.
        int MyVersion = Build.VERSION.SDK_INT;
        if (MyVersion >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 0);
            }
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                getActivity().finish();
                break;
            // Opens a date picker that starts on today's date, read from three separate Calendar
            // lookups.
            case R.id.FullRegistrationIDorPassportExpiryPicker:
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, hence the +1. For example, month 2 and
                        // day 5 build "3/5/" plus the year, which Extensions.FormatDateToEU then
                        // converts before display.
                        passportExpiry.setText(Extensions.FormatDateToEU(String.valueOf(month + 1)
                                + "/" + dayOfMonth + "/" + year));
                    }
                },
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DATE)
                );
                // Expiry dates in the past are not selectable
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.FullRegistrationIDorPassportImage:
                // Without the camera permission, the tap does nothing and PassportImage keeps its
                // earlier value.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    PassportImage = CaptureImage(1);
                break;
            case R.id.FullRegistrationSubmit:
                // Validates in a fixed order and stops at the first problem, so only one field
                // shows an error at a time.
                if (TextUtils.isEmpty(passportNumber.getText())) {
                    passportNumber.setError("Set ID or Passport Number");
                    passportNumber.requestFocus();
                } else if (TextUtils.isEmpty(passportExpiry.getText())) {
                    passportExpiry.setError("Set ID or Passport Expiry");
                    passportExpiry.requestFocus();
                } else if (nationality.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), R.string.loading, Toast.LENGTH_SHORT).show();
                } else {
                    // Sends one scanned-ID entry with a ".jpg" extension and the Base64 text from
                    // PassportImage.
                    List<CustomerScannedID> customerScannedIDS = new ArrayList<>();

                    customerScannedIDS.add(new CustomerScannedID(
                            loginPreference.getCustomerID(),
                            ".jpg",
                            PassportImage
                    ));

                    // Integer.parseInt throws NumberFormatException if the stored customer id is
                    // not numeric. The country code is looked up by spinner position, which works
                    // because the spinner names were added in the same order as the response's
                    // result list.
                    UpdateCustomerRequest updateCustomerRequest = new UpdateCustomerRequest(
                            Integer.parseInt(loginPreference.getCustomerID()),
                            customerScannedIDS,
                            getCountriesResponse.getResult().get(nationality.getSelectedItemPosition()).getCountryCode(),
                            passportExpiry.getText().toString(),
                            passportNumber.getText().toString(),
                            null
                    );

                    new UpdateCustomerCallBack(this, updateCustomerRequest, null);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 1 matches CaptureImage(1). resultCode is not checked, so a cancelled
        // capture also goes through onCaptureImageBack.
        if (requestCode == 1) {
            PassportImage = onCaptureImageBack(passportImage, PassportImage);
        }
    }

    /**
     * Stores the response for submit, hides the spinner's progress bar and shows the country names
     * in the response's own order, so spinner position equals result index.
     */
    public void onGetCountriesCallBack(GetCountriesResponse getCountriesResponse) {
        this.getCountriesResponse = getCountriesResponse;
        nationalityProgress.setVisibility(View.INVISIBLE);
        List<String> da = new ArrayList<>();
        for (int x = 0; x < getCountriesResponse.getResult().size(); x++) {
            da.add(getCountriesResponse.getResult().get(x).getCountryName());
        }
        ArrayAdapter<String> countries = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item,
                da
        );
        countries.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        nationality.setAdapter(countries);
    }

    /**
     * Creates the output file through Extensions.CreateImageFile and exposes it to the camera app
     * as a content URI under the "com.Lannevan.rentcentric" FileProvider authority. Returns the
     * absolute path right away, before any photo exists, so the caller can find the file once the
     * result arrives.
     */
    private String CaptureImage(int code) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = Extensions.CreateImageFile(getContext());
        Uri photoURI = FileProvider.getUriForFile(
                getContext(),
                "com.Lannevan.rentcentric",
                file
        );
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(intent, code);
        return file.getAbsolutePath();
    }

    /**
     * Shows the photo with Picasso, then decodes the file again and re-encodes it as a
     * full-quality JPEG in Base64 for upload. If the file is empty, as after a cancelled capture,
     * decodeFile returns null and compress throws, so the catch branch runs.
     */
    private String onCaptureImageBack(ImageView toUploadImage, String img) {
        try {
            Picasso.get().load(new File(img)).into(toUploadImage);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BitmapFactory.decodeFile(img).compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            // The small padding frames the photo, while the catch branch's 55 padding frames the
            // placeholder icon.
            toUploadImage.setPadding(5, 5, 5, 5);
            return Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            toUploadImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_circle_outline_black_24dp));
            toUploadImage.setPadding(55, 55, 55, 55);
            // The path is null when the fragment was made again while the camera was open.
            if (img != null) new File(img).delete();
            // An empty string marks that no usable image exists, which replaces the path stored in
            // PassportImage.
            return "";
        }
    }
}
