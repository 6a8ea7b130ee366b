/*
 * These tests drive the account tab in MainActivity under Robolectric and check both the screen
 * and the stored customer record returned by customer(). They cover how the profile is shown and
 * the sections fold, the redirect to registration when a required profile part is missing, error
 * and retry, and inline edits of e-mail, mobile, licence and expiry. They also cover the
 * change-password popup followed by a real sign-in, adding a card with its field checks and pay
 * methods, and the feedback call and mail intents. account() signs in before opening the tab;
 * open() builds the tab without signing in again. After each action settle() runs before the views
 * or server data are read.
 */
package com.Lannevan.rentcentric.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.Lannevan.rentcentric.Activities.LoginActivity;
import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.Jobs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class NavigationAccountFragmentTest extends Jobs {

    /** Signs in, opens the app and its account tab. */
    private MainActivity account() {
        signIn();
        // Signing in has to come first, because the tab loads the customer as soon as it opens.
        return open();
    }

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.MainAccount).performClick();
        settle();
        return main;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static int drawable(Activity a, int id) {
        // getCreatedFromResId returns the resource the drawable was inflated from, so the test
        // compares R.drawable ids rather than images.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void accountTabShowsTheCustomerAndOpensAndClosesItsSections() {
        MainActivity main = account();
        assertTrue(shown(main, R.id.MainContainer));
        assertEquals("Dana Miles", text(main, R.id.AccountFullName));
        assertEquals("driver@example.com", text(main, R.id.AccountEmail));
        assertEquals("+1 555 0123", text(main, R.id.AccountMobile));
        assertEquals("D1234567", text(main, R.id.AccountLicense));
        assertEquals("Aug 31, 2029", text(main, R.id.AccountLicenseExpiry));
        // Only the last four digits of the stored card are shown, after a "**** " mask.
        assertEquals("**** 1111", text(main, R.id.AccountCreditCardNumber));
        assertEquals(R.drawable.visa_logo, drawable(main, R.id.AccountCreditCardImage));
        assertEquals("Version 1.0.8", text(main, R.id.Version));

        // A first tap on a header hides its section and turns the chevron right; a second tap
        // shows the section again.
        click(main, R.id.AccountMyInformationHeader);
        assertFalse(shown(main, R.id.AccountMyInformationContainer));
        assertEquals(R.drawable.ic_chevron_right_black_24dp, drawable(main, R.id.AccountMyInformationExpandImage));
        click(main, R.id.AccountMyInformationHeader);
        assertTrue(shown(main, R.id.AccountMyInformationContainer));
        click(main, R.id.AccountMyPaymentInformationHeader);
        assertFalse(shown(main, R.id.AccountMyPaymentInformationContainer));
        click(main, R.id.AccountMyPaymentInformationHeader);
        assertTrue(shown(main, R.id.AccountMyPaymentInformationContainer));
    }

    @Test
    public void incompleteProfileGoesToRegistrationAndErrorsShowRetry() {
        // Each pair is a customer field to remove and the Role extra expected on the registration
        // intent.
        String[][] missing = {{"Address", "Address"}, {"LicenseNumber", "License"}, {"CreditCards", "CreditCard"}};
        for (String[] m : missing) {
            // remove() returns the element so it can be put back at the end of the loop, which
            // keeps the customer complete for the next case.
            JsonElement kept = customer().remove(m[0]);
            // Cards are replaced by an empty array, because an empty card list counts as missing
            // too.
            if (m[0].equals("CreditCards")) customer().add("CreditCards", new JsonArray());
            MainActivity main = account();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(m[1], next.getStringExtra("Role"));
            // After redirecting, MainActivity finishes itself so the incomplete profile cannot be
            // used.
            assertTrue(main.isFinishing());
            // For CreditCards, add() replaces the empty array with the kept one, because
            // JsonObject keeps one value per key.
            customer().add(m[0], kept);
        }

        signIn();
        // open() is used without signing in again, so the tab loads while the customer is absent
        // and gets "Customer not found".
        JsonElement c = server.customers.remove(0);
        MainActivity main = open();
        assertTrue(shown(main, R.id.TimeoutContainer));
        // While the error shows, the main content is hidden.
        assertFalse(shown(main, R.id.MainContainer));
        assertEquals("Customer not found", text(main, R.id.TimeoutError));
        // The record is restored before Retry so that the reload succeeds and shows the name.
        server.customers.add(c);
        click(main, R.id.TimeoutRetry);
        settle();
        assertTrue(shown(main, R.id.MainContainer));
        assertEquals("Dana Miles", text(main, R.id.AccountFullName));

        server.stop();
        // With the server stopped, a fresh account tab shows the connection error string rather
        // than a server message.
        main = account();
        assertEquals(main.getString(R.string.server_connection_error), text(main, R.id.TimeoutError));
    }

    /** Types into the unlocked field, taps the check icon and lets the save finish. */
    private void save(MainActivity main, int icon, int field, String value) {
        // The field must already be unlocked by a first tap on its icon; the second tap here saves
        // it.
        assertTrue(main.findViewById(field).isEnabled());
        ((EditText) main.findViewById(field)).setText(value);
        click(main, icon);
        settle();
        // After a save the field is disabled again and keeps the new text.
        assertFalse(main.findViewById(field).isEnabled());
        assertEquals(value, text(main, field));
    }

    @Test
    public void editMailMobileLicenseAndExpiry() {
        MainActivity main = account();
        EditText mail = main.findViewById(R.id.AccountEmail);
        click(main, R.id.AccountEditEmail);
        mail.setText("");
        // The second tap validates the text. Empty text gives "Set E-Mail Address" and "dana@"
        // gives "Invalid E-Mail Address", and neither is saved.
        click(main, R.id.AccountEditEmail);
        assertEquals("Set E-Mail Address", mail.getError().toString());
        mail.setText("dana@");
        click(main, R.id.AccountEditEmail);
        assertEquals("Invalid E-Mail Address", mail.getError().toString());
        save(main, R.id.AccountEditEmail, R.id.AccountEmail, "dana.miles@example.com");
        assertEquals("dana.miles@example.com", customer().get("Email").getAsString());
        assertEquals("E-Mail Updated Successfully", ShadowToast.getTextOfLatestToast());
        // The field's own progress shows the save; no loading dialog is left over the screen.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || !latest.isShowing());
        assertTrue(shown(main, R.id.AccountEditEmail));
        assertFalse(shown(main, R.id.AccountEditEmailProgress));

        // The first tap unlocks the mobile field, so the emptied text is checked on the second
        // tap.
        click(main, R.id.AccountEditMobile);
        ((EditText) main.findViewById(R.id.AccountMobile)).setText("");
        click(main, R.id.AccountEditMobile);
        assertEquals("Set Mobile Number", ((EditText) main.findViewById(R.id.AccountMobile)).getError().toString());
        save(main, R.id.AccountEditMobile, R.id.AccountMobile, "+1 555 0199");
        assertEquals("+1 555 0199", customer().get("Phone").getAsString());
        // This tap only unlocks the licence field; save() then changes the number and taps again.
        click(main, R.id.AccountEditLicense);
        save(main, R.id.AccountEditLicense, R.id.AccountLicense, "D7654321");
        assertEquals("D7654321", customer().get("LicenseNumber").getAsString());
        assertEquals("License Updated Successfully", ShadowToast.getTextOfLatestToast());

        // An unchanged value locks the field again without a request.
        int toasts = ShadowToast.shownToastCount();
        click(main, R.id.AccountEditLicense);
        click(main, R.id.AccountEditLicense);
        settle();
        assertFalse(main.findViewById(R.id.AccountLicense).isEnabled());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The licence expiry comes from the date picker.
        click(main, R.id.AccountEditLicenseExpiry);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MAY is month 4 on the zero-based scale DatePickerDialog uses; the year is four
        // years ahead of now.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 4, Calendar.MAY, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the looper is idled, because picking a date just fills the field; the save happens
        // on the next icon tap.
        shadowOf(Looper.getMainLooper()).idle();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 4);
        assertEquals("May 20, " + year, text(main, R.id.AccountLicenseExpiry));
        click(main, R.id.AccountEditLicenseExpiry);
        settle();
        // The expiry is stored as MM/dd/yyyy; May 20 becomes 05/20 followed by the year.
        assertEquals("05/20/" + year, customer().get("LicenseExpiry").getAsString());
        assertEquals("License Expiry Updated Successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the change-password popup, types both and submits. */
    private AlertDialog changePassword(MainActivity main, String old, String fresh) {
        // Every call opens a new popup and returns it so the test can read its field errors.
        click(main, R.id.AccountChangePassword);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) popup.findViewById(R.id.ChangePasswordOld)).setText(old);
        ((EditText) popup.findViewById(R.id.ChangePasswordNew)).setText(fresh);
        popup.findViewById(R.id.ChangePasswordSubmit).performClick();
        return popup;
    }

    private static String error(Dialog popup, int id) {
        return ((EditText) popup.findViewById(id)).getError().toString();
    }

    @Test
    public void changePasswordThenSignInWithTheNewOne() {
        MainActivity main = account();
        // Checks run in order: an empty old password is reported first, and the new one is checked
        // only once the old one is filled.
        assertEquals("Set Old Password", error(changePassword(main, "", ""), R.id.ChangePasswordOld));
        assertEquals("Set New Password", error(changePassword(main, "wrong-one", ""), R.id.ChangePasswordNew));
        AlertDialog popup = changePassword(main, "wrong-one", "newpass9");
        // A valid submit closes the popup and hides the change button while the request runs.
        assertFalse(popup.isShowing());
        assertFalse(shown(main, R.id.AccountChangePassword));
        settle();
        // The server refuses the wrong old password; the message is shown and the stored password
        // stays "secret1".
        assertEquals("The old password is not correct", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(shown(main, R.id.AccountChangePassword));
        assertEquals("secret1", customer().get("Password").getAsString());

        changePassword(main, "secret1", "newpass9");
        settle();
        assertEquals("Password Changed Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass9", customer().get("Password").getAsString());

        // Signed out, the new password signs in.
        new com.Lannevan.rentcentric.Preferences.LoginPreference(RuntimeEnvironment.getApplication()).setIsSignedIn(false);
        RetrofitFactory.token = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.LoginMail)).setText("driver@example.com");
        ((EditText) login.findViewById(R.id.LoginPassword)).setText("newpass9");
        click(login, R.id.LoginSignIn);
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A successful login stores the token returned by sign-in back in RetrofitFactory.token.
        assertEquals("test-token", RetrofitFactory.token);
    }

    @Test
    public void addCreditCardWithThePayMethodsAndItsChecks() {
        MainActivity main = account();
        click(main, R.id.AccountAddCreditCard);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        // settle() lets the pay methods load into the spinner and then hides its progress bar.
        settle();
        Spinner methods = popup.findViewById(R.id.AddCreditCardPayMethods);
        assertEquals(2, methods.getAdapter().getCount());
        assertEquals("MasterCard", methods.getAdapter().getItem(1));
        assertEquals(View.GONE, popup.findViewById(R.id.AddCreditCardPayMethodsProgress).getVisibility());

        // Each check in turn, then its field filled.
        int[] fields = {R.id.AddCreditCardNameOnCreditCard, R.id.AddCreditCardNumber, R.id.AddCreditCardSecurityCode,
                R.id.AddCreditCardExpiryMonth, R.id.AddCreditCardExpiryMonth, R.id.AddCreditCardExpiryYear, R.id.AddCreditCardExpiryYear};
        String[] errors = {"Set Name on Credit Card", "Set Credit Card Number", "Set Security Code", "Set Month", "Invalid Month", "Set Year", "Invalid Year"};
        // Two-digit year, so the current year minus 2000. With yy - 1 the expiry is last year and
        // "Invalid Year" appears; yy + 3 is accepted.
        int yy = Calendar.getInstance().get(Calendar.YEAR) - 2000;
        String[] values = {"Dana Miles", "5500000000000004", "123", "13", "12", String.valueOf(yy - 1), String.valueOf(yy + 3)};
        View submit = popup.findViewById(R.id.AddCreditCardSubmit);
        // Each pass submits, expects error i on field i, then fills that field. For example, pass
        // 3 gets "Set Month" and types 13, and pass 4 gets "Invalid Month" for 13 and types 12.
        for (int i = 0; i < fields.length; i++) {
            EditText field = popup.findViewById(fields[i]);
            submit.performClick();
            assertEquals(errors[i], field.getError().toString());
            field.setText(values[i]);
        }
        // The popup stays open while any check fails.
        assertTrue(popup.isShowing());

        // Item 1 is MasterCard, and the stored card is expected to carry that pay method.
        methods.setSelection(1);
        submit.performClick();
        // The popup closes on a valid submit before the request finishes.
        assertFalse(popup.isShowing());
        settle();
        JsonArray cards = customer().getAsJsonArray("CreditCards");
        // The new card is expected last in the stored list.
        JsonObject card = cards.get(cards.size() - 1).getAsJsonObject();
        assertEquals("5500000000000004", card.get("CustomerCreditCardNumber").getAsString());
        assertEquals("MasterCard", card.getAsJsonObject("PayMethod").get("PayMethod").getAsString());
        assertEquals("Card added successfully", ShadowToast.getTextOfLatestToast());
        // The shown card switches to the new one, masked to its last four digits 0004, with the
        // MasterCard logo.
        assertEquals("**** 0004", text(main, R.id.AccountCreditCardNumber));
        assertEquals(R.drawable.master_card_logo, drawable(main, R.id.AccountCreditCardImage));
        assertFalse(shown(main, R.id.AccountAddCreditCardProgressBar));
    }

    @Test
    public void feedbackCallsAndMailsTheSavedLocation() {
        // The reserve tab's first search saves its location's contacts.
        MainActivity main = account();
        // AccountAddCreditCardProgressBar stays hidden afterwards. The feedback view opens with
        // its FAQ hidden.
        click(main, R.id.MainFeedback);
        assertEquals(View.GONE, main.findViewById(R.id.FeedbackFAQ).getVisibility());
        click(main, R.id.FeedbackCallUs);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        JsonObject location = null;
        // The dial intent's tel: URI must match one saved location's phone, and that location is
        // then used to check the mail address.
        for (JsonElement l : server.locations) {
            if (dial.getData().toString().equals("tel:" + l.getAsJsonObject().get("LocationPhone").getAsString())) location = l.getAsJsonObject();
        }
        assertTrue(location != null);
        click(main, R.id.FeedbackMail);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail body is URL-encoded, so spaces become %20 and the @ in the sender address
        // becomes %40.
        assertEquals("mailto:" + location.get("LocationEmail").getAsString() + "?body=Hi%20this%20email%20From%20driver%40example.com",
                mail.getData().toString());
    }

    @Test
    public void cardSubmittedBeforeThePayMethodsArriveWaitsForThem() {
        // settle() is not called before submitting, so the pay methods have not loaded yet.
        MainActivity main = account();
        click(main, R.id.AccountAddCreditCard);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) popup.findViewById(R.id.AddCreditCardNameOnCreditCard)).setText("Dana Miles");
        ((EditText) popup.findViewById(R.id.AddCreditCardNumber)).setText("5500000000000004");
        ((EditText) popup.findViewById(R.id.AddCreditCardSecurityCode)).setText("123");
        ((EditText) popup.findViewById(R.id.AddCreditCardExpiryMonth)).setText("12");
        ((EditText) popup.findViewById(R.id.AddCreditCardExpiryYear)).setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1997));
        popup.findViewById(R.id.AddCreditCardSubmit).performClick();
        // An early submit only shows the loading toast and keeps the popup open, with no progress
        // bar.
        assertEquals(main.getString(R.string.loading), ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        assertFalse(shown(main, R.id.AccountAddCreditCardProgressBar));
        settle();
        // After loading, the stored list still has its single card, so the early submit added
        // nothing.
        assertEquals(1, customer().getAsJsonArray("CreditCards").size());
    }
}
