package com.Lannevan.rentcentric.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.Lannevan.rentcentric.Fragments.NavigationReserveFragment;
import com.Lannevan.rentcentric.Jobs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends Jobs {

    /** The manifest's launcher, as the device starts it. */
    private ActivityController<LoginActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    @Test
    public void startShowsSignInWhenSignedOutAndTheReserveTabWhenSignedIn() {
        LoginActivity signedOut = launch().get();
        assertNotNull(signedOut.findViewById(R.id.LoginSignIn));
        assertEquals(null, shadowOf(signedOut).getNextStartedActivity());

        signIn();
        RetrofitFactory.token = null;
        LoginActivity signedIn = launch().get();
        assertTrue(signedIn.isFinishing());
        Intent next = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("test-token", RetrofitFactory.token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.MainContent) instanceof NavigationReserveFragment);
    }
}
