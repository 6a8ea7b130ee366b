package com.Lannevan.rentcentric.Activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.Lannevan.rentcentric.Adapters.FilterPagerAdapter;
import com.Lannevan.rentcentric.R;

/**
 * Implementation of Filter Screen.
 * Pages: vehicle types and makes & models; choosing one opens MainActivity filtered by it.
 * On click Back Icon Finish this Screen.*/
public class FilterActivity extends AppCompatActivity implements View.OnClickListener {

    public String pickupDateTime, dropOffDAteTime; //Search dates read by the filter fragments; null before any search .
    ImageView back; //Back
    Button vehicleTypes, makesModels; //Page Buttons .
    ViewPager viewPager; //Filter Pages .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        // The extra keys must match the sender's spelling exactly. A missing extra leaves the
        // field null.
        pickupDateTime = getIntent().getStringExtra("pickupDateTime");
        dropOffDAteTime = getIntent().getStringExtra("dropOffDAteTime");
        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        vehicleTypes = findViewById(R.id.FilterVehicleTypes);
        vehicleTypes.setOnClickListener(this);
        makesModels = findViewById(R.id.FilterMakesModels);
        makesModels.setOnClickListener(this);
        viewPager = findViewById(R.id.FilterViewPager);
        // The adapter has 2 pages: index 0 is vehicle types and index 1 is makes & models. These
        // are the indices that onClick passes to setCurrentItem.
        viewPager.setAdapter(new FilterPagerAdapter(this, getSupportFragmentManager(), 2));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.FilterVehicleTypes:
                viewPager.setCurrentItem(0);
                break;
            case R.id.FilterMakesModels:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
