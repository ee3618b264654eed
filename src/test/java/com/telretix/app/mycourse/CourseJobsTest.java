/*
 * Robolectric tests that drive the enrolled-course screens, the course page, the chat screen and
 * My learning through their real views, with the backend reached over the app's own calls. One
 * static BackendServer serves the whole class: it starts once, and its data is reset from
 * seed.json before every test, so rows that one test adds or removes never reach the next. Each
 * test signs in through the login presenter, opens a screen with a Robolectric controller and
 * calls AppHost.settle before asserting. The assertions cover views, started intents, toasts, Room
 * rows, Hawk values and backend rows. Text-based helpers locate list rows by walking up from the
 * TextView that shows a title.
 */
package com.telretix.app.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.AppHost;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.mycourse.activity.CourseDetailProgressActivity;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.analytics.CourseAnalyticModel;
import com.telretix.app.presenter.LoginPresenterImpl;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialAuthResponse;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.PathshalaConstants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import backend.BackendServer;

/**
 * My courses: the enrolled course screen with its tabs, downloads, Q&amp;A chat, ratings,
 * the watch-data upload and the progress screen, run from their screens against the backend
 * stand-in with the seed mycourse/seed.json (student 1 enrolled in course 1, not in course 2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CourseJobsTest {
    /**
     * Shared by every test. It is created in startBackend and stopped in stopBackend, and the
     * tests insert and delete its rows, which is why reseed restores it before each test.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The seed text goes in at start-up too, so the server already has content before the
        // first reseed runs.
        backend = AppHost.startBackend(seed());
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after the last test in the class, so the server outlives every single test.
        backend.stop();
    }

    /** Each test starts from the seed again. */
    @Before
    public void reseed() {
        // Clearing first drops collections that a previous test added or emptied, for example the
        // enrollment removed in myEnrolledCourses or the chats inserted in
        // chatRefreshStillLoadsOlderPage. Each top-level key of the seed must hold a JSON array,
        // because getAsJsonArray throws on any other kind of value.
        backend.data.clear();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(seed()).getAsJsonObject().entrySet())
            backend.data.put(e.getKey(), e.getValue().getAsJsonArray());
    }

    static String seed() {
        // Read from the test classpath. If the resource is missing the stream is null, and the
        // Scanner constructor fails with an exception.
        InputStream in = CourseJobsTest.class.getResourceAsStream("/mycourse/seed.json");
        // The \A delimiter only matches at the start of input, so next() returns the whole file as
        // one token. An empty file has no token, and next() throws NoSuchElementException.
        return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
    }

    /** Signs in through the app's login presenter, as the sign-in screen does. */
    static void signIn(String email, String password) throws Exception {
        // Runs on every sign-in and before the presenter is created, so the login call below goes
        // through whatever install has set up.
        AppHost.install();
        // All callbacks are empty, so sign-in success is never checked here. A failed login only
        // shows up later, when a screen that needs the signed-in user fails its assertions.
        new LoginPresenterImpl(new LoginViewListener() {
            public void onOTPSuccess(CommonBaseResponse r) { }
            public void onOTPFailure(String m) { }
            public void onSocialValidationSuccess(SocialAuthResponse r) { }
            public void onSocialValidationFailure(String m) { }
            public void onUserDataSuccess(UserResponse r) { }
            public void onUserDataFailure(String m) { }
            public void onLoginSuccess(LoginResponse r) { }
            public void onLoginFailure(String m) { }
            public void onLogoutSuccess(CommonBaseResponse r) { }
            public void onLogoutFailure(String m) { }
            public void onErrorCode(int c, CommonBaseResponse e) { }
        }).login(email, password);
        // The settle comes after login so that callers open their screens only once the login
        // round trip has been processed.
        AppHost.settle();
    }

    /** Opens a course the way My courses and the course page do: an Intent with "CourseId". */
    static ActivityController<CourseDetailedViewActivity> openCourse(Intent intent) throws Exception {
        // setup() runs create, start, postCreate, resume and visible in one call. The settle
        // afterwards lets the course data requested during those steps arrive before the test
        // reads any views.
        ActivityController<CourseDetailedViewActivity> controller = Robolectric.buildActivity(CourseDetailedViewActivity.class, intent).setup();
        AppHost.settle();
        return controller;
    }

    static Intent courseIntent(int courseId) {
        // The course id goes in as an int extra. Deep-link tests also add a "videoId" string to
        // this intent.
        return new Intent(ApplicationProvider.getApplicationContext(), CourseDetailedViewActivity.class).putExtra("CourseId", courseId);
    }

    /** The first TextView showing the text, or null. */
    static View find(View v, String text) {
        // contentEquals compares the character content, so styled or Spannable text still matches;
        // it needs an exact match, not a substring. The search is depth-first and checks a view
        // before its children, so the first match in child order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Callers that call performClick or getParent on the result throw a NullPointerException
        // when the text is absent, and that failure is the signal.
        return null;
    }

    /** A view with the given id in the list row that shows the text (in the row's titleLayout). */
    static View inRow(CourseDetailedViewActivity activity, String text, int id) {
        // The search covers the whole window, so it can match text in any visible tab. A title
        // that appears twice resolves to the first one in view order.
        View row = find(activity.getWindow().getDecorView(), text);
        // The text is passed as the failure message, so a missing row names itself in the report.
        assertNotNull(text, row);
        // Two levels up from the title TextView is taken as the row. findViewById searches that
        // row and its descendants for the requested button or layout.
        return ((View) row.getParent().getParent()).findViewById(id);
    }

    static JsonObject views(String key) {
        // Returns null when the server has no row for the key; courseScreenNeedsEnrolment relies
        // on that to show that no play was recorded.
        return backend.find("video_views", "key", key);
    }

    /** A device that lets the app store files: storage permission and free space. */
    static void allowStorage() {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted on the shadow application, so the app's permission checks succeed without a
        // runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Arguments are total, free and available blocks for external storage, so any free-space
        // check in the download path sees plenty of room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
    }

    static void clickOk() throws Exception {
        // Returns the most recent dialog shown anywhere in the app, so this must run right after
        // the action that opened the dialog.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Both the AndroidX and the framework AlertDialog are handled. Any other dialog type fails
        // the cast, and a missing dialog reaches getButton as null and throws.
        if (dialog instanceof AlertDialog) ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button usually starts a server call, so the settle lets it finish before
        // the caller checks the backend.
        AppHost.settle();
    }

    /**
     * J1: the enrolled course opens at the server's resume point (chapter 1002 at 240 s) with its
     * tabs; that chapter's view limit (2 of 2) locks it; each play is counted; tapping another
     * chapter plays it from the playlist; the Quiz tab opens the course's quiz; leaving saves the
     * watch data for the upload (J6).
     */
    @Test
    public void watchEnrolledCourse() throws Exception {
        // Every test in the class signs in first with the seeded student's account; the screens
        // here assume a signed-in student.
        signIn("student@example.com", "student123");
        ActivityController<CourseDetailedViewActivity> controller = openCourse(courseIntent(1));
        CourseDetailedViewActivity activity = controller.get();
        // The title comes from the server response, so this checks that the course load finished
        // during openCourse.
        assertEquals("Physics Foundation", ((TextView) activity.findViewById(R.id.course_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Four tabs are expected. The tests use index 1 for quizzes, 2 for assignments and 3 for
        // ratings.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Ratings", tabs.getTabAt(3).getText().toString());

        // One playlist window per chapter. Window index 1 is the second chapter (1002), and 240000
        // ms is the 240 s resume point.
        Player player = ((PlayerView) activity.findViewById(R.id.exoPlayerView)).getPlayer();
        assertEquals(2, player.getCurrentTimeline().getWindowCount());
        assertEquals(1, player.getCurrentWindowIndex());
        assertEquals(240000, player.getCurrentPosition());
        // The locked chapter is queued at its resume point but not started.
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lockedText).getVisibility());
        // A played count equal to the limit (2 of 2) is what shows the lock text above.
        assertEquals("Played Count: 2  |  Limit: 2", ((TextView) activity.findViewById(R.id.txt_video_count)).getText().toString());
        // The play count is read straight from the server row, and the "4 views" label must show
        // that same number.
        assertEquals(4, views("1:1002").get("play_count").getAsInt());
        assertEquals("4 views", ((TextView) activity.findViewById(R.id.txt_view_count)).getText().toString());

        // Tapping a row's titleLayout selects that chapter in the playlist.
        inRow(activity, "1. Distance and displacement", R.id.titleLayout).performClick();
        AppHost.settle();
        // Window 0 is chapter 1001. It is not locked, so it starts at once, the lock text hides,
        // and the server records its first play (count 1).
        assertEquals(0, player.getCurrentWindowIndex());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.GONE, activity.findViewById(R.id.lockedText).getVisibility());
        assertEquals(1, views("1:1001").get("play_count").getAsInt());

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        AppHost.settle();
        inRow(activity, "Kinematics Check", R.id.titleLayout).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be read once.
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizIntroductionActivity.class.getName(), quiz.getComponent().getClassName());
        // A default of 0 makes a missing QUIZ_ID extra fail the check instead of matching by
        // accident.
        assertEquals(3, quiz.getIntExtra("QUIZ_ID", 0));

        // Pausing then stopping is what makes the screen save its watch data to CourseHawk.
        controller.pause().stop();
        CourseAnalyticModel saved = com.telretix.app.mycourse.analytics.CourseHawk.getCourseAnalyticModel();
        assertEquals("1", saved.getCourse_id());
        // The last view is chapter 1001, the one just played, and the chapter list holds one entry
        // for each of the two chapters.
        assertEquals("1001", saved.getLast_view_data().getChapter_video_id());
        assertEquals(2, saved.getChapter_data().size());
    }

    /** J1: a chapter video the storage does not have (404) is tried once more, not requested again and again. */
    @Test
    public void missingVideoIsNotRetriedEndlessly() throws Exception {
        signIn("student@example.com", "student123");
        CourseDetailedViewActivity activity = openCourse(courseIntent(1)).get();
        Player player = ((PlayerView) activity.findViewById(R.id.exoPlayerView)).getPlayer();
        // A one-element array lets the anonymous listener change the count while the local
        // variable stays effectively final.
        int[] errors = {0};
        player.addListener(new Player.Listener() {
            // Counts each playback error the player reports, which is one per failed load attempt
            // of the chapter video.
            public void onPlayerError(ExoPlaybackException error) { errors[0]++; }
        });
        // Three settles give the player room to retry many times. At most one error may be
        // counted, and the error must still be set at the end.
        for (int i = 0; i < 3; i++) AppHost.settle();
        assertTrue(errors[0] <= 1);
        assertNotNull(player.getPlayerError());
    }

    /**
     * J1 gates: a deep link into a course the student is not enrolled in opens the public course
     * page instead; without the deep link the server refuses the student view and nothing plays.
     */
    @Test
    public void courseScreenNeedsEnrolment() throws Exception {
        signIn("student@example.com", "student123");
        // Course 2 is not in the student's enrollments. The "videoId" extra marks the intent as a
        // deep link.
        CourseDetailedViewActivity linked = openCourse(courseIntent(2).putExtra("videoId", "courses/2/v2001.mp4")).get();
        Intent next = shadowOf(linked).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("CourseId", 0));
        // The course screen finishes itself after handing over to the public course page.
        assertTrue(linked.isFinishing());

        // The same course without "videoId" takes the student-view path, which the server refuses.
        CourseDetailedViewActivity direct = openCourse(courseIntent(2)).get();
        assertEquals(direct.getString(R.string.unexpected_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) direct.findViewById(R.id.course_title)).getText().toString());
        // No media item is queued, and the server holds no view row under this key, so nothing was
        // played or counted.
        assertNull(((PlayerView) direct.findViewById(R.id.exoPlayerView)).getPlayer().getCurrentMediaItem());
        assertNull(views("1:2001"));
    }

    /** A deep link to a video no longer in the enrolled course opens that course's page. */
    @Test
    public void linkToRemovedVideoOpensCoursePage() throws Exception {
        signIn("student@example.com", "student123");
        // v1999 is not one of course 1's chapter videos, so the link cannot be matched to a
        // chapter.
        CourseDetailedViewActivity linked = openCourse(courseIntent(1).putExtra("videoId", "courses/1/v1999.mp4")).get();
        Intent next = shadowOf(linked).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("CourseId", 0));
    }

    /**
     * J2: downloading a chapter video queues it (Room offline_table) and reports the download;
     * a chapter whose download limit is used up (1 of 1) is refused.
     */
    @Test
    public void downloadCourseVideo() throws Exception {
        signIn("student@example.com", "student123");
        // Storage must be allowed before the screen opens so that the download path passes its
        // permission and space checks.
        allowStorage();
        CourseDetailedViewActivity activity = openCourse(courseIntent(1)).get();
        // The row's download button asks for confirmation, which clickOk accepts.
        inRow(activity, "1. Distance and displacement", R.id.download).performClick();
        clickOk();
        // The server counts the download, and Room holds one queued entry for that file name.
        assertEquals(1, views("1:1001").get("download_count").getAsInt());
        assertEquals(1, DownloadDb.getDb_instance(activity).getDownloadDAO().GetModelFromFileName("courses/1/v1001.mp4").size());

        // Chapter 1002 has already used its single allowed download, so the request is refused
        // without a dialog; only a settle is needed.
        inRow(activity, "2. Velocity and acceleration", R.id.download).performClick();
        AppHost.settle();
        assertEquals("Your limit to download this video has exceeded.", ShadowToast.getTextOfLatestToast());
        // The refused download leaves the count at 1 and adds no Room entry.
        assertEquals(1, views("1:1002").get("download_count").getAsInt());
        assertTrue(DownloadDb.getDb_instance(activity).getDownloadDAO().GetModelFromFileName("courses/1/v1002.mp4").isEmpty());
    }

    /**
     * J3: an assignment not on the device asks to be downloaded; the download is queued and
     * reported; once the file is there, a pdf opens in the in-app reader.
     */
    @Test
    public void downloadAndOpenAssignment() throws Exception {
        signIn("student@example.com", "student123");
        allowStorage();
        CourseDetailedViewActivity activity = openCourse(courseIntent(1)).get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        AppHost.settle();
        // Before the file exists on the device, tapping the title only shows a toast asking for
        // the download.
        inRow(activity, "Kinematics worksheet", R.id.titleLayout).performClick();
        assertEquals("Download assignment", ShadowToast.getTextOfLatestToast());

        inRow(activity, "Kinematics worksheet", R.id.download).performClick();
        clickOk();
        // The server records the download under assignment id 501, and Room holds one document
        // entry for the file.
        assertNotNull(backend.find("assignment_downloads", "assignment_id", "501"));
        assertEquals(1, DownloadDb.getDb_instance(activity).getDownloadDAO().GetModelDocFromFileName("kinematics.pdf").size());

        // The file is created by hand in the docs download directory because the queued download
        // never writes it here. Its presence is what makes the app open the file instead of asking
        // for a download.
        File pdf = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS, "kinematics.pdf");
        pdf.getParentFile().mkdirs();
        // createNewFile returns false when the file already exists, so exists() covers a file left
        // by an earlier run.
        assertTrue(pdf.createNewFile() || pdf.exists());
        inRow(activity, "Kinematics worksheet", R.id.titleLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isCourse", false));
        // The reader gets the file's path through CourseHawk, not through the intent.
        assertEquals(pdf.getAbsolutePath(), CourseHawk.getCourseModel().getPath());
    }

    /** J4: the course Q&amp;A shows the thread with the educator and posts the student's question. */
    @Test
    public void courseQuestionChat() throws Exception {
        signIn("student@example.com", "student123");
        CourseDetailedViewActivity activity = openCourse(courseIntent(1)).get();
        // The chat opens inside the same activity as a container, not as a new screen.
        activity.findViewById(R.id.chat).performClick();
        AppHost.settle();
        View chat = activity.findViewById(R.id.chat_container);
        assertEquals(View.VISIBLE, chat.getVisibility());
        // The toolbar shows the educator's name from the seed. Both seeded messages must be on
        // screen.
        assertEquals("Q & A with Ravi Kumar", ((TextView) chat.findViewById(R.id.tool_title)).getText().toString());
        assertNotNull(find(chat, "Why is displacement a vector?"));
        assertNotNull(find(chat, "Because it has a direction."));

        ((EditText) chat.findViewById(R.id.et_chat)).setText("Is speed a vector too?");
        // The send click posts the question, and the settle waits for the reply before the checks.
        chat.findViewById(R.id.iv_send).performClick();
        AppHost.settle();
        JsonObject posted = backend.find("chats", "comment", "Is speed a vector too?");
        // The posted row carries the signed-in student (user 1) and the course id as type_id.
        assertEquals(1, posted.get("user_id").getAsInt());
        assertEquals(1, posted.get("type_id").getAsInt());
        assertNotNull(find(chat, "Is speed a vector too?"));
        // The input is cleared after a successful send.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_chat)).getText().toString());
    }

    /**
     * J4 on its own screen: the chat's full-screen button opens ChatScreenActivity with the thread;
     * the educator's answer offers no delete, the student's own question is deleted (also on the
     * server); the exit button closes the screen.
     */
    @Test
    public void fullScreenChatDeletesOwnQuestion() throws Exception {
        signIn("student@example.com", "student123");
        CourseDetailedViewActivity course = openCourse(courseIntent(1)).get();
        course.findViewById(R.id.chat).performClick();
        AppHost.settle();
        // The full-screen button only fires an intent, so the test builds ChatScreenActivity from
        // that intent itself.
        course.findViewById(R.id.chat_container).findViewById(R.id.fullscreen).performClick();
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(ChatScreenActivity.class.getName(), next.getComponent().getClassName());
        ChatScreenActivity screen = Robolectric.buildActivity(ChatScreenActivity.class, next).setup().get();
        AppHost.settle();
        assertEquals("Q & A with Ravi Kumar", ((TextView) screen.findViewById(R.id.tool_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_chat_list);
        // Two items, the seeded question and the seeded answer.
        assertEquals(2, list.getAdapter().getItemCount());

        // A received bubble offers only Copy. The student's own sent bubble also offers Delete.
        assertEquals(Arrays.asList("Copy"), menuOf(bubble(list, R.id.tv_msg_received, "Because it has a direction.")));
        assertEquals(Arrays.asList("Copy", "Delete"), menuOf(bubble(list, R.id.tv_msg_sent, "Why is displacement a vector?")));
        // The latest popup is the one opened by the last menuOf call, on the sent bubble, where
        // position 1 is Delete.
        ListView menu = (ListView) shadowOf(PathshalaApplication.getInstance()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 1);
        // Confirming the delete removes chat row 1 on the server and drops it from the list,
        // leaving 1 item.
        clickOk();
        assertNull(backend.find("chats", "id", "1"));
        assertEquals(1, list.getAdapter().getItemCount());

        // The exit button finishes the screen.
        screen.findViewById(R.id.exitChat).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The message bubble with the given id and text in the chat list, or null. */
    static TextView bubble(RecyclerView list, int id, String text) {
        // Only the rows attached to the RecyclerView are searched, so an item that is scrolled out
        // of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Hidden views with this id are skipped, and the text must match exactly.
            if (t != null && t.getVisibility() == View.VISIBLE && text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    /** Long-presses the view and returns the titles of the menu that pops up. */
    static java.util.List<String> menuOf(View v) throws Exception {
        // The long press opens the popup. The settle lets it show before it is read.
        v.performLongClick();
        AppHost.settle();
        // The popup is read from the application's shadow, where the latest popup window is kept.
        // Its content is expected to be a ListView.
        ListView menu = (ListView) shadowOf(PathshalaApplication.getInstance()).getLatestPopupWindow().getContentView();
        java.util.List<String> titles = new java.util.ArrayList<>();
        // Each adapter item is expected to be a MenuItem; any other item type fails the cast.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) titles.add(((android.view.MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        return titles;
    }

    /** J5: the Ratings tab shows the course's reviews; rating it stores the review and refreshes the tab. */
    @Test
    public void rateCourse() throws Exception {
        signIn("student@example.com", "student123");
        CourseDetailedViewActivity activity = openCourse(courseIntent(1)).get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(3).select();
        AppHost.settle();
        // The average shown is 4.0, and the seeded review text must be visible.
        assertEquals("4.0", ((TextView) activity.findViewById(R.id.txt_total_rating)).getText().toString());
        assertNotNull(find(activity.getWindow().getDecorView(), "Clear explanations."));

        activity.findViewById(R.id.rate).performClick();
        // The rating dialog's decor view is used to find its star bar, comment field and submit
        // button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RatingBar) dialog.findViewById(R.id.rb_author)).setRating(5);
        ((EditText) dialog.findViewById(R.id.edit_comments)).setText("Loved the examples.");
        dialog.findViewById(R.id.txtSubmit).performClick();
        AppHost.settle();
        JsonObject rating = backend.find("ratings", "comments", "Loved the examples.");
        // The stored review carries user 1 and the 5 stars set above.
        assertEquals(1, rating.get("user_id").getAsInt());
        assertEquals(5, rating.get("rating").getAsInt());
        // The rated flag is kept in CourseHawk.
        assertTrue(com.telretix.app.mycourse.analytics.CourseHawk.isUserRated());
        // 4.5 is the new average once the 5-star review is counted. If the seed holds one 4-star
        // review, (4 + 5) / 2 = 4.5.
        assertEquals("4.5", ((TextView) activity.findViewById(R.id.txt_total_rating)).getText().toString());
        assertNotNull(find(activity.getWindow().getDecorView(), "Loved the examples."));
    }

    /** J5 after the screen is re-created (a rotation): the Ratings tab still shows this course's ratings. */
    @Test
    public void ratingsTabSurvivesRecreate() throws Exception {
        signIn("student@example.com", "student123");
        ActivityController<CourseDetailedViewActivity> controller = openCourse(courseIntent(1));
        ((TabLayout) controller.get().findViewById(R.id.tabs)).getTabAt(3).select();
        AppHost.settle();
        // recreate destroys the activity and builds a new instance, as a rotation does. The old
        // activity's views are then stale.
        controller.recreate();
        AppHost.settle();
        CourseDetailedViewActivity activity = controller.get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(3).select();
        AppHost.settle();
        assertEquals("4.0", ((TextView) activity.findViewById(R.id.txt_total_rating)).getText().toString());
        assertNotNull(find(activity.getWindow().getDecorView(), "Clear explanations."));
    }

    /**
     * J6: leaving the course screen enqueues CourseDataSubmitWorker, which uploads the watch data:
     * the server's resume point moves to the chapter last played.
     */
    @Test
    public void uploadWatchData() throws Exception {
        signIn("student@example.com", "student123");
        ActivityController<CourseDetailedViewActivity> controller = openCourse(courseIntent(1));
        // Playing chapter 1001 moves the last-played chapter away from the seeded resume point
        // (1002).
        inRow(controller.get(), "1. Distance and displacement", R.id.titleLayout).performClick();
        AppHost.settle();
        // Leaving the screen enqueues the upload work. Two settles follow so it can be enqueued
        // and then run before its state is read.
        controller.pause().stop();
        AppHost.settle();
        AppHost.settle();
        // The work's id is kept in Hawk under "video_data_update_id". get() blocks until
        // WorkManager returns the WorkInfo.
        WorkInfo work = WorkManager.getInstance(controller.get()).getWorkInfoById(Hawk.get("video_data_update_id", (UUID) null)).get();
        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());
        // The worker reports its result in the output data as "isSuccess".
        assertTrue(work.getOutputData().getBoolean("isSuccess", false));
        JsonObject enrolment = backend.find("enrollments", "id", "1");
        // The enrollment's resume point is now chapter 1001 at duration 0.
        assertEquals(1001, enrolment.get("last_viewed_chapter_id").getAsInt());
        assertEquals(0, enrolment.get("last_viewed_chapter_duration").getAsInt());
    }

    /** J9: "Progress" opens the progress screen with the video counts and the course's quiz attempts. */
    @Test
    public void courseProgress() throws Exception {
        signIn("student@example.com", "student123");
        CourseDetailedViewActivity course = openCourse(courseIntent(1)).get();
        // The Progress button only fires an intent, so the progress screen is built from that
        // intent.
        course.findViewById(R.id.toProgressScreen).performClick();
        Intent next = shadowOf(course).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("CourseId", 0));
        CourseDetailProgressActivity progress = Robolectric.buildActivity(CourseDetailProgressActivity.class, next).setup().get();
        AppHost.settle();
        assertEquals("Physics Foundation", ((TextView) progress.findViewById(R.id.packageName)).getText().toString());
        // One of the two chapter videos counts as completed, and the completed label shows the
        // same count.
        assertEquals("1 of 2 videos completed", ((TextView) progress.findViewById(R.id.videoStatus)).getText().toString());
        assertEquals("Completed(1)", ((TextView) progress.findViewById(R.id.completedVideo)).getText().toString());
        assertNotNull(find(progress.getWindow().getDecorView(), "Velocity and acceleration"));
        // The course's quiz is listed on the progress screen too.
        assertNotNull(find(progress.getWindow().getDecorView(), "Kinematics Check"));
    }

    /**
     * J7 (and J32's dashboard presenter): My learning lists the enrolled course with its progress;
     * a tap opens it; a search without a match and a student without courses show the empty
     * state, whose button leads to all courses.
     */
    @Test
    public void myEnrolledCourses() throws Exception {
        signIn("student@example.com", "student123");
        // Built without an intent; the list comes from the server for the signed-in student.
        SubscriptionActivityNew learning = Robolectric.buildActivity(SubscriptionActivityNew.class).setup().get();
        AppHost.settle();
        View root = learning.getWindow().getDecorView();
        View row = find(root, "Physics Foundation");
        // The 50% next to the title matches 1 of 2 videos completed, that is 1 / 2 = 50%.
        assertNotNull(find((View) row.getParent(), "50%"));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(learning).getNextStartedActivity();
        assertEquals(CourseDetailedViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("CourseId", 0));

        SearchView search = learning.findViewById(R.id.viewAllSearchView);
        // Submitting a query with no match empties the list and shows the "no result" text.
        search.setQuery("Chemistry", true);
        AppHost.settle();
        assertNull(find(root, "Physics Foundation"));
        assertEquals("Result not found", ((TextView) learning.findViewById(R.id.empty)).getText().toString());

        // The enrollment is removed directly from the server's list; reseed puts it back for the
        // next test.
        backend.list("enrollments").remove(backend.find("enrollments", "id", "1"));
        // Clearing the query makes the list reload, and now no courses come back, so the
        // no-enrollment text shows.
        search.setQuery("", false);
        AppHost.settle();
        assertEquals("You haven't enrolled to any courses", ((TextView) learning.findViewById(R.id.empty)).getText().toString());
        // The empty state's button opens the list of all courses.
        learning.findViewById(R.id.viewActivity).performClick();
        assertEquals(ViewAllActivity1.class.getName(), shadowOf(learning).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * J10: the course page before purchase lists the chapters; a locked chapter does not play,
     * an open one plays in the full-screen player.
     */
    @Test
    public void previewChaptersBeforePurchase() throws Exception {
        signIn("student@example.com", "student123");
        // The public course page needs only "CourseId"; course 2 is not purchased.
        CourseDetailActivity page = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("CourseId", 2)).setup().get();
        AppHost.settle();
        View root = page.getWindow().getDecorView();
        // The topic must be expanded before its chapter title is visible, and the chapter before
        // its videos are.
        find(root, "Topic 1 - Quadratics").performClick();
        AppHost.settle();
        find(root, "Chapter Roots").performClick();
        AppHost.settle();
        ((View) find(root, "The formula").getParent().getParent()).findViewById(R.id.play).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        ((View) find(root, "Factorisation").getParent().getParent()).findViewById(R.id.play).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(FullScreenVideoViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("intro_video").contains("courses/2/v2001.mp4"));
    }

    /**
     * J10 with two chapters: opening the first chapter after the second one moves the second
     * chapter's video down; its play button still plays that video.
     */
    @Test
    public void playVideoBelowNewlyOpenedChapter() throws Exception {
        signIn("student@example.com", "student123");
        // The server's course data is edited before the page is built, so the page loads the
        // changed data.
        JsonObject topic = backend.find("courses", "id", "2").getAsJsonArray("topics").get(0).getAsJsonObject();
        // Reparsing the JSON text gives an independent copy, so editing it leaves the first
        // chapter untouched.
        JsonObject graphs = JsonParser.parseString(topic.getAsJsonArray("chapters").get(0).toString()).getAsJsonObject();
        graphs.addProperty("id", 32);
        graphs.addProperty("topic_name", "Graphs");
        // The copy's first video is renamed and given a new id and path to become the only video
        // of the new chapter.
        JsonObject parabolas = graphs.getAsJsonArray("videos").get(0).getAsJsonObject();
        parabolas.addProperty("id", 2003);
        parabolas.addProperty("title", "Parabolas");
        parabolas.addProperty("video", "courses/2/v2003.mp4");
        JsonArray videos = new JsonArray();
        videos.add(parabolas);
        graphs.add("videos", videos);
        // Appended last, so Graphs is the second chapter under Roots.
        topic.getAsJsonArray("chapters").add(graphs);

        CourseDetailActivity page = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("CourseId", 2)).setup().get();
        AppHost.settle();
        View root = page.getWindow().getDecorView();
        find(root, "Topic 1 - Quadratics").performClick();
        AppHost.settle();
        // Graphs is opened first. Opening Roots after it, above it, pushes the Parabolas row
        // further down the list.
        find(root, "Chapter Graphs").performClick();
        AppHost.settle();
        find(root, "Chapter Roots").performClick();
        AppHost.settle();
        ((View) find(root, "Parabolas").getParent().getParent()).findViewById(R.id.play).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FullScreenVideoViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("intro_video").contains("courses/2/v2003.mp4"));
    }

    /** J4 on its own screen opened without a network: once online, the refresh button shows the thread. */
    @Test
    public void chatOpenedOfflineLoadsOnRefresh() throws Exception {
        signIn("student@example.com", "student123");
        // Only create runs here, so the network can be cut before the rest of the lifecycle loads
        // the chat.
        ActivityController<ChatScreenActivity> controller = Robolectric.buildActivity(ChatScreenActivity.class,
                new Intent().putExtra("CourseId", 1)).create();
        ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be put back later.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network is what the app reads as being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The remaining lifecycle steps that setup would have run are run by hand.
        ChatScreenActivity screen = controller.start().postCreate(null).resume().visible().get();
        AppHost.settle();
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());

        // Back online, the refresh button reloads the thread.
        shadowOf(cm).setActiveNetworkInfo(network);
        screen.findViewById(R.id.refreshImage).performClick();
        AppHost.settle();
        assertEquals("Q & A with Ravi Kumar", ((TextView) screen.findViewById(R.id.tool_title)).getText().toString());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycler_chat_list)).getAdapter().getItemCount());
        // After the reload the progress indicator is hidden and the send button is available
        // again.
        assertEquals(View.GONE, screen.findViewById(R.id.chat_progress).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_send).getVisibility());
    }

    /** J4: after a refresh that brings a second page of questions, the older page still loads. */
    @Test
    public void chatRefreshStillLoadsOlderPage() throws Exception {
        signIn("student@example.com", "student123");
        ChatScreenActivity screen = Robolectric.buildActivity(ChatScreenActivity.class, new Intent().putExtra("CourseId", 1)).setup().get();
        AppHost.settle();
        RecyclerView list = screen.findViewById(R.id.recycler_chat_list);
        assertEquals(2, list.getAdapter().getItemCount());

        // Ten questions from the student on course 1 are added straight to the server. Their times
        // differ in the minute field, from 11 for i = 1 to 20 for i = 10.
        for (int i = 1; i <= 10; i++)
            backend.insert("chats", BackendServer.obj("type", "course", "type_id", 1, "user_id", 1, "to_id", "0",
                    "comment", "Question " + i, "published", "2024-03-06 10:" + (10 + i) + ":00", "created_at", "2024-03-06 10:" + (10 + i) + ":00"));
        screen.findViewById(R.id.refreshImage).performClick();
        AppHost.settle();
        // The 2 seeded messages plus the 10 new ones make 12 items after the refresh.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** J4: deleting a question while offline leaves the send button usable. */
    @Test
    public void chatDeleteOfflineKeepsSend() throws Exception {
        signIn("student@example.com", "student123");
        ChatScreenActivity screen = Robolectric.buildActivity(ChatScreenActivity.class, new Intent().putExtra("CourseId", 1)).setup().get();
        AppHost.settle();
        RecyclerView list = screen.findViewById(R.id.recycler_chat_list);
        // Only the popup is needed; the returned titles are ignored.
        menuOf(bubble(list, R.id.tv_msg_sent, "Why is displacement a vector?"));
        ListView menu = (ListView) shadowOf(PathshalaApplication.getInstance()).getLatestPopupWindow().getContentView();
        // Position 1 is Delete on the student's own bubble.
        menu.performItemClick(null, 1, 1);
        // The network is cut after Delete is chosen but before it is confirmed, so the confirmed
        // delete runs offline.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickOk();
        // The row stays on the server, and the screen returns to its usable state with send shown
        // and progress hidden.
        assertNotNull(backend.find("chats", "id", "1"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_send).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.chat_progress).getVisibility());
    }
}
