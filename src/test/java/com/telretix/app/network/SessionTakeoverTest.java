/*
 * Checks that a request sent with an access token the backend doesn't recognise ends the local
 * session. One backend with no users is started for the class and stopped after it. The test
 * installs the app host, plants a bearer token, a logged-in flag and a joined date, then runs the
 * user-data call synchronously and expects a 401. After idling the main looper, it checks the
 * toast, the cleared stored values and a new-task launch of the OTP login screen.
 */
package com.telretix.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.AppHost;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The 401 log-out of CommunicationManager's interceptor: a token the server doesn't know ends the session here. */
@RunWith(RobolectricTestRunner.class)
public class SessionTakeoverTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Seeded with an empty users list, so the planted token belongs to no user.
        backend = AppHost.startBackend("{\"users\":[]}");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void unknownTokenLogsOut() throws Exception {
        AppHost.install();
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        preferences.addOrUpdateString("token_type", "Bearer");
        preferences.addOrUpdateString("access_token", "taken-over");
        preferences.addOrUpdateBoolean("isUserLoggedIn", true);
        Hawk.put("joined_date", "2024-01-15 10:00:00");

        assertEquals(401, CommunicationManager.getInstance().getUserData().execute().code());
        // The log-out effects are checked only after the main looper is idled, so that work posted
        // there by the 401 handling has run first.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("You are logged out from this device as your account has been logged in another device.", ShadowToast.getTextOfLatestToast());
        assertNull(Hawk.get("joined_date"));
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
        assertNull(preferences.getString("access_token"));
        Intent next = shadowOf(PathshalaApplication.getInstance()).getNextStartedActivity();
        assertEquals(OtpLoginActivity.class.getName(), next.getComponent().getClassName());
        // The launch is checked on the application, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
