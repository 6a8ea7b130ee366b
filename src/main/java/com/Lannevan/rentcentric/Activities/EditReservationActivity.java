/*
 * Lets the user change the pickup and drop-off date and time of an existing reservation and submit
 * the change. onCreate fills four text fields and the cost from the Reservation passed in the
 * intent. Each picker reads its starting value back out of the displayed text, writes the new
 * choice back, then calls callGetVehicleCalendar to ask for a price for the edited period, which
 * onGetVehicleCalendarCallBack writes into the cost field. The update button parses the same
 * displayed text, checks that the start comes before the end, and only then sends an
 * UpdateReservationRequest.
 */
package com.Lannevan.rentcentric.Activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.Lannevan.rentcentric.CallBacks.GetVehicleCalendarCallBack;
import com.Lannevan.rentcentric.CallBacks.UpdateReservationCallBack;
import com.Lannevan.rentcentric.Models.Requests.GetVehicleCalendarRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateReservationRequest;
import com.Lannevan.rentcentric.Models.Responses.GetVehicleCalendarResponse;
import com.Lannevan.rentcentric.Models.Responses.Reservation;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of Updating Reservation Screen .* */
public class EditReservationActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back; //Back
    TextView startTime,startDate, endTime,endDate, cost; //Start time and date , End time and date, cost.
    Button update; //Update Reservation Button .
    /**
     * Must arrive as the "ReservationDetailsInfo" parcelable extra; onCreate and
     * callGetVehicleCalendar dereference it and its vehicle, quote and pickup location with no
     * null checks.
     */
    Reservation reservationDetailsInfo; //Reservation Details Object which holds Reservation Details Screen Data .
    /**
     * Read only when a new price arrives, to supply the currency symbol shown with it.
     */
    LoginPreference loginPreference; //Login Preference

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reservation);
        reservationDetailsInfo = getIntent().getParcelableExtra("ReservationDetailsInfo"); //Active Reservation Response
        loginPreference = new LoginPreference(this);
        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        startDate = findViewById(R.id.EditReservationStartDate);
        startDate.setOnClickListener(this);
        startTime = findViewById(R.id.EditReservationStartTime);
        startTime.setOnClickListener(this);
        endDate = findViewById(R.id.EditReservationEndDate);
        endDate.setOnClickListener(this);
        endTime = findViewById(R.id.EditReservationEndTime);
        endTime.setOnClickListener(this);
        cost = findViewById(R.id.EditReservationCost);
        update = findViewById(R.id.EditReservationUpdateReservation);
        update.setOnClickListener(this);

        // setting start and end date ,time And cost to labels from reservationDetailsInfo.
        startDate.setText(Extensions.FormatDateToEU(reservationDetailsInfo.getPickupDate()));
        startTime.setText(Extensions.FormatTimeToEU(reservationDetailsInfo.getPickupTime()));
        endDate.setText(Extensions.FormatDateToEU(reservationDetailsInfo.getDropOffDate()));
        endTime.setText(Extensions.FormatTimeToEU(reservationDetailsInfo.getDropOffTime()));
        // The first cost shown pairs the reservation's own currency code with its total, while
        // later prices from onGetVehicleCalendarCallBack use the symbol stored in LoginPreference.
        cost.setText(reservationDetailsInfo.getCurrencyCode() + " " + reservationDetailsInfo.getTotalAmount().toString());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                //Calling onBackPressed API to go on previous screen .
                onBackPressed();
                break;
            // The picker is seeded by splitting the shown text, which must look like "MMM d,
            // yyyy". Splitting on ", " gives the year after the comma. The first space-separated
            // token is the month name, converted by GetMonthNumber and lowered by 1 for the
            // zero-based picker. The next token, with its trailing comma cut off, is the day. Text
            // in any other shape makes the split or parseInt throw.
            case R.id.EditReservationStartDate:
                //Select Date From DatePicker For Start Date .
                DatePickerDialog startDatepickerDialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so 1 is added; picking month
                                // 2, day 7 builds "3/7/" plus the year, in month/day/year order,
                                // before formatting.
                                startDate.setText(Extensions.FormatDateToEU((month + 1) + "/" + dayOfMonth + "/" + year));
                                callGetVehicleCalendar();
                            }
                        },
                        Integer.parseInt(startDate.getText().toString().split(", ")[1]),
                        Extensions.GetMonthNumber(startDate.getText().toString().split(" ")[0]) - 1,
                        Integer.parseInt(startDate.getText().toString().split(" ")[1].trim().split(",")[0]));
                // Dates before the current moment can't be chosen; the bound is now, not the
                // chosen end date.
                startDatepickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                startDatepickerDialog.show();
                break;
            // Seeds a 24-hour picker from the "hours:minutes" text split on the colon; the chosen
            // values are written back joined by a colon, and the price is requested again.
            case R.id.EditReservationStartTime:
                //Select Time From TimePicker For Start Time .
                new TimePickerDialog(EditReservationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        startTime.setText(Extensions.ConcatZero(hourOfDay) + ":" + Extensions.ConcatZero(minute));
                        callGetVehicleCalendar();
                    }
                }, Integer.parseInt(startTime.getText().toString().split(":")[0]), Integer.parseInt(startTime.getText().toString().split(":")[1]), true).show();
                break;
            // Same text parsing and month shift as the start date picker, applied to the end date.
            case R.id.EditReservationEndDate:
                //Select Date From DatePicker For End Date .
                DatePickerDialog enddatepickerDialog = new DatePickerDialog(EditReservationActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                endDate.setText(Extensions.FormatDateToEU((month + 1) + "/" + dayOfMonth + "/" + year));
                                callGetVehicleCalendar();
                            }
                        },
                        Integer.parseInt(endDate.getText().toString().split(", ")[1]),
                        Extensions.GetMonthNumber(endDate.getText().toString().split(" ")[0]) - 1,
                        Integer.parseInt(endDate.getText().toString().split(" ")[1].trim().split(",")[0]));
                // This is also bounded only by the current moment, so an end date before the start
                // can be picked here; the order is checked only on update.
                enddatepickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                enddatepickerDialog.show();
                break;
            case R.id.EditReservationEndTime:
                //Select Time From TimePicker For End Time .
                new TimePickerDialog(EditReservationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        endTime.setText(Extensions.ConcatZero(hourOfDay) + ":" + Extensions.ConcatZero(minute));
                        callGetVehicleCalendar();
                    }
                }, Integer.parseInt(endTime.getText().toString().split(":")[0]), Integer.parseInt(endTime.getText().toString().split(":")[1]), true).show();
                break;
            // On success the request reuses the same shown strings, each passed through
            // FormatDateTimeToTimeZone, together with the reservation id.
            case R.id.EditReservationUpdateReservation:
                try {
                    // Matches the shown date, one space, then the time; kk is the 1–24 hour field
                    // and Locale.US fixes the English month names.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy kk:mm", Locale.US);
                    Date strDate = dateFormat.parse(startDate.getText().toString() + " " + startTime.getText().toString());
                    Date enDate = dateFormat.parse(endDate.getText().toString() + " " + endTime.getText().toString());
                    // Equal times fail too: a start and end on the same day, both at 10:00, are
                    // not "before" each other, so the dialog shows and nothing is sent.
                    if (!strDate.before(enDate)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setPositiveButton(getResources().getString(R.string.ok), null);
                        alertDialog.setMessage(getString(R.string.dates_checked));
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else {
                        //Calling UpdateCallback API method and data enter through UpdateReservationRequest object.
                        new UpdateReservationCallBack(null, EditReservationActivity.this,
                                new UpdateReservationRequest(Extensions.FormatDateTimeToTimeZone(startDate.getText().toString()
                                        + " " + startTime.getText().toString()),
                                        Extensions.FormatDateTimeToTimeZone(endDate.getText().toString()
                                                + " " + endTime.getText().toString()),
                                        reservationDetailsInfo.getReservationId(),
                                        1)
                        );
                    }
                } catch (Exception ex) {
                    // A parse failure or any exception while building the request shows the
                    // exception text as a toast instead of ending the screen.
                    Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Builds the price request from the current field texts, each date joined to its time by one
     * space. The end date-time comes before the start date-time in the argument list, followed by
     * the vehicle id, the quote's rate id and the pickup location id. Every picker calls this
     * after writing its new value, so the request carries the latest edit.
     */
    private void callGetVehicleCalendar() {
        //Calling GetVehicleCalendar callBack and passing Api Data in Object .
        new GetVehicleCalendarCallBack(EditReservationActivity.this,
                new GetVehicleCalendarRequest(
                        endDate.getText().toString() + " " + endTime.getText().toString(),
                        startDate.getText().toString() + " " + startTime.getText().toString(),
                        reservationDetailsInfo.getVehicle().getVehicleId(),
                        reservationDetailsInfo.getQuoteCalculateDTO().getRateId(),
                        reservationDetailsInfo.getPickUpLocation().getLocationId()
                )
        );
    }

    /**
     * Implementation of GetVehicleCalendar API method's onCallback Method.
     * @param getVehicleCalendarResponse Response Data Of GetVehicleCalendar
     * Setting total amount on cost text view.
     */
    public void onGetVehicleCalendarCallBack(GetVehicleCalendarResponse getVehicleCalendarResponse) {

        // Public so the calendar response can be handed in from outside this class; it replaces
        // the cost text with the response total prefixed by the LoginPreference currency symbol.
        cost.setText(loginPreference.getCurrencySymbol() + " " + getVehicleCalendarResponse.getResult().getTotalAmount());
    }
}
