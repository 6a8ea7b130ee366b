/*
 * Shows one trip, taken from whichever of two Parcelable extras is present: an upcoming
 * Reservation or a completed Rental. onCreate fills the same seven text views from either object;
 * the Reservation wins when both are present. Edit passes the same Reservation on to
 * EditReservationActivity. Cancel builds a CancelReservationRequest from the reservation id and a
 * fixed reason and gives it to CancelReservationCallBack, which receives this activity. Both
 * buttons are hidden for a Rental, so their handlers only run when reservationDetailsInfo is set.
 */
package com.Lannevan.rentcentric.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.CallBacks.CancelReservationCallBack;
import com.Lannevan.rentcentric.Models.Requests.CancelReservationRequest;
import com.Lannevan.rentcentric.Models.Responses.Rental;
import com.Lannevan.rentcentric.Models.Responses.Reservation;
import com.Lannevan.rentcentric.R;

/**
 * Implementation of Trip Details Screen, for an upcoming Reservation or a completed Rental.
 * For a Reservation, Edit opens EditReservationActivity and Cancel calls CancelReservation Callback.
 * On click Back Icon Finish this Screen.*/
public class MyTripsDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView back; //Back
    TextView number, makeModel, pickUpLocation, pickUpDateTime, dropOffLocation, dropOffDateTime, cost; //Trip Details .
    Button edit, cancel; //Edit and Cancel Reservation Buttons .
    /**
     * Null when the screen is opened for a completed Rental; Edit and Cancel use it without a null
     * check, which holds only because both buttons are hidden in that case.
     */
    Reservation reservationDetailsInfo; //Upcoming Reservation, from NavigationMyTripsUpComingAdapter .
    /**
     * Read only when reservationDetailsInfo is null.
     */
    Rental agreementDetailsInfo; //Completed Rental, from NavigationMyTripsCompletedAdapter .

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trips_details);

        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        number = findViewById(R.id.MyTripsDetailsNumber);
        makeModel = findViewById(R.id.MyTripsDetailsMakeModel);
        pickUpLocation = findViewById(R.id.MyTripsDetailsPickUpLocation);
        pickUpDateTime = findViewById(R.id.MyTripsDetailsPickUpDateTime);
        dropOffLocation = findViewById(R.id.MyTripsDetailsDropOffLocation);
        dropOffDateTime = findViewById(R.id.MyTripsDetailsDropOffDateTime);
        cost = findViewById(R.id.MyTripsDetailsCost);
        edit = findViewById(R.id.MyTripsDetailsEdit);
        edit.setOnClickListener(this);
        cancel = findViewById(R.id.MyTripsDetailsCancel);
        cancel.setOnClickListener(this);

        // Only one of the two extras is sent; the dates are shown as the trip cards show them.
        reservationDetailsInfo = getIntent().getParcelableExtra("ReservationDetailsInfo");
        agreementDetailsInfo = getIntent().getParcelableExtra("AgreementDetailsInfo");
        // Example: reservation number 1024, currency code USD and total 150 give "Reservation
        // #1024" and "USD 150".
        if (reservationDetailsInfo != null) {
            number.setText("Reservation #" + reservationDetailsInfo.getReservationNumber());
            makeModel.setText(reservationDetailsInfo.getVehicle().getMakeName() + " " + reservationDetailsInfo.getVehicle().getModelName());
            pickUpLocation.setText(reservationDetailsInfo.getPickUpLocation().getLocationName());
            pickUpDateTime.setText(reservationDetailsInfo.getPickUpDateTime());
            dropOffLocation.setText(reservationDetailsInfo.getDropOffLocation().getLocationName());
            dropOffDateTime.setText(reservationDetailsInfo.getDropOffDateTime());
            cost.setText(reservationDetailsInfo.getCurrencyCode() + " " + reservationDetailsInfo.getTotalAmount());
        } else {
            // Precondition: when the Reservation extra is absent the AgreementDetailsInfo extra
            // must be present, otherwise getRANumber() is called on null.
            number.setText("Trip #" + agreementDetailsInfo.getRANumber());
            makeModel.setText(agreementDetailsInfo.getVehicle().getMakeName() + " " + agreementDetailsInfo.getVehicle().getModelName());
            pickUpLocation.setText(agreementDetailsInfo.getPickUpLocation().getLocationName());
            pickUpDateTime.setText(agreementDetailsInfo.getPickUpDateTime());
            dropOffLocation.setText(agreementDetailsInfo.getDropOffLocation().getLocationName());
            dropOffDateTime.setText(agreementDetailsInfo.getDropOffDateTime());
            cost.setText(agreementDetailsInfo.getCurrencyCode() + " " + agreementDetailsInfo.getTotalAmount());
            // A completed trip can be neither edited nor cancelled.
            edit.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.MyTripsDetailsEdit:
                // The Reservation is passed on under the same extra key this screen reads it from.
                startActivity(new Intent(this, EditReservationActivity.class)
                        .putExtra("ReservationDetailsInfo", reservationDetailsInfo));
                break;
            case R.id.MyTripsDetailsCancel:
                // The callback is built only for its side effect; the object is not kept, and the
                // result is handled there with this activity as context.
                new CancelReservationCallBack(this,
                        new CancelReservationRequest(reservationDetailsInfo.getReservationId(), "Cancelled by the customer"));
                break;
        }
    }
}
