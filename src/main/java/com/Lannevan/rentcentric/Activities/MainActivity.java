/*
 * Hosts one content container that is swapped among navigation fragments. onCreate reads the
 * optional filter extras into public fields (0 and "" when absent), wires the six navigation
 * buttons, asks for location permission when fine location is not granted, and shows Reserve. Each
 * tab click replaces the content with a new fragment instance, so no tab keeps its state when the
 * customer comes back to it. Two static flags are shared with other classes; isReservationAdded is
 * consumed in onResume.
 */
package com.Lannevan.rentcentric.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.Lannevan.rentcentric.Fragments.NavigationAccountFragment;
import com.Lannevan.rentcentric.Fragments.NavigationDriveFragment;
import com.Lannevan.rentcentric.Fragments.NavigationFeedbackFragment;
import com.Lannevan.rentcentric.Fragments.NavigationMyTripsCompletedFragment;
import com.Lannevan.rentcentric.Fragments.NavigationMyTripsUpcomingFragment;
import com.Lannevan.rentcentric.Fragments.NavigationReserveFragment;
import com.Lannevan.rentcentric.R;

/**
 * Implementation of Main Screen.
 * Shows one navigation fragment at a time, chosen by the buttons of the navigation bar; Reserve first.*/
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so its value outlives any one MainActivity instance in the process; MainActivity
     * itself neither reads nor resets it.
     */
    public static boolean isRegistrationCompleted = false; //Set by NavigationReserveFragment once the customer's profile is complete .
    /**
     * Read once per resume: onResume clears it before switching, so only the first resume after a
     * new reservation jumps to Upcoming Trips.
     */
    public static boolean isReservationAdded = false; //Set by CreateReservationCallBack, shows Upcoming Trips on resume .

    /**
     * 0 when no vehicleTypeId extra was sent.
     */
    public int vehicleTypeId; //Filter read by NavigationReserveFragment .
    public String make, model; //Filter read by NavigationReserveFragment .
    Button reserve, upcoming, completed, drive, account, feedback; //Navigation Bar Buttons .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Sent by the filter adapters; absent after login.
        vehicleTypeId = getIntent().getIntExtra("vehicleTypeId", 0);
        // A missing extra becomes "", so readers can compare with "" without a null check. An
        // intent carrying only vehicleTypeId leaves both make and model as "".
        make = getIntent().getStringExtra("make") != null ? getIntent().getStringExtra("make") : "";
        model = getIntent().getStringExtra("model") != null ? getIntent().getStringExtra("model") : "";

        reserve = findViewById(R.id.MainReserve);
        reserve.setOnClickListener(this);
        upcoming = findViewById(R.id.MainMyTripsUpcoming);
        upcoming.setOnClickListener(this);
        completed = findViewById(R.id.MainMyTripsCompleted);
        completed.setOnClickListener(this);
        drive = findViewById(R.id.MainDrive);
        drive.setOnClickListener(this);
        account = findViewById(R.id.MainAccount);
        account.setOnClickListener(this);
        feedback = findViewById(R.id.MainFeedback);
        feedback.setOnClickListener(this);

        // NavigationReserveFragment reads the device location but never asks for the permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks for both fine and coarse location when fine is missing. Reserve is shown right
            // away, without waiting for the customer's answer.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }

        // savedInstanceState is not checked, so a recreated activity replaces any restored
        // fragment with a fresh Reserve.
        navigateToReserveFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the switch so the jump happens once per added reservation.
        if (isReservationAdded) {
            isReservationAdded = false;
            showFragment(new NavigationMyTripsUpcomingFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // action_filter is handled by NavigationReserveFragment; the other fragments clear the menu.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.MainReserve:
                navigateToReserveFragment();
                break;
            case R.id.MainMyTripsUpcoming:
                showFragment(new NavigationMyTripsUpcomingFragment());
                break;
            case R.id.MainMyTripsCompleted:
                showFragment(new NavigationMyTripsCompletedFragment());
                break;
            case R.id.MainDrive:
                navigateToDriveFragment();
                break;
            case R.id.MainAccount:
                showFragment(new NavigationAccountFragment());
                break;
            case R.id.MainFeedback:
                showFragment(new NavigationFeedbackFragment());
                break;
        }
    }

    /**
     * Public, unlike showFragment, so other classes holding this activity can switch the tab.
     */
    public void navigateToDriveFragment() {
        showFragment(new NavigationDriveFragment());
    }

    public void navigateToReserveFragment() {
        showFragment(new NavigationReserveFragment());
    }

    /**
     * replace removes whatever fragment is in MainContent. No back stack entry is added, so Back
     * leaves the activity instead of going to the previous tab.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.MainContent, fragment).commit();
    }
}
