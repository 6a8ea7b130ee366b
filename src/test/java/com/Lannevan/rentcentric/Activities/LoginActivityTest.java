/*
 * Robolectric tests that drive the sign-in, forgotten-password and registration screens through
 * their views as a person would: type into fields, click, then call settle before checking
 * anything. Each test starts from the launcher intent and follows each click's started intent by
 * building the next activity from it. It then checks the screen (field errors, toasts, dialogs,
 * finishing) and the state left in LoginPreference, in the static RetrofitFactory.token and in the
 * test server's customer and mail lists. The server, customer, signIn, settle and lastMessage
 * members are inherited from Jobs.
 */
package com.Lannevan.rentcentric.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.Lannevan.rentcentric.Fragments.NavigationReserveFragment;
import com.Lannevan.rentcentric.Fragments.QuickRegistrationFragment;
import com.Lannevan.rentcentric.Jobs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends Jobs {

    /** The manifest's launcher, as the device starts it. */
    private ActivityController<LoginActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails at once if the manifest's launcher is not LoginActivity, so each test really
        // starts where the app does.
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the views exist and LoginActivity's
        // start logic has already run when get() returns.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    @Test
    public void startShowsSignInWhenSignedOutAndTheReserveTabWhenSignedIn() {
        LoginActivity signedOut = launch().get();
        assertNotNull(signedOut.findViewById(R.id.LoginSignIn));
        // Signed out, the screen stays and starts nothing.
        assertEquals(null, shadowOf(signedOut).getNextStartedActivity());

        signIn();
        // Clearing the static token makes the later check show that the signed-in launch itself
        // set it again, to the value the sign-in left.
        RetrofitFactory.token = null;
        LoginActivity signedIn = launch().get();
        // Signed in, LoginActivity finishes itself and hands on to MainActivity.
        assertTrue(signedIn.isFinishing());
        Intent next = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("test-token", RetrofitFactory.token);
        // Building MainActivity from that same intent checks that it opens on the reserve tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainContent) instanceof NavigationReserveFragment);
    }

    /** Types into the fields of a screen and clicks its button. */
    private void submit(Activity screen, int button, int mailId, String mail, int passwordId, String password) {
        ((EditText) screen.findViewById(mailId)).setText(mail);
        // A passwordId of 0 marks a screen with only the mail field, such as the
        // forgotten-password form; password is then ignored and may be null.
        if (passwordId != 0) ((EditText) screen.findViewById(passwordId)).setText(password);
        screen.findViewById(button).performClick();
        // settle() runs after each click, so the assertions that follow see what the click led to.
        settle();
    }

    /** The screen the button opens, built from the intent it started. */
    private <T extends Activity> T open(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity can be read only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void signInStoresTheCustomerFetchesTheCurrencyAndOpensMain() {
        LoginActivity login = launch().get();
        submit(login, R.id.LoginSignIn, R.id.LoginMail, "driver@example.com", R.id.LoginPassword, "secret1");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The token comes from the server's customer record, so the preference and RetrofitFactory
        // must both hold that value.
        String token = customer().get("Token").getAsString();
        LoginPreference preference = new LoginPreference(login);
        assertTrue(preference.getIsSignedIn());
        assertEquals("driver@example.com", preference.getMail());
        assertEquals("secret1", preference.getPassword());
        assertEquals(token, preference.getToken());
        assertEquals(token, RetrofitFactory.token);
        // Both IDs are "1" and the symbol is "$" for the customer and currency that the test
        // server holds.
        assertEquals("1", preference.getCustomerID());
        assertEquals("1", preference.getLocationID());
        assertEquals("$", preference.getCurrencySymbol());
    }

    @Test
    public void signInChecksTheFieldsAndShowsTheServersRefusal() {
        LoginActivity login = launch().get();
        EditText mail = login.findViewById(R.id.LoginMail), password = login.findViewById(R.id.LoginPassword);
        // Each submit leaves exactly one field wrong, so each rule is seen to set its own error
        // text on its own field.
        submit(login, R.id.LoginSignIn, R.id.LoginMail, "", R.id.LoginPassword, "secret1");
        assertEquals(login.getString(R.string.set_email), mail.getError().toString());
        submit(login, R.id.LoginSignIn, R.id.LoginMail, "driver@", R.id.LoginPassword, "secret1");
        assertEquals(login.getString(R.string.invalid_email), mail.getError().toString());
        submit(login, R.id.LoginSignIn, R.id.LoginMail, "driver@example.com", R.id.LoginPassword, "");
        assertEquals(login.getString(R.string.set_password), password.getError().toString());
        // No dialog has been shown yet, which means no request was sent, since a request's
        // progress dialog would be the latest dialog.
        assertNull("nothing sent", ShadowDialog.getLatestDialog());

        submit(login, R.id.LoginSignIn, R.id.LoginMail, "driver@example.com", R.id.LoginPassword, "wrong");
        // "wrong" reaches the server, whose refusal text is shown; nothing is stored and no screen
        // opens.
        assertEquals("Invalid e-mail or password", lastMessage());
        assertFalse(new LoginPreference(login).getIsSignedIn());
        assertNull(shadowOf(login).getNextStartedActivity());

        // With the server stopped, the call fails to connect, which shows the generic toast and
        // must still close its progress dialog.
        server.stop();
        submit(login, R.id.LoginSignIn, R.id.LoginMail, "driver@example.com", R.id.LoginPassword, "secret1");
        assertEquals(login.getString(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress of this call
    }

    @Test
    public void forgottenPasswordSendsTheMailAndCloses() {
        ForgotPasswordActivity forgot = open(launch().get(), R.id.LoginForgotPassword, ForgotPasswordActivity.class);
        submit(forgot, R.id.ForgotPasswordSend, R.id.ForgotPasswordMail, "driver@example.com", 0, null);
        // The success toast and finishing are checked first; the mail log then proves the request
        // reached the server with the typed address in its To field.
        assertEquals("E-Mail Sent Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
        assertEquals("driver@example.com", server.mails.get(0).getAsJsonObject().get("To").getAsString());
    }

    @Test
    public void forgottenPasswordChecksTheMailShowsTheServersAnswerAndBackCloses() {
        ForgotPasswordActivity forgot = open(launch().get(), R.id.LoginForgotPassword, ForgotPasswordActivity.class);
        EditText mail = forgot.findViewById(R.id.ForgotPasswordMail);
        submit(forgot, R.id.ForgotPasswordSend, R.id.ForgotPasswordMail, "", 0, null);
        assertEquals(forgot.getString(R.string.set_email), mail.getError().toString());
        submit(forgot, R.id.ForgotPasswordSend, R.id.ForgotPasswordMail, "nobody", 0, null);
        assertEquals(forgot.getString(R.string.invalid_email), mail.getError().toString());
        assertNull("nothing sent", ShadowDialog.getLatestDialog());

        // A well-formed but unknown address reaches the server, whose message is shown, while the
        // screen stays open and no mail is logged.
        submit(forgot, R.id.ForgotPasswordSend, R.id.ForgotPasswordMail, "nobody@example.com", 0, null);
        assertEquals("No account uses this e-mail", lastMessage());
        assertFalse(forgot.isFinishing());
        assertEquals(0, server.mails.size());

        // Back closes the screen without sending.
        forgot.findViewById(R.id.Back).performClick();
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void newAccountAcceptsThePoliciesRegistersAndOpensMain() {
        RegistrationActivity registration = open(launch().get(), R.id.LoginRegister, RegistrationActivity.class);
        // settle lets the policies request finish, so the web view holds the server's text.
        settle();
        WebView policies = registration.findViewById(R.id.FullRegistrationPolicesWebView);
        // Compares the server's policies text with the data the WebView last received through
        // loadDataWithBaseURL.
        assertEquals(server.policies, shadowOf(policies).getLastLoadDataWithBaseURL().data);

        // Accepting swaps the policies for the quick registration form in the same container.
        registration.findViewById(R.id.FullRegistrationPolicesAccept).performClick();
        assertTrue(registration.getSupportFragmentManager().findFragmentById(R.id.RegistrationContent) instanceof QuickRegistrationFragment);
        // Ticks the opt-in box; the saved customer's IsFOMO below shows it was sent as true.
        registration.findViewById(R.id.RegisterCheckBox).performClick();
        submit(registration, R.id.RegisterSubmit, R.id.RegisterMail, "new@example.com", R.id.RegisterPassword, "pass22");

        // Index 1 is the new customer, after the fixture's single customer at index 0.
        JsonObject customer = server.customers.get(1).getAsJsonObject();
        assertEquals("new@example.com", customer.get("Email").getAsString());
        assertEquals("pass22", customer.get("Password").getAsString());
        assertTrue(customer.get("IsFOMO").getAsBoolean());
        LoginPreference preference = new LoginPreference(registration);
        assertTrue(preference.getIsSignedIn());
        assertEquals(customer.get("CustomerId").getAsString(), preference.getCustomerID());
        assertEquals(customer.get("Token").getAsString(), RetrofitFactory.token);
        assertEquals("$", preference.getCurrencySymbol());
        assertEquals(MainActivity.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newAccountDeclineAsksItsChecksTheOptInPopupAndATakenMail() {
        RegistrationActivity registration = open(launch().get(), R.id.LoginRegister, RegistrationActivity.class);
        registration.findViewById(R.id.FullRegistrationPolicesDecline).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(registration.getString(R.string.decline_msg), shadowOf(ask).getMessage().toString());
        // The negative answer only dismisses the question; the screen stays on the policies.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(ask.isShowing());
        assertFalse(registration.isFinishing());

        registration.findViewById(R.id.FullRegistrationPolicesAccept).performClick();
        EditText mail = registration.findViewById(R.id.RegisterMail), password = registration.findViewById(R.id.RegisterPassword);
        submit(registration, R.id.RegisterSubmit, R.id.RegisterMail, "", R.id.RegisterPassword, "pass22");
        assertEquals(registration.getString(R.string.set_email), mail.getError().toString());
        submit(registration, R.id.RegisterSubmit, R.id.RegisterMail, "new@", R.id.RegisterPassword, "pass22");
        assertEquals(registration.getString(R.string.invalid_email), mail.getError().toString());
        submit(registration, R.id.RegisterSubmit, R.id.RegisterMail, "new@example.com", R.id.RegisterPassword, "");
        assertEquals(registration.getString(R.string.set_password), password.getError().toString());
        // The taken mail is refused even when its case differs; no second customer is added and no
        // screen opens.
        submit(registration, R.id.RegisterSubmit, R.id.RegisterMail, "DRIVER@example.com", R.id.RegisterPassword, "pass22");
        assertEquals("This e-mail is already registered", lastMessage());
        assertEquals(1, server.customers.size());
        assertNull(shadowOf(registration).getNextStartedActivity());

        // The opt-in row opens its popup, whose notice opens the terms page.
        registration.findViewById(R.id.RegisterFOMOContainer).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.RegisterPrivacyNotice).performClick();
        // The terms open in WebViewActivity with "T&C" as its Header extra.
        Intent terms = shadowOf(registration).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("T&C", terms.getStringExtra("Header"));

        // Back returns to the policies; declining there closes the screen.
        registration.findViewById(R.id.Back).performClick();
        registration.findViewById(R.id.FullRegistrationPolicesDecline).performClick();
        // The positive answer to the same question finishes the registration screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(registration.isFinishing());
    }
}
