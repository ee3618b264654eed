package com.telretix.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.ScreenNavigationUtill;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend(new String(Files.readAllBytes(Paths.get("src/test/resources/notification/seed.json")), StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Signs in through the sign-in screen with the seed's student, as a user does. */
    static void signIn() throws Exception {
        AppHost.install();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email_signin)).setText("student@example.com");
        ((EditText) login.findViewById(R.id.edt_password_signin)).setText("student123");
        login.findViewById(R.id.btn_sign_in).performClick();
        until(() -> PathshalaApplication.getInstance().isUserLoggedIn());
        shadowOf(login).clearNextStartedActivities();
    }

    /** Lets the app's calls come back until the condition holds (a loaded machine answers slower than one settle). */
    static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) AppHost.settle();
    }

    /** The row at an adapter position, scrolled into view as the user would. */
    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppHost.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RemoteMessage.Builder push(String batchId, String channel) {
        return new RemoteMessage.Builder("to").addData("batch_id", batchId).addData("channel", channel)
                .addData("title", "Push " + batchId).addData("description", "About " + channel);
    }

    static List<Notification> receive(RemoteMessage message) throws Exception {
        Robolectric.buildService(PathshalaNotificationService.class).create().get().onMessageReceived(message);
        AppHost.settle();
        Context context = ApplicationProvider.getApplicationContext();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    // J4: a push is shown with its title, opens its course with the batch id, lands in the inbox; a new token is registered.
    @Test
    public void pushIsShownStoredAndTokenRegistered() throws Exception {
        signIn();
        List<Notification> shown = receive(push("B7", "course").addData("course_id", "1").addData("type", "COURSE").build());

        assertEquals(1, shown.size());
        Context context = ApplicationProvider.getApplicationContext();
        View view = shown.get(0).contentView.apply(context, new FrameLayout(context));
        assertEquals("Push B7", ((TextView) view.findViewById(R.id.notificationHeadline)).getText().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(CourseDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(1, tap.getIntExtra("CourseId", 0));
        assertEquals("B7", tap.getStringExtra("batch_id"));
        until(() -> backend.find("notifications", "batch_id", "B7") != null);
        JsonObject stored = backend.find("notifications", "batch_id", "B7");
        assertEquals("1", stored.get("user_id").getAsString());
        assertEquals("Push B7", stored.getAsJsonObject("notify_options").get("title").getAsString());

        Robolectric.buildService(PathshalaNotificationService.class).create().get().onNewToken("fcm-token-2");
        until(() -> backend.find("devices", "deviceToken", "fcm-token-2") != null);
        JsonObject device = backend.find("devices", "deviceToken", "fcm-token-2");
        assertNotNull(device);
        assertEquals("1", device.get("user_id").getAsString());
        assertTrue(device.get("loggedIn").getAsBoolean());
    }

    // J4 gates: a signed-out tap goes to sign-in; a push for another client or another role is not shown.
    @Test
    public void pushFilters() throws Exception {
        AppHost.install();
        List<Notification> shown = receive(push("B8", "course").addData("course_id", "1").build());
        assertEquals(OtpLoginActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        ((NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The signed-out store call gets a 401, on which the app wipes the session: let that finish before signing in.
        until(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);

        signIn();
        assertTrue(receive(tutorTopic("9999").build()).isEmpty());
        assertTrue(receive(push("B9", "course").addData("course_id", "1").addData("role", "educator").build()).isEmpty());
        shown = receive(tutorTopic("2367").addData("role", "student").build());
        assertEquals(NotificationActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The tray's intent for a scheduled class on Ravi's channel starting in the given time, with these reminders. */
    static Intent scheduledClass(String videoId, String title, long startsIn, String reminders) {
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis() + startsIn));
        return new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class).putExtra("channel", "youtube_live").putExtra("scheduledFlag", "1")
                .putExtra("channel_id", "UC_ravi").putExtra("video_id", videoId).putExtra("title", title)
                .putExtra("scheduledTime", start).putExtra("notificationTime", reminders);
    }

    static RemoteMessage.Builder tutorTopic(String clientId) {
        return push("B" + clientId, "tutor").addData("topic", "tutor_2").addData("action", "promo_general")
                .addData("is_institute", "1").addData("client_id", clientId);
    }

    // J6 (+J4): switching a type off on the settings screen keeps its pushes away; switching it on lets them through.
    @Test
    public void settingsSwitchBlocksThatType() throws Exception {
        signIn();
        Activity settings = Robolectric.buildActivity(NotificationSettingsScreen.class).setup().get();
        AppHost.settle();
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        SwitchCompat course = row(list, 3).findViewById(R.id.title);
        assertEquals("Course", course.getText().toString());
        assertTrue(course.isChecked());
        course.performClick();
        assertEquals(Boolean.TRUE, NotificationSettingsHawkHandler.getData().get("COURSE"));
        assertTrue(receive(push("B10", "course").addData("course_id", "1").addData("type", "COURSE").build()).isEmpty());
        assertEquals(1, receive(push("B11", "quiz").addData("quiz_id", "3").addData("type", "QUIZ").build()).size());

        course.performClick();
        assertEquals(Boolean.FALSE, NotificationSettingsHawkHandler.getData().get("COURSE"));
        List<Notification> shown = receive(push("B12", "course").addData("course_id", "1").addData("type", "COURSE").build());
        assertEquals("B12", shadowOf(shown.get(0).contentIntent).getSavedIntent().getStringExtra("batch_id"));
    }

    // J5: a scheduled class push opened on Splash sets one alarm per reminder; the alarm shows the reminder, whose tap opens the class.
    @Test
    public void scheduledClassRemindsBeforeStart() throws Exception {
        AppHost.install();
        Context context = ApplicationProvider.getApplicationContext();
        Intent tray = scheduledClass("vid1", "Forces revision", 3600_000L, "0,10,90");
        Robolectric.buildActivity(SplashActivity.class, tray).setup();
        AppHost.settle();

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> set = shadowOf(alarms).getScheduledAlarms();
        assertEquals(2, set.size());
        // Robolectric keeps the util's one Intent object in every PendingIntent (the platform copies it), so
        // the reminder to fire is the one whose title was set last: "10" in "0,10,90" (90 is already past).
        ShadowAlarmManager.ScheduledAlarm tenBefore = set.get(0).getTriggerAtMs() < set.get(1).getTriggerAtMs() ? set.get(0) : set.get(1);
        assertEquals(AlarmManager.RTC_WAKEUP, tenBefore.getType());
        tenBefore.operation.send();
        AppHost.settle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Forces revision Class will be starting in 10 mins.", shadowOf(reminder).getContentTitle().toString());
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("UC_ravi", tap.getStringExtra("channel_id"));
        assertEquals("youtube_live", tap.getStringExtra("channel"));
        assertNull(tap.getStringExtra("scheduledFlag"));
    }

    // J28: the inbox, opened by a push tap, marks that push's batch read and lists the user's notifications; a tap marks
    // one read and opens what it is about.
    @Test
    public void inboxListsAndOpens() throws Exception {
        signIn();
        Intent fromPush = new Intent(ApplicationProvider.getApplicationContext(), NotificationActivity.class).putExtra("batch_id", "B3");
        Activity inbox = Robolectric.buildActivity(NotificationActivity.class, fromPush).setup().get();
        until(() -> backend.find("notifications", "batch_id", "B3").get("read").getAsInt() == 1);
        assertEquals(1, backend.find("notifications", "batch_id", "B3").get("read").getAsInt());
        RecyclerView list = inbox.findViewById(R.id.recycler_view_quiz);
        until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(backend.filter("notifications", "user_id", "1").size(), list.getAdapter().getItemCount());
        assertEquals(View.GONE, inbox.findViewById(R.id.tv_no_data).getVisibility());
        View row = null;
        for (int i = 0; row == null; i++) {
            View candidate = row(list, i);
            if (((TextView) candidate.findViewById(R.id.txt_notify_title)).getText().toString().equals("New course published")) row = candidate;
        }
        row.performClick();
        until(() -> backend.find("notifications", "notify_id", "1").get("read").getAsInt() == 1);
        Intent next = shadowOf(inbox).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("CourseId", 0));
        assertEquals(1, backend.find("notifications", "notify_id", "1").get("read").getAsInt());
    }

    // J4: a second push of the same kind, shown over the first, opens its own item.
    @Test
    public void secondPushOpensItsOwnItem() throws Exception {
        signIn();
        receive(push("B21", "course").addData("course_id", "1").build());
        List<Notification> shown = receive(push("B22", "course").addData("course_id", "2").build());
        forget("B21", "B22");
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(2, tap.getIntExtra("CourseId", 0));
        assertEquals("B22", tap.getStringExtra("batch_id"));
    }

    // J4: a chat push that is not about a course is still shown, with no screen to open.
    @Test
    public void chatPushWithoutTargetIsShown() throws Exception {
        signIn();
        List<Notification> shown = receive(push("B23", "chat").addData("chat_type", "personal").build());
        forget("B23");
        assertEquals(1, shown.size());
        assertNull(shown.get(0).contentIntent);
    }

    // J4: a teacher's chat push opens the chat of its course.
    @Test
    public void teacherChatPushOpensTheChat() throws Exception {
        signIn();
        receive(push("B24", "teacher_chat").addData("course_id", "1").addData("user_type", "student").addData("chat_id", "5")
                .addData("user_id", "2").addData("chat_with_user", "Ravi Kumar").build());
        forget("B24");
        Intent chat = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ChatScreenActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("CourseId", 0));
    }

    // J5: two scheduled classes opened on Splash each keep their class-start reminder.
    @Test
    public void twoScheduledClassesKeepTheirStartReminders() throws Exception {
        AppHost.install();
        Context context = ApplicationProvider.getApplicationContext();
        for (int i = 1; i <= 2; i++) {
            Robolectric.buildActivity(SplashActivity.class, scheduledClass("vid" + i, "Class " + i, i * 3600_000L, "0")).setup();
            AppHost.settle();
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long live = shadowOf(alarms).getScheduledAlarms().stream().filter(a -> !shadowOf(a.operation).isCanceled()).count();
        assertEquals(2, live);
    }

    // J5: after setting a scheduled class's reminders, Splash goes on into the app.
    @Test
    public void scheduledClassPushLeavesSplash() throws Exception {
        AppHost.install();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, scheduledClass("vid1", "Forces revision", 3600_000L, "10")).setup().get();
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    // J5: a course push tapped in the tray (its ids come as text) opens the assignment it names once the link lookup
    // (Play services, absent on this host) hands over to the stored ids.
    @Test
    public void trayCoursePushOpensItsAssignment() throws Exception {
        signIn();
        PathshalaApplication.getInstance().addCategoryPreferenceList(Arrays.asList(1));
        SplashActivity.setVideoId(null);
        Intent tray = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class).putExtra("channel", "course")
                .putExtra("course_id", "1").putExtra("assignment_id", "5").putExtra("topic_id", "7");
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class, tray).setup().get();
            Intent next = ScreenNavigationUtill.ScreenNavigation(splash);
            assertEquals(CourseDetailedViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(5, next.getIntExtra("assignmentId", -1));
            assertEquals(7, next.getIntExtra("topicId", -1));
        } finally {
            SplashActivity.setCourse_id(null);
            SplashActivity.setAssignment_id(-1);
            SplashActivity.setTopic_id(-1);
        }
    }

    // J28: a page the inbox could not load (the phone briefly offline) is asked for again on the next scroll, so
    // no page of notifications is skipped.
    @Test
    public void inboxPageMissedOfflineLoadsOnNextScroll() throws Exception {
        signIn();
        for (int i = 0; i < 45; i++) {
            backend.insert("notifications", BackendServer.obj("notify_id", 100 + i, "user_id", 1, "batch_id", "P" + i, "read", 1,
                    "created_at", "2024-02-01 09:00:00", "notify_options", BackendServer.obj("title", "Older " + i, "description", "Post " + i, "channel", "forum")));
        }
        int total = backend.filter("notifications", "user_id", "1").size();
        try {
            Activity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            RecyclerView list = inbox.findViewById(R.id.recycler_view_quiz);
            until(() -> list.getAdapter().getItemCount() > 0);
            ConnectivityManager cm = (ConnectivityManager) inbox.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            shadowOf(cm).setActiveNetworkInfo(null);
            row(list, list.getAdapter().getItemCount() - 1);
            shadowOf(cm).setActiveNetworkInfo(network);
            for (int i = 0; i < 8; i++) {
                list.scrollToPosition(0);
                AppHost.settle();
                row(list, list.getAdapter().getItemCount() - 1);
            }
            assertEquals(total, list.getAdapter().getItemCount());
        } finally {
            for (int i = 0; i < 45; i++) backend.remove("notifications", "batch_id", "P" + i);
        }
    }

    /** Takes the pushes a test received back out of the inbox, so the inbox test sees only its own. */
    static void forget(String... batches) throws Exception {
        for (String batch : batches) {
            until(() -> backend.find("notifications", "batch_id", batch) != null);
            backend.remove("notifications", "batch_id", batch);
        }
    }
}
