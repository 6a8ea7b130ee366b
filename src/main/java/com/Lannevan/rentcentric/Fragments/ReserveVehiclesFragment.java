/*
 * Displays one location's name, address and distance and a horizontal list of its available
 * vehicles. Everything comes from the fragment's arguments: a parcelable Result under the key
 * locationsByAvailableVehicle and four date and time strings, which are passed unchanged to
 * ReserveVehiclesAdapter together with the Result.
 */
package com.Lannevan.rentcentric.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Lannevan.rentcentric.Adapters.ReserveVehiclesAdapter;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.Result;
import com.Lannevan.rentcentric.R;

public class ReserveVehiclesFragment extends Fragment {

    Result locationsByAvailableVehicle;
    TextView locationAddress, locationName, locationDistance;
    RecyclerView recyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_vehicles,container,false);
        // Arguments must be set before the view is created, as ReserveLocationsFragment does;
        // without them getArguments() is null and this line throws.
        locationsByAvailableVehicle = getArguments().getParcelable("locationsByAvailableVehicle");
        locationAddress = view.findViewById(R.id.ReserveLocationAddress);
        locationName = view.findViewById(R.id.ReserveLocationName);
        locationDistance = view.findViewById(R.id.ReserveLocationDistance);

        locationAddress.setText(locationsByAvailableVehicle.getLocationDto().getLocationAddress());
        locationName.setText(locationsByAvailableVehicle.getLocationDto().getLocationName());
        // The distance value is shown as is, followed by a space and the KM suffix.
        locationDistance.setText(locationsByAvailableVehicle.getDistance()+" KM");

        recyclerView = view.findViewById(R.id.ReserveVehiclesRecyclerView);
        // Horizontal and not reversed, so vehicles scroll sideways in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // The start and end date and time are read back from the arguments under the same keys
        // ReserveLocationsFragment stored them with.
        recyclerView.setAdapter(new ReserveVehiclesAdapter(locationsByAvailableVehicle,getContext(),getArguments().getString("StartDate"),getArguments().getString("StartTime"),getArguments().getString("EndDate"), getArguments().getString("EndTime")));
        return view;
    }
}
