/*
 * Shows one swipeable page per location returned for a vehicle search and keeps the parent
 * screen's map in step with the page in view. addLocation receives the search response and the
 * chosen start/end date and time strings, builds a fresh pager adapter and adds one
 * ReserveVehiclesFragment per result, passing the location and the four strings as arguments. When
 * a page is selected, the matching location's contact details are written to
 * GetLocationDetailsPreference and the parent NavigationReserveFragment is asked to move its
 * camera to that location's coordinates. addLocation must have run first, since it sets both the
 * response and the parent reference that onPageSelected uses.
 */
package com.Lannevan.rentcentric.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Lannevan.rentcentric.Adapters.ReserveLocationsPagerAdapter;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.GetLocationsByAvailableVehicles;
import com.Lannevan.rentcentric.Preferences.GetLocationDetailsPreference;
import com.Lannevan.rentcentric.R;
import com.google.android.gms.maps.model.LatLng;

public class ReserveLocationsFragment extends Fragment implements ViewPager.OnPageChangeListener{
    ViewPager locationsPager;
    ReserveLocationsPagerAdapter adapter;
    /**
     * Kept so onPageSelected can map a page position to the same index in the result list; the
     * pages are added in result order, so the two indices match.
     */
    GetLocationsByAvailableVehicles response;
    NavigationReserveFragment navigationReserveFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_locations,container,false);
        locationsPager = view.findViewById(R.id.ReserveLocationsPager);
        locationsPager.addOnPageChangeListener(this);

        return view;
    }

    /**
     * Replaces all pages on each call: a new adapter built from the child fragment manager holds
     * only the pages for this response.
     */
    public void addLocation(GetLocationsByAvailableVehicles response,String startDate, String startTime, String endDate, String endTime){
        this.response = response;

        adapter = new ReserveLocationsPagerAdapter(getChildFragmentManager());

        adapter.clearLocations();


        locationsPager.setAdapter(adapter);
        locationsPager.setCurrentItem(3);
        // This fragment must be nested inside a NavigationReserveFragment, otherwise the cast
        // throws.
        navigationReserveFragment = (NavigationReserveFragment) getParentFragment();
        // Each result becomes exactly one page; an empty result list leaves the pager with no
        // pages.
        for(int i = 0; i < response.getResult().size(); i++){
            Bundle arguments = new Bundle();
            // These keys must match the ones ReserveVehiclesFragment reads from its arguments.
            arguments.putParcelable("locationsByAvailableVehicle",response.getResult().get(i));
            arguments.putString("StartDate",startDate);
            arguments.putString("StartTime",startTime);
            arguments.putString("EndDate",endDate);
            arguments.putString("EndTime",endTime);
            ReserveVehiclesFragment reserveVehiclesFragment = new ReserveVehiclesFragment();
            reserveVehiclesFragment.setArguments(arguments);
            adapter.addLocationFragment(reserveVehiclesFragment);
            // Called after every addition, so the pager learns of each page as it is appended
            // rather than once at the end.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each detail is stored through a separate preference helper instance for the location at
        // the selected position.
        try{
        new GetLocationDetailsPreference(getContext()).setEmail(response.getResult().get(position).getLocationDto().getLocationEmail());
        new GetLocationDetailsPreference(getContext()).setCity(response.getResult().get(position).getLocationDto().getLocationCity());
        new GetLocationDetailsPreference(getContext()).setCountry(response.getResult().get(position).getLocationDto().getLocationCountry());
        new GetLocationDetailsPreference(getContext()).setLocationPhoneNumber(response.getResult().get(position).getLocationDto().getLocationPhone());
        // Latitude and longitude are converted to text and parsed back to doubles before building
        // the LatLng for the parent's map.
        navigationReserveFragment.moveCameraToLocationPosition(new LatLng(Double.parseDouble(response.getResult().get(position).getLocationDto().getLocationPoint().getLatitude().toString()),Double.parseDouble(response.getResult().get(position).getLocationDto().getLocationPoint().getLongitude().toString())));}
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
