/*
 * Robolectric tests for the full-registration steps (address, ID, licence, credit card) and the
 * account tab's e-mail edit, driven through views. Most tests sign in, remove one field from the
 * server's customer so the account tab routes to the matching step, fill that step, and check both
 * what reached the customer record and that no progress dialog is left showing. Photos are made by
 * catching the camera intent, writing a small JPEG to the file it names and answering RESULT_OK.
 * Other tests open a step before its list of countries or pay methods has arrived, or make that
 * call fail, to check what a submit does then.
 */
package com.Lannevan.rentcentric.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import com.Lannevan.rentcentric.Fragments.FullRegistrationAdditionFragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep2Fragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep3Fragment;
import com.Lannevan.rentcentric.Jobs;
import com.Lannevan.rentcentric.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class RegistrationActivityTest extends Jobs {

    @Before
    public void device() {
        // Picasso.get() takes its context from PicassoProvider, so the provider is registered here
        // for the photo display to work under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Granting CAMERA lets the capture tests reach the camera intent without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The signed-in customer opens the account tab, which sends them to the missing step. */
    private RegistrationActivity fromAccountTab(String role) {
        signIn();
        // Built with no intent, so MainActivity opens as it would for the signed-in customer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.MainAccount).performClick();
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The Role extra names the step the account tab chose, for example "Address" after a test
        // removed the customer's Address.
        assertEquals(role, next.getStringExtra("Role"));
        assertTrue(main.isFinishing());
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
        // settle lets the step's own requests, such as the country list, finish before the test
        // fills the form.
        settle();
        return registration;
    }

    /**
     * The fragment currently in the registration container, used to tell which step is showing.
     */
    private Object step(RegistrationActivity registration) {
        return registration.getSupportFragmentManager().findFragmentById(R.id.RegistrationContent);
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the field has no error, so an absent error compares equal instead of
     * throwing.
     */
    private String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Each click is followed by settle, unlike the bare performClick calls the waiting tests use
     * to act before replies arrive.
     */
    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** The person picks a date in the picker the icon opened. */
    private void pickDate(Activity screen, int picker, int year, int month, int day) {
        click(screen, picker);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in Calendar, so 1990, 3, 12 picks April and shows as "Apr 12,
        // 1990".
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The camera app writes a photo to the file the fragment gave it and answers OK. */
    private File takePhoto(Activity screen, int image) throws IOException {
        click(screen, image);
        // getNextStartedActivityForResult takes the capture request off the queue, giving the
        // exact intent the fragment sent.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is rebuilt from the output Uri's last path segment inside the app's external
        // Pictures directory, where the test writes the photo.
        File photo = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 bitmap saved as JPEG is enough for decodeFile and compress to succeed, so the
            // fragment gets real image bytes to encode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the same intent with RESULT_OK and no data, as a camera does after writing to
        // EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        settle();
        return photo;
    }

    /** The photo check's message, then the form's. */
    private void assertToast(String photos) {
        // showedToast searches every toast since the last reset, while the latest must be the
        // form's message, so the photo message came before it.
        assertTrue(ShadowToast.showedToast(photos));
        assertEquals("Please Fill All Data", ShadowToast.getTextOfLatestToast());
        // Reset so the next check sees only the toasts from the next submit.
        ShadowToast.reset();
    }

    /**
     * Fails if any ProgressDialog that was shown is still showing, whether the call succeeded, was
     * refused or failed to connect.
     */
    private void assertNoProgressOpen() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    private void fillAddress(RegistrationActivity registration) {
        type(registration, R.id.FullRegistrationFirstName, "Ada");
        type(registration, R.id.FullRegistrationLastName, "Stone");
        pickDate(registration, R.id.FullRegistrationDateOfBirthPicker, 1990, 3, 12);
        type(registration, R.id.FullRegistrationPhone, "+49 30 1234");
        type(registration, R.id.FullRegistrationAddress, "Hauptstr. 5");
        type(registration, R.id.FullRegistrationCity, "Berlin");
        ((Spinner) registration.findViewById(R.id.FullRegistrationCountry)).setSelection(1);
    }

    private int nextYear() {
        // Expiry dates use next year so they always lie in the future, whatever day the tests run.
        return Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    @Test
    public void addressStepSavesThePersonalDataAndGoesOnToTheId() {
        customer().remove("Address");
        RegistrationActivity registration = fromAccountTab("Address");
        // One spinner entry per country the server lists, which shows the list arrived before
        // filling.
        assertEquals(server.countries.size(), ((Spinner) registration.findViewById(R.id.FullRegistrationCountry)).getCount());
        fillAddress(registration);
        // The field shows a medium date, while the saved DateOfBirth below is month first,
        // "04/12/1990".
        assertEquals("Apr 12, 1990", ((EditText) registration.findViewById(R.id.FullRegistrationDateOfBirth)).getText().toString());
        click(registration, R.id.FullRegistrationSubmit);

        assertEquals("Hauptstr. 5", customer().get("Address").getAsString());
        assertEquals("Berlin", customer().get("City").getAsString());
        assertEquals("DE", customer().get("CountryCode").getAsString());
        assertEquals("04/12/1990", customer().get("DateOfBirth").getAsString());
        assertEquals("Ada", customer().get("FirstName").getAsString());
        // Saving moves the activity on to the ID step fragment.
        assertTrue(step(registration) instanceof FullRegistrationAdditionFragment);
        assertNoProgressOpen();
    }

    @Test
    public void addressStepChecksItsFieldsShowsRefusalAndFailureAndBackCloses() {
        customer().remove("Address");
        RegistrationActivity registration = fromAccountTab("Address");
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Set First Name", error(registration, R.id.FullRegistrationFirstName));
        fillAddress(registration);
        // Only the city is blanked, so its error appears and nothing reaches the customer.
        type(registration, R.id.FullRegistrationCity, "");
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Set City", error(registration, R.id.FullRegistrationCity));
        assertFalse(customer().has("Address"));

        type(registration, R.id.FullRegistrationCity, "Berlin");
        // Removing index 0 takes away the signed-in customer, so the server answers with its
        // not-found message.
        server.customers.remove(0);
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Customer not found", lastMessage());
        assertNoProgressOpen();

        server.stop();
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals(registration.getString(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
        assertNoProgressOpen();
        // After the connection failure the step has not advanced.
        assertFalse(step(registration) instanceof FullRegistrationAdditionFragment);

        click(registration, R.id.Back);
        assertTrue(registration.isFinishing());
    }

    @Test
    public void idStepSavesNationalityPassportAndItsPhoto() throws IOException {
        customer().remove("Address");
        RegistrationActivity registration = fromAccountTab("Address");
        fillAddress(registration);
        // This submit saves the address and shows the ID step, so the following submits act on the
        // ID form.
        click(registration, R.id.FullRegistrationSubmit);

        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Set ID or Passport Number", error(registration, R.id.FullRegistrationIDorPassportNumber));
        type(registration, R.id.FullRegistrationIDorPassportNumber, "P7654321");
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Set ID or Passport Expiry", error(registration, R.id.FullRegistrationIDorPassportExpiry));

        ((Spinner) registration.findViewById(R.id.FullRegistrationNationality)).setSelection(2);
        pickDate(registration, R.id.FullRegistrationIDorPassportExpiryPicker, nextYear(), 0, 31);
        takePhoto(registration, R.id.FullRegistrationIDorPassportImage);
        click(registration, R.id.FullRegistrationSubmit);

        assertEquals("GB", customer().get("Nationality").getAsString());
        assertEquals("P7654321", customer().get("PassportNumber").getAsString());
        // PassportExpiry is stored in the displayed form, "Jan 31, " plus the year, unlike the
        // month-first date of birth.
        assertEquals("Jan 31, " + nextYear(), customer().get("PassportExpiry").getAsString());
        // The photo goes in as one scanned ID carrying customer id "1" and non-empty image data.
        JsonObject scanned = customer().getAsJsonArray("CustomerScannedIDs").get(0).getAsJsonObject();
        assertEquals("1", scanned.get("CustomerID").getAsString());
        assertFalse(scanned.get("ScannedIDImage").getAsString().isEmpty());
        assertTrue(step(registration) instanceof FullRegistrationStep2Fragment);
        assertNoProgressOpen();
    }

    @Test
    public void licenceStepUploadsBothPhotosThenSavesTheLicence() throws IOException {
        customer().remove("LicenseNumber");
        RegistrationActivity registration = fromAccountTab("License");
        fillLicence(registration);
        ((Spinner) registration.findViewById(R.id.FullRegistrationLicenseCountry)).setSelection(3);
        File licence = takePhoto(registration, R.id.FullRegistrationLicenseFrontImage);
        File id = takePhoto(registration, R.id.FullRegistrationIDPHOTO);
        click(registration, R.id.FullRegistrationSubmit);

        // Scanned IDs keep upload order, licence front first and ID photo second, each named after
        // the file the camera wrote.
        JsonArray scanned = customer().getAsJsonArray("CustomerScannedIDs");
        assertEquals(licence.getName(), scanned.get(0).getAsJsonObject().get("FileName").getAsString());
        assertEquals(id.getName(), scanned.get(1).getAsJsonObject().get("FileName").getAsString());
        assertEquals("B9988776", customer().get("LicenseNumber").getAsString());
        // Picker month 5 and day 30 are saved month first as "06/30/" plus next year.
        assertEquals("06/30/" + nextYear(), customer().get("LicenseExpiry").getAsString());
        assertEquals("MX", customer().get("LicenseCountryCode").getAsString());
        assertEquals("No points", customer().get("DriverAbstract").getAsString());
        assertTrue(step(registration) instanceof FullRegistrationStep3Fragment);
        assertNoProgressOpen();
    }

    @Test
    public void licenceStepSaysWhatIsMissingAndStopsOnAFailedUpload() throws IOException {
        customer().remove("LicenseNumber");
        RegistrationActivity registration = fromAccountTab("License");
        // With nothing filled, the licence number gets its error first.
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Set License Number", error(registration, R.id.FullRegistrationLicenseNumber));
        fillLicence(registration);
        // Fields done but no photos: the photo message, then the form message.
        click(registration, R.id.FullRegistrationSubmit);
        assertToast("Please Add All Images");

        // A cancelled capture keeps no photo.
        click(registration, R.id.FullRegistrationLicenseFrontImage);
        // RESULT_CANCELED answers the capture request, so the form still has no licence photo.
        shadowOf(registration).receiveResult(shadowOf(registration).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        click(registration, R.id.FullRegistrationSubmit);
        assertToast("Please Add All Images");

        takePhoto(registration, R.id.FullRegistrationLicenseFrontImage);
        click(registration, R.id.FullRegistrationSubmit);
        // With only the licence front taken, the message asks for the ID image, and nothing has
        // been uploaded.
        assertToast("Please add ID  Image");
        assertNoProgressOpen();
        assertEquals(0, customer().getAsJsonArray("CustomerScannedIDs").size());

        takePhoto(registration, R.id.FullRegistrationIDPHOTO);
        // Both photos present but the server stopped: the connection toast, no open progress and
        // no licence saved.
        server.stop();
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals(registration.getString(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
        assertNoProgressOpen();
        assertFalse(customer().has("LicenseNumber"));

        click(registration, R.id.Back);
        assertTrue(registration.isFinishing());
    }

    private void fillLicence(RegistrationActivity registration) {
        type(registration, R.id.FullRegistrationLicenseNumber, "B9988776");
        type(registration, R.id.FullRegistrationDriverAbstract, "No points");
        // Month 5 is June in the zero-based picker.
        pickDate(registration, R.id.FullRegistrationLicenseExpiryPicker, nextYear(), 5, 30);
    }

    private void fillCard(RegistrationActivity registration) {
        type(registration, R.id.FullRegistrationNameOnCreditCard, "Dana Miles");
        // Sent unchanged as the card's CustomerCreditCardNumber below.
        type(registration, R.id.FullRegistrationCreditCardNumber, "5500000000000004");
        type(registration, R.id.FullRegistrationCreditCardSecurityCode, "123");
        type(registration, R.id.FullRegistrationCreditCardExpiryMonth, "12");
        // The two-digit expiry year is next year minus 2000, its last two digits.
        type(registration, R.id.FullRegistrationCreditCardExpiryYear, String.valueOf(nextYear() - 2000));
    }

    @Test
    public void creditCardStepAddsTheCardAndThePopupSignsInAgain() {
        // An empty CreditCards array makes the account tab route to the card step.
        customer().add("CreditCards", new JsonArray());
        RegistrationActivity registration = fromAccountTab("CreditCard");
        Spinner methods = registration.findViewById(R.id.FullRegistrationCreditCardMethods);
        // The spinner lists MasterCard at position 1, and the saved card's PayMethodId for it is
        // 2.
        assertEquals("MasterCard", methods.getItemAtPosition(1));
        methods.setSelection(1);
        fillCard(registration);
        click(registration, R.id.FullRegistrationSubmit);

        JsonObject card = customer().getAsJsonArray("CreditCards").get(0).getAsJsonObject();
        assertEquals("5500000000000004", card.get("CustomerCreditCardNumber").getAsString());
        assertEquals("Dana Miles", card.get("NameOnCard").getAsString());
        assertEquals(2, card.getAsJsonObject("PayMethod").get("PayMethodId").getAsInt());
        // The security code is stored on the customer, not inside the card object.
        assertEquals("123", customer().get("SecurityCode").getAsString());
        assertNoProgressOpen();

        // The end: the full-registration popup, whose OK signs in again.
        customer().remove("Token");
        // After saving, the latest dialog is the full-registration popup.
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.FullRegisterOK).performClick();
        settle();
        assertFalse(popup.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
        assertTrue(customer().has("Token"));
    }

    @Test
    public void creditCardStepChecksItsFieldsAndAnIncompleteProfileGoesToTheMissingStep() {
        customer().add("CreditCards", new JsonArray());
        RegistrationActivity registration = fromAccountTab("CreditCard");
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Set Name on Credit Card", error(registration, R.id.FullRegistrationNameOnCreditCard));
        fillCard(registration);
        // Month 13 is out of range.
        type(registration, R.id.FullRegistrationCreditCardExpiryMonth, "13");
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Invalid Month", error(registration, R.id.FullRegistrationCreditCardExpiryMonth));
        type(registration, R.id.FullRegistrationCreditCardExpiryMonth, "12");
        // Year "01" lies in the past, so it is refused.
        type(registration, R.id.FullRegistrationCreditCardExpiryYear, "01");
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Invalid Year", error(registration, R.id.FullRegistrationCreditCardExpiryYear));
        // None of the refused submits saved a card.
        assertEquals(0, customer().getAsJsonArray("CreditCards").size());

        // The licence went missing meanwhile: saving the card sends the customer there.
        customer().remove("LicenseNumber");
        type(registration, R.id.FullRegistrationCreditCardExpiryYear, String.valueOf(nextYear() - 2000));
        click(registration, R.id.FullRegistrationSubmit);
        Intent next = shadowOf(registration).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("License", next.getStringExtra("Role"));
        // The missing-licence toast explains the move, and the card step finishes as it hands
        // over.
        assertEquals(registration.getString(R.string.missdriverlicense), ShadowToast.getTextOfLatestToast());
        assertTrue(registration.isFinishing());
        assertNoProgressOpen();

        // The started intent builds the licence step, whose Back finishes it.
        RegistrationActivity again = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
        click(again, R.id.Back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void accountTabSaveRefusalAndFailureLeaveNoProgressDialogOpen() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main, R.id.MainAccount);
        EditText mail = main.findViewById(R.id.AccountEmail);
        // The edit button toggles: the first click opens the field for editing, the second saves
        // it.
        click(main, R.id.AccountEditEmail);
        mail.setText("dana@example.com");
        click(main, R.id.AccountEditEmail);
        assertEquals("dana@example.com", customer().get("Email").getAsString());
        assertEquals("E-Mail Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertNoProgressOpen();

        JsonObject other = new JsonObject();
        other.addProperty("Email", "taken@example.com");
        server.customers.add(other);
        click(main, R.id.AccountEditEmail);
        mail.setText("taken@example.com");
        click(main, R.id.AccountEditEmail);
        assertEquals("This e-mail is already registered", lastMessage());
        assertNoProgressOpen();

        server.stop();
        mail.setText("dana2@example.com");
        click(main, R.id.AccountEditEmail);
        assertEquals(main.getString(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
        assertNoProgressOpen();
    }

    /** The signed-in customer's registration moved on to this step, whose list has not arrived yet. */
    private RegistrationActivity opened(String step) {
        signIn();
        // Built with no intent and not settled, so the step's list request is still pending when
        // the test types.
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // registrationSteps is called directly to show the named step.
        registration.registrationSteps(step);
        return registration;
    }

    @Test
    public void addressSubmittedBeforeTheCountriesArriveWaitsForThem() {
        customer().remove("Address");
        RegistrationActivity registration = opened("Address");
        type(registration, R.id.FullRegistrationFirstName, "Ada");
        type(registration, R.id.FullRegistrationLastName, "Stone");
        type(registration, R.id.FullRegistrationDateOfBirth, "Apr 12, 1990");
        type(registration, R.id.FullRegistrationPhone, "+49 30 1234");
        type(registration, R.id.FullRegistrationAddress, "Hauptstr. 5");
        type(registration, R.id.FullRegistrationCity, "Berlin");
        // performClick without settle: the submit comes before the country list, so only the
        // loading toast appears.
        registration.findViewById(R.id.FullRegistrationSubmit).performClick();
        assertEquals(registration.getString(R.string.loading), ShadowToast.getTextOfLatestToast());
        settle();
        // After the replies arrive, nothing was saved; the early submit was not kept for later.
        assertFalse(customer().has("Address"));
        // Once the countries have arrived, the same form saves.
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Hauptstr. 5", customer().get("Address").getAsString());
    }

    @Test
    public void idSubmittedBeforeTheCountriesArriveWaitsForThem() {
        RegistrationActivity registration = opened("Addition");
        type(registration, R.id.FullRegistrationIDorPassportNumber, "P7654321");
        // The expiry is typed in its displayed form, since no picker is used.
        type(registration, R.id.FullRegistrationIDorPassportExpiry, "Jan 31, " + nextYear());
        registration.findViewById(R.id.FullRegistrationSubmit).performClick();
        assertEquals(registration.getString(R.string.loading), ShadowToast.getTextOfLatestToast());
        settle();
        // The early submit saved no passport even after the replies arrived.
        assertFalse(customer().has("PassportNumber"));
    }

    @Test
    public void licenceSubmittedWhenTheCountriesFailedAsksForAllDataAndUploadsNothing() throws IOException {
        customer().remove("LicenseNumber");
        // A bare number in the country list makes the countries call fail, as the connection-error
        // toast on opening shows.
        server.countries.add(new JsonPrimitive(0));
        RegistrationActivity registration = fromAccountTab("License");
        assertEquals(registration.getString(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
        fillLicence(registration);
        takePhoto(registration, R.id.FullRegistrationLicenseFrontImage);
        takePhoto(registration, R.id.FullRegistrationIDPHOTO);
        click(registration, R.id.FullRegistrationSubmit);
        // Only the form message appears and no photo is uploaded.
        assertEquals("Please Fill All Data", ShadowToast.getTextOfLatestToast());
        assertNoProgressOpen();
        assertEquals(0, customer().getAsJsonArray("CustomerScannedIDs").size());
    }

    @Test
    public void licenceSubmittedAgainAfterAFailedUploadSendsTheRetakenPhoto() throws IOException {
        customer().remove("LicenseNumber");
        RegistrationActivity registration = fromAccountTab("License");
        fillLicence(registration);
        takePhoto(registration, R.id.FullRegistrationLicenseFrontImage);
        File id = takePhoto(registration, R.id.FullRegistrationIDPHOTO);
        // Removing the customer makes the upload fail with the server's message.
        JsonElement customer = server.customers.remove(0);
        click(registration, R.id.FullRegistrationSubmit);
        assertEquals("Customer not found, or no file", lastMessage());

        // With the customer restored and the licence photo retaken, resubmitting uploads the new
        // licence front and the kept ID photo, in that order.
        server.customers.add(customer);
        File licence = takePhoto(registration, R.id.FullRegistrationLicenseFrontImage);
        click(registration, R.id.FullRegistrationSubmit);
        JsonArray scanned = customer().getAsJsonArray("CustomerScannedIDs");
        assertEquals(licence.getName(), scanned.get(0).getAsJsonObject().get("FileName").getAsString());
        assertEquals(id.getName(), scanned.get(1).getAsJsonObject().get("FileName").getAsString());
    }

    @Test
    public void cardSubmittedBeforeThePayMethodsArriveWaitsForThem() {
        customer().add("CreditCards", new JsonArray());
        RegistrationActivity registration = opened("CreditCard");
        fillCard(registration);
        // Before the pay methods arrive, the submit only shows loading; after they arrive, still
        // no card is saved.
        registration.findViewById(R.id.FullRegistrationSubmit).performClick();
        assertEquals(registration.getString(R.string.loading), ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(0, customer().getAsJsonArray("CreditCards").size());
    }
}
