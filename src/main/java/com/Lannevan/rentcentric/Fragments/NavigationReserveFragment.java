/*
 * Runs the reservation search screen. It shows a map, a place search box and a pickup/drop-off
 * filter, sends the chosen times as availability requests, and passes the results to map pins, a
 * child locations list and a vehicles screen. Startup runs as a chain: onCreateView wires the
 * views, then onMapReady stores the map, reads the device position and asks for the customer
 * record. checkCustomerInfo then asks for the login location's current date and time. Results are
 * drawn by onGetLocationsByAvailableVehiclesCallBack. The start and end TextViews also serve as
 * state, because handlers parse their text back into dates and times, so that text must keep the
 * layout the pickers write.
 */
package com.Lannevan.rentcentric.Fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.FilterActivity;
import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Activities.VehiclesActivity;
import com.Lannevan.rentcentric.CallBacks.GetCustomerCallBack;
import com.Lannevan.rentcentric.CallBacks.GetLocationCurrentDateTimeCallBack;
import com.Lannevan.rentcentric.CallBacks.GetLocationsByAvailableVehiclesCallBack;
import com.Lannevan.rentcentric.Models.Requests.GetCustomerRequest;
import com.Lannevan.rentcentric.Models.Requests.GetLocationCurrentDateTimeRequest;
import com.Lannevan.rentcentric.Models.Requests.GetLocationsByAvailableVehiclesRequest;
import com.Lannevan.rentcentric.Models.Responses.GetCustomerResponse;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.GetLocationsByAvailableVehicles;
import com.Lannevan.rentcentric.Preferences.GetLocationDetailsPreference;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class NavigationReserveFragment extends Fragment
        implements View.OnClickListener, OnMapReadyCallback, PlaceSelectionListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Vehicle filter copied from MainActivity in onCreateView and sent with every availability
     * request built here. The initial 0 and empty strings last only until that copy.
     */
    public int vehicleTypeId = 0;
    public String make = "", model = "";
    RelativeLayout timeoutContainer, mainContainer, reserveFilterNow;
    LinearLayout reserveFilterContainer, reserveFilterNowContainer, reserveFilterBrowseByDayTrue, reserveFilterBrowseByDayFalse, vehiclesContainer;
    TextView tvError, tvRetry;
    Button calendar, today, tomorrow;
    FloatingActionButton vehiclesFAB;
    ProgressBar progressBar;
    TextView startDate, startTime, endDate, endTime;
    TextView search;
    ImageView reserveFilterNowImage;
    Switch browseByDay;
    GoogleMap map;
    LoginPreference loginPreference;
    ReserveLocationsFragment reserveLocationsFragment;
    boolean isReserveFilterVisible = false;
    /**
     * Tracks whether the "now" panel is expanded. onClick flips it together with the arrow icon
     * and the panel's visibility, so all three must change together.
     */
    boolean isReserveFilterNowVisible = false;
    /**
     * When true, onResume reads the device position once more and resets the flag, so each time it
     * is set causes one refresh.
     */
    boolean isCurrentLocationReturn = false;
    /**
     * checkOutDate and checkInDate hold the MM/dd/yyyy hh:mm a pickup and drop-off strings from
     * the last CallGetLocationsByAvailableVehicles run, and stay null before it. currentLat and
     * currentLng hold the last device position as decimal strings; while either is null or empty,
     * requests send 0.0, 0.0 instead.
     */
    String checkOutDate, checkInDate,currentLat,currentLng;
    /**
     * Last availability result, kept so the vehicles button can hand it to VehiclesActivity; null
     * until a result arrives.
     */
    GetLocationsByAvailableVehicles response;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_reserve, container, false);
        setHasOptionsMenu(true);
        timeoutContainer = view.findViewById(R.id.TimeoutContainer);
        tvError = view.findViewById(R.id.TimeoutError);
        tvRetry = view.findViewById(R.id.TimeoutRetry);
        tvRetry.setOnClickListener(this);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        vehicleTypeId = ((MainActivity) getActivity()).vehicleTypeId;
        make = ((MainActivity) getActivity()).make;
        model = ((MainActivity) getActivity()).model;

        // Places must be initialized with the key before the autocomplete fragment below is
        // configured.
        Places.initialize(getActivity().getApplicationContext(), getString(R.string.google_maps_key));
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment) getChildFragmentManager().findFragmentById(R.id.places_autocomplete_fragment);
        // LAT_LNG is needed because onPlaceSelected reads the place's coordinates
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));
        autocompleteFragment.setOnPlaceSelectedListener(this);
        // The autocomplete widget's inner input field is looked up by the library's view id so it
        // can be restyled with white text, a smaller size and a Nearby hint.
        EditText et = (EditText) autocompleteFragment.getView().
                findViewById(R.id.places_autocomplete_search_input);
        et.setHint("Nearby");
        et.setTextSize(15f);
        et.setPadding(0, 0, 0, 10);
        et.setHintTextColor(getResources().getColor(R.color.colorWhite));
        et.setTextColor(getResources().getColor(R.color.colorWhite));
        // Hides the widget's search icon and clear button, leaving only the text field visible.
        view.findViewById(R.id.places_autocomplete_search_button).setVisibility(View.GONE);
        view.findViewById(R.id.places_autocomplete_clear_button).setVisibility(View.GONE);


        reserveFilterContainer = view.findViewById(R.id.ReserveFilterContainer);
        reserveFilterNow = view.findViewById(R.id.ReserveFilterNow);
        reserveFilterNow.setOnClickListener(this);
        reserveFilterNowImage = view.findViewById(R.id.ReserveFilterNowImage);
        reserveFilterNowContainer = view.findViewById(R.id.ReserveFilterNowContainer);
        browseByDay = view.findViewById(R.id.ReserveFilterBrowseByDay);
        browseByDay.setOnCheckedChangeListener(this);
        reserveFilterBrowseByDayFalse = view.findViewById(R.id.ReserveFilterBrowseByDayFalse);
        startDate = view.findViewById(R.id.ReserveFilterStartDate);
        startDate.setOnClickListener(this);
        startTime = view.findViewById(R.id.ReserveFilterStartTime);
        startTime.setOnClickListener(this);
        endDate = view.findViewById(R.id.ReserveFilterEndDate);
        endDate.setOnClickListener(this);
        endTime = view.findViewById(R.id.ReserveFilterEndTime);
        endTime.setOnClickListener(this);
        search = view.findViewById(R.id.ReserveFilterSearch);
        search.setOnClickListener(this);
        reserveFilterBrowseByDayTrue = view.findViewById(R.id.ReserveFilterBrowseByDayTrue);
        today = view.findViewById(R.id.ReserveFilterToday);
        today.setOnClickListener(this);
        tomorrow = view.findViewById(R.id.ReserveFilterTomorrow);
        tomorrow.setOnClickListener(this);
        calendar = view.findViewById(R.id.ReserveFilterCalendar);
        calendar.setOnClickListener(this);
        Calendar cal = Calendar.getInstance();
        // The start fields take the current day and time in display format.
        startDate.setText(Extensions.FormatDateToEU((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/" + cal.get(Calendar.YEAR)));
        // Hour and minute are joined with ':', which is the separator the time pickers later split
        // on to seed themselves.
        startTime.setText(Extensions.ConcatZero(cal.get(Calendar.HOUR_OF_DAY)) + ":" + Extensions.ConcatZero(cal.get(Calendar.MINUTE)));
        // The end fields take the moment one hour later, so a start at 23:xx ends at 00:xx the
        // next day.
        cal.add(Calendar.HOUR_OF_DAY, 1);
        endDate.setText(Extensions.FormatDateToEU((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/" + cal.get(Calendar.YEAR)));
        endTime.setText(Extensions.ConcatZero(cal.get(Calendar.HOUR_OF_DAY)) + ":" + Extensions.ConcatZero(cal.get(Calendar.MINUTE)));

        mainContainer = view.findViewById(R.id.MainContainer);
        progressBar = view.findViewById(R.id.ReserveProgressBar);
        vehiclesContainer = view.findViewById(R.id.ReserveVehiclesContainer);
        vehiclesFAB = view.findViewById(R.id.ReserveVehiclesFAB);
        vehiclesFAB.setOnClickListener(this);

        loginPreference = new LoginPreference(getContext());
        // Child list of found locations; onGetLocationsByAvailableVehiclesCallBack fills it
        // through addLocation.
        reserveLocationsFragment = (ReserveLocationsFragment) getChildFragmentManager().findFragmentById(R.id.ReserveLocationsFragment);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, and map stays null until then, so every handler
        // that touches map depends on the map having loaded first.
        mapFragment.getMapAsync(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCurrentLocationReturn) {
            getDeviceLocation();
            isCurrentLocationReturn = false;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before getDeviceLocation runs because that method's success listener moves this
        // map's camera.
        map = googleMap;
        getDeviceLocation();
        // The customer lookup's answer is checked by checkCustomerInfo, which then asks for the
        // login location's current date and time.
        GetCustomerRequest request = new GetCustomerRequest(loginPreference.getCustomerID());
        GetCustomerCallBack callBack = new GetCustomerCallBack(this, null, request);
    }

    @Override
    public void onPlaceSelected(Place place) {
        try {
            // Clearing first removes earlier pins. Results added later by
            // onGetLocationsByAvailableVehiclesCallBack join the marker placed here rather than
            // replacing it.
            map.clear();
            LatLng latLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
            map.addMarker(new MarkerOptions().position(latLng).title(place.getName().toString()));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

            // Shows the spinner and hides the vehicles list while the request runs;
            // onGetLocationsByAvailableVehiclesCallBack hides the spinner again.
            progressBar.setVisibility(View.VISIBLE);
            reserveFilterContainer.setVisibility(View.VISIBLE);
            isReserveFilterVisible = false;

            vehiclesContainer.setVisibility(View.GONE);
            GetLocationsByAvailableVehiclesRequest.CurrentLocation currentLocation;
            // CurrentLocation takes longitude first and latitude second, the reverse of LatLng.
            // The search centre here is the selected place, not the device position.
            currentLocation = new GetLocationsByAvailableVehiclesRequest.CurrentLocation(place.getLatLng().longitude, place.getLatLng().latitude);
            // Dates are sent as the displayed start and end texts joined by a space, not in the
            // MM/dd/yyyy form CallGetLocationsByAvailableVehicles builds. checkOutDate and
            // checkInDate are left unchanged by this path.
            GetLocationsByAvailableVehiclesRequest request = new GetLocationsByAvailableVehiclesRequest
                    (0, 0, startDate.getText().toString() + " " + startTime.getText().toString(),
                            endDate.getText().toString() + " " + endTime.getText().toString(), currentLocation,vehicleTypeId,make,model);
            GetLocationsByAvailableVehiclesCallBack callBack = new GetLocationsByAvailableVehiclesCallBack(this, request);
        } catch (Exception ex) {
            // Any exception above, such as a place with no coordinates, ends in a generic toast,
            // and the spinner is not hidden here.
            Toast.makeText(getActivity(), "Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Status status) {
        // Errors reported by the autocomplete widget are shown as their status message.
        Toast.makeText(getContext(), status.getStatusMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // FilterActivity gets the strings from the last CallGetLocationsByAvailableVehicles run,
        // or null if none ran. The key spellings, dropOffDAteTime included, must match what the
        // receiving activity reads.
        if (item.getItemId() == R.id.action_filter) {
            Intent intent = new Intent(getActivity(), FilterActivity.class);
            intent.putExtra("pickupDateTime", this.checkOutDate);
            intent.putExtra("dropOffDAteTime", this.checkInDate);
            startActivity(intent);
        }
        // The superclass result is returned even after the filter item is handled, so this method
        // does not itself mark the event as consumed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Toggles the "now" panel open or closed, swapping the arrow between up and down to
            // match.
            case R.id.ReserveFilterNow:
                if (isReserveFilterNowVisible) {
                    reserveFilterNowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
                    reserveFilterNowContainer.setVisibility(View.GONE);
                    isReserveFilterNowVisible = false;
                } else if (!isReserveFilterNowVisible) {
                    reserveFilterNowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
                    reserveFilterNowContainer.setVisibility(View.VISIBLE);
                    isReserveFilterNowVisible = true;
                }
                break;
            case R.id.ReserveFilterStartDate:
                // Picking a start date also copies it into the end date, keeping the range on one
                // day; the end time stays as it was. The dialog is seeded by parsing the start
                // text: the year is what follows ", ", the month name is the first word and the
                // day is the second word with its comma removed. The text must therefore have the
                // layout "Mmm d, yyyy", and any other layout throws while the dialog is built.
                DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
                    startDate.setText(Extensions.FormatDateToEU((month + 1) + "/" + dayOfMonth + "/" + year));
                    endDate.setText(startDate.getText().toString());
                }, Integer.parseInt(startDate.getText().toString().split(", ")[1]),
                        Extensions.GetMonthNumber((startDate.getText().toString().split(" ")[0])) - 1,
                        Integer.parseInt(startDate.getText().toString().split(" ")[1].trim().split(",")[0]));
                // Past days cannot be picked. The minimum is the current instant, so today stays
                // selectable.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog.show();
                break;
            case R.id.ReserveFilterStartTime:
                // A new start time sets the end to one hour later at the same minute. The dialog
                // is seeded by splitting the start text on ':' and runs in 24-hour mode.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        startTime.setText(Extensions.ConcatZero(hourOfDay) + ":" + Extensions.ConcatZero(minute));

                        // hourOfDay runs 0 to 23, so this holds only for 23. For example, a start
                        // of 23:40 gives an end of 00:40 on the day after the start date. For
                        // other hours the end date is left unchanged.
                        if (hourOfDay + 1 == 24) {
                            endTime.setText("00:" + Extensions.ConcatZero(minute));
                            endDate.setText(Extensions.Add1Day(startDate.getText().toString()));
                        } else {
                            endTime.setText(Extensions.ConcatZero(hourOfDay + 1) + ":" + Extensions.ConcatZero(minute));
                        }
                    }
                }, Integer.parseInt(startTime.getText().toString().split(":")[0]), Integer.parseInt(startTime.getText().toString().split(":")[1]), true);
                timePickerDialog.show();
                break;
            case R.id.ReserveFilterEndDate:
                // Changes only the end date, seeded from the end text in the same "Mmm d, yyyy"
                // layout as the start picker.
                DatePickerDialog dialog1 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endDate.setText(Extensions.FormatDateToEU((month + 1) + "/" + dayOfMonth + "/" + year));
                    }
                }, Integer.parseInt(endDate.getText().toString().split(", ")[1]), Extensions.GetMonthNumber((endDate.getText().toString().split(" ")[0])) - 1,
                        Integer.parseInt(endDate.getText().toString().split(" ")[1].trim().split(",")[0]));
                dialog1.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog1.show();
                break;
            case R.id.ReserveFilterEndTime:
                // Changes only the end time; nothing compares it with the start until the search
                // view is tapped.
                TimePickerDialog timePickerDialog1 = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        endTime.setText(Extensions.ConcatZero(hourOfDay) + ":" + Extensions.ConcatZero(minute));
                    }
                }, Integer.parseInt(endTime.getText().toString().split(":")[0]), Integer.parseInt(endTime.getText().toString().split(":")[1]), true);
                timePickerDialog1.show();
                break;
            case R.id.ReserveFilterSearch:
                try {
                    // Parses with the display layout (month name, day, year, then a 1 to 24 hour
                    // via kk). Locale.US makes English month names parse whatever the device
                    // locale is.
                    SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy kk:mm", java.util.Locale.US);
                    Date d1 = format.parse(startDate.getText().toString() + " " + startTime.getText().toString());
                    Date d2 = format.parse(endDate.getText().toString() + " " + endTime.getText().toString());
                    // before is strict, so an end equal to the start is rejected with the
                    // dates_checked dialog, the same as an earlier end.
                    if (d1.before(d2)) {
                        map.clear();
                        // Zoom level 2 shows nearly the whole world while the request runs. The
                        // result callback zooms in on the first location when there is one.
                        map.animateCamera(CameraUpdateFactory.zoomTo(2));
                        progressBar.setVisibility(View.VISIBLE);
                        reserveFilterContainer.setVisibility(View.VISIBLE);
                        isReserveFilterVisible = false;
                        vehiclesContainer.setVisibility(View.GONE);
                        // The device position from getDeviceLocation is the centre when both
                        // strings are non-empty; otherwise 0.0, 0.0 is sent. Dates go as the
                        // displayed text, as in onPlaceSelected.
                        if (Extensions.isNotNullOrEmpty(currentLat) && Extensions.isNotNullOrEmpty(currentLng)) {
                            GetLocationsByAvailableVehiclesRequest.CurrentLocation currentLocation = new GetLocationsByAvailableVehiclesRequest
                                    .CurrentLocation(Double.parseDouble(currentLng), Double.parseDouble(currentLat));
                            GetLocationsByAvailableVehiclesRequest request = new GetLocationsByAvailableVehiclesRequest
                                    (0, 0, startDate.getText().toString() + " " + startTime.getText().toString(),
                                            endDate.getText().toString() + " " + endTime.getText().toString(), currentLocation,vehicleTypeId,make,model);
                            GetLocationsByAvailableVehiclesCallBack callBack = new GetLocationsByAvailableVehiclesCallBack(this, request);
                        } else {
                            GetLocationsByAvailableVehiclesRequest.CurrentLocation currentLocation = new GetLocationsByAvailableVehiclesRequest
                                    .CurrentLocation(0.0, 0.0);
                            GetLocationsByAvailableVehiclesRequest request = new GetLocationsByAvailableVehiclesRequest
                                    (0, 0, startDate.getText().toString() + " " + startTime.getText().toString(),
                                            endDate.getText().toString() + " " + endTime.getText().toString(), currentLocation,vehicleTypeId,make,model);
                            GetLocationsByAvailableVehiclesCallBack callBack = new GetLocationsByAvailableVehiclesCallBack(this, request);
                        }
                    } else {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                        dialogBuilder.setPositiveButton(getResources().getString(R.string.ok), null);
                        dialogBuilder.setMessage(getString(R.string.dates_checked));
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.show();
                    }
                } catch (Exception ex) {
                    // A parse failure, such as text not matching the pattern, is shown as the
                    // exception's text.
                    Toast.makeText(getContext(), ex.toString(), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ReserveFilterToday:
                // Today and Tomorrow reset the map and panels in the same way and both ask for the
                // login location's current date and time. They differ only in the third argument:
                // 1 here, 2 for Tomorrow.
                map.clear();
                map.animateCamera(CameraUpdateFactory.zoomTo(2));
                progressBar.setVisibility(View.VISIBLE);
                reserveFilterContainer.setVisibility(View.VISIBLE);
                isReserveFilterVisible = false;
                vehiclesContainer.setVisibility(View.GONE);
                // getLocationID is parsed as an int outside any try, so a stored ID that is not
                // numeric throws NumberFormatException here.
                GetLocationCurrentDateTimeRequest request = new GetLocationCurrentDateTimeRequest(Integer.parseInt(loginPreference.getLocationID()));
                GetLocationCurrentDateTimeCallBack callBack = new GetLocationCurrentDateTimeCallBack(this, request, 1);
                break;
            case R.id.ReserveFilterTomorrow:
                map.clear();
                map.animateCamera(CameraUpdateFactory.zoomTo(2));
                progressBar.setVisibility(View.VISIBLE);
                reserveFilterContainer.setVisibility(View.VISIBLE);
                isReserveFilterVisible = false;
                vehiclesContainer.setVisibility(View.GONE);
                // Reuses the request and callBack variables declared in the Today case. Java
                // allows this because all cases share one switch block scope.
                request = new GetLocationCurrentDateTimeRequest(Integer.parseInt(loginPreference.getLocationID()));
                callBack = new GetLocationCurrentDateTimeCallBack(this, request, 2);
                break;
            case R.id.ReserveFilterCalendar:
                // Searches from the picked day at the current clock time, built as month/day/year
                // hour:minute AM or PM with Calendar.HOUR and AM_PM. This matches the 12-hour
                // pattern CallGetLocationsByAvailableVehicles parses, and share 1 gives a one-hour
                // range.
                DatePickerDialog dialog2 = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
                    map.clear();
                    map.animateCamera(CameraUpdateFactory.zoomTo(2));
                    progressBar.setVisibility(View.VISIBLE);
                    reserveFilterContainer.setVisibility(View.VISIBLE);
                    isReserveFilterVisible = false;
                    vehiclesContainer.setVisibility(View.GONE);
                    CallGetLocationsByAvailableVehicles(1,
                            (month + 1) + "/" + dayOfMonth + "/" + year + " " + Calendar.getInstance().get(Calendar.HOUR) + ":" +
                                    Calendar.getInstance().get(Calendar.MINUTE) + " " + AM_PM(Calendar.getInstance().get(Calendar.AM_PM)));

                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                dialog2.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog2.show();
                break;
            case R.id.ReserveVehiclesFAB:
                Intent intent = new Intent(getActivity(), VehiclesActivity.class);
                // Passes on the last result and the four displayed texts; response is null if no
                // search has returned yet.
                intent.putExtra("Response", response);
                intent.putExtra("StartDate", startDate.getText().toString());
                intent.putExtra("StartTime", startTime.getText().toString());
                intent.putExtra("EndDate", endDate.getText().toString());
                intent.putExtra("EndTime", endTime.getText().toString());
                startActivity(intent);
                break;
            case R.id.TimeoutRetry:
                // Retry reads the position again and calls Extensions.ReplaceContainers on the
                // timeout container, main container and spinner. It then repeats the customer
                // lookup that onMapReady started, which again leads to the date and time request.
                getDeviceLocation();
                Extensions.ReplaceContainers(4, timeoutContainer, null, mainContainer, progressBar);
                GetCustomerRequest request1 = new GetCustomerRequest(loginPreference.getCustomerID());
                GetCustomerCallBack callBack1 = new GetCustomerCallBack(this, null, request1);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches between the two filter layouts, so exactly one of them is visible after each
        // change.
        if (isChecked) {
            reserveFilterBrowseByDayTrue.setVisibility(View.VISIBLE);
            reserveFilterBrowseByDayFalse.setVisibility(View.GONE);
        } else if (!isChecked) {
            reserveFilterBrowseByDayFalse.setVisibility(View.VISIBLE);
            reserveFilterBrowseByDayTrue.setVisibility(View.GONE);
        }
    }

    //CallBack
    public void checkCustomerInfo(GetCustomerResponse response) {
        // Runs when the customer record returns.
        try {
            // Registration counts as complete only when the address and licence number are
            // non-empty and the customer either has a non-null credit card list (even an empty
            // one) or is direct-billed. Every other case shows the non_approved dialog and leaves
            // MainActivity.isRegistrationCompleted as it was.
            if (Extensions.isNotNullOrEmpty(response.getResult().getCustomerInfo().getAddress())) {
                if (Extensions.isNotNullOrEmpty(response.getResult().getCustomerInfo().getLicenseNumber())) {
                    if (response.getResult().getCustomerCreditCards() != null || new LoginPreference(getActivity()).getIsDirectBill()) {
                        MainActivity.isRegistrationCompleted = true;
                    } else {
                        Extensions.Dialog(getContext(), getString(R.string.non_approved));
                    }
                } else {
                    Extensions.Dialog(getContext(), getString(R.string.non_approved));
                }
            } else {
                Extensions.Dialog(getContext(), getString(R.string.non_approved));
            }
        } catch (Exception ex) {
            // A missing piece of the response, such as a null result, throws inside the getter
            // chain and ends in a toast.
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Runs after the try block whatever the checks found, so every customer answer is followed
        // by the date and time request for the login location. Mode 1 is the same value the Today
        // button passes.
        GetLocationCurrentDateTimeRequest request = new GetLocationCurrentDateTimeRequest(Integer.parseInt(loginPreference.getLocationID()));
        GetLocationCurrentDateTimeCallBack callBack = new GetLocationCurrentDateTimeCallBack(this, request, 1);
    }


    /**
     * Builds a pickup and drop-off pair from p, stores it in checkOutDate and checkInDate, sends
     * an availability request and rewrites the four displayed fields. p must match MM/dd/yyyy
     * hh:mm a with an English AM/PM marker.
     */
    public void CallGetLocationsByAvailableVehicles(int share, String p) {
        try {
            String so, sd;
            String pickupDatetime = p;
            // For share values other than 1 and 2, pickup stays as p was given and drop-off stays
            // empty.
            String dropOffDateTime = "";
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm a", java.util.Locale.US);
            // share 1 keeps the same moment but reformats it with two-digit fields, so 9:5 AM
            // becomes 09:05 AM. Drop-off is one hour later, so a pickup of 11:30 PM gives a
            // drop-off of 12:30 AM on the next day.
            if (share == 1) {
                so = f.format(f.parse(p));
                Date d = f.parse(so);
                d.setTime(d.getTime() + (1000 * 60 * 60));
                sd = f.format(d);
                pickupDatetime = so;
                dropOffDateTime = sd;
            } else if (share == 2) {
                Date d = f.parse(pickupDatetime);
                // Adds 86,400,000 ms plus 86,400,000 / 24 / 2 = 1,800,000 ms, that is one day and
                // thirty minutes, all within int range. For example, 10:00 AM gives a pickup of
                // 10:30 AM the next day and, one hour on, a drop-off of 11:30 AM.
                d.setTime(d.getTime() + (1000 * 60 * 60 * 24) + (1000 * 60 * 60 * 24 / 24 / 2));
                so = f.format(d);
                pickupDatetime = so;
                d = f.parse(so);
                d.setTime(d.getTime() + (1000 * 60 * 60));
                sd = f.format(d);
                dropOffDateTime = sd;
            }

            checkOutDate = pickupDatetime;
            checkInDate = dropOffDateTime;

            // Same centre choice as the search view: the device position when both strings are
            // non-empty, else 0.0, 0.0.
            if (Extensions.isNotNullOrEmpty(currentLat) && Extensions.isNotNullOrEmpty(currentLng)) {
                GetLocationsByAvailableVehiclesRequest.CurrentLocation currentLocation = new GetLocationsByAvailableVehiclesRequest.CurrentLocation(Double.parseDouble(currentLng), Double.parseDouble(currentLat));
                GetLocationsByAvailableVehiclesRequest request = new GetLocationsByAvailableVehiclesRequest(0, 0, pickupDatetime, dropOffDateTime, currentLocation,vehicleTypeId,make,model);
                GetLocationsByAvailableVehiclesCallBack callBack = new GetLocationsByAvailableVehiclesCallBack(this, request);
            } else {
                GetLocationsByAvailableVehiclesRequest.CurrentLocation currentLocation = new GetLocationsByAvailableVehiclesRequest.CurrentLocation(0.0, 0.0);
                GetLocationsByAvailableVehiclesRequest request = new GetLocationsByAvailableVehiclesRequest(0, 0, pickupDatetime, dropOffDateTime, currentLocation,vehicleTypeId,make,model);
                GetLocationsByAvailableVehiclesCallBack callBack = new GetLocationsByAvailableVehiclesCallBack(this, request);
            }
            // Rewrites the fields by splitting the 12-hour strings on spaces. Part 0 is the date
            // and parts 1 and 2 are the time and AM/PM, which are converted through FormatDateToEU
            // and FormatTimeToEU.
            startDate.setText(Extensions.FormatDateToEU(pickupDatetime.split(" ")[0]));
            startTime.setText(Extensions.FormatTimeToEU(pickupDatetime.split(" ")[1] + " " + pickupDatetime.split(" ")[2]));
            endDate.setText(Extensions.FormatDateToEU(dropOffDateTime.split(" ")[0]));
            endTime.setText(Extensions.FormatTimeToEU(dropOffDateTime.split(" ")[1] + " " + dropOffDateTime.split(" ")[2]));
        } catch (Exception ex) {
            // A parse or split failure shows the exception text; if it happens before the request
            // is built, no request is sent.
            Toast.makeText(getContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public void onGetLocationsByAvailableVehiclesCallBack(GetLocationsByAvailableVehicles Response) {
        // Kept before the checks, so the vehicles button forwards even an empty result.
        response=Response;
        if (Response.getResult().size() > 0) {
            for (int i = 0; i < Response.getResult().size(); i++) {
                // A pin is added only for a location with non-empty latitude and longitude text
                // and a non-null available-vehicles entry. The pin's tag is that location's index
                // in getResult(), so a tag maps straight back to its entry.
                if (Extensions.isNotNullOrEmpty(Response.getResult().get(i).getLocationDto().getLocationPoint().getLatitude().toString())) {
                    if (Extensions.isNotNullOrEmpty(Response.getResult().get(i).getLocationDto().getLocationPoint().getLongitude().toString())) {
                        if (Response.getResult().get(i).getAvailableVehiclesWithRateDto() != null) {
                            LatLng latLng = new LatLng(Double.parseDouble(Response.getResult().get(i).getLocationDto().getLocationPoint().getLatitude().toString()),
                                    Double.parseDouble(Response.getResult().get(i).getLocationDto().getLocationPoint().getLongitude().toString()));
                            map.addMarker(new MarkerOptions().position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
                                    .title(Response.getResult().get(i).getLocationDto().getLocationName())).setTag(i);
                        }
                    }
                }
            }

            // The camera always goes to the first result, even if that entry got no pin. Its
            // email, city, country and phone are saved through GetLocationDetailsPreference.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(Response.getResult().get(0).getLocationDto().getLocationPoint().getLatitude().toString()),
                    Double.parseDouble(Response.getResult().get(0).getLocationDto().getLocationPoint().getLongitude().toString())), 15));

            new GetLocationDetailsPreference(getContext()).setEmail(Response.getResult().get(0).getLocationDto().getLocationEmail());
            new GetLocationDetailsPreference(getContext()).setCity(Response.getResult().get(0).getLocationDto().getLocationCity());
            new GetLocationDetailsPreference(getContext()).setCountry(Response.getResult().get(0).getLocationDto().getLocationCountry());
            new GetLocationDetailsPreference(getContext()).setLocationPhoneNumber(Response.getResult().get(0).getLocationDto().getLocationPhone());

            vehiclesContainer.setVisibility(View.VISIBLE);
            // The locations list gets the whole result plus the four displayed date and time
            // texts.
            reserveLocationsFragment.addLocation(Response, startDate.getText().toString(), startTime.getText().toString(), endDate.getText().toString(), endTime.getText().toString());

        } else {
            // An empty result goes to the shared error path with this message.
            onReserveError("No Vehicles Found");
        }
        // Hidden on both branches, so the spinner shown by each caller ends here.
        progressBar.setVisibility(View.INVISIBLE);
    }


    public void onReserveError(String error) {
        // Shared error path: calls Extensions.ReplaceContainers with mode 1 on the timeout
        // container, main container and spinner, then shows the message in the error text.
        Extensions.ReplaceContainers(1, timeoutContainer, null, mainContainer, progressBar);
        tvError.setText(error);
    }


    //Supporting_Function
    public void getDeviceLocation() {
        // Reads the last known position, and only when the GPS provider is enabled.
        try {
            final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // With GPS off, only a toast appears, and currentLat and currentLng keep their
            // previous values.
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
                // getLastLocation can succeed with a null location when none is cached, which the
                // toast below reports. The listener is tied to the activity, so it is removed when
                // that activity stops.
                Task<Location> location = mFusedLocationProviderClient.getLastLocation();
                location.addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {

                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // Centres the map at zoom 15, turns on the my-location dot while
                            // hiding its button, and keeps the position as strings for later
                            // requests.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                            map.setMyLocationEnabled(true);
                            map.getUiSettings().setMyLocationButtonEnabled(false);
                            currentLat=Double.toString(location.getLatitude());
                            currentLng=Double.toString(location.getLongitude());
                        } else {
                            Toast.makeText(getContext(), "Couldn't get the device location", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                Toast.makeText(getContext(), "Please enable the location service", Toast.LENGTH_LONG).show();
            }
        } catch (SecurityException ex) {
            // Thrown when location permission has not been granted; the message is shown as a
            // toast.
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Centres the map on a point at the same zoom 15 used elsewhere; map must already be loaded.
     */
    public void moveCameraToLocationPosition(LatLng latLng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /**
     * Maps Calendar.AM and Calendar.PM to the AM or PM text the 12-hour pattern expects; any other
     * value returns null.
     */
    public String AM_PM(int amPm) {
        String amPmStr = null;
        switch (amPm) {
            case Calendar.AM:
                amPmStr = "AM";
                break;
            case Calendar.PM:
                amPmStr = "PM";
                break;
        }
        return amPmStr;
    }

}
