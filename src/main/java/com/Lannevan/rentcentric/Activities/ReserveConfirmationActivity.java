/*
 * Shows the confirmation screen for one vehicle, filled from the vehicle, location and date/time
 * strings passed in the starting intent. The user can adjust the rental window, switch between
 * personal and company rates, and submit. The current choice lives in the four date/time TextViews
 * plus rateId and isBusiness. Every picker change and every rate toggle rebuilds a
 * GetVehicleCalendarCallBack request from those views, and onGetVehicleCalendarCallBack takes a
 * calendar response and refreshes the calendar HTML, cost and included km. Submitting first checks
 * that the start comes before the end and then starts a GetCustomerCallBack, while
 * CallAddReservation builds the reservation request from the same state.
 */
package com.Lannevan.rentcentric.Activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Lannevan.rentcentric.CallBacks.CreateReservationCallBack;
import com.Lannevan.rentcentric.CallBacks.GetCustomerCallBack;
import com.Lannevan.rentcentric.CallBacks.GetVehicleCalendarCallBack;
import com.Lannevan.rentcentric.Models.Requests.CreateReservationRequest;
import com.Lannevan.rentcentric.Models.Requests.GetCustomerRequest;
import com.Lannevan.rentcentric.Models.Requests.GetVehicleCalendarRequest;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.LocationDto;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.QuoteCalculate;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.Vehicle;
import com.Lannevan.rentcentric.Models.Responses.GetVehicleCalendarResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReserveConfirmationActivity extends AppCompatActivity implements View.OnClickListener{

    Calendar calendar;
    LoginPreference loginPreference;
    Vehicle response;

    LocationDto locationDTO;
    QuoteCalculate quoteCalculateResponse;

    ImageView back, vehicleImage;
    TextView makeModelYear, vehicleName, startDate, startTime, endDate,
            endTime, location, cost, kmIncluded, kmPrice;
    WebView vehicleCalendar;
    CheckBox addInsurance;
    LinearLayout llToggleContainer;
    Button personal, business, submit;
    TextInputEditText memo;

    // get specific date and time result values
    String StartDate, StartTime, EndDate, EndTime;
    /**
     * rateId is the rate sent with every calendar and reservation request. It is copied from
     * rateIdPersonal or rateIdCompany by the quote loop in onCreate and by the Personal and
     * Business toggles, and it stays null if the matching kind of quote never appeared.
     */
    Integer rateId, rateIdCompany, rateIdPersonal;
    int position;
    /**
     * Starts false, so the quote loop in onCreate shows the personal quote first; only the
     * Business toggle sets it true.
     */
    Boolean isBusiness = false;

    /**
     * kmExceed and kmExceedCompany hold the quote's included mileage, while kmRate and
     * kmRateCompany hold its KmExceedRate value.
     */
    Double kmExceed, kmExceedCompany, kmRate, kmRateCompany, totalRate, totalRateCompany;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_confirmation);

        // get views values and data
        response = getIntent().getParcelableExtra("LocationsByAvailableVehicle");
        quoteCalculateResponse = getIntent().getParcelableExtra("quoteCalculateResponse");
        locationDTO = getIntent().getParcelableExtra("locationDTO");
        position = getIntent().getIntExtra("Position", 0);

        // initialize views
        back = findViewById(R.id.Back);
        back.setOnClickListener(this);
        vehicleImage = findViewById(R.id.ReserveConfirmationVehicleImage);
        makeModelYear = findViewById(R.id.ReserveConfirmationMakeModelYear);
        vehicleName = findViewById(R.id.ReserveConfirmationVehicleName);
        vehicleCalendar = findViewById(R.id.ReserveConfirmationVehicleCalendar);
        startDate = findViewById(R.id.ReserveConfirmationStartDate);
        startDate.setOnClickListener(this);
        startTime = findViewById(R.id.ReserveConfirmationStartTime);
        startTime.setOnClickListener(this);
        endDate = findViewById(R.id.ReserveConfirmationEndDate);
        endDate.setOnClickListener(this);
        endTime = findViewById(R.id.ReserveConfirmationEndTime);
        endTime.setOnClickListener(this);
        location = findViewById(R.id.ReserveConfirmationLocation);
        location.setOnClickListener(this);
        cost = findViewById(R.id.ReserveConfirmationCost);
        kmIncluded = findViewById(R.id.ReserveConfirmationKmIncluded);
        kmPrice = findViewById(R.id.ReserveConfirmationPriceKM);
        addInsurance = findViewById(R.id.ReserveConfirmationAddInsurance);

        llToggleContainer = findViewById(R.id.ReserveConfirmationLLToggle);
        personal = findViewById(R.id.ReserveConfirmationPersonal);
        personal.setOnClickListener(this);
        business = findViewById(R.id.ReserveConfirmationBusiness);
        business.setOnClickListener(this);
        memo = findViewById(R.id.ReserveConfirmationMemo);
        submit = findViewById(R.id.ReserveConfirmationSubmit);
        submit.setOnClickListener(this);

        calendar = Calendar.getInstance();
        loginPreference = new LoginPreference(this);
        // These strings must keep the format the pickers and the submit check parse. Dates are a
        // month abbreviation, a space, the day, a comma and space, then the year; times are
        // hour:minute.
        StartDate = getIntent().getStringExtra("StartDate");
        StartTime = getIntent().getStringExtra("StartTime");
        EndDate = getIntent().getStringExtra("EndDate");
        EndTime = getIntent().getStringExtra("EndTime");

        // set data
        if (Extensions.isNotNullOrEmpty(response.getVehicleImage()))
            Picasso.get().load(response.getVehicleImage()).into(vehicleImage);
        makeModelYear.setText(response.getMakeName() + " " + response.getModelName() + " " + response.getYearMade());
        vehicleName.setText(response.getVehicleName());
        // The HTML calendar from the incoming vehicle is shown first; later calendar responses
        // replace it or hide the view.
        vehicleCalendar.loadDataWithBaseURL("", response.getVehicleCalendar(), "text/html", "UTF-8", "");
        startDate.setText(StartDate);
        startTime.setText(StartTime);
        endDate.setText(EndDate);
        endTime.setText(EndTime);

        // check which price of which company to show
        for (int i = 0 ; i < response.getQuoteCalculates().size() ; i++)
        {
            // get company rates
            if (response.getQuoteCalculates().get(i).getCompanyRate())
            {
                // Each quote is sorted by getCompanyRate into either the company or the personal
                // set of fields. If there is more than one quote of the same kind, the last one
                // wins.
                rateIdCompany = response.getQuoteCalculates().get(i).getRateId();
                kmExceedCompany = response.getQuoteCalculates().get(i).getIncludedMileage();
                kmRateCompany = response.getQuoteCalculates().get(i).getKmExceedRate();
                totalRateCompany = response.getQuoteCalculates().get(i).getQuoteCalculateCharge().getTotalAmount();
            }

            // get customer rates
            else
            {
                rateIdPersonal = response.getQuoteCalculates().get(i).getRateId();
                kmRate = response.getQuoteCalculates().get(i).getKmExceedRate();
                kmExceed = response.getQuoteCalculates().get(i).getIncludedMileage();
                totalRate = response.getQuoteCalculates().get(i).getQuoteCalculateCharge().getTotalAmount();
            }

            // set pricing data depend of account type, from the quote of that type
            if (!isBusiness && !response.getQuoteCalculates().get(i).getCompanyRate())
            {
                // isBusiness is still false here, so only personal quotes fill the price views and
                // set rateId, and the else-if branch cannot run during onCreate. Company users are
                // switched over by the performClick below.
                cost.setText(loginPreference.getCurrencySymbol() + " " + response.getQuoteCalculates().get(i).getQuoteCalculateCharge().getTotalAmount());
                kmIncluded.setText(response.getQuoteCalculates().get(i).getIncludedMileage().toString());
                kmPrice.setText(loginPreference.getCurrencySymbol() + " " + response.getQuoteCalculates().get(i).getKmExceedRate());
                rateId = rateIdPersonal;

            }
            else if (isBusiness && response.getQuoteCalculates().get(i).getCompanyRate())
            {
                rateId = rateIdCompany;
                cost.setText(loginPreference.getCurrencySymbol()+ " " + response.getQuoteCalculates().get(i).getQuoteCalculateCharge().getTotalAmount());
                kmIncluded.setText(response.getQuoteCalculates().get(i).getIncludedMileage().toString());
                kmPrice.setText(loginPreference.getCurrencySymbol() + " " + response.getQuoteCalculates().get(i).getKmExceedRate());
            }
        }

        location.setText(locationDTO.getLocationAddress());


        // check profile
        if (!loginPreference.getIsCompany())
        {
            // Non-company profiles never see the toggle, so they stay on the personal rate.
            llToggleContainer.setVisibility(View.GONE);
        }
        else
        {
            // Runs the Business case of onClick at once. It sets isBusiness and rateId to the
            // company values, shows the company km rate and requests a fresh calendar for the
            // company rate.
            business.performClick();
        }


        // Only the button label changes here; the submit click still goes through the same date
        // check and customer lookup.
        if(!MainActivity.isRegistrationCompleted){
            submit.setText(getString(R.string.complete_signup));
        }







    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.Back:
                finish();
                break;

            // book now btn
            case R.id.ReserveConfirmationSubmit:
                try
                {
                    // kk is the 1 to 24 hour field, and Locale.US keeps English month
                    // abbreviations parseable whatever the device language. The date and time text
                    // must therefore match the form produced by the pickers.
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy kk:mm", Locale.US);
                    Date _startDate = sdf.parse(startDate.getText().toString() + " " + startTime.getText().toString());
                    Date _endDate = sdf.parse(endDate.getText().toString() + " " + endTime.getText().toString());
                    // if user start date is bigger or equal to endDate (start should alway be smallerS)
                    if (!_startDate.before(_endDate))
                    {
                        // Equal start and end times are rejected too, because before() is false
                        // when both are the same instant. The dialog only informs the user and
                        // leaves the fields for them to change.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setPositiveButton(getResources().getString(R.string.ok), null);
                        builder.setMessage(getString(R.string.dates_checked));
                        builder.setCancelable(false);
                        builder.show();
                    }
                    else
                    {
                        // Only the customer lookup starts here; this branch makes no reservation
                        // request itself.
                        new GetCustomerCallBack(null, ReserveConfirmationActivity.this,
                                new GetCustomerRequest(loginPreference.getCustomerID()));
                    }
                } catch (Exception ex) {
                    // Parse failures from malformed date or time text land here, and the raw
                    // exception text is both logged and shown in a toast.
                    Log.e("test", ex.toString());
                    Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
                }
                break;

                // open date dialog start
            case R.id.ReserveConfirmationStartDate:
                    // The dialog opens on the currently selected start date, taken apart from its
                    // text. The part after ", " is the year; the first word is the month name,
                    // turned into a number and reduced by one for the 0-based month
                    // DatePickerDialog expects; the second word with its comma removed is the day.
                    DatePickerDialog datePickerDialog =new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is 0-based, hence the +1 before building the
                            // month/day/year string for Extensions.FormatDateToEU. The end date is
                            // reset to the same day, so picking a new start collapses the rental
                            // to that single day until the end date is changed.
                            StartDate = Extensions.FormatDateToEU((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                            EndDate = StartDate;
                            startDate.setText(StartDate);
                            endDate.setText(EndDate);
                            // The request takes the end date-time before the start date-time, the
                            // same argument order used by every calendar request in this class.
                            new GetVehicleCalendarCallBack(ReserveConfirmationActivity.this,
                                    new GetVehicleCalendarRequest(
                                            Extensions.FormatDateTimeToTimeZone(endDate.getText().toString() + " " + endTime.getText().toString()),
                                            Extensions.FormatDateTimeToTimeZone(startDate.getText().toString() + " "+startTime.getText().toString()),
                                            Integer.parseInt(response.getVehicleId().toString()),
                                            rateId ,
                                            locationDTO.getOwningLocationId()));
                        }
                    },
                    Integer.parseInt(StartDate.split(", ")[1]),
                    (Extensions.GetMonthNumber(StartDate.split(" ")[0]) - 1),
                    Integer.parseInt(StartDate.split(" ")[1].trim().split(",")[0]));
                   // Days before today cannot be picked; the end-date dialog sets the same floor.
                   datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                   datePickerDialog.show();
                   break;

                // open time dialog start
            case R.id.ReserveConfirmationStartTime:
                // Opens on the hour and minute of the current StartTime, which must be in
                // hour:minute form.
                new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                    StartTime = Extensions.ConcatZero(hourOfDay) + ":" + Extensions.ConcatZero(minute);
                    startTime.setText(StartTime);
                    // The end time is always pushed one hour past the new start. At 23:15, hour
                    // plus one is 24, so the end becomes 00:15 and the end date moves one day past
                    // the start date through Extensions.Add1Day. At 14:05 the end becomes 15:05
                    // and the end date is left unchanged.
                    if ((hourOfDay + 1) == 24)
                    {
                        endTime.setText("00" + ":" + Extensions.ConcatZero(minute));
                        endDate.setText(Extensions.Add1Day(startDate.getText().toString()));
                    }
                    else
                        endTime.setText(Extensions.ConcatZero(hourOfDay + 1) + ":" + Extensions.ConcatZero(minute));

                    new GetVehicleCalendarCallBack(ReserveConfirmationActivity.this,
                            new GetVehicleCalendarRequest(
                                    Extensions.FormatDateTimeToTimeZone(endDate.getText().toString() + " " + endTime.getText().toString()),
                                    Extensions.FormatDateTimeToTimeZone(startDate.getText().toString() + " "+startTime.getText().toString()),
                                    Integer.parseInt(response.getVehicleId().toString()),
                                    rateId ,
                                    locationDTO.getOwningLocationId()));
                }, Integer.parseInt(StartTime.split(":")[0]), Integer.parseInt(StartTime.split(":")[1]), true).show();
                break;

                // open date dialog end
            case R.id.ReserveConfirmationEndDate:
                // Parses the current EndDate into year, 0-based month and day the same way the
                // start-date dialog does. Only the end date changes; the start stays as it is.
                DatePickerDialog datePickerDialog3 =new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                    EndDate = Extensions.FormatDateToEU((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                    endDate.setText(EndDate);
                    new GetVehicleCalendarCallBack(ReserveConfirmationActivity.this,
                            new GetVehicleCalendarRequest(Extensions.FormatDateTimeToTimeZone(endDate.getText().toString() + " " + endTime.getText().toString()),
                                    Extensions.FormatDateTimeToTimeZone(startDate.getText().toString() + " "+startTime.getText().toString()),
                                    Integer.parseInt(response.getVehicleId().toString()),
                                    rateId ,
                                    locationDTO.getOwningLocationId()));
                },
                        Integer.parseInt(EndDate.split(", ")[1]),
                        (Extensions.GetMonthNumber(EndDate.split(" ")[0]) - 1),
                        Integer.parseInt(EndDate.split(" ")[1].trim().split(",")[0]));
                datePickerDialog3.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog3.show();
                break;

                // open time dialog end
            case R.id.ReserveConfirmationEndTime:
                // Changes only the end time; unlike the start-time picker, it makes no adjustment
                // to either date.
                new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                    EndTime = Extensions.ConcatZero(hourOfDay) + ":" + Extensions.ConcatZero(minute);
                    endTime.setText(EndTime);

                    new GetVehicleCalendarCallBack(ReserveConfirmationActivity.this,
                            new GetVehicleCalendarRequest(Extensions.FormatDateTimeToTimeZone(endDate.getText().toString() + " " + endTime.getText().toString()),
                                    Extensions.FormatDateTimeToTimeZone(startDate.getText().toString() + " "+startTime.getText().toString()),
                                    Integer.parseInt(response.getVehicleId().toString()),
                                    rateId ,
                                    locationDTO.getOwningLocationId()));
                }, Integer.parseInt(EndTime.split(":")[0]), Integer.parseInt(EndTime.split(":")[1]), true).show();
                break;

                // location details
            case R.id.ReserveConfirmationLocation:
                // Passes the same location object this screen was opened with to the details
                // screen.
                Intent intent = new Intent(this, LocationDetailsActivity.class);
                intent.putExtra("LocationDTO", locationDTO);
                startActivity(intent);
                break;

                // personal acc
            case R.id.ReserveConfirmationPersonal:
                // Switches to the personal rate. The km price comes from the stored personal
                // KmExceedRate at once, while cost and included km wait for the calendar response
                // requested below.
                personal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                business.setBackgroundColor(getResources().getColor(R.color.colorGrey));
                isBusiness = false;
                kmPrice.setText(loginPreference.getCurrencySymbol() + " " + kmRate);
                rateId = rateIdPersonal;

                new GetVehicleCalendarCallBack(ReserveConfirmationActivity.this,
                        new GetVehicleCalendarRequest(Extensions.FormatDateTimeToTimeZone(endDate.getText().toString() + " " + endTime.getText().toString()),
                                Extensions.FormatDateTimeToTimeZone(startDate.getText().toString() + " "+startTime.getText().toString()),
                                Integer.parseInt(response.getVehicleId().toString()),
                                rateId ,
                                locationDTO.getOwningLocationId()));
                break;


            // business account
            case R.id.ReserveConfirmationBusiness:
                // Mirrors the personal case using the company fields. It is also reached from
                // onCreate through performClick for company profiles.
                personal.setBackgroundColor(getResources().getColor(R.color.colorGrey));
                business.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                isBusiness = true;
                kmPrice.setText(loginPreference.getCurrencySymbol() + " " + kmRateCompany);
                rateId = rateIdCompany;

                new GetVehicleCalendarCallBack(ReserveConfirmationActivity.this,
                        new GetVehicleCalendarRequest(Extensions.FormatDateTimeToTimeZone(endDate.getText().toString() + " " + endTime.getText().toString()),
                                Extensions.FormatDateTimeToTimeZone(startDate.getText().toString() + " "+startTime.getText().toString()),
                                Integer.parseInt(response.getVehicleId().toString()),
                                rateId ,
                                locationDTO.getOwningLocationId()));
                break;
        }
    }

    /**
     * Builds the reservation from the current view text and state. The location id fills the first
     * argument and both later location arguments, and isBusiness goes last. Here the start
     * date-time comes before the end, unlike in the calendar requests. rateId must already hold
     * the chosen rate, or null is sent.
     */
    public void CallAddReservation(){
        new CreateReservationCallBack
                (this, new CreateReservationRequest(locationDTO.getLocationId(),
                        response.getVehicleId(),
                        response.getVehicleTypeID(),
                        rateId,
                        Extensions.FormatDateTimeToTimeZone(startDate.getText().toString() + " "+startTime.getText().toString()),
                        Extensions.FormatDateTimeToTimeZone(endDate.getText().toString() + " " + endTime.getText().toString()),
                        locationDTO.getLocationId(),
                        locationDTO.getLocationId(), isBusiness));
    }

    /**
     * On success, shows the returned calendar HTML and replaces cost and included km with the
     * server's figures for the new window and rate. The km price is not touched here, because the
     * toggles set it. A failed response hides the calendar but leaves the previous cost and km
     * values on screen.
     */
    public void onGetVehicleCalendarCallBack(GetVehicleCalendarResponse response)
    {
        if (response.getState())
        {
            vehicleCalendar.setVisibility(View.VISIBLE);
            this.vehicleCalendar.loadDataWithBaseURL("", response.getResult().getVehicleCalendar(), "text/html", "UTF-8", "");
            cost.setText(loginPreference.getCurrencySymbol() + " " + response.getResult().getTotalAmount());
            kmIncluded.setText(response.getResult().getKmIncluded().toString());
        }
        else
            vehicleCalendar.setVisibility(View.GONE);
    }
}
