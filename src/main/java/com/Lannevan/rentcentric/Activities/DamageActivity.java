package com.Lannevan.rentcentric.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.GetActiveReservationsResponse;
import com.Lannevan.rentcentric.R;

/**
 * Implementation of Help Screen.
 * On Click Damage, Dirty or Accident Button redirect to DamageDetailsActivity Screen
**/
public class DamageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Received from the caller and only passed on unchanged to DamageDetailsActivity; this screen
     * never reads it.
     */
    GetActiveReservationsResponse response; //GetActiveReservationsResponse Object holds response data of ActiveReservation API .
    ImageView back; //Back
    LinearLayout damages,dirty,accident; //Damage, Dirty and Accident Buttons

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        damages = findViewById(R.id.HelpDamages);
        damages.setOnClickListener(this);
        dirty = findViewById(R.id.HelpDirty);
        dirty.setOnClickListener(this);
        accident = findViewById(R.id.HelpAccident);
        accident.setOnClickListener(this);
        // Read after the listeners are set, which is fine because no click can arrive before
        // onCreate returns; it stays null if the extra was not sent.
        this.response = getIntent().getParcelableExtra("GetActiveReservationsResponse"); //Active Reservation Response
    }

    @Override
    public void onClick(View view) {
        // Each help button opens the same details screen and differs only in the "Header" string
        // it sends.
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.HelpDamages:
                //Start Help Details Screen .
                Intent damageActivity = new Intent(DamageActivity.this, DamageDetailsActivity.class);
                // The header text is the only thing that tells the details screen which kind of
                // problem the user picked.
                damageActivity.putExtra("Header", getString(R.string.damage_label)); //Set Damage Header so that on Help Details Screen
                // specify which button user on
                damageActivity.putExtra("GetActiveReservationsResponse", response); //Active Reservation Response
                startActivity(damageActivity);
                // This screen is closed after starting the details screen, so the details screen's
                // Back starts a new DamageActivity instead of returning here.
                finish();
                break;
            case R.id.HelpDirty:
                //Start Help Details Screen .
                Intent dirtyActivity = new Intent(DamageActivity.this, DamageDetailsActivity.class);
                dirtyActivity.putExtra("Header", getString(R.string.dirty_label));//set dirty Header .

                dirtyActivity.putExtra("GetActiveReservationsResponse", response); //Active Reservation Response
                startActivity(dirtyActivity);
                finish();
                break;
            case R.id.HelpAccident:
                //Start Help Details Screen .
                Intent accidentActivity = new Intent(DamageActivity.this, DamageDetailsActivity.class);
                accidentActivity.putExtra("Header", getString(R.string.accident_label)); //Set Accident Header so that on Help Details Screen
                // specify which button user on
                accidentActivity.putExtra("GetActiveReservationsResponse", response); //Active Reservation Response
                startActivity(accidentActivity);
                finish();
                break;
        }
    }
}
