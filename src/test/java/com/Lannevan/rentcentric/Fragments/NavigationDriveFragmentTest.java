/*
 * Exercises the drive tab and the screens it opens, in Robolectric, against the test server that
 * Jobs exposes as `server`. Each test seeds reservations with book() and, for a trip already under
 * way, a rental with running(). It then opens MainActivity on the drive tab with drive() and
 * clicks through the screens, checking both what is shown and what the server lists recorded.
 * drive() stores mainController, which damages() pauses while the damages screen runs and which a
 * test can later resume to see the reloaded tab. camera() answers the last capture request the way
 * a camera app would.
 */
package com.Lannevan.rentcentric.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.Lannevan.rentcentric.Activities.DamageActivity;
import com.Lannevan.rentcentric.Activities.DamageDetailsActivity;
import com.Lannevan.rentcentric.Activities.DamagesActivity;
import com.Lannevan.rentcentric.Activities.LocationDetailsActivity;
import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Jobs;
import com.Lannevan.rentcentric.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

public class NavigationDriveFragmentTest extends Jobs {

    /**
     * Milliseconds in an hour. at() and display() multiply an hour count by it, so 5 becomes now
     * plus 18,000,000 ms.
     */
    private static final long HOUR = 3_600_000L;
    /**
     * Set only by drive(). damages() pauses it and startTripWithASlotPhoto resumes it, so it must
     * refer to the activity that drive() built.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUpDevice() {
        // Registers Picasso's content provider by hand so the library has a context before any
        // screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The camera permission is granted up front so the photo slots and the wizard find it
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A confirmed reservation of vehicle 1 at location 1 for the seed customer, hours from now. */
    private JsonObject book(long pickUpHours, long dropOffHours) {
        JsonObject r = new JsonObject();
        // The id is one more than the number of stored reservations, so the first booking gets id
        // 1 and number "R00001", because %05d pads to five digits.
        int id = server.reservations.size() + 1;
        r.addProperty("ReservationId", id);
        r.addProperty("ReservationNumber", String.format("R%05d", id));
        r.addProperty("CustomerId", 1);
        r.addProperty("VehicleId", 1);
        r.addProperty("VehicleTypeId", 1);
        r.addProperty("RateId", 1);
        r.addProperty("PickUpLocationId", 1);
        r.addProperty("ReturnLocationId", 2);
        // Times are relative to now. book(5, 48) picks up in five hours and drops off in two days,
        // and a negative pick-up puts it in the past, which is what lets Start Trip appear.
        r.addProperty("PickUpDateTime", at(pickUpHours));
        r.addProperty("DropOffDateTime", at(dropOffHours));
        r.addProperty("IsConfirmed", true);
        r.addProperty("TotalAmount", 100.0);
        // The object that is stored is the one returned. Later edits by a test, such as a new
        // PickUpDateTime or IsCheckedOut, are what the server serves on its next request.
        server.reservations.add(r);
        return r;
    }

    private static String at(long hours) {
        // This is the server's 12-hour format with AM/PM, fixed to the US locale. Now at 14:05
        // with hours -1 gives the time part "01:05 PM".
        return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date(System.currentTimeMillis() + hours * HOUR));
    }

    /** Signs in, opens the app and its drive tab. */
    private MainActivity drive() {
        signIn();
        // setup() takes the activity through create, start and resume. The sign-in above must come
        // first so that MainActivity starts signed in.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // The drive tab is opened with its own button after setup. settle() then lets the tab's
        // first load finish before any assertion.
        main.findViewById(R.id.MainDrive).performClick();
        settle();
        return main;
    }

    /** Plays the camera app: writes a photo where the app asked for it and returns RESULT_OK. */
    private void camera(Activity activity) throws Exception {
        // Takes the most recent for-result start off the shadow's queue, so each call consumes one
        // capture request.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The manifest's FileProvider serves "images" from the app's external Pictures folder.
        assertEquals("images", output.getPathSegments().get(0));
        // The file is named after the URI's last segment inside the external Pictures folder, the
        // folder behind the "images" path.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // A 40 x 30 black JPEG is enough to give the file a non-zero length, which the tests check
        // later.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result carries no data Intent, so the screen has to find the photo at the output URI
        // it chose itself.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** The reservation as started on the server (rental 1). */
    private JsonObject running(JsonObject reservation) {
        JsonObject rental = new JsonObject();
        // The rental id 1 and the number "RA00001" are fixed, so each test can start at most one
        // rental this way.
        rental.addProperty("RentalId", 1);
        rental.addProperty("RANumber", "RA00001");
        rental.add("ReservationId", reservation.get("ReservationId"));
        rental.addProperty("CustomerId", 1);
        rental.addProperty("VehicleId", 1);
        rental.add("PickUpDateTime", reservation.get("PickUpDateTime"));
        server.rentals.add(rental);
        // A reservation marked IsCheckedOut is the running one. The drive tab then offers End Trip
        // and the lock controls instead of Start Trip.
        reservation.addProperty("IsCheckedOut", true);
        return rental;
    }

    private static NavigationDriveFragment fragment(MainActivity main) {
        // Returns whatever fragment fills MainContent. The cast throws if another tab is selected,
        // as it is right after DriveSearch.
        return (NavigationDriveFragment) main.getSupportFragmentManager().findFragmentById(R.id.MainContent);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void driveTabShowsNoReservationOrTheActiveOneWithWhetherItCanStart() {
        MainActivity main = drive();
        // With nothing booked, the empty-state container shows in place of MainContainer.
        assertTrue(shown(main, R.id.DriveNoActiveReservationFoundContainer));
        assertFalse(shown(main, R.id.MainContainer));
        main.findViewById(R.id.DriveSearch).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainContent) instanceof NavigationReserveFragment);
        settle();

        // The reservation is booked after the tab's first load, so it appears only once the
        // MainDrive click reloads the tab.
        JsonObject reservation = book(5, 48);
        main.findViewById(R.id.MainDrive).performClick();
        settle();
        assertTrue(shown(main, R.id.MainContainer));
        assertEquals("Toyota Corolla 2022", text(main, R.id.DriveVehicleMakeModelYear));
        assertEquals("Corolla 01", text(main, R.id.DriveVehicleName));
        assertEquals("LKP 1001", text(main, R.id.DriveLicensePlate));
        // The screen shows the end time in the 24-hour "MMM d, yyyy HH:mm" form, while the server
        // stores it in at()'s 12-hour form.
        assertEquals(display(48), text(main, R.id.DriveEndDate));
        assertEquals("Lakeport Airport", text(main, R.id.DriveDropOffLocation));
        // A one-element array lets the lambda hand the map out, since a lambda can only capture
        // effectively final locals. idle() below runs the callback.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment(main).getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        LatLng pin = map[0].getMarkers().get(0).getPosition();
        // Latitude and longitude are joined into one string, so both must match exactly.
        assertEquals("47.6081,-122.3352", pin.latitude + "," + pin.longitude);
        // Before the pick-up time the server's reason shows instead of Start Trip.
        assertEquals("You can start your rental from " + display(5), text(main, R.id.DriveAbleMessage));
        assertFalse(shown(main, R.id.DriveStartEndTrip));
        assertFalse(shown(main, R.id.DriveLockContainer));

        // Pull to refresh once the pick-up time has come.
        reservation.addProperty("PickUpDateTime", at(-1));
        NavigationDriveFragment drive = fragment(main);
        drive.onRefresh();
        // The spinner is on right after onRefresh() and off after settle(), so it covers the whole
        // request.
        assertTrue(((SwipeRefreshLayout) main.findViewById(R.id.DriveSwipeRefresh)).isRefreshing());
        settle();
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.DriveSwipeRefresh)).isRefreshing());
        assertTrue(shown(main, R.id.DriveStartEndTrip));
        assertEquals("Start Trip", text(main, R.id.DriveStartEndTrip));

        // The server's refusal, then Retry.
        JsonElement customer = server.customers.remove(0);
        drive.onRefresh();
        settle();
        assertTrue(shown(main, R.id.TimeoutContainer));
        assertFalse(shown(main, R.id.MainContainer));
        assertEquals("Customer not found", text(main, R.id.TimeoutError));
        server.customers.add(customer);
        main.findViewById(R.id.TimeoutRetry).performClick();
        settle();
        assertTrue(shown(main, R.id.MainContainer));
        assertFalse(shown(main, R.id.TimeoutContainer));

        // With the server stopped there is no reply, so the error text comes from the app's string
        // resource instead of a server description.
        server.stop();
        drive.onRefresh();
        settle();
        assertEquals(string(R.string.server_connection_error), text(main, R.id.TimeoutError));
    }

    private static String display(long hours) {
        // This is the screen's format, unlike at(). The same hour count describes the same instant
        // in both forms.
        return new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.US).format(new Date(System.currentTimeMillis() + hours * HOUR));
    }

    @Test
    public void lockUnlockAndHonkShowProgressThenResult() {
        // The pick-up was an hour ago and the rental is already running, so the lock and unlock
        // containers are shown.
        running(book(-1, 24));
        MainActivity main = drive();
        NavigationDriveFragment drive = fragment(main);
        assertTrue(shown(main, R.id.DriveLockContainer) && shown(main, R.id.DriveUnlockContainer));

        int[] buttons = {R.id.DriveLock, R.id.DriveUnLock, R.id.DriveHonk};
        // The fragment's progress views are read directly. The three arrays line up by index:
        // button, spinner, toast and the command the server should log.
        View[] progress = {drive.lockProgress, drive.unlockProgress, drive.honkProgress};
        String[] toasts = {"Vehicle locked", "Vehicle Unlocked", "Vehicle is Honking"}, commands = {"Lock", "UnLock", "RemoteStart"};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            // The spinner shows between the click and settle(), then hides once the result
            // arrives.
            assertEquals(View.VISIBLE, progress[i].getVisibility());
            settle();
            assertEquals(View.GONE, progress[i].getVisibility());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // gpsCommands grows in click order, so entry i belongs to button i. The honk button
            // sends RemoteStart.
            JsonObject command = server.gpsCommands.get(i).getAsJsonObject();
            // The command name and vehicle id are joined so one assertion checks both. Vehicle 1
            // comes from book().
            assertEquals(commands[i] + " 1", command.get("Command").getAsString() + " " + command.get("VehicleId").getAsInt());
        }

        // The server's refusal shows its description; no connection, a toast.
        server.vehicles.remove(0);
        main.findViewById(R.id.DriveLock).performClick();
        settle();
        assertEquals("Vehicle not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        server.stop();
        main.findViewById(R.id.DriveUnLock).performClick();
        settle();
        // The spinner is hidden again even when the call fails.
        assertEquals(View.GONE, drive.unlockProgress.getVisibility());
        assertEquals(string(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
    }

    /** Plays the date and then the time picker that Extend Trip opens. */
    private void extendTo(MainActivity main, Calendar end, JsonObject reservation) {
        main.findViewById(R.id.DriveExtendTrip).performClick();
        // The date picker is the newest dialog. After its OK and idle(), the time picker it opens
        // becomes the newest.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(shown(main, R.id.DriveExtendTripProgressBar));
        // The new end is checked on screen in the 24-hour format and in the stored reservation in
        // the 12-hour format, so both must name the same minute.
        assertEquals(new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.US).format(end.getTime()), text(main, R.id.DriveEndDate));
        assertEquals(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(end.getTime()), reservation.get("DropOffDateTime").getAsString());
    }

    @Test
    public void extendTripUpdatesTheReservationOrTheRunningRental() {
        JsonObject reservation = book(2, 48);
        MainActivity main = drive();
        // The new end is three days ahead at 15:30, after the 48-hour drop-off that book() set.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 3);
        end.set(Calendar.HOUR_OF_DAY, 15);
        end.set(Calendar.MINUTE, 30);
        extendTo(main, end, reservation);
        // Before pick-up, extending changes the reservation, and the toast starts "Reservation
        // updated".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reservation updated"));

        reservation.addProperty("PickUpDateTime", at(-1));
        // Once the reservation is running, the same picker extends the rental instead, and the
        // toast starts "Your trip now ends".
        running(reservation);
        fragment(main).onRefresh();
        settle();
        end.add(Calendar.DAY_OF_MONTH, 1);
        // Hour 9 and minute 5 check zero padding in both the HH and hh formats.
        end.set(Calendar.HOUR_OF_DAY, 9);
        end.set(Calendar.MINUTE, 5);
        extendTo(main, end, reservation);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your trip now ends"));
    }

    @Test
    public void pickUpLocationDetails() {
        book(5, 48);
        MainActivity main = drive();
        main.findViewById(R.id.DriveLocationDetails).performClick();
        // Robolectric only records started activities, so the details screen is built from the
        // recorded Intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        LocationDetailsActivity details = Robolectric.buildActivity(LocationDetailsActivity.class, intent).setup().get();
        // Lets the details screen's pending work, such as the map load, run before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lakeport Downtown", text(details, R.id.LocationDetailsLocationName));
        assertEquals("120 Harbour Street, Lakeport", text(details, R.id.LocationDetailsLocationAddress));
        assertEquals("Level 2 of the Harbour Street garage, bays 10 to 16.", text(details, R.id.LocationDetailsNotes));
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) details.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        LatLng pin = map[0].getMarkers().get(0).getPosition();
        assertEquals("47.6081,-122.3352", pin.latitude + "," + pin.longitude);
        details.findViewById(R.id.LocationDetailsGoToMaps).performClick();
        Intent maps = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The query holds "loc:" with the coordinates and then the address in brackets, with
        // spaces percent-encoded as %20 and the comma as %2C.
        assertEquals("http://maps.google.com/maps?q=loc:47.6081,-122.3352 (120%20Harbour%20Street%2C%20Lakeport)", maps.getData().toString());
        details.findViewById(R.id.Back).performClick();
        assertTrue(details.isFinishing());
    }

    /** From the drive tab's damages icon to the details screen of the given help entry. */
    private DamageDetailsActivity help(MainActivity main, int entry) {
        main.findViewById(R.id.DriveDamages).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        DamageActivity help = Robolectric.buildActivity(DamageActivity.class, intent).setup().get();
        // Choosing an entry finishes the help screen and starts the details screen, which is built
        // from that recorded Intent.
        help.findViewById(entry).performClick();
        assertTrue(help.isFinishing());
        return Robolectric.buildActivity(DamageDetailsActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
    }

    @Test
    public void damageReportDuringTheRentalIsSavedAndCloses() throws Exception {
        JsonObject reservation = book(-1, 24);
        running(reservation);
        MainActivity main = drive();
        DamageDetailsActivity details = help(main, R.id.HelpDamages);
        assertEquals("Damage", text(details, R.id.Header));
        EditText text = details.findViewById(R.id.DamagesDetails);
        details.findViewById(R.id.DamagesSubmit).performClick();
        // Submitting with empty details puts an error on the field and sends nothing.
        assertEquals(string(R.string.set_details), text.getError().toString());
        text.setText("Scratch on the rear door");
        details.findViewById(R.id.DamagesSubmit).performClick();
        // With text but no photo, the screen only toasts, and the server's damage list stays
        // empty.
        assertEquals(string(R.string.set_attach_img), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.reportedDamages.size());

        details.findViewById(R.id.DamagesDetailsImage).performClick();
        camera(details);
        details.findViewById(R.id.DamagesSubmit).performClick();
        settle();
        JsonObject damage = server.reportedDamages.get(0).getAsJsonObject();
        assertEquals("Scratch on the rear door", damage.get("Details").getAsString());
        // AgreementID carries the running rental's id, 1 here. The next test sees "0" when no
        // rental exists.
        assertEquals("1", damage.get("AgreementID").getAsString());
        assertEquals("1", damage.get("CustomerID").getAsString());
        assertEquals(reservation.get("ReservationId").getAsString(), damage.get("ReservationID").getAsString());
        assertEquals("1", damage.get("VehicleID").getAsString());
        // Documents is an array of arrays. The first element of the first entry is the photo as
        // Base64, and a non-empty decode shows the written JPEG was read.
        String image = damage.getAsJsonArray("Documents").get(0).getAsJsonArray().get(0).getAsString();
        assertTrue(Base64.decode(image, Base64.DEFAULT).length > 0);
        assertTrue(details.isFinishing());

        // Back returns to help.
        DamageDetailsActivity other = help(main, R.id.HelpAccident);
        other.findViewById(R.id.Back).performClick();
        // Back starts the help screen again and finishes the details screen.
        assertEquals(DamageActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    @Test
    public void damageReportBeforeTheRentalOffersToCancelTheReservation() throws Exception {
        JsonObject reservation = book(3, 24);
        MainActivity main = drive();
        DamageDetailsActivity details = help(main, R.id.HelpDirty);
        assertEquals("Dirty", text(details, R.id.Header));
        ((EditText) details.findViewById(R.id.DamagesDetails)).setText("Seats are dirty");
        details.findViewById(R.id.DamagesDetailsImage).performClick();
        camera(details);
        details.findViewById(R.id.DamagesSubmit).performClick();
        settle();
        // No rental exists yet, so the agreement id sent is "0".
        assertEquals("0", server.reportedDamages.get(0).getAsJsonObject().get("AgreementID").getAsString());
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        // The popup's button cancels the reservation on the server, which sets IsCancelled on the
        // stored object.
        popup.findViewById(R.id.btnDismissDialog).performClick();
        settle();
        assertTrue(reservation.get("IsCancelled").getAsBoolean());
        // Moves the main looper's clock forward two seconds, after which the details screen has
        // started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps Start Trip or End Trip and opens the damages screen it starts, leaving the app. */
    private DamagesActivity damages(MainActivity main, String button, String role) {
        assertEquals(button, text(main, R.id.DriveStartEndTrip));
        main.findViewById(R.id.DriveStartEndTrip).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The Role extra tells the damages screen which flow it serves: StartRental or EndRental.
        assertEquals(role, intent.getStringExtra("Role"));
        // MainActivity is paused while the damages screen runs, as it would be on leaving it, so a
        // later resume() reloads the tab.
        mainController.pause();
        return Robolectric.buildActivity(DamagesActivity.class, intent).setup().get();
    }

    @Test
    public void startTripWithASlotPhoto() throws Exception {
        JsonObject reservation = book(-1, 24);
        MainActivity main = drive();
        DamagesActivity damages = damages(main, "Start Trip", "StartRental");
        // The clean-car checkbox stays hidden when starting a trip and shows only when ending one.
        assertFalse(shown(damages, R.id.Damages_CB_CarIsClean));
        // The IMG3 slot fills the "Front" key in hmDamageImages with a local file path.
        damages.findViewById(R.id.Damages_IV_IMG3).performClick();
        camera(damages);
        String front = damages.hmDamageImages.get("Front");
        assertTrue(new File(front).length() > 0);

        // AWS can't be reached: the upload fails and the photo keeps its local path.
        damages.findViewById(R.id.DamagesSubmit).performClick();
        // The submission finishes off the current step, so waitFor() polls until the server has a
        // rental.
        waitFor(() -> server.rentals.size() > 0);
        JsonObject rental = server.rentals.get(0).getAsJsonObject();
        // The rental records the image under the same key and with the local path unchanged.
        assertEquals(front, rental.getAsJsonObject("DamageImages").get("Front").getAsString());
        assertTrue(reservation.get("IsCheckedOut").getAsBoolean());
        assertTrue(damages.isFinishing());
        assertEquals("Rental Started Successfully", ShadowToast.getTextOfLatestToast());

        mainController.resume();
        settle();
        // After resume and reload the same button reads End Trip.
        assertEquals("End Trip", text(main, R.id.DriveStartEndTrip));
        assertTrue(shown(main, R.id.DriveLockContainer) && shown(main, R.id.DriveUnlockContainer));
    }

    @Test
    public void startTripWithTheWizardAndViewAPhoto() {
        book(-1, 24);
        DamagesActivity damages = damages(drive(), "Start Trip", "StartRental");
        damages.findViewById(R.id.Damages_TV_Wizard).performClick();
        assertFalse(shown(damages, R.id.DamagesSubmit));
        // The wizard walks seven frames and starts at frame one, Front.
        assertEquals("Front\n(1/7)", text(damages, R.id.DamagesWizard_TV_CarFrameTitle));
        // The device creates the preview surface; the camera is Robolectric's.
        SurfaceView surface = damages.findViewById(R.id.DamagesWizard_SV_Camera);
        // Robolectric never creates a surface, so every callback registered on the fake holder is
        // told it was created, which lets the wizard open its camera.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Seven captures fill every slot. Submit appears only once they are all filled.
        for (int i = 0; i < 7; i++) {
            damages.findViewById(R.id.DamagesWizard_BTN_Capture).performClick();
        }
        assertTrue(shown(damages, R.id.DamagesSubmit));
        assertEquals(7, damages.hmDamageImages.size());
        for (String path : damages.hmDamageImages.values()) assertTrue(new File(path).length() > 0);

        // A slot that holds a photo opens it.
        damages.findViewById(R.id.Damages_IV_IMG1).performClick();
        Intent view = shadowOf(damages).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // IMG1 is the DriverFront slot. Once it has a photo, clicking it starts a viewer whose
        // data ends with that photo's file name.
        assertEquals(new File(damages.hmDamageImages.get("DriverFront")).getName(), view.getData().getLastPathSegment());
        assertEquals("image/*", view.getType());

        damages.findViewById(R.id.DamagesSubmit).performClick();
        waitFor(() -> server.rentals.size() > 0);
        assertEquals(7, server.rentals.get(0).getAsJsonObject().getAsJsonObject("DamageImages").size());
        assertTrue(damages.isFinishing());
    }

    @Test
    public void endTripEndsTheRentalAndListsItAmongCompletedTrips() {
        // The pick-up was three hours ago and the rental is running, so the button reads End Trip.
        JsonObject rental = running(book(-3, 24));
        DamagesActivity damages = damages(drive(), "End Trip", "EndRental");
        assertTrue(shown(damages, R.id.Damages_CB_CarIsClean));
        ((CheckBox) damages.findViewById(R.id.Damages_CB_CarIsClean)).setChecked(true);
        damages.findViewById(R.id.DamagesSubmit).performClick();
        // ReturnDateTime appears on the stored rental only once the end request has been handled.
        waitFor(() -> rental.has("ReturnDateTime"));
        assertTrue(rental.get("IsCarClean").getAsBoolean());
        assertTrue(damages.isFinishing());
        Intent back = shadowOf(damages).getNextStartedActivity();
        // After ending, the damages screen starts MainActivity, which is built from that Intent to
        // check the trip history.
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        MainActivity after = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        after.findViewById(R.id.MainMyTripsCompleted).performClick();
        settle();
        // The completed trip is listed under its RA number from running().
        assertEquals("Trip #RA00001", text(after, R.id.MyTripsNumber));
    }

    /** Another app holds the camera, so opening it fails. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void theWizardWithABusyCameraSaysSoAndCaptureAndLeavingDoNothing() {
        book(-1, 24);
        DamagesActivity damages = damages(drive(), "Start Trip", "StartRental");
        damages.findViewById(R.id.Damages_TV_Wizard).performClick();
        SurfaceView surface = damages.findViewById(R.id.DamagesWizard_SV_Camera);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // The failure is reported with the cant_open_the_camera toast.
        assertEquals(string(R.string.cant_open_the_camera), ShadowToast.getTextOfLatestToast());
        damages.findViewById(R.id.DamagesWizard_BTN_Capture).performClick();
        // Capturing without a camera leaves the button enabled and records nothing.
        assertTrue(damages.findViewById(R.id.DamagesWizard_BTN_Capture).isEnabled());
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder());
        }
        // Destroying the surface after the failed open leaves no images behind.
        assertTrue(damages.hmDamageImages.isEmpty());
    }
}
