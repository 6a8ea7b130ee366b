package com.Lannevan.rentcentric.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Lannevan.rentcentric.CallBacks.CancelReservationCallBack;
import com.Lannevan.rentcentric.CallBacks.SaveReportedDamagesCallBack;
import com.Lannevan.rentcentric.Models.Requests.CancelReservationRequest;
import com.Lannevan.rentcentric.Models.Requests.SaveReportedDamagesRequest;
import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.GetActiveReservationsResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of Details for Reporting Damages .* On Click Submit Button the reported damage is saved, On Click Back Button redirect to Damages activity .*/
public class DamageDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back, damageImage;//Back , And Damage Image .
    Button submit; //Submit Button .
    TextView header; //Screen Header .
    EditText details; //Damage details .
    GetActiveReservationsResponse response; //GetActiveReservationsResponse Object holds response data of ActiveReservation API .
    /**
     * Holds the Base64 text of the attached photo; an empty string means no usable image.
     */
    String image = ""; //Base64 formatted image .
    String imagePath; //Image file path between CaptureImage and onActivityResult .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_details);

        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        header = findViewById(R.id.Header);
        details = findViewById(R.id.DamagesDetails);
        damageImage = findViewById(R.id.DamagesDetailsImage);
        damageImage.setOnClickListener(this);
        submit = findViewById(R.id.DamagesSubmit);
        submit.setOnClickListener(this);
        header.setText(getIntent().getStringExtra("Header")); //Setting Header value to Damage, accident or dirty that passed from Damages Screen
        this.response = getIntent().getParcelableExtra("GetActiveReservationsResponse"); //Active Reservation Response
        if (savedInstanceState != null) imagePath = savedInstanceState.getString("imagePath"); //Camera may have been open .

        //Applying Camera Permission .
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The result of this request is not handled; the image click checks the permission
                // again and does nothing while it is still denied.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                //Start Help Screen .
                Intent intent = new Intent(DamageDetailsActivity.this, DamageActivity.class);
                // The "Header" extra is sent, but DamageActivity never reads it.
                intent.putExtra("Header", getString(R.string.damage_label));
                intent.putExtra("GetActiveReservationsResponse", response); //Active Reservation Response
                startActivity(intent);
                finish();
                break;
            case R.id.DamagesDetailsImage:
                if (ActivityCompat.checkSelfPermission(DamageDetailsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    //Valid camera permission
                    imagePath = CaptureImage(1);
                }
                break;
            case R.id.DamagesSubmit:
                if (TextUtils.isEmpty(details.getText())) {
                    details.setError(getString(R.string.set_details));
                    details.requestFocus();
                }
                else if (image == "" || image == null) {
                    Toast.makeText(this, R.string.set_attach_img, Toast.LENGTH_SHORT).show();
                } else {
                    List<List<String>> doc_list = new ArrayList<>();
                    List<String> single_doc_list = new ArrayList<String>();
                    single_doc_list.add(image); //Adding image on document list to pass through SaveReportDamageRequest .
                    doc_list.add(single_doc_list);

                    //Call SaveReportDamage CallBack .
                    SaveReportedDamagesRequest saveReportedDamagesRequest = new SaveReportedDamagesRequest(response.getResult().getRentalId().toString(),
                            new LoginPreference(this).getCustomerID(), details.getText().toString(), doc_list,
                            response.getResult().getReservationList().get(0).getReservationId().toString(),
                            response.getResult().getReservationList().get(0).getVehicle().getVehicleId().toString()
                    );

                    //Calling Damage CallBack to Save Reported Damage .
                    new SaveReportedDamagesCallBack(DamageDetailsActivity.this,
                            saveReportedDamagesRequest, //passing saveReportedDamage Request .
                            response.getResult().getRentalId() //Passing Rental id .
                    );
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        //Checking Response by request code
        switch (requestCode) {
            case 1:
                    /*
                        If response is from camera then this code will run.
                     */

                //onCaptureImageBack, Bitmap BitMap, Loads Bitmap into Base64 String Variable.
                if (resultCode == RESULT_OK) image = onCaptureImageBack(damageImage, imagePath);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    //This method uses for capturing image based on request code usual value is 1 for camera.
    private String CaptureImage(int REQUEST) {
        //Intent to get access to camera
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //Creating image file to get access in intent.
        File imageFile = Extensions.CreateImageFile(DamageDetailsActivity.this);

        //Getting file path from created image.
        Uri photoURI = FileProvider.getUriForFile(this, "com.Lannevan.rentcentric", imageFile);

        //Putting image file path to intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        //Starting Intent to open camera screen.
        startActivityForResult(cameraIntent, REQUEST);

        //Getting path of saved image from camera.
        return imageFile.getAbsolutePath();
    }

    /**
     * Shows the captured image and returns it as a Base64 string; on failure resets the view and deletes the file.
     */
    private String onCaptureImageBack(ImageView imgBack, String imgPath) {
        try {
            Picasso.get().load(new File(imgPath)).into(imgBack);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // decodeFile returns null for an empty or missing file, and the next line then throws
            // into the catch branch.
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            String imgBeforeCompress = String.valueOf(bitmap.getByteCount()); //Image size info before compression.
            // For PNG the quality argument is ignored, because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 1, byteArrayOutputStream);
            // getByteCount reports the bitmap's size in memory, so this value always equals the
            // one from before compress.
            String imgAfterCompress = String.valueOf(bitmap.getByteCount()); //Image size info after compression.
            imgBack.setPadding(5, 5, 5, 5);
            byte[] byteImage = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(byteImage, Base64.DEFAULT);
        } catch (Exception e) {
            imgBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_circle_outline_black_24dp));
            // This padding matches the placeholder icon, while 5 is used around a real photo.
            imgBack.setPadding(55, 55, 55, 55);
            File file = new File(imgPath);
            file.delete();
            return "";
        }
    }

    /*
    This method shows a popup about the car damage.
    Both buttons close the screen; the dismiss button also cancels the active reservation.
     */
    public void showDamagePopup() {
        AlertDialog alertDialog = new AlertDialog.Builder(DamageDetailsActivity.this).create();
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popup_damage_msg, null);

        final Button makeResBtn = popupView.findViewById(R.id.btnMakeRes);
        final Button dismissDialogBtn = popupView.findViewById(R.id.btnDismissDialog);

        makeResBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            finish();
        });

        dismissDialogBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The cancel request is still sent after finish(), because finish only schedules
            // closing the activity.
            finish();
            // This also uses the first reservation, so an empty list throws.
            CancelReservationRequest cancelReservationRequest = new CancelReservationRequest(response.getResult().getReservationList().get(0).getReservationId(),
                    "Car has Damage and he not  feel safe driving this car");
            new CancelReservationCallBack(DamageDetailsActivity.this,
                    cancelReservationRequest);
        });

        alertDialog.setView(popupView);
        alertDialog.show();
    }
}
