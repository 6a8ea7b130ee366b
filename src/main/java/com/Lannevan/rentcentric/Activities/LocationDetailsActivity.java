/*
 * Shows one rental location: its name, address, notes, optional photo and a map marker. The data
 * comes from either a LocationDto or a PickUpLocation intent extra. onCreate fills the views from
 * whichever is present and stores the coordinates in latLng. onMapReady then places a scaled
 * parking marker there and zooms in. The maps icon builds a maps URL from the same source and
 * hands it to any app that can view it.
 */
package com.Lannevan.rentcentric.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.PickUpLocation;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.LocationDto;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

/**
 * Implementation of Locations Details Screen .* Initialize Map By loading location address longitude and latitude */
public class LocationDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {
    GoogleMap map; //GoogleMap Object
    private LatLng latLng; //LatLng Object .
    ImageView back, locationImage, goToMaps;//Back, Location Image and Maps Icon .
    TextView locationName, locationAddress, notes; //Location Name Address and  notes .
    /**
     * Left null when a LocationDTO extra is present; onClick uses that null to choose which object
     * to read.
     */
    PickUpLocation response; //This object holds Location Details(address,longitude,latitude).
    LocationDto responseLocationDto; //This object holds Location Details(address,longitude,latitude).

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_details);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        locationAddress = findViewById(R.id.LocationDetailsLocationAddress);
        locationName = findViewById(R.id.LocationDetailsLocationName);
        goToMaps = findViewById(R.id.LocationDetailsGoToMaps);
        goToMaps.setOnClickListener(this);
        notes = findViewById(R.id.LocationDetailsNotes);
        locationImage = findViewById(R.id.LocationDetailsImage);

        // A LocationDTO extra wins; the VehicleDetailsInfo extra is read only when it is absent.
        if (getIntent().hasExtra("LocationDTO")) {
            responseLocationDto = getIntent().getParcelableExtra("LocationDTO");
            locationAddress.setText(responseLocationDto.getLocationAddress());
            locationName.setText(responseLocationDto.getLocationName());
            notes.setText(responseLocationDto.getLocationDescription());
            // With no image URL the image view keeps whatever the layout gives it.
            if (Extensions.isNotNullOrEmpty(responseLocationDto.getLocationImage())) {
                Picasso.get().load(responseLocationDto.getLocationImage()).into(locationImage);

            }
            // Set before onCreate returns, so onMapReady, which runs once the map has loaded,
            // finds it ready.
            latLng = new LatLng(responseLocationDto.getLocationPoint().getLatitude(), responseLocationDto.getLocationPoint().getLongitude());
        } else {
            // Assumes the extra exists; every line below dereferences it without a null check.
            response = getIntent().getParcelableExtra("VehicleDetailsInfo"); //getting Vehicle details object on response .
            //Setting Layout Elements Values .
            locationAddress.setText(response.getLocationAddress());
            locationName.setText(response.getLocationName());
            notes.setText(response.getLocationDescription());
            if (Extensions.isNotNullOrEmpty(response.getLocationImage())) {
                Picasso.get().load(response.getLocationImage()).into(locationImage);

            }
            latLng = new LatLng(response.getLocationPoint().getLatitude(), response.getLocationPoint().getLongitude());
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        // The drawable is scaled to 100 by 150 pixels for the marker icon; false turns off
        // filtering while scaling.
        BitmapDrawable bitmapdraw = (BitmapDrawable) LocationDetailsActivity.this.getResources().getDrawable(R.drawable.parking);
        Bitmap b = bitmapdraw.getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, 100, 150, false);
        map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));
        // Zoom 15 shows the marker at street level, and animating moves the camera there smoothly.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.LocationDetailsGoToMaps:
                // Build the maps uri string from the location shown on this screen.
                String geoUri;
                // response is non-null only when the screen was opened with VehicleDetailsInfo, so
                // this matches the data onCreate displayed.
                if (response != null) {
                    // The query puts the coordinates after "loc:" and the address in parentheses
                    // as a label. Uri.encode turns spaces and commas in the address into percent
                    // escapes, so "12 Main St" becomes "12%20Main%20St".
                    geoUri = "http://maps.google.com/maps?q=loc:" + response.getLocationPoint().getLatitude() + "," + response.getLocationPoint().getLongitude() + " (" + Uri.encode(response.getLocationAddress()) + ")";
                } else {
                    geoUri = "http://maps.google.com/maps?q=loc:" + responseLocationDto.getLocationPoint().getLatitude() + "," + responseLocationDto.getLocationPoint().getLongitude() + " (" + Uri.encode(responseLocationDto.getLocationAddress()) + ")";
                }

                // Create an Intent from geoUri.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri));
                // ACTION_VIEW with this URL lets the system pick a maps app or browser to open it.
                startActivity(intent);
                break;
        }
    }
}
