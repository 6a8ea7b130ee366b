package com.Lannevan.rentcentric;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.ApiServer;

/**
 * Base of the job tests: a fresh stand-in API server for each test with the app pointed at it,
 * the seed customer's sign-in, and settle() to let the app's calls finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Jobs {

    /**
     * Replaced in every test, so no data written by one test is seen by the next.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = ApiServer.start();
        // Set after start() so the property carries the port this server actually bound.
        System.setProperty("rentcentric.api.url", server.baseUrl);
        // AWS isn't reachable here: its https calls go to a closed local port and fail at once.
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", "1");
        // These statics outlive a test, so each test starts signed out with both flags cleared.
        RetrofitFactory.token = null;
        MainActivity.isRegistrationCompleted = false;
        MainActivity.isReservationAdded = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The seed customer (driver@example.com, id 1), signed in as LoginCallBack leaves it. */
    protected LoginPreference signIn() {
        JsonObject customer = customer();
        customer.addProperty("Token", "test-token");
        LoginPreference preference = new LoginPreference(RuntimeEnvironment.getApplication());
        preference.setIsSignedIn(true);
        preference.setMail(customer.get("Email").getAsString());
        preference.setPassword(customer.get("Password").getAsString());
        preference.setToken("test-token");
        preference.setCustomerID("1");
        preference.setLocationID("1");
        preference.setCurrencySymbol("$");
        // Kept equal to the stored token, as a real sign-in leaves the two in step.
        RetrofitFactory.token = "test-token";
        return preference;
    }

    /** The seed customer as the server holds it. */
    protected JsonObject customer() {
        return server.customers.get(0).getAsJsonObject();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The message of the latest dialog, as Extensions.Dialog shows the server's answers. */
    protected static String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Idles the main looper until no call is in flight and none was started by what ran. */
    protected void settle() {
        // Reads the private static field named "client" by reflection, so renaming that field
        // breaks every settle().
        Dispatcher dispatcher = ReflectionHelpers.<OkHttpClient>getStaticField(RetrofitFactory.class, "client").dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // A call posts its callback before it leaves the dispatcher.
            boolean calling = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            // Returns only if nothing was in flight before idling and nothing is after it, because
            // a callback that just ran may have started another call.
            if (!calling && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached after about 10 seconds, when calls never drain, for example a request the server
        // never answers.
        throw new AssertionError("calls still running");
    }

    /** Idles the main looper until the condition holds (for work on other threads), then settles. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // Fails the test once 20 seconds pass without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Lets any calls that the awaited work started finish too.
        settle();
    }
}
