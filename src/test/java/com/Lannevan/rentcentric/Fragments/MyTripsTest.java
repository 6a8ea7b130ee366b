/*
 * These tests check the trip screens by running MainActivity under Robolectric and comparing what
 * the upcoming and completed tabs, the details screen and the edit screen show against the
 * server's stored reservations and rentals. Trips are set up first: signIn() runs, then post()
 * calls the API directly with the bearer token. The app is built only after that, because each tab
 * loads its list when it opens. day() formats the same moment in the pattern the API takes and in
 * the pattern the screens print, so expected text can be compared exactly. mainOn() opens a tab,
 * and open() turns the intent fired by a click into a running MyTripsDetailsActivity.
 */
package com.Lannevan.rentcentric.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.EditReservationActivity;
import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Activities.MyTripsDetailsActivity;
import com.Lannevan.rentcentric.Jobs;
import com.Lannevan.rentcentric.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static java.nio.charset.StandardCharsets.UTF_8;

public class MyTripsTest extends Jobs {

    /** The reserve tab, shown first, loads vehicle pictures. */
    @Before
    public void startPicasso() {
        // Picasso.get() relies on the context this provider captures, so it is registered before
        // every test; the first tab loads images as soon as MainActivity is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** A route of the stand-in, called as the signed-in customer (to set up trips). */
    private JsonObject post(String route, String json) throws Exception {
        // The URL is server.baseUrl, then "api/", then the route. For example, route
        // Reservation/CreateReservation becomes baseUrl plus api/Reservation/CreateReservation.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl + "api/" + route).openConnection();
        // Enabling output makes HttpURLConnection send a POST instead of its default GET.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // This is the same token value that the account test later expects in
        // RetrofitFactory.token after a real sign-in.
        c.setRequestProperty("Authorization", "Bearer test-token");
        // Try-with-resources closes the body stream before the response is read, which completes
        // the request.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(UTF_8));
        }
        // getInputStream throws for an HTTP error status, so a rejected set-up call fails the test
        // here rather than returning JSON.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject();
    }

    /** Today plus days at the hour, as "MM/dd/yyyy hh:mm a" or another format. */
    private static String day(int days, int hour, String format) {
        // Seconds and milliseconds are kept from now, but none of the patterns used print them.
        Calendar c = Calendar.getInstance();
        // add() rolls over month and year ends, so day 1 near the end of a month still gives the
        // next calendar day.
        c.add(Calendar.DAY_OF_MONTH, days);
        // The hour is on the 24-hour clock. With hour 10, "hh:mm a" prints 10:00 AM and "HH:mm"
        // prints 10:00; hour 14 would give 02:00 PM and 14:00.
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        // Locale.US keeps month names and AM/PM in English whatever the default locale, so the
        // strings match what the app shows.
        return new SimpleDateFormat(format, Locale.US).format(c.getTime());
    }

    private void book(String pickUp, String dropOff) throws Exception {
        // Every booking uses vehicle, rate and pick-up location 1. The assert on State makes a
        // refused booking fail right away instead of showing up later as a short list.
        assertTrue(post("Reservation/CreateReservation", "{VehicleId:1,RateId:1,PickUpLocationId:1,PickUpDateTime:'" + pickUp
                + "',DropOffDateTime:'" + dropOff + "'}").get("State").getAsBoolean());
    }

    private static String text(View parent, int id) {
        // Throws if the id is missing under parent or the view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private MainActivity mainOn(int tab) {
        // setup() takes the activity through create, start and resume. settle() then lets the
        // first tab finish loading before another tab is chosen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(tab).performClick();
        settle();
        return main;
    }

    private MyTripsDetailsActivity open(MainActivity main, View button) {
        button.performClick();
        // getNextStartedActivity removes the intent from the queue, so each click's intent can be
        // read only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The details screen is built from the very intent the click sent, so it gets whatever
        // extras the card put in.
        return Robolectric.buildActivity(MyTripsDetailsActivity.class, next).setup().get();
    }

    @Test
    public void upcomingTripsListConfirmedReservationsAndACardOpensItsDetails() throws Exception {
        signIn();
        // Bookings get ids in order, so these two become reservations 1 and 2.
        book(day(1, 10, "MM/dd/yyyy hh:mm a"), day(2, 10, "MM/dd/yyyy hh:mm a"));
        book(day(5, 10, "MM/dd/yyyy hh:mm a"), day(6, 10, "MM/dd/yyyy hh:mm a"));
        // Cancelling reservation 2 leaves only reservation 1 to be listed as upcoming.
        post("Reservation/CancelReservation", "{ReservationID:2}");

        MainActivity main = mainOn(R.id.MainMyTripsUpcoming);
        ViewGroup list = list(main, R.id.MyTripsUpComingRecyclerView);
        assertEquals(1, list.getChildCount());
        View card = list.getChildAt(0);
        // Reservation id 1 is shown as R00001.
        assertEquals("Reservation #R00001", text(card, R.id.MyTripsNumber));
        assertEquals("Toyota Corolla", text(card, R.id.MyTripsMakeModelYear));
        assertEquals("Lakeport Downtown", text(card, R.id.MyTripsPickUpLocation));
        // The list shows times in "MMM d, yyyy HH:mm", so the booked day and hour are formatted
        // again in that pattern.
        assertEquals(day(1, 10, "MMM d, yyyy HH:mm"), text(card, R.id.MyTripsPickUpDateTime));
        assertEquals(day(2, 10, "MMM d, yyyy HH:mm"), text(card, R.id.MyTripsDropOffDateTime));
        // One day at this rate costs USD 53.9; the edit test relies on the same figure.
        assertEquals("USD 53.9", text(card, R.id.MyTripsCost));

        MyTripsDetailsActivity details = open(main, card);
        View screen = details.findViewById(android.R.id.content);
        assertEquals("Reservation #R00001", text(screen, R.id.MyTripsDetailsNumber));
        assertEquals(day(1, 10, "MMM d, yyyy HH:mm"), text(screen, R.id.MyTripsDetailsPickUpDateTime));
        assertEquals("USD 53.9", text(screen, R.id.MyTripsDetailsCost));
        // Only upcoming reservations offer Edit; the completed-trip test expects it GONE.
        assertEquals(View.VISIBLE, details.findViewById(R.id.MyTripsDetailsEdit).getVisibility());
    }

    @Test
    public void completedTripsListReturnedRentalsAndTheButtonOpensItsDetails() throws Exception {
        signIn();
        // The pick-up is one minute in the past, formatted with the same pattern day() uses for
        // the API.
        String pickUp = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date(System.currentTimeMillis() - 60_000));
        book(pickUp, day(1, 10, "MM/dd/yyyy hh:mm a"));
        // Starting rental on reservation 1 and then ending rental 1 turns the booking into a
        // completed trip.
        post("Rental/StartRental", "{ReservationId:1}");
        post("Rental/EndRental", "{RentalId:1,IsCarClean:true}");

        MainActivity main = mainOn(R.id.MainMyTripsCompleted);
        ViewGroup list = list(main, R.id.MyTripsCompletedRecyclerView);
        assertEquals(1, list.getChildCount());
        View card = list.getChildAt(0);
        assertEquals("Trip #RA00001", text(card, R.id.MyTripsNumber));
        // The return time is set by the server when the rental ends, so it is read back instead of
        // predicted.
        String returned = server.rentals.get(0).getAsJsonObject().get("ReturnDateTime").getAsString();
        // The stored 12-hour value is reparsed and printed in the screen's 24-hour pattern.
        String shown = new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.US).format(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).parse(returned));
        assertEquals(shown, text(card, R.id.MyTripsDropOffDateTime));

        // Completed cards open their details through the btnViewDetails button, not through a tap
        // on the card.
        MyTripsDetailsActivity details = open(main, card.findViewById(R.id.btnViewDetails));
        assertEquals("Trip #RA00001", ((TextView) details.findViewById(R.id.MyTripsDetailsNumber)).getText().toString());
        assertEquals(shown, ((TextView) details.findViewById(R.id.MyTripsDetailsDropOffDateTime)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.MyTripsDetailsEdit).getVisibility());
    }

    /** The person picks a date in the open date picker and presses OK. */
    private void pickDate(int days) {
        // The cast holds only if the date picker is the most recent alert dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH is zero-based, the same as the month argument of updateDate, so no
        // adjustment is needed.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button delivers the chosen date to the screen's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void editingAReservationRepricesItChecksTheDatesAndUpdatesIt() throws Exception {
        signIn();
        book(day(1, 10, "MM/dd/yyyy hh:mm a"), day(2, 10, "MM/dd/yyyy hh:mm a"));
        // The controller is kept so the list can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle();
        main.findViewById(R.id.MainMyTripsUpcoming).performClick();
        settle();
        MyTripsDetailsActivity details = open(main, list(main, R.id.MyTripsUpComingRecyclerView).getChildAt(0));
        details.findViewById(R.id.MyTripsDetailsEdit).performClick();
        EditReservationActivity edit = Robolectric.buildActivity(EditReservationActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        View screen = edit.findViewById(android.R.id.content);
        assertEquals(day(1, 10, "MMM d, yyyy"), text(screen, R.id.EditReservationStartDate));
        // The start time prints on the 24-hour clock, so booked hour 10 shows as 10:00.
        assertEquals("10:00", text(screen, R.id.EditReservationStartTime));
        assertEquals(day(2, 10, "MMM d, yyyy"), text(screen, R.id.EditReservationEndDate));
        assertEquals("USD 53.9", text(screen, R.id.EditReservationCost));

        // An end on the start day and hour: the end must come after the start; nothing is sent.
        edit.findViewById(R.id.EditReservationEndDate).performClick();
        // Day 1 puts the end on the start's day, and the end time stays at 10:00, so the end
        // equals the start.
        pickDate(1);
        edit.findViewById(R.id.EditReservationUpdateReservation).performClick();
        assertEquals(edit.getString(R.string.dates_checked), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The stored drop-off is still the original day 2, which proves the rejected edit sent
        // nothing.
        assertEquals(day(2, 10, "MM/dd/yyyy hh:mm a"), server.reservations.get(0).getAsJsonObject().get("DropOffDateTime").getAsString());

        // Three days: GetVehicleCalendar gives the new cost, Update sends it and the screen closes.
        edit.findViewById(R.id.EditReservationEndDate).performClick();
        // The trip now runs from day 1 to day 4, which is three days: 3 × 53.9 = 161.7.
        pickDate(4);
        // The edit screen prints the repriced amount with a "$ " prefix, while the loaded cost
        // used "USD ".
        assertEquals("$ 161.7", text(screen, R.id.EditReservationCost));
        edit.findViewById(R.id.EditReservationUpdateReservation).performClick();
        settle();
        assertTrue(edit.isFinishing());
        JsonObject stored = server.reservations.get(0).getAsJsonObject();
        assertEquals(day(4, 10, "MM/dd/yyyy hh:mm a"), stored.get("DropOffDateTime").getAsString());
        assertEquals(161.7, stored.get("TotalAmount").getAsDouble(), 0.001);

        // Back on the list, which reloads on resume.
        controller.pause().resume();
        settle();
        View card = list(main, R.id.MyTripsUpComingRecyclerView).getChildAt(0);
        assertEquals(day(4, 10, "MMM d, yyyy HH:mm"), text(card, R.id.MyTripsDropOffDateTime));
        assertEquals("USD 161.7", text(card, R.id.MyTripsCost));
    }

    @Test
    public void cancellingAReservationReturnsToMainWithoutIt() throws Exception {
        signIn();
        book(day(1, 10, "MM/dd/yyyy hh:mm a"), day(2, 10, "MM/dd/yyyy hh:mm a"));
        MainActivity main = mainOn(R.id.MainMyTripsUpcoming);
        MyTripsDetailsActivity details = open(main, list(main, R.id.MyTripsUpComingRecyclerView).getChildAt(0));
        // Cancel sends the request, and the toast and stored IsCancelled flag show that it
        // succeeded.
        details.findViewById(R.id.MyTripsDetailsCancel).performClick();
        settle();
        assertEquals("Reservation Cancelled Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(server.reservations.get(0).getAsJsonObject().get("IsCancelled").getAsBoolean());
        // The main looper is advanced two seconds so the delayed finish and return to MainActivity
        // can run.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(details.isFinishing());
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // A new MainActivity is built from the returned intent to check that the upcoming list is
        // now empty.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        again.findViewById(R.id.MainMyTripsUpcoming).performClick();
        settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.MyTripsNoUpComingFoundContainer).getVisibility());
        assertEquals(0, list(again, R.id.MyTripsUpComingRecyclerView).getChildCount());
    }

    /** Per tab: none, a server refusal then Retry, pull to refresh, no connection; search leads to Reserve. */
    @Test
    public void bothTabsShowEmptyErrorRetryAndRefresh() throws Exception {
        signIn();
        // Each row lists a tab's button, its empty-state container, its search button and its
        // list.
        int[][] tabs = {
                {R.id.MainMyTripsUpcoming, R.id.MyTripsNoUpComingFoundContainer, R.id.MyTripsUpComingSearch, R.id.MyTripsUpComingRecyclerView},
                {R.id.MainMyTripsCompleted, R.id.MyTripsNoCompletedFoundContainer, R.id.MyTripsCompletedSearch, R.id.MyTripsCompletedRecyclerView}};
        for (int[] tab : tabs) {
            MainActivity main = mainOn(tab[0]);
            assertEquals(View.VISIBLE, main.findViewById(tab[1]).getVisibility());
            main.findViewById(tab[2]).performClick();
            // Search from an empty tab puts NavigationReserveFragment into R.id.MainContent.
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainContent) instanceof NavigationReserveFragment);
        }

        // With the customer record removed, the load fails with the server's message "Customer not
        // found"; the record is kept so it can be restored.
        JsonObject customer = server.customers.remove(0).getAsJsonObject();
        MainActivity main = mainOn(R.id.MainMyTripsUpcoming);
        assertEquals(View.VISIBLE, main.findViewById(R.id.TimeoutContainer).getVisibility());
        assertEquals("Customer not found", ((TextView) main.findViewById(R.id.TimeoutError)).getText().toString());
        server.customers.add(customer);
        // A booking is made before Retry, so a successful reload shows exactly one card.
        book(day(1, 10, "MM/dd/yyyy hh:mm a"), day(2, 10, "MM/dd/yyyy hh:mm a"));
        main.findViewById(R.id.TimeoutRetry).performClick();
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.TimeoutContainer).getVisibility());
        assertEquals(1, list(main, R.id.MyTripsUpComingRecyclerView).getChildCount());

        book(day(3, 10, "MM/dd/yyyy hh:mm a"), day(4, 10, "MM/dd/yyyy hh:mm a"));
        ((NavigationMyTripsUpcomingFragment) main.getSupportFragmentManager().findFragmentById(R.id.MainContent)).onRefresh();
        settle();
        assertEquals(2, list(main, R.id.MyTripsUpComingRecyclerView).getChildCount());

        MainActivity completed = mainOn(R.id.MainMyTripsCompleted);
        // Once the server is stopped, the refresh cannot connect, and the tab shows
        // server_connection_error instead of a server message.
        server.stop();
        ((NavigationMyTripsCompletedFragment) completed.getSupportFragmentManager().findFragmentById(R.id.MainContent)).onRefresh();
        settle();
        assertEquals(View.VISIBLE, completed.findViewById(R.id.TimeoutContainer).getVisibility());
        assertEquals(completed.getString(R.string.server_connection_error), ((TextView) completed.findViewById(R.id.TimeoutError)).getText().toString());
    }

    /** Tabs left before their calls fail: each failure finds its tab gone, the last tab shows it. */
    @Test
    public void callsFailingAfterTheirTabIsLeftLeaveTheAppRunning() {
        signIn();
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There is no settle() between clicks, so each tab's request is still pending when the
        // next tab replaces it; the sequence ends back on the upcoming tab.
        for (int tab : new int[]{R.id.MainMyTripsUpcoming, R.id.MainMyTripsCompleted, R.id.MainDrive, R.id.MainAccount, R.id.MainMyTripsUpcoming}) {
            main.findViewById(tab).performClick();
        }
        // All pending failures complete here. The test passes only if the stale callbacks do not
        // crash and the last tab shows the connection error.
        settle();
        assertEquals(main.getString(R.string.server_connection_error), ((TextView) main.findViewById(R.id.TimeoutError)).getText().toString());
    }

    private static ViewGroup list(Activity activity, int id) {
        // The generic findViewById infers ViewGroup, and throws if the id is not a ViewGroup.
        return activity.findViewById(id);
    }
}
