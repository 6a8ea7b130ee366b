/*
 * Collects driver-licence details and two camera photos, then uploads them in a fixed order before
 * updating the customer. Each photo tap calls CaptureImage, which remembers the target file in
 * tempPathFile. onActivityResult then records that path in hmImgPaths under "1" for the licence
 * image or "2" for the ID photo. Submit validates the fields and both photos, builds the request
 * and uploads photo "1". onUploadCustomerCallBack then chains the upload of photo "2" and, after
 * that, the customer update. The country spinner is filled by onGetCountriesCallBack, as in step
 * 1.
 */
package com.Lannevan.rentcentric.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.Lannevan.rentcentric.CallBacks.GetCountriesCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateCustomerCallBack;
import com.Lannevan.rentcentric.CallBacks.UploadCustomerScannedFileCallBack;
import com.Lannevan.rentcentric.Models.Requests.UpdateCustomerRequest;
import com.Lannevan.rentcentric.Models.Responses.GetCountriesResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.Lannevan.rentcentric.Utilities.ImageCaptureExtensions;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FullRegistrationStep2Fragment extends Fragment implements
		View.OnClickListener {

	ImageView back, imgLicenseImage, ivIdPhoto;
	TextInputEditText licenseNumber, driverAbstract, licenseExpiry;
	ImageView licenseExpiryPicker;
	Spinner licenseCountry;
	GetCountriesResponse countriesResponse;
	ProgressBar licenseCountryProgress;
	Button submit;
	LoginPreference loginPreference;
	ImageCaptureExtensions imageCaptureExtensions;
	/**
	 * imgPaths is rebuilt on every submit from hmImgPaths, so index 0 is the licence image and
	 * index 1 is the ID photo.
	 */
	ArrayList<String> imgPaths = new ArrayList<>();
	/**
	 * hmImgPaths uses the keys "1" and "2", matching the capture request codes. Retaking a photo
	 * overwrites the earlier path.
	 */
	HashMap<String, String> hmImgPaths = new HashMap<>();
	/**
	 * Only one capture can be pending, because every CaptureImage call overwrites this path before
	 * its result arrives.
	 */
	private String tempPathFile;
	public ProgressDialog progressDialog;
	public UpdateCustomerRequest request;


	public FullRegistrationStep2Fragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_full_registration_step2,
				container, false);

		loginPreference = new LoginPreference(getContext());
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("Uploading photos...");
		progressDialog.setTitle("Please wait");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The dialog cannot be cancelled, so it stays up across the whole upload chain.
		progressDialog.setCancelable(false);

		imageCaptureExtensions = new ImageCaptureExtensions();
		back = (ImageView) view.findViewById(R.id.Back);
		back.setOnClickListener(this);

		licenseNumber = (TextInputEditText) view
				.findViewById(R.id.FullRegistrationLicenseNumber);
		driverAbstract = (TextInputEditText) view
				.findViewById(R.id.FullRegistrationDriverAbstract);
		licenseCountry = (Spinner) view
				.findViewById(R.id.FullRegistrationLicenseCountry);
		licenseCountryProgress = (ProgressBar) view
				.findViewById(R.id.FullRegistrationLicenseCountryProgressBar);
		licenseExpiry = (TextInputEditText) view
				.findViewById(R.id.FullRegistrationLicenseExpiry);
		licenseExpiryPicker = (ImageView) view
				.findViewById(R.id.FullRegistrationLicenseExpiryPicker);
		imgLicenseImage = (ImageView) view
				.findViewById(R.id.FullRegistrationLicenseFrontImage);
		ivIdPhoto = (ImageView) view
				.findViewById(R.id.FullRegistrationIDPHOTO);
		licenseExpiryPicker.setOnClickListener(this);
		imgLicenseImage.setOnClickListener(this);

		ivIdPhoto.setOnClickListener(this);

		submit = (Button) view.findViewById(R.id.FullRegistrationSubmit);
		submit.setOnClickListener(this);

		GetCountriesCallBack getCountriesCallBack = new GetCountriesCallBack(
				this);

		// Runtime permission is only requested on Android M and later, with request code 0.
		// Earlier versions get CAMERA at install time.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ActivityCompat.checkSelfPermission(getContext(),
					Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(getActivity(),
						new String[] { Manifest.permission.CAMERA }, 0);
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

		case R.id.FullRegistrationIDPHOTO:
			// Without the camera permission, the tap does nothing and shows no message.
			if (ActivityCompat.checkSelfPermission(getContext(),
					Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				CaptureImage(2);
			}
			break;

        case R.id.FullRegistrationLicenseExpiryPicker:

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    String date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    date = Extensions.FormatDateToEU(date);
                    licenseExpiry.setText(date);
                }
            }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

            // The minimum date is now, so only today or a later date can be chosen as the licence
            // expiry.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();

            // The soft keyboard is hidden using the licence-number field's window token so it does
            // not cover the picker.
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(licenseNumber.getWindowToken(), 0);
            break;

		case R.id.FullRegistrationLicenseFrontImage:
			if (ActivityCompat.checkSelfPermission(getContext(),
					Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				CaptureImage(1);
			}
			break;
		case R.id.FullRegistrationSubmit:

			if (TextUtils.isEmpty(licenseNumber.getText())) {
				licenseNumber.setError("Set License Number");
				licenseNumber.requestFocus();
			} else if (TextUtils.isEmpty(driverAbstract.getText())) {
				driverAbstract.setError("Set Driver Abstract");
				driverAbstract.requestFocus();
			} else if (TextUtils.isEmpty(licenseExpiry.getText())) {
				licenseExpiry.setError("Set License Expiry");
				licenseExpiry.requestFocus();
			} else {
				// validateImage runs first, so its missing-photo toasts appear even before the
				// countries load. If both photos exist but no country is selected, the generic
				// "Please Fill All Data" toast is shown instead.
				if (validateImage() && licenseCountry.getSelectedItem() != null) {
					request = new UpdateCustomerRequest(countriesResponse
							.getResult()
							.get(licenseCountry.getSelectedItemPosition())
							.getCountryCode(),
							Extensions.FormatDateToUS(licenseExpiry.getText()
									.toString()), licenseNumber.getText()
									.toString(), driverAbstract.getText()
									.toString(),
							Integer.parseInt(loginPreference.getCustomerID()));
					progressDialog.show();
					imgPaths.clear();
					// The keys are read as "1", "2", and so on, up to the map size. Only those two
					// keys are ever stored, so a valid submit yields [licence path, ID path].
					for (int k = 0; k < hmImgPaths.size(); k++) {
						imgPaths.add(hmImgPaths.get(String.valueOf(k + 1)));
					}
					progressDialog.setMessage("Uploading Dl  Image");
					// Only the licence image (type 1) is uploaded here. The ID photo and the
					// customer update follow in onUploadCustomerCallBack, which needs request and
					// imgPaths already set.
					UploadCustomerScannedFileCallBack scannedFileCallBack = new UploadCustomerScannedFileCallBack(
							FullRegistrationStep2Fragment.this, imgPaths.get(0),
							Integer.parseInt(loginPreference.getCustomerID()),
							1);
				} else {
					Toast.makeText(getActivity(), "Please Fill All Data",
							Toast.LENGTH_SHORT).show();
				}
			}

			break;
		}
	}

	/**
	 * Returns true only when both "1" and "2" are present. An empty map, a missing licence image
	 * and a missing ID photo each show a different toast and return false.
	 */
	private Boolean validateImage() {
		Boolean ret = false;
		if (!hmImgPaths.isEmpty()) {
			if (hmImgPaths.containsKey("1")) {
				ret = true;
			} else {
				Toast.makeText(getActivity(), "Please add DL  Image",
						Toast.LENGTH_LONG).show();
				return ret;
			}
			if (hmImgPaths.containsKey("2")) {
				ret = true;
			} else {
				Toast.makeText(getActivity(), "Please add ID  Image",
						Toast.LENGTH_LONG).show();
				return false;
			}

		} else {
			Toast.makeText(getActivity(), "Please Add All Images",
					Toast.LENGTH_SHORT).show();
			return ret;
		}

		return ret;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {

		case 1:
			// A cancelled capture leaves any earlier photo of the same kind in place, and so does a
			// result with no path (the fragment was made again while the camera was open).
			if (resultCode == Activity.RESULT_OK && tempPathFile != null) {
				imageCaptureExtensions.onCaptureImageBack(imgLicenseImage, tempPathFile);
				hmImgPaths.put("1", tempPathFile);
			}

			break;

		case 2:
			// The ID photo is stored under "2", which becomes imgPaths index 1 and is the image
			// sent when onUploadCustomerCallBack receives type 1.
			if (resultCode == Activity.RESULT_OK && tempPathFile != null) {
				imageCaptureExtensions.onCaptureImageBack(ivIdPhoto,
						tempPathFile);
				hmImgPaths.put("2", tempPathFile);
			}

			break;

		}
	}

	public void onGetCountriesCallBack(GetCountriesResponse getCountriesResponse){
        countriesResponse = getCountriesResponse;
        licenseCountryProgress.setVisibility(View.INVISIBLE);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < getCountriesResponse.getResult().size(); i++) {
            items.add(getCountriesResponse.getResult().get(i).getCountryName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        licenseCountry.setAdapter(adapter);

    }

	/**
	 * The camera app writes the full image into a new file exposed through the FileProvider URI,
	 * rather than returning a thumbnail. The absolute path is kept so onActivityResult can find
	 * the file.
	 */
	private String CaptureImage(int requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File imageFile = Extensions.CreateImageFile(getContext());
		Uri photoURI = FileProvider.getUriForFile(getContext(),
				"com.Lannevan.rentcentric", imageFile);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
		startActivityForResult(intent, requestCode);
		tempPathFile = imageFile.getAbsolutePath();
		return tempPathFile;
	}

	/**
	 * Shows the image file in the view with Picasso and returns its contents re-encoded as a
	 * quality-100 JPEG in Base64.
	 */
	private String onCaptureImageBack(ImageView imageView, String imagePath) {
		String ret = "";
		try {
			File imgFile = new File(imagePath);
			Picasso.get().load(imgFile).into(imageView);

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Bitmap bmp = BitmapFactory.decodeFile(imagePath);
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);

			imageView.setPadding(5, 5, 5, 5);

			ret = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			imageView.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_add_circle_outline_black_24dp));
			imageView.setPadding(55, 55, 55, 55);
			File imgFile = new File(imagePath);
			imgFile.delete();
		}
		return ret;
	}

	public void onUploadCustomerCallBack(int type){
		// Type 1 means the licence upload has finished, so the ID photo follows as type 2. Any
		// other type means the uploads are done, and the customer request built at submit is sent.
		if (type == 1) {
			progressDialog.setMessage("Uploading ID Image");
			UploadCustomerScannedFileCallBack scannedFileCallBack = new UploadCustomerScannedFileCallBack(FullRegistrationStep2Fragment.this, imgPaths.get(1),
					Integer.parseInt(loginPreference.getCustomerID()), 2);
		} else {
			progressDialog.setMessage("update your information...");
			UpdateCustomerCallBack updateCustomerCallBack = new UpdateCustomerCallBack(this, request, null);
		}
	}
}
