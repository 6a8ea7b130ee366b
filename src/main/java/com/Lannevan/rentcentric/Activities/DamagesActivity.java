package com.Lannevan.rentcentric.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.Lannevan.rentcentric.CallBacks.AmazonS3CallBack;
import com.Lannevan.rentcentric.CallBacks.EndRentalCallBack;
import com.Lannevan.rentcentric.CallBacks.StartRentalCallBack;
import com.Lannevan.rentcentric.Fragments.DamagesFragment;
import com.Lannevan.rentcentric.Models.Requests.EndRentalRequest;
import com.Lannevan.rentcentric.Models.Requests.StartRentalRequest;
import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.GetActiveReservationsResponse;
import com.Lannevan.rentcentric.R;

import java.util.HashMap;

/**
 * Implementation of Damages Screen, shown before a rental starts or ends (Role StartRental or EndRental).
 * DamagesFragment and its wizard collect the damage images;
 * On click Submit the images are uploaded, then the rental is started or ended.*/
public class DamagesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Back also closes the screen once no wizard step is showing, because DamagesFragment is added
     * without a back stack entry.
     */
    ImageView back; //Back
    public Button btnSubmit; //Submit Button, shown by DamagesFragment and hidden by DamagesWizardFragment .
    public CheckBox cbCarIsClean; //Car Is Clean CheckBox, assigned by DamagesFragment .
    public HashMap<String, String> hmDamageImages = new HashMap<>(); //Damage image paths by side (Front, DriverFront, ...) .
    GetActiveReservationsResponse response; //Active Reservation whose rental is started or ended .
    String role; //StartRental or EndRental .
    ProgressDialog progressDialog; //Shown while the images upload .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_damages);

        role = getIntent().getStringExtra("Role");
        // This is read only after the upload finishes, in onAmazonS3CallBack.
        response = getIntent().getParcelableExtra("GetActiveReservationResponse");
        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        btnSubmit = findViewById(R.id.DamagesSubmit);
        btnSubmit.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        // The transaction is not added to the back stack, so Back pressed on DamagesFragment
        // itself finishes the activity.
        getSupportFragmentManager().beginTransaction().add(R.id.Damages_FL_Container, new DamagesFragment()).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                //Returns from the wizard to DamagesFragment, or closes the screen .
                onBackPressed();
                break;
            case R.id.DamagesSubmit:
                // The dialog cannot be cancelled, so Back and Submit stay blocked until
                // onAmazonS3CallBack dismisses it.
                toggleStartEndRentalDialog(true);
                // The map is uploaded as it stands at the moment Submit is clicked.
                new AmazonS3CallBack(this, hmDamageImages).execute();
                break;
        }
    }

    /**
     * Called by AmazonS3CallBack with the uploaded images' URLs.
     */
    public void onAmazonS3CallBack(HashMap<String, String> damageImages) {
        // The rental callbacks show their own progress dialog.
        toggleStartEndRentalDialog(false);
        // A role other than StartRental or EndRental uploads the images and then makes no rental
        // call.
        if (role.equals("StartRental")) {
            // Only the first reservation in the list is started, and it is started with the
            // uploaded URLs.
            new StartRentalCallBack(this, new StartRentalRequest(
                    response.getResult().getReservationList().get(0).getReservationId(), damageImages));
        } else if (role.equals("EndRental")) {
            // No images are sent when a rental ends. Only the clean flag and the rental id go in
            // the request.
            new EndRentalCallBack(this, new EndRentalRequest(cbCarIsClean.isChecked(), response.getResult().getRentalId()));
        }
    }

    public void toggleStartEndRentalDialog(boolean show) {
        if (show) progressDialog.show();
        else progressDialog.dismiss();
    }
}
