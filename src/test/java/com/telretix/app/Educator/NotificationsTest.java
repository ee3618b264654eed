/*
 * Checks the educator notification screens against one BackendServer started from the educator
 * seed. Opening a received notification marks it read and leads to the dashboard. Sending one
 * stores a published notification with its cover image and a single matching notifications row.
 * Answering a campaign on the dashboard stores the answer. The other tests check that the tabs
 * come back after recreation and that the sent list pages through 25 inserted rows in order.
 */
package com.telretix.app.Educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.Fragment.ViewEducatorNotification;
import com.telretix.app.Educator.main.Adapter.EducatorNotificationListAdapter;
import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.Educator.main.Model.EducatorNotificationDataModel;
import com.telretix.app.Educator.main.NotificationCreateAcitivity;
import com.telretix.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J45: notifications received and sent, sending one to followers, answering a campaign. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Shared by every test, so rows one test inserts stay for the tests that run after it.
     */
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("educator/seed.json"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void notificationsAndCampaigns() throws Exception {
        // The intent returned by signIn is kept so the dashboard can be opened with it at the end.
        Intent home = Screens.signIn("educator@example.com", "educator123");
        EducatorNotificationActivity inbox = Screens.open(EducatorNotificationActivity.class, new Intent());
        // The message argument is the screen's list of texts, so a failure prints what was shown.
        assertTrue(Screens.texts(inbox.getWindow().getDecorView()), Screens.texts(inbox.getWindow().getDecorView()).contains("B1"));
        Screens.click(inbox.getWindow().getDecorView(), "Welcome to your dashboard");
        // Clicking the notification writes read = 1 to the seeded row with id 1.
        assertEquals(1, backend.find("educator_notifications", "id", "1").get("read").getAsInt());
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), opened.getComponent().getClassName());
        // The dashboard is started with the notification's message in the notify_msg extra.
        assertEquals("Publish your first live course.", opened.getStringExtra("notify_msg"));

        inbox.findViewById(R.id.feed_add_things).performClick();
        NotificationCreateAcitivity create = Screens.open(NotificationCreateAcitivity.class, shadowOf(inbox).getNextStartedActivity());
        ((Spinner) create.findViewById(R.id.spinner_type)).setSelection(3);
        AppHost.settle();
        create.findViewById(R.id.txt_lbl_upload_cover_image).performClick();
        File cover = new File(create.getCacheDir(), "cover.jpg");
        // A three-byte file is enough, because only the name of the upload is checked.
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        // The file is returned as RESULT_OK to the request the cover button started.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(cover)));
        AppHost.settle();
        ((EditText) create.findViewById(R.id.edit_nfy_title)).setText("Doubt class tonight");
        ((EditText) create.findViewById(R.id.edit_nfy_desc)).setText("Join at 7 pm.");
        create.findViewById(R.id.txt_lbl_finish).performClick();
        AppHost.settle();
        JsonObject sent = backend.find("published_notifications", "title", "Doubt class tonight");
        assertEquals("promo_general", sent.get("action").getAsString());
        // The stored promo_url ends with the picked file's name, so the upload keeps that name.
        assertTrue(sent.get("promo_url").getAsString().endsWith("/cover.jpg"));
        // Exactly one notifications row carries the sent batch_id.
        assertEquals(1, backend.filter("notifications", "batch_id", sent.get("batch_id").getAsString()).size());
        // The create screen finishes itself once the send succeeds.
        assertTrue(create.isFinishing());

        DashBoardActivity dashboard = Screens.open(DashBoardActivity.class, home);
        assertTrue(Screens.texts(dashboard.getWindow().getDecorView()).contains("Refer a friend week"));
        Screens.click(dashboard.getWindow().getDecorView(), "Yes");
        // Clicking Yes on the seeded campaign stores the status "yes" on campaign 1.
        assertEquals("yes", backend.find("campaigns", "id", "1").get("status").getAsString());
    }

    /** Turning the device: the system makes the tabs again, the sent list among them. */
    @Test
    public void inboxSurvivesRotation() throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        ActivityController<EducatorNotificationActivity> inbox = Robolectric.buildActivity(EducatorNotificationActivity.class, new Intent()).setup();
        AppHost.settle();
        // recreate replaces the activity, so inbox.get() returns the new one, whose rebuilt tabs
        // must show the sent list again.
        inbox.recreate();
        AppHost.settle();
        assertTrue(Screens.texts(inbox.get().getWindow().getDecorView()).contains("B1"));
    }

    /** Paging on through the sent list: each notification once, in the server's order, under one title row. */
    @Test
    public void sentListPagesOnInOrder() throws Exception {
        List<String> expected = new ArrayList<>();
        // The adapter's first item is the title row, whose batch id reads "BATCH ID".
        expected.add("BATCH ID");
        for (int i = 1; i <= 25; i++) {
            backend.insert("published_notifications", BackendServer.obj("batch_id", "P" + i, "type", "course", "action", "promo_course",
                    "created_by", 6, "created_at", String.format("2024-04-%02d 09:00:00", 26 - i)));
            expected.add("P" + i);
        }
        Screens.signIn("subadmin@example.com", "kiran123");
        EducatorNotificationActivity inbox = Screens.open(EducatorNotificationActivity.class, new Intent());
        RecyclerView sent = null;
        for (Fragment f : inbox.getSupportFragmentManager().getFragments())
            if (f instanceof ViewEducatorNotification) sent = f.getView().findViewById(R.id.recycler_notfy_published_list);
        // Scrolling to the last loaded item lets the list ask for the next page, and settle lets
        // it arrive.
        sent.scrollToPosition(sent.getAdapter().getItemCount() - 1);
        AppHost.settle();
        List<String> shown = new ArrayList<>();
        // getCurrentList reads the adapter's whole list, not only the attached rows, so any
        // duplicate, gap or reordering makes the equality fail.
        for (EducatorNotificationDataModel n : ((EducatorNotificationListAdapter) sent.getAdapter()).getCurrentList()) shown.add(n.getBatch_id());
        assertEquals(expected, shown);
    }
}
