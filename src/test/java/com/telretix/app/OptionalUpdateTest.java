/*
 * Serves a remote config asking for version 2.0 with an optional update. The test checks that
 * SplashActivity waits on the update dialog and goes on to sign-in once the user declines it.
 */
package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.StartHomeTest;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The Remote Config service publishes a minimum version above the app's (1.0), the update not forced. */
@RunWith(RobolectricTestRunner.class)
public class OptionalUpdateTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend("{\"remote_config\": [{\"minimum_version\": 2.0, \"is_forceful_update\": false}]}");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void decliningTheUpdateLetsTheUserOn() throws Exception {
        AppHost.install();
        // The Remote Config fetch the application started comes back.
        AppHost.settle();
        // Marks the intro as seen, so that once the dialog is declined Splash heads for sign-in
        // rather than the intro.
        new TelreTixPreferences(PathshalaApplication.getInstance()).addOrUpdateBoolean("INTRO_SCREEN", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        // While the dialog is up nothing has started; the next screen starts only after the
        // negative click.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining lets Splash carry on, and with the intro seen it opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), StartHomeTest.nextStarted(splash).getComponent().getClassName());
    }
}
