/*
 * Robolectric tests for the analytics screen and the upload of tracked time, run against a
 * BackendServer seeded with two daily totals for user 1 and one row for user 2. The first test
 * drives the filter dialog and date pickers, then checks the list, the title and the empty state.
 * The second keeps the screen open, checks today's seconds in Hawk, runs the upload worker
 * directly, and checks the server row and the cleared local store.
 */
package com.telretix.app.Analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.telretix.app.Analytics.DataBase.HawkHandler;
import com.telretix.app.Analytics.Screen.AnalyticsScreen;
import com.telretix.app.Analytics.WorkManager.AnalyticsWorkManager;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;

/** J46 "My Activities" and J47 time-spent tracking and its background upload, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // User 1 has 2700 s and 3725 s on two days. User 2's 60 s row must never reach user 1's
        // list, which the count of 2 below confirms.
        backend = AppHost.startBackend("{\"users\":[{\"id\":1,\"name\":\"Asha Verma\",\"email\":\"student@example.com\",\"password\":\"student123\","
                + "\"roles\":[\"student\"],\"createdAt\":\"2024-01-15 10:00:00\",\"userInfo\":{\"profilePic\":\"asha.png\"}}],"
                + "\"analytics\":[{\"id\":1,\"user_id\":1,\"date\":\"2024-03-09\",\"time\":2700},{\"id\":2,\"user_id\":1,\"date\":\"2024-03-10\",\"time\":3725},"
                + "{\"id\":3,\"user_id\":2,\"date\":\"2024-03-10\",\"time\":60}]}");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * positions already on screen can be read.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the one-based month argument is lowered by one;
        // month 3 sets index 2.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive-button handler, and anything it posts, finish
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myActivitiesByDateRange() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        AnalyticsScreen screen = Robolectric.buildActivity(AnalyticsScreen.class).setup().get();
        AppHost.settle();
        RecyclerView list = screen.findViewById(R.id.analyticsRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("10 Mar 2024", row(list, 0, R.id.date));
        // 3725 s is 1 h 2 m 5 s, shown zero-padded; row 0 holds the later of the two days.
        assertEquals("01 h 02 m 05 s", row(list, 0, R.id.timeSpent));

        screen.findViewById(R.id.filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.startDate).performClick();
        pickDate(2024, 3, 9);
        filter.findViewById(R.id.endDate).performClick();
        pickDate(2024, 3, 9);
        filter.findViewById(R.id.done).performClick();
        AppHost.settle();
        // The title echoes the picked range in yyyy-MM-dd form.
        assertEquals("2024-03-09 to 2024-03-09", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // 2700 s is exactly 45 minutes; with no hours, the hour part is left out.
        assertEquals("45 m 00 s", row(list, 0, R.id.timeSpent));

        screen.findViewById(R.id.filter).performClick();
        filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.startDate).performClick();
        // A range after every seeded day returns no rows and shows emptyText.
        pickDate(2024, 4, 1);
        filter.findViewById(R.id.endDate).performClick();
        pickDate(2024, 4, 2);
        filter.findViewById(R.id.done).performClick();
        AppHost.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void timeSpentIsTrackedAndUploaded() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        ActivityController<AnalyticsScreen> controller = Robolectric.buildActivity(AnalyticsScreen.class).setup();
        // A real sleep, so the time recorded on pause reaches the 2 s that the assertion below
        // requires.
        Thread.sleep(2100);
        controller.pause().stop();
        // Locale.US keeps the key's format from varying with the device locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Long tracked = HawkHandler.getAnalyticsDataV2().get(today);
        assertNotNull(tracked);
        assertTrue(tracked >= 2);

        // The next start of the app schedules the periodic upload; WorkManager runs it when connected.
        ((PathshalaApplication) ApplicationProvider.getApplicationContext()).onCreate();
        // The first WorkInfo for unique work "analytics_tag", which must be enqueued after the app
        // restart above.
        WorkInfo work = WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork("analytics_tag").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // Builds the worker by hand from the scheduled work's id and tags, with run attempt 0 and
        // Runnable::run as the executor, then calls doWork synchronously instead of waiting for
        // WorkManager.
        assertEquals(ListenableWorker.Result.success(), new AnalyticsWorkManager(ApplicationProvider.getApplicationContext(),
                new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(), new WorkerParameters.RuntimeExtras(), 0,
                        Runnable::run, null, null, null, null)).doWork());
        JsonObject day = backend.find("analytics", "date", today);
        assertNotNull(day);
        // The server row must hold exactly the seconds tracked locally, and a successful upload
        // must leave the local store empty.
        assertEquals(tracked.longValue(), day.get("time").getAsLong());
        assertTrue(HawkHandler.getAnalyticsDataV2().isEmpty());
    }
}
