/*
 * Shows the customer's active reservation as a drive screen and drives the vehicle and trip
 * actions for it. A refresh sends an active-reservations request for the stored customer ID. The
 * response overload of onGetActiveReservationsCallBack then shows either the reservation view or
 * the no-reservation view, and the String overload shows the timeout view. When a reservation is
 * shown, the first list entry fills the labels and map marker. Whether rentalId is nonzero picks
 * End Trip, or Start Trip followed by a can-start check. Click handlers read the stored `response`
 * for damages, honk, lock, unlock, location details and the date-then-time flow that extends the
 * trip.
 */
package com.Lannevan.rentcentric.Fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.DamageActivity;
import com.Lannevan.rentcentric.Activities.DamagesActivity;
import com.Lannevan.rentcentric.Activities.LocationDetailsActivity;
import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.CallBacks.GetActiveReservationsCallBack;
import com.Lannevan.rentcentric.CallBacks.GetCheckIfRentalCanStartCallBack;
import com.Lannevan.rentcentric.CallBacks.LockVehicleCallBack;
import com.Lannevan.rentcentric.CallBacks.RemoteStartVehicleCallBack;
import com.Lannevan.rentcentric.CallBacks.UnLockVehicleCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateAgreementCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateReservationCallBack;
import com.Lannevan.rentcentric.Models.Requests.GetActiveReservationsRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateAgreementRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateReservationRequest;
import com.Lannevan.rentcentric.Models.Responses.CheckIfRentalCanStartResponse;
import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.GetActiveReservationsResponse;
import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.ReservationList;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static com.Lannevan.rentcentric.Utilities.Extensions.ConcatZero;
import static com.Lannevan.rentcentric.Utilities.Extensions.FormatDateTimeToEU;
import static com.Lannevan.rentcentric.Utilities.Extensions.FormatDateTimeToTimeZone;
import static com.Lannevan.rentcentric.Utilities.Extensions.FormatDateToEU;
import static com.Lannevan.rentcentric.Utilities.Extensions.FormatDateToUS;
import static com.Lannevan.rentcentric.Utilities.Extensions.ReplaceContainers;

public class NavigationDriveFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback {

    /**
     * Of these bars, this class itself only ever shows extendTripProgress, once the extension time
     * is picked.
     */
    public ProgressBar progressBar, honkProgress, extendTripProgress, lockProgress, unlockProgress;

    RelativeLayout timeoutContainer, noActiveReservationFoundContainer, mainContainer;
    LinearLayout lockContainer, unlockContainer, arDirection, extendTrip, locationDetails;

    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvError, tvRetry, endDate, DropOffLocation, makeModelYear, licensePlate, vehicleName, ableMessage;
    ImageView vehicleImage, honk, lock, unlock, damages;
    Button startEndTrip, search;

    /**
     * Last active-reservations result whose list was non-empty; it is assigned nowhere else.
     * onMapReady and the click handlers read it and index entry 0, so they rely on a reservation
     * having been shown first.
     */
    GetActiveReservationsResponse response;

    /**
     * EndDate holds the date part of the current drop-off, which the extend-trip picker splits on
     * "/" as month/day/year. EndDateTime is built by the pickers as the formatted date plus "
     * HH:mm" and is reused by onUpdateEndTime.
     */
    String EndDate, EndDateTime;
    /**
     * hasArguments makes the response passed in the arguments render only on the first resume.
     * setRefreshing stays false until the first load so that fetch does not show the swipe
     * spinner.
     */
    boolean hasArguments = false, setRefreshing = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drive, container, false);
        // Needed so onCreateOptionsMenu below is called, where it empties the menu for this
        // screen.
        setHasOptionsMenu(true);
        swipeRefreshLayout = view.findViewById(R.id.DriveSwipeRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        progressBar = view.findViewById(R.id.DriveProgressBar);
        timeoutContainer = view.findViewById(R.id.TimeoutContainer);
        tvError = view.findViewById(R.id.TimeoutError);
        tvRetry = view.findViewById(R.id.TimeoutRetry);
        tvRetry.setOnClickListener(this);
        noActiveReservationFoundContainer = view.findViewById(R.id.DriveNoActiveReservationFoundContainer);
        search = view.findViewById(R.id.DriveSearch);
        search.setOnClickListener(this);
        mainContainer = view.findViewById(R.id.MainContainer);
        endDate = view.findViewById(R.id.DriveEndDate);
        DropOffLocation = view.findViewById(R.id.DriveDropOffLocation);
        makeModelYear = view.findViewById(R.id.DriveVehicleMakeModelYear);
        licensePlate = view.findViewById(R.id.DriveLicensePlate);
        vehicleName = view.findViewById(R.id.DriveVehicleName);
        extendTrip = view.findViewById(R.id.DriveExtendTrip);
        extendTrip.setOnClickListener(this);
        extendTripProgress = view.findViewById(R.id.DriveExtendTripProgressBar);
        locationDetails = view.findViewById(R.id.DriveLocationDetails);
        locationDetails.setOnClickListener(this);
        arDirection = view.findViewById(R.id.DriveARDirection);
        arDirection.setOnClickListener(this);
        vehicleImage = view.findViewById(R.id.DriveVehicleImage);
        lockContainer = view.findViewById(R.id.DriveLockContainer);
        unlockContainer = view.findViewById(R.id.DriveUnlockContainer);
        damages = view.findViewById(R.id.DriveDamages);
        damages.setOnClickListener(this);
        honk = view.findViewById(R.id.DriveHonk);
        honk.setOnClickListener(this);
        honkProgress = view.findViewById(R.id.DriveHonkProgressBar);
        lock = view.findViewById(R.id.DriveLock);
        lock.setOnClickListener(this);
        lockProgress = view.findViewById(R.id.DriveLockProgressBar);
        unlock = view.findViewById(R.id.DriveUnLock);
        unlock.setOnClickListener(this);
        unlockProgress = view.findViewById(R.id.DriveUnlockProgressBar);
        ableMessage = view.findViewById(R.id.DriveAbleMessage);
        startEndTrip = view.findViewById(R.id.DriveStartEndTrip);
        startEndTrip.setOnClickListener(this);
        // The AR direction entry is hidden below API 24, so it is only offered on N and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            arDirection.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu passed in leaves this screen with no option items, whatever was
        // inflated into it before.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume with a parcelled response, the screen renders it directly with no
        // network call. Every later resume, such as returning from DamagesActivity, refetches
        // through onRefresh. Setting setRefreshing here lets those later fetches show the swipe
        // spinner.
        if (getArguments() != null && getArguments().getParcelable("GetActiveReservationsResponse") != null && !hasArguments) {
            onGetActiveReservationsCallBack((GetActiveReservationsResponse) getArguments().getParcelable("GetActiveReservationsResponse"));
            hasArguments = true;
            setRefreshing = true;
        } else {
            this.onRefresh();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A marker is placed only when the first reservation's location point has latitude and
        // longitude whose string forms are non-empty; otherwise the map keeps its default view.
        if (response.getResult().getReservationList().size() > 0 && response.getResult().getReservationList() != null
                && Extensions.isNotNullOrEmpty(response.getResult().getReservationList().get(0).getLocation().getLocationPoint().getLatitude().toString())
                && Extensions.isNotNullOrEmpty(response.getResult().getReservationList().get(0).getLocation().getLocationPoint().getLongitude().toString())) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
                    R.drawable.pin);
            Bitmap b = bitmapDrawable.getBitmap();
            // Shrinks the pin drawable to 100 by 120 pixels without filtering before using it as
            // the marker icon.
            Bitmap smallMarker = Bitmap.createScaledBitmap(b, 100, 120, false);

            LatLng latLng = new LatLng(response.getResult().getReservationList().get(0).getLocation().getLocationPoint().getLatitude(),
                    response.getResult().getReservationList().get(0).getLocation().getLocationPoint().getLongitude());
            googleMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));
            // Animates to the marker at zoom 15, which is roughly street level.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.DriveDamages:
                startActivity(new Intent(getContext(), DamageActivity.class)
                        .putExtra("GetActiveReservationsResponse", response));
                break;
            case R.id.DriveExtendTrip:
                // Extending a trip is a two-step flow: the date picker opens at the current end
                // date, and choosing a date opens a 24-hour time picker. Choosing the time sends
                // the update.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, so 1 is added before building
                    // month/day/year for FormatDateToEU. For example, month index 0 becomes "1".
                    EndDateTime = FormatDateToEU(String.valueOf(monthOfYear + 1) + "/" + String.valueOf(dayOfMonth) + "/" + String.valueOf(year));
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (view1, hourOfDay, minute) -> {
                        extendTripProgress.setVisibility(View.VISIBLE);
                        // ConcatZero is applied to both hour and minute so the time is appended
                        // after a space as "HH:mm".
                        EndDateTime += " " + ConcatZero(hourOfDay) + ":" + ConcatZero(minute);
                        // A rentalId of 0 means no rental agreement exists yet, so the reservation
                        // is updated with its pickup time unchanged and the new drop-off.
                        // Otherwise the running agreement gets the new end time.
                        if (response.getResult().getRentalId() == 0) {
                            new UpdateReservationCallBack(this, null, new UpdateReservationRequest(FormatDateTimeToTimeZone(response.getResult().getReservationList().get(0).getPickUpDateTime()),
                                    FormatDateTimeToTimeZone(FormatDateTimeToEU(EndDateTime)),
                                    response.getResult().getReservationList().get(0).getReservationId(),
                                    1));
                        } else {
                            new UpdateAgreementCallBack(this, new UpdateAgreementRequest(response.getResult().getRentalId(), FormatDateTimeToTimeZone(EndDateTime)));
                        }
                    }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
                    timePickerDialog.show();
                }, Integer.parseInt(EndDate.split("/")[2]), (Integer.parseInt(EndDate.split("/")[0]) - 1), Integer.parseInt(EndDate.split("/")[1]));
                // Days before the current end date cannot be picked, so the trip can only be kept
                // or lengthened by date.
                datePickerDialog.getDatePicker().setMinDate(Extensions.ConvertDateToMilliSeconds(EndDate));
                datePickerDialog.show();
                break;
            case R.id.DriveHonk:
                // The honk control sends the first reservation's vehicle ID to the remote-start
                // request.
                new RemoteStartVehicleCallBack(this, response.getResult().getReservationList().get(0).getVehicle().getVehicleId());
                break;
            case R.id.DriveLocationDetails:
                startActivity(new Intent(getContext(), LocationDetailsActivity.class)
                        .putExtra("VehicleDetailsInfo", response.getResult().getReservationList().get(0).getPickUpLocation()));
                break;
            case R.id.DriveLock:
                new LockVehicleCallBack(this, response.getResult().getReservationList().get(0).getVehicle().getVehicleId());
                break;
            case R.id.DriveSearch:
                ((MainActivity) getActivity()).navigateToReserveFragment();
                break;
            case R.id.DriveStartEndTrip:
                Intent intent = new Intent(getActivity(), DamagesActivity.class);
                // The role passed to DamagesActivity is chosen by the button's current label,
                // which the result callbacks set. If the label matches neither string, nothing is
                // started.
                if (startEndTrip.getText().toString().equals(getString(R.string.start_trip))) {
                    intent.putExtra("Role", "StartRental");
                    intent.putExtra("GetActiveReservationResponse", response);
                    startActivity(intent);
                } else if (startEndTrip.getText().toString().equals(getString(R.string.end_trip))) {
                    intent.putExtra("Role", "EndRental");
                    intent.putExtra("GetActiveReservationResponse", response);
                    startActivity(intent);
                }
                break;
            case R.id.DriveUnLock:
                new UnLockVehicleCallBack(this, response.getResult().getReservationList().get(0).getVehicle().getVehicleId());
                break;
            case R.id.TimeoutRetry:
                this.onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is shown only for refreshes after the first load; the request itself is sent
        // every time.
        if (setRefreshing) swipeRefreshLayout.setRefreshing(true);
        new GetActiveReservationsCallBack(this,
                new GetActiveReservationsRequest(new LoginPreference(getContext()).getCustomerID()));
        setRefreshing = true;
    }

    //Get Active Reservations
    @SuppressLint("SetTextI18n")
    public void onGetActiveReservationsCallBack(GetActiveReservationsResponse getActiveReservationsResponse) {
        // The spinner is cleared whether or not a reservation came back.
        swipeRefreshLayout.setRefreshing(false);
        // A null or empty reservation list switches to the no-reservation view (selector 2). A
        // non-empty one stores the response, switches to the main view (selector 3) and starts
        // async map loading, which later calls onMapReady.
        if (getActiveReservationsResponse.getResult().getReservationList() != null && getActiveReservationsResponse.getResult().getReservationList().size() > 0) {
            response = getActiveReservationsResponse;
            ReplaceContainers(3, timeoutContainer, noActiveReservationFoundContainer, mainContainer, progressBar);
            ((SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map))
                    .getMapAsync(this);

            // Keeps only the text before the first space of the drop-off value, the date part that
            // the extend-trip picker parses.
            EndDate = getActiveReservationsResponse.getResult().getReservationList().get(0).getDropOffDateTime().split(" ")[0];
            endDate.setText(FormatDateTimeToEU(getActiveReservationsResponse.getResult().getReservationList().get(0).getDropOffDateTime()));
            DropOffLocation.setText(getActiveReservationsResponse.getResult().getReservationList().get(0).getDropOffLocation().getLocationName());
            // The image loads only for a non-empty URL; otherwise the ImageView keeps whatever it
            // showed before.
            if (!getActiveReservationsResponse.getResult().getReservationList().get(0).getVehicle().getVehicleImage().equals("")) {
                Picasso.get().load(getActiveReservationsResponse.getResult().getReservationList().get(0).getVehicle().getVehicleImage()).into(vehicleImage);
            }
            makeModelYear.setText(getActiveReservationsResponse.getResult().getReservationList().get(0).getVehicle().getMakeName() + " "
                    + getActiveReservationsResponse.getResult().getReservationList().get(0).getVehicle().getModelName() + " "
                    + getActiveReservationsResponse.getResult().getReservationList().get(0).getVehicle().getYearMade());
            licensePlate.setText(getActiveReservationsResponse.getResult().getReservationList().get(0).getVehicle().getPlateNumber());
            vehicleName.setText(getActiveReservationsResponse.getResult().getReservationList().get(0).getVehicle().getVehicleName());
            // A nonzero rentalId means the rental is running: lock and unlock are offered and the
            // button becomes a visible End Trip.
            if (getActiveReservationsResponse.getResult().getRentalId() != 0) {
                lockContainer.setVisibility(View.VISIBLE);
                unlockContainer.setVisibility(View.VISIBLE);
                startEndTrip.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                startEndTrip.setText(getString(R.string.end_trip));
                startEndTrip.setVisibility(View.VISIBLE);
            } else {
                lockContainer.setVisibility(View.GONE);
                unlockContainer.setVisibility(View.GONE);
                startEndTrip.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                startEndTrip.setText(getString(R.string.start_trip));
                new GetCheckIfRentalCanStartCallBack(this, getActiveReservationsResponse.getResult().getReservationList().get(0).getReservationId());
            }
        } else {
            // Selector 2 is used when the list is null or empty.
            ReplaceContainers(2, timeoutContainer, noActiveReservationFoundContainer, mainContainer, progressBar);
        }
    }

    /**
     * Failure overload: it shows the timeout view (selector 1) with the given message. The Retry
     * text there calls onRefresh.
     */
    public void onGetActiveReservationsCallBack(String Message) {
        swipeRefreshLayout.setRefreshing(false);
        ReplaceContainers(1, timeoutContainer, noActiveReservationFoundContainer, mainContainer, progressBar);
        tvError.setText(Message);
    }

    /**
     * Parses both strings as US-locale "MM/dd/yyyy hh:mm a". If now is earlier than pickup, it
     * hides lock and unlock and shows a message with the pickup time; otherwise it shows the trip
     * button.
     */
    private void compareDates(String dateNow, String pickUpDateTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            Date pick = format.parse(pickUpDateTime);
            Date now = format.parse(dateNow);
            if (now.before(pick)) {
                lockContainer.setVisibility(View.GONE);
                unlockContainer.setVisibility(View.GONE);
                ableMessage.setVisibility(View.VISIBLE);
                ableMessage.setText(getContext().getString(R.string.start_your_rental) + "\n" + FormatDateTimeToEU(pickUpDateTime));
            } else {
                startEndTrip.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ableMessage.setVisibility(View.VISIBLE);
            ableMessage.setText(e.getMessage());
        }
    }

    @SuppressLint("SetTextI18n")
    public void onUpdateEndTime(String Response) {
        Toast.makeText(getContext(), Response, Toast.LENGTH_SHORT).show();
        endDate.setText(EndDateTime);
        response.getResult().getReservationList().get(0).setDropOffDateTime(EndDateTime);
        // Rebuilds EndDate from the first three space-separated tokens of EndDateTime via
        // FormatDateToUS, so the next extension opens the picker at the new end date.
        EndDate = FormatDateToUS(EndDateTime.split(" ")[0] + " " + EndDateTime.split(" ")[1] + " " + EndDateTime.split(" ")[2]);
    }

    /**
     * After a rental starts, the screen switches to the running-rental layout at once, then
     * refetches so rentalId and the rest of the data come from the server.
     */
    public void onStartRentalCallBack() {
        Toast.makeText(getActivity(), "Rental Started Successfully", Toast.LENGTH_LONG).show();
        lockContainer.setVisibility(View.VISIBLE);
        unlockContainer.setVisibility(View.VISIBLE);
        startEndTrip.setBackgroundColor(getResources().getColor(R.color.colorOrange));
        startEndTrip.setText(getString(R.string.end_trip));
        this.onRefresh();
    }

    public void onGetCheckIfRentalCanStartCallBack(CheckIfRentalCanStartResponse checkIfRentalCanStartResponse) {
        // If the server says the rental cannot start, its description is shown and the Start Trip
        // button is hidden, also when an earlier check had shown it.
        if (!checkIfRentalCanStartResponse.getState()) {
            startEndTrip.setVisibility(View.GONE);
            lockContainer.setVisibility(View.GONE);
            unlockContainer.setVisibility(View.GONE);
            ableMessage.setVisibility(View.VISIBLE);
            ableMessage.setText(checkIfRentalCanStartResponse.getDescription());
        } else {
            // Only a positive check makes Start Trip visible, since the active-reservations result
            // leaves it as it was when rentalId is 0.
            startEndTrip.setVisibility(View.VISIBLE);
        }
    }
}
