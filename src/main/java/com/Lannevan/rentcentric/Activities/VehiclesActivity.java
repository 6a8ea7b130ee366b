/*
 * Lists vehicles from a GetLocationsByAvailableVehicles object passed in the intent, handing it
 * and the four date/time strings to ReserveLocationsAdapter. The activity closes itself as soon as
 * it is paused.
 */
package com.Lannevan.rentcentric.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.Lannevan.rentcentric.Adapters.ReserveLocationsAdapter;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.GetLocationsByAvailableVehicles;
import com.Lannevan.rentcentric.R;

public class VehiclesActivity extends AppCompatActivity
        implements View.OnClickListener{

    GetLocationsByAvailableVehicles response = null;

    ImageView back;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);

        // get all data
        if(getIntent().hasExtra("Response"))
            response = getIntent().getParcelableExtra("Response");
        else
        Log.e("test", "this is " + response);

        // initialize views
        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        recyclerView = findViewById(R.id.VehiclesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // response stays null when the intent had no Response extra, and the log line above runs
        // only in that case. The adapter receives the null as it is, along with date/time strings
        // that are null if absent.
        recyclerView.setAdapter(new ReserveLocationsAdapter(response, this,
                getIntent().getStringExtra("StartDate"),
                getIntent().getStringExtra("StartTime"),
                getIntent().getStringExtra("EndDate"),
                getIntent().getStringExtra("EndTime")));
    }



    @Override
    protected void onPause() {
        // Finishing on every pause means that leaving this list, whether for another screen or the
        // background, removes it from the back stack.
        super.onPause();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Back)
            finish();
    }
}
