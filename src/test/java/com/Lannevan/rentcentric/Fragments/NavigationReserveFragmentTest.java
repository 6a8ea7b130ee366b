/*
 * Exercises the reserve tab and the screens it leads to in Robolectric: searching by device
 * location, dates, days, places and filters, the all-vehicles list, and the confirmation screen
 * with its prices and booking checks. start() sets the device's GPS, builds MainActivity, settles
 * and stores controller, main and reserve. Tests and most helpers read these fields, so start(),
 * usually through startDowntown(), must run before any of them. The picker and dialog helpers act
 * on the newest dialog, so they must follow the click that opens it, and the pickers settle so
 * that any search the choice triggers can finish.
 */
package com.Lannevan.rentcentric.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.FilterActivity;
import com.Lannevan.rentcentric.Activities.LocationDetailsActivity;
import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.Activities.ReserveConfirmationActivity;
import com.Lannevan.rentcentric.Activities.VehiclesActivity;
import com.Lannevan.rentcentric.Jobs;
import com.Lannevan.rentcentric.Preferences.GetLocationDetailsPreference;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class NavigationReserveFragmentTest extends Jobs {

    /**
     * Replaced on each start(), so after a second start() these fields name the new activity and
     * its fragment.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private NavigationReserveFragment reserve;

    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static Location fix(double latitude, double longitude) {
        // A GPS fix at the given coordinates. Tests pass null instead to mean there is no fix.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** Sets the device's GPS (on, with this fix or none) and opens the reserve tab. */
    private void start(Intent intent, boolean gpsOn, Location fix) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider state and the last known location are set before the activity is built, so
        // its first location lookup sees them.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        settle();
        // The reserve tab fills MainContent when MainActivity opens, which is what this cast
        // relies on.
        reserve = (NavigationReserveFragment) main.getSupportFragmentManager().findFragmentById(R.id.MainContent);
    }

    private void startDowntown() {
        signIn();
        // These coordinates match the first location's, so its distance reads "0.0 KM".
        start(null, true, fix(47.6081, -122.3352));
    }

    /**
     * Works on any view, including a single card, which the inherited helper's callers here do not
     * need.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private ViewGroup vehicleCards() {
        return main.findViewById(R.id.ReserveVehiclesRecyclerView);
    }

    private static Date shown(Activity activity, int date, int time) throws Exception {
        // The date and time fields are joined with a space and parsed as "MMM d, yyyy HH:mm". This
        // throws ParseException if either field has another form.
        return new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.US).parse(text(activity, date) + " " + text(activity, time));
    }

    private static Calendar day(int days) {
        // Today's date moved by the given number of days, keeping the current time of day.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static String display(Calendar c) {
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(c.getTime());
    }

    /** The person picks this day in the open date picker and presses OK. */
    private void pickDate(Calendar c) {
        // DatePickerDialog and TimePickerDialog extend AlertDialog, so the newest alert dialog is
        // the picker just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void reserveTabChecksTheCustomerCentresOnTheDeviceAndListsTheNextHoursVehicles() throws Exception {
        startDowntown();
        // A static flag on MainActivity, so its value is shared by every MainActivity built in the
        // same JVM.
        assertTrue(MainActivity.isRegistrationCompleted);
        assertEquals("47.6081", reserve.currentLat);
        // Three markers, the first titled with the nearest location's name, and the camera is
        // centred on the device's latitude.
        assertEquals(3, reserve.map.getMarkers().size());
        assertEquals("Lakeport Downtown", reserve.map.getMarkers().get(0).getTitle());
        assertEquals(47.6081, reserve.map.getCameraPosition().target.latitude, 1e-6);
        // The location's date-time and an hour later, refilled in the fields.
        Date from = shown(main, R.id.ReserveFilterStartDate, R.id.ReserveFilterStartTime);
        // The start lies within two minutes of now. That allows for the minute-level format and
        // for the time the test takes.
        assertTrue(Math.abs(from.getTime() - System.currentTimeMillis()) < 120_000);
        // The default end is exactly one hour, 3,600,000 ms, after the start.
        assertEquals(3_600_000, shown(main, R.id.ReserveFilterEndDate, R.id.ReserveFilterEndTime).getTime() - from.getTime());
        // The first location's page: its vehicles, at the device.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ReserveVehiclesContainer).getVisibility());
        assertEquals("Lakeport Downtown", text(main, R.id.ReserveLocationName));
        assertEquals("0.0 KM", text(main, R.id.ReserveLocationDistance));
        assertEquals(2, vehicleCards().getChildCount());
        View card = vehicleCards().getChildAt(0);
        assertEquals("Toyota Corolla 2022", text(card, R.id.ReserveVehicleMakeModel));
        // The card's fee is the personal hourly rate. A company customer sees 8.8 instead.
        assertEquals("$ 9.9/hour", text(card, R.id.ReserveVehicleFeePerHour));
        // The type's picture as the server serves it (96 x 64; the layout's own is 48 x 32).
        ImageView picture = card.findViewById(R.id.ReserveVehicleImage);
        // waitFor() polls until Picasso has replaced the picture with the server's 96-pixel-wide
        // image.
        waitFor(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == 96);
        // Loading the first location's page also saves its email in the location details
        // preference.
        assertEquals("downtown@lakeport-rentals.example.com", new GetLocationDetailsPreference(main).getEmail());
    }

    @Test
    public void reserveTabWarnsOfAnIncompleteProfileNoFixLocationOffNoVehiclesAndRetries() {
        signIn();
        // A blank address leaves the profile incomplete, so the non_approved dialog shows and the
        // flag stays false.
        customer().addProperty("Address", "");
        // No fix means a toast, and the search runs from 0,0.
        start(null, true, null);
        assertEquals(main.getString(R.string.non_approved), dialogMessage());
        assertFalse(MainActivity.isRegistrationCompleted);
        assertEquals("Couldn't get the device location", ShadowToast.getTextOfLatestToast());
        // Searched from 0,0: the nearest location is far away.
        assertTrue(Double.parseDouble(text(main, R.id.ReserveLocationDistance).replace(" KM", "")) > 10_000);

        start(null, false, null);
        // With the GPS provider off, the screen only asks the user to enable location.
        assertEquals("Please enable the location service", ShadowToast.getTextOfLatestToast());

        // A make extra that no vehicle has leaves nothing to list, so the timeout container shows
        // "No Vehicles Found".
        start(new Intent().putExtra("make", "Lada"), true, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.TimeoutContainer).getVisibility());
        assertEquals("No Vehicles Found", text(main, R.id.TimeoutError));

        // A refused customer check shows the server's description.
        signIn().setCustomerID("99");
        start(null, true, null);
        assertEquals("Customer not found", dialogMessage());

        // A refusal shows its description; Retry checks again and searches.
        LoginPreference preference = signIn();
        preference.setLocationID("9");
        start(null, true, null);
        // An unknown location id shows the server's refusal in the timeout container. Restoring id
        // 1 before Retry lets the retry search again.
        assertEquals("Location not found", text(main, R.id.TimeoutError));
        preference.setLocationID("1");
        main.findViewById(R.id.TimeoutRetry).performClick();
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.TimeoutContainer).getVisibility());
        assertEquals(3, reserve.map.getMarkers().size());
    }

    @Test
    public void searchByPickedDatesAndTimesListsWhatIsFreeThenAndChecksTheOrder() throws Exception {
        startDowntown();
        Calendar tomorrow = day(1);
        main.findViewById(R.id.ReserveFilterStartDate).performClick();
        // Picking the start date also copies that date into the end date field.
        pickDate(tomorrow);
        assertEquals(display(tomorrow), text(main, R.id.ReserveFilterEndDate));
        main.findViewById(R.id.ReserveFilterStartTime).performClick();
        pickTime(10, 0);
        // Picking a 10:00 start moves the end time to one hour later.
        assertEquals("11:00", text(main, R.id.ReserveFilterEndTime));
        main.findViewById(R.id.ReserveFilterEndTime).performClick();
        pickTime(13, 0);

        // The Corolla is booked then: only the Escape is free downtown.
        JsonObject booked = new JsonObject();
        booked.addProperty("ReservationId", 1);
        booked.addProperty("VehicleId", 1);
        booked.addProperty("PickUpDateTime", display(tomorrow) + " 09:00");
        booked.addProperty("DropOffDateTime", display(tomorrow) + " 12:00");
        server.reservations.add(booked);
        main.findViewById(R.id.ReserveFilterSearch).performClick();
        settle();
        assertEquals(3, reserve.map.getMarkers().size());
        assertEquals(1, vehicleCards().getChildCount());
        assertEquals("Ford Escape 2021", text(vehicleCards().getChildAt(0), R.id.ReserveVehicleMakeModel));

        // An end before the start: the dialog, and no search (the markers stay).
        main.findViewById(R.id.ReserveFilterEndTime).performClick();
        // An end of 09:00 falls before the 10:00 start. Search shows the dates_checked dialog and
        // runs nothing, so the marker count stays the same.
        pickTime(9, 0);
        main.findViewById(R.id.ReserveFilterSearch).performClick();
        assertEquals(main.getString(R.string.dates_checked), dialogMessage());
        assertEquals(3, reserve.map.getMarkers().size());
    }

    @Test
    public void todayTomorrowAndACalendarDaySearchFromTheLocationsTime() throws Exception {
        startDowntown();
        main.findViewById(R.id.ReserveFilterBrowseByDay).performClick();
        // Browse-by-day reveals the Today, Tomorrow and Calendar choices.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ReserveFilterBrowseByDayTrue).getVisibility());

        main.findViewById(R.id.ReserveFilterTomorrow).performClick();
        settle();
        Date from = shown(main, R.id.ReserveFilterStartDate, R.id.ReserveFilterStartTime);
        // 88,200,000 ms is 24 hours 30 minutes, so the Tomorrow search starts that long after now,
        // within two minutes.
        assertTrue(Math.abs(from.getTime() - System.currentTimeMillis() - 88_200_000L) < 120_000);
        assertEquals(3_600_000, shown(main, R.id.ReserveFilterEndDate, R.id.ReserveFilterEndTime).getTime() - from.getTime());
        assertEquals(3, reserve.map.getMarkers().size());

        main.findViewById(R.id.ReserveFilterToday).performClick();
        settle();
        // Today resets the start to within two minutes of now.
        assertTrue(Math.abs(shown(main, R.id.ReserveFilterStartDate, R.id.ReserveFilterStartTime).getTime() - System.currentTimeMillis()) < 120_000);

        Calendar inThreeDays = day(3);
        main.findViewById(R.id.ReserveFilterCalendar).performClick();
        pickDate(inThreeDays);
        // A calendar day fills both date fields with the same day.
        assertEquals(display(inThreeDays), text(main, R.id.ReserveFilterStartDate));
        assertEquals(display(inThreeDays), text(main, R.id.ReserveFilterEndDate));
    }

    @Test
    public void aPlaceTypedInTheAutocompleteSearchesAroundIt() {
        startDowntown();
        Fragment places = reserve.getChildFragmentManager().findFragmentById(R.id.places_autocomplete_fragment);
        Address airport = new Address(Locale.US);
        airport.setFeatureName("Lakeport Airport terminal");
        airport.setLatitude(47.4502);
        airport.setLongitude(-122.3088);
        // The places fragment's private geocoder is read by reflection. Its shadow then returns
        // this single address for any lookup.
        shadowOf((Geocoder) ReflectionHelpers.getField(places, "geocoder")).setFromLocation(Collections.singletonList(airport));
        EditText input = main.findViewById(R.id.places_autocomplete_search_input);
        input.setText("airport");
        // The search action on the input runs the lookup and a search around the address found.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("Lakeport Airport terminal", reserve.map.getMarkers().get(0).getTitle());
        // The searched place becomes the first marker, added to the three location markers. The
        // nearest location is then at 0.0 km.
        assertEquals(4, reserve.map.getMarkers().size());
        assertEquals("Lakeport Airport", text(main, R.id.ReserveLocationName));
        assertEquals("0.0 KM", text(main, R.id.ReserveLocationDistance));
        assertEquals("Honda Civic 2023", text(vehicleCards().getChildAt(0), R.id.ReserveVehicleMakeModel));
        assertEquals("M", text(vehicleCards().getChildAt(0), R.id.ReserveVehicleGear));
    }

    @Test
    public void pagingToALocationMovesTheMapAndSavesItsDetails() {
        startDowntown();
        // Paging sets the name, moves the camera to that page's location and saves that location's
        // contact details, compared here with the server's second location.
        reserve.reserveLocationsFragment.locationsPager.setCurrentItem(2);
        assertEquals("Lakeport Airport", text(main, R.id.ReserveLocationName));
        assertEquals(47.4502, reserve.map.getCameraPosition().target.latitude, 1e-6);
        GetLocationDetailsPreference details = new GetLocationDetailsPreference(main);
        JsonObject airport = server.locations.get(1).getAsJsonObject();
        assertEquals(airport.get("LocationEmail").getAsString(), details.getEmail());
        assertEquals(airport.get("LocationPhone").getAsString(), details.getLocationPhoneNumber());
    }

    @Test
    public void allVehiclesListsEveryLocationsVehicles() {
        startDowntown();
        // The button starts the all-vehicles screen, which is built from the recorded Intent.
        main.findViewById(R.id.ReserveVehiclesFAB).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        VehiclesActivity vehicles = Robolectric.buildActivity(VehiclesActivity.class, intent).setup().get();
        ViewGroup rows = vehicles.findViewById(R.id.VehiclesRecyclerView);
        // One row per location, each holding a list of its vehicle cards.
        assertEquals(3, rows.getChildCount());
        View row = rows.getChildAt(1);
        assertEquals("Northgate Mall", text(row, R.id.VehiclesLocationName));
        // The second row's distance is measured from the downtown fix.
        assertEquals("11.0 KM", text(row, R.id.VehiclesLocationDistance));
        // getTextSize() returns pixels, so these values assume Robolectric's default screen
        // density.
        assertEquals(12f, ((TextView) row.findViewById(R.id.VehiclesLocationName)).getTextSize(), 0.01);
        assertEquals(10f, ((TextView) row.findViewById(R.id.VehiclesLocationDistance)).getTextSize(), 0.01);
        ViewGroup cards = row.findViewById(R.id.ReserveLocationsRecyclerView);
        assertEquals("Toyota RAV4 2022", text(cards.getChildAt(0), R.id.ReserveVehicleMakeModel));
        cards.getChildAt(0).performClick();
        assertEquals(ReserveConfirmationActivity.class.getName(), shadowOf(vehicles).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterByTypeOrModelReopensMainAndTheSearchSendsIt() {
        startDowntown();
        shadowOf(main).clickMenuItem(R.id.action_filter);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The filter screen receives the reserve fragment's current times. The extra keys must
        // match as written, including "dropOffDAteTime".
        assertEquals(reserve.checkOutDate, intent.getStringExtra("pickupDateTime"));
        assertEquals(reserve.checkInDate, intent.getStringExtra("dropOffDAteTime"));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        settle();
        ViewGroup types = filter.findViewById(R.id.MakeRecyclerView);
        // Three vehicle types sorted by name, with "All" among them.
        assertEquals(3, types.getChildCount());
        // Sorted by name, "All" among them.
        assertEquals("All", text(types.getChildAt(0), R.id.tvCarName));
        assertEquals("SUV", text(types.getChildAt(2), R.id.tvCarName));
        types.getChildAt(2).performClick();
        // Choosing a type starts MainActivity with that filter. start() rebuilds the reserve tab
        // from that Intent.
        start(shadowOf(filter).getNextStartedActivity(), true, fix(47.6081, -122.3352));
        assertEquals(2, reserve.map.getMarkers().size());
        assertEquals("Ford Escape 2021", text(vehicleCards().getChildAt(0), R.id.ReserveVehicleMakeModel));
        assertEquals(1, vehicleCards().getChildCount());

        filter.findViewById(R.id.FilterMakesModels).performClick();
        settle();
        ViewGroup models = filter.findViewById(R.id.ModelRecyclerView);
        // The makes-and-models list has five entries, and choosing the fourth narrows the search
        // to that model.
        assertEquals(5, models.getChildCount());
        assertEquals("Toyota Corolla", text(models.getChildAt(3), R.id.tvCarName));
        models.getChildAt(3).performClick();
        start(shadowOf(filter).getNextStartedActivity(), true, fix(47.6081, -122.3352));
        assertEquals(1, reserve.map.getMarkers().size());
        assertEquals("Toyota Corolla 2022", text(vehicleCards().getChildAt(0), R.id.ReserveVehicleMakeModel));

        // A failing call shows the error; Retry loads again.
        JsonPrimitive broken = new JsonPrimitive(0);
        server.vehicles.add(broken);
        filter.findViewById(R.id.FilterVehicleTypes).performClick();
        settle();
        assertEquals(View.VISIBLE, filter.findViewById(R.id.MakeTimeoutContainer).getVisibility());
        assertTrue(text(filter, R.id.MakeTimeoutError).startsWith(filter.getString(R.string.invalid_response)));
        server.vehicles.remove(broken);
        filter.findViewById(R.id.MakeTimeoutRetry).performClick();
        settle();
        assertEquals(View.GONE, filter.findViewById(R.id.MakeTimeoutContainer).getVisibility());
        assertEquals(3, ((ViewGroup) filter.findViewById(R.id.MakeRecyclerView)).getChildCount());
    }

    private ReserveConfirmationActivity confirm(View card) {
        // Clicking a card starts the confirmation screen. settle() lets its loads finish before
        // the caller reads it.
        card.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ReserveConfirmationActivity confirmation = Robolectric.buildActivity(ReserveConfirmationActivity.class, intent).setup().get();
        settle();
        return confirmation;
    }

    @Test
    public void confirmationShowsTheVehicleRepricesNewDatesAndOpensTheLocation() {
        startDowntown();
        ReserveConfirmationActivity confirmation = confirm(vehicleCards().getChildAt(0));
        assertEquals("Toyota Corolla 2022", text(confirmation, R.id.ReserveConfirmationMakeModelYear));
        assertEquals("Corolla 01", text(confirmation, R.id.ReserveConfirmationVehicleName));
        // The confirmation copies its times from the reserve tab's search fields.
        assertEquals(text(main, R.id.ReserveFilterStartTime), text(confirmation, R.id.ReserveConfirmationStartTime));
        assertEquals(text(main, R.id.ReserveFilterEndDate), text(confirmation, R.id.ReserveConfirmationEndDate));
        assertEquals("$ 9.9", text(confirmation, R.id.ReserveConfirmationCost));
        assertEquals("150.0", text(confirmation, R.id.ReserveConfirmationKmIncluded));
        // For a customer who is not a company, the business or personal toggle stays hidden.
        assertEquals(View.GONE, confirmation.findViewById(R.id.ReserveConfirmationLLToggle).getVisibility());

        // A day longer: the calendar and the new total.
        confirmation.findViewById(R.id.ReserveConfirmationEndDate).performClick();
        pickDate(day(1));
        // Ending a day later raises the quoted total and shows the vehicle's calendar.
        assertEquals("$ 63.8", text(confirmation, R.id.ReserveConfirmationCost));
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.ReserveConfirmationVehicleCalendar).getVisibility());

        confirmation.findViewById(R.id.ReserveConfirmationLocation).performClick();
        LocationDetailsActivity details = Robolectric.buildActivity(LocationDetailsActivity.class,
                shadowOf(confirmation).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lakeport Downtown", text(details, R.id.LocationDetailsLocationName));
        assertEquals("120 Harbour Street, Lakeport", text(details, R.id.LocationDetailsLocationAddress));
        assertEquals("Level 2 of the Harbour Street garage, bays 10 to 16.", text(details, R.id.LocationDetailsNotes));
        // The details screen keeps its map in a private field named "map", read here by
        // reflection.
        GoogleMap map = ReflectionHelpers.getField(details, "map");
        assertEquals(1, map.getMarkers().size());
        details.findViewById(R.id.LocationDetailsGoToMaps).performClick();
        Intent maps = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("http://maps.google.com/maps?q=loc:47.6081,-122.3352 (120%20Harbour%20Street%2C%20Lakeport)", maps.getData().toString());
    }

    @Test
    public void aCompanyCustomerChoosesBusinessOrPersonalRates() {
        // The company flag is set both in the local sign-in preference and on the server's
        // customer record.
        signIn().setIsCompany(true);
        customer().addProperty("IsCompany", true);
        start(null, true, fix(47.6081, -122.3352));
        // A company customer sees the business hourly rate on the card.
        assertEquals("$ 8.8/hour", text(vehicleCards().getChildAt(0), R.id.ReserveVehicleFeePerHour));
        ReserveConfirmationActivity confirmation = confirm(vehicleCards().getChildAt(0));
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.ReserveConfirmationLLToggle).getVisibility());
        assertEquals("$ 8.8", text(confirmation, R.id.ReserveConfirmationCost));
        assertEquals("$ 0.2", text(confirmation, R.id.ReserveConfirmationPriceKM));
        // Switching to Personal reprices both the cost and the price per kilometre.
        confirmation.findViewById(R.id.ReserveConfirmationPersonal).performClick();
        settle();
        assertEquals("$ 9.9", text(confirmation, R.id.ReserveConfirmationCost));
        assertEquals("$ 0.25", text(confirmation, R.id.ReserveConfirmationPriceKM));

        // Known as a company by the server only: the personal rate's price, not the last quote's.
        signIn().setIsCompany(false);
        start(null, true, fix(47.6081, -122.3352));
        confirmation = confirm(vehicleCards().getChildAt(0));
        assertEquals("$ 9.9", text(confirmation, R.id.ReserveConfirmationCost));
        assertEquals("150.0", text(confirmation, R.id.ReserveConfirmationKmIncluded));
        assertEquals("$ 0.25", text(confirmation, R.id.ReserveConfirmationPriceKM));
    }

    @Test
    public void aTypeWithoutAPersonalQuoteShowsNoOtherTypesRateAndStillOpens() {
        server.rates.remove(2); // the SUV's personal rate
        startDowntown();
        // The second card's type has no personal rate, so its fee reads null instead of another
        // type's price. The card still opens its confirmation.
        assertEquals("$ null/hour", text(vehicleCards().getChildAt(1), R.id.ReserveVehicleFeePerHour));
        ReserveConfirmationActivity confirmation = confirm(vehicleCards().getChildAt(1));
        assertEquals("Ford Escape 2021", text(confirmation, R.id.ReserveConfirmationMakeModelYear));
    }

    @Test
    public void bookingChecksTheDatesAndTheProfileThenCreatesTheReservation() {
        startDowntown();
        View card = vehicleCards().getChildAt(0);
        ReserveConfirmationActivity confirmation = confirm(card);
        // The confirmation's start time is "HH:mm" text, split here into hour and minute.
        String[] start = text(confirmation, R.id.ReserveConfirmationStartTime).split(":");
        confirmation.findViewById(R.id.ReserveConfirmationEndTime).performClick();
        // An end equal to the start gives a zero-length booking, which Submit refuses with the
        // dates_checked dialog.
        pickTime(Integer.parseInt(start[0]), Integer.parseInt(start[1]));
        confirmation.findViewById(R.id.ReserveConfirmationSubmit).performClick();
        assertEquals(confirmation.getString(R.string.dates_checked), dialogMessage());

        // No licence: registration asks for it.
        customer().addProperty("LicenseNumber", "");
        confirmation = confirm(card);
        confirmation.findViewById(R.id.ReserveConfirmationSubmit).performClick();
        settle();
        Intent registration = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("License", registration.getStringExtra("Role"));
        assertTrue(confirmation.isFinishing());
        assertEquals(0, server.reservations.size());

        customer().addProperty("LicenseNumber", "D1234567");
        confirmation = confirm(card);
        confirmation.findViewById(R.id.ReserveConfirmationSubmit).performClick();
        settle();
        // The first stored reservation gets number R00001.
        assertEquals("Reservation R00001 Created Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmation.isFinishing());
        JsonObject stored = server.reservations.get(0).getAsJsonObject();
        assertEquals(1, stored.get("VehicleId").getAsInt());
        // The stored total is one hour at the personal rate of 9.9.
        assertEquals(9.9, stored.get("TotalAmount").getAsDouble(), 0.001);

        // Back on the main screen, which shows the new reservation.
        controller.pause().resume();
        settle();
        ViewGroup trips = main.findViewById(R.id.MyTripsUpComingRecyclerView);
        assertEquals("Reservation #R00001", text(trips.getChildAt(0), R.id.MyTripsNumber));
    }

    @Test
    public void theDefaultTimesOpenedAtHalfPastElevenAtNightEndAtHalfPastMidnightTomorrow() {
        // The device's zone is one whose clock now reads 23:30.
        TimeZone zone = TimeZone.getDefault();
        long day = 86_400_000L;
        // Computes the zone offset that makes local time read 23:30 now, in the range 0 up to one
        // day. With the clock at 10:00 UTC, (84,600,000 − 36,000,000 + 86,400,000) % 86,400,000 is
        // 48,600,000, which is 13.5 hours.
        long offset = ((23 * 60 + 30) * 60_000L - System.currentTimeMillis() % day + day) % day;
        // Offsets over half a day lose a whole day to stay within ±12 hours, so 13.5 hours becomes
        // −10.5 hours. In that zone, 10:00 UTC reads 23:30 of the day before.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "ElevenThirty"));
        try {
            signIn();
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("23:30", text(main, R.id.ReserveFilterStartTime));
            assertEquals(display(day(1)), text(main, R.id.ReserveFilterEndDate));
            // The default end, one hour after 23:30, crosses midnight: tomorrow's date at 00:30.
            assertEquals("00:30", text(main, R.id.ReserveFilterEndTime));
            settle();
        } finally {
            // Restores the real default zone, so later tests in the same JVM run in it.
            TimeZone.setDefault(zone);
        }
    }
}
