/*
 * Serves a remote config asking for version 2.0 with a forced update. The test then checks that
 * SplashActivity shows an update dialog offering no way out and starts no other screen.
 */
package com.telretix.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.telretix.app.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The Remote Config service publishes a minimum version above the app's (1.0) and a forced update. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend("{\"remote_config\": [{\"minimum_version\": 2.0, \"is_forceful_update\": true}]}");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void splashShowsTheForcedUpdateAndGoesNoFurther() throws Exception {
        AppHost.install();
        // The Remote Config fetch the application started comes back.
        AppHost.settle();
        // Splash is built only after the config fetch has settled, so the minimum version is
        // already known when it starts.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // isShown is false both when no negative button was set, since AlertDialog keeps it
        // hidden, and when it was hidden later; either way the user cannot dismiss the dialog.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // null means Splash started no activity, so the app goes no further than the dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
