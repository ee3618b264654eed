/*
 * Exercises the students tab of the educator's course screen against one BackendServer, started
 * from the educator seed and shared by every test: listing, searching, adding through a dialog,
 * removing, reconciling and paging. Most tests insert their own course with author_id 2 and its
 * student rows, open it with open and read the tab with students, so other tests' rows do not
 * change their counts. Failures are produced by switching off the shadow network or by changing
 * author_id on the object insert returned. Late answers are produced by destroying the activity
 * before settle.
 */
package com.telretix.app.Educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Fragment.StudentFragment;
import com.telretix.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J42: the students of a live course: list, search, add, remove. */
@RunWith(RobolectricTestRunner.class)
public class StudentsTest {
    /**
     * Static and shared by every test, so rows one test inserts stay for the tests that run after
     * it.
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
    public void manageStudents() throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        // Opens the seeded course with id 1 directly, with the extras the screen reads.
        CoursedetailActivity course = Screens.open(CoursedetailActivity.class, new Intent().putExtra("course_id", 1)
                .putExtra("title", "JEE Live Batch").putExtra("status", "published").putExtra("video_type", "youtube"));
        View students = null;
        // The loop keeps the last matching view and leaves students null if no students tab is
        // attached.
        for (Fragment f : course.getSupportFragmentManager().getFragments()) if (f instanceof StudentFragment) students = f.getView();
        assertTrue(Screens.texts(students).contains("Asha Verma"));

        SearchView search = students.findViewById(R.id.searchView);
        // Submitting a query that names the other student hides the seeded first student from the
        // tab.
        search.setQuery("Neha", true);
        AppHost.settle();
        assertFalse(Screens.texts(students).contains("Asha Verma"));
        // Clearing the query with submit false still brings the full list back, so the filter
        // follows text changes and not only submits.
        search.setQuery("", false);
        AppHost.settle();
        assertTrue(Screens.texts(students).contains("Asha Verma"));

        students.findViewById(R.id.feed_add_things).performClick();
        Dialog add = Screens.dialog();
        ((SearchView) add.findViewById(R.id.searchView)).setQuery("Neha", true);
        AppHost.settle();
        ((RecyclerView) add.findViewById(R.id.memberRecyclerView)).getChildAt(0).performClick();
        ((SearchView) add.findViewById(R.id.amountView)).setQuery("250", false);
        add.findViewById(R.id.done).performClick();
        AppHost.settle();
        // The new enrolment row belongs to user 5 and to course 1.
        JsonObject added = backend.find("live_course_students", "user_id", "5");
        assertEquals("1", added.get("live_course_id").getAsString());
        RecyclerView list = students.findViewById(R.id.recyclerView);
        // The added student may sit past the visible rows, so the list is scrolled to the end
        // before its texts are read, then back to the top so getChildAt(0) is the first row again.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.settle();
        assertTrue(Screens.texts(list).contains("Neha Singh"));
        list.scrollToPosition(0);
        AppHost.settle();

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Screens.confirm();
        // The first row belongs to user 1, whose enrolment must be gone after the confirmation.
        assertNull(backend.find("live_course_students", "user_id", "1"));
    }

    /** A next page skipped offline, or failed by the server and told to the user, is asked for again on the next scroll. */
    @Test
    public void failedPageIsAskedForAgain() throws Exception {
        JsonObject batch = backend.insert("live_courses", BackendServer.obj("author_id", 2, "title", "Crash Batch", "status", "published"));
        // Sixteen enrolments, fifteen for user 1 and the last for user 5, so reaching the end of
        // the list needs a further page.
        for (int i = 0; i < 16; i++)
            backend.insert("live_course_students", BackendServer.obj("live_course_id", batch.get("id").getAsInt(), "user_id", i < 15 ? 1 : 5));
        Screens.signIn("educator@example.com", "educator123");
        CoursedetailActivity course = Screens.open(CoursedetailActivity.class, new Intent().putExtra("course_id", batch.get("id").getAsInt())
                .putExtra("title", "Crash Batch").putExtra("status", "published").putExtra("video_type", "youtube"));
        RecyclerView list = null;
        for (Fragment f : course.getSupportFragmentManager().getFragments()) if (f instanceof StudentFragment) list = f.getView().findViewById(R.id.recyclerView);
        ConnectivityManager cm = (ConnectivityManager) course.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The active network is saved so it can be put back, then set to none, so the scroll to 14
        // that would load the next page happens offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        list.scrollToPosition(14);
        AppHost.settle();
        shadowOf(cm).setActiveNetworkInfo(network);
        // Scrolling back to the top first makes the next scroll to 14 a new move toward the end,
        // which can ask for the page again.
        list.scrollToPosition(0);
        AppHost.settle();
        // Setting author_id to 4 on the course makes the next page request fail with the toast
        // asserted below.
        batch.addProperty("author_id", 4);
        list.scrollToPosition(14);
        AppHost.settle();
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        // Putting author_id back to 2 lets the retry succeed.
        batch.addProperty("author_id", 2);
        list.scrollToPosition(0);
        AppHost.settle();
        list.scrollToPosition(14);
        AppHost.settle();
        // 16 means both pages are listed, with no row lost or doubled by the skipped and the
        // failed attempts.
        assertEquals(16, list.getAdapter().getItemCount());
    }

    /** The course screen recreated by the system, as on rotation, lists the course's students again. */
    @Test
    public void studentsTabSurvivesRecreation() throws Exception {
        JsonObject batch = backend.insert("live_courses", BackendServer.obj("author_id", 2, "title", "Rotate Batch", "status", "published"));
        // One enrolment gives the tab a known student to find after recreation.
        backend.insert("live_course_students", BackendServer.obj("live_course_id", batch.get("id").getAsInt(), "user_id", 4));
        ActivityController<CoursedetailActivity> course = open(batch);
        // recreate makes a new activity, so students() reads the tab from course.get() afterwards.
        course.recreate();
        AppHost.settle();
        assertTrue(Screens.texts(students(course.get())).contains("Mira Das"));
    }

    /** After adding, removing and reconciling, the list shows each student the course still has, once. */
    @Test
    public void listFollowsTheCourse() throws Exception {
        JsonObject batch = backend.insert("live_courses", BackendServer.obj("author_id", 2, "title", "Change Batch", "status", "published"));
        backend.insert("live_course_students", BackendServer.obj("live_course_id", batch.get("id").getAsInt(), "user_id", 1));
        // The second row has a validity_date, and the reconcile step later drops it.
        backend.insert("live_course_students", BackendServer.obj("live_course_id", batch.get("id").getAsInt(), "user_id", 4, "validity_date", "2020-01-01"));
        View students = students(open(batch).get());
        RecyclerView list = students.findViewById(R.id.recyclerView);

        students.findViewById(R.id.feed_add_things).performClick();
        Dialog add = Screens.dialog();
        ((SearchView) add.findViewById(R.id.searchView)).setQuery("Neha", true);
        AppHost.settle();
        ((RecyclerView) add.findViewById(R.id.memberRecyclerView)).getChildAt(0).performClick();
        ((SearchView) add.findViewById(R.id.amountView)).setQuery("250", false);
        add.findViewById(R.id.done).performClick();
        AppHost.settle();
        // The two seeded students plus the one just added.
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Screens.confirm();
        // The first row, user 1's, is removed: two are left, and that student's name is gone.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(Screens.texts(list).contains("Asha Verma"));

        students.findViewById(R.id.Reconcile).performClick();
        AppHost.settle();
        // Reconcile leaves only the newly added student, removing the row that carries the
        // validity_date.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).contains("Neha Singh"));
    }

    /** A removal and a reconcile the server answers after the educator has left the course screen do not crash the app. */
    @Test
    public void answersAfterLeaving() throws Exception {
        JsonObject batch = backend.insert("live_courses", BackendServer.obj("author_id", 2, "title", "Leave Batch", "status", "published"));
        backend.insert("live_course_students", BackendServer.obj("live_course_id", batch.get("id").getAsInt(), "user_id", 1));
        backend.insert("live_course_students", BackendServer.obj("live_course_id", batch.get("id").getAsInt(), "user_id", 4, "validity_date", "2020-01-01"));
        ActivityController<CoursedetailActivity> course = open(batch);
        View students = students(course.get());
        ((RecyclerView) students.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.delete).performClick();
        // Idling the main looper lets the confirmation dialog appear.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming directly and running only one main-looper task sends the removal without
        // waiting for its answer.
        shadowOf(Looper.getMainLooper()).runOneTask();
        students.findViewById(R.id.Reconcile).performClick();
        // Reconcile was pressed while the removal may still be pending, and the activity is
        // destroyed before settle, so both answers arrive after the screen is gone; the test fails
        // if either throws.
        course.pause().stop().destroy();
        AppHost.settle();
        // No rows are left for the course: the removal took user 1's row and reconcile took the
        // dated one.
        assertTrue(backend.filter("live_course_students", "live_course_id", batch.get("id").getAsString()).isEmpty());
    }

    /**
     * Signs in and builds the course screen for the given course under its stored title; setup()
     * takes it to resumed, and settle lets the tabs load. Returns the controller for recreate or
     * destroy.
     */
    static ActivityController<CoursedetailActivity> open(JsonObject batch) throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        ActivityController<CoursedetailActivity> course = Robolectric.buildActivity(CoursedetailActivity.class, new Intent().putExtra("course_id", batch.get("id").getAsInt())
                .putExtra("title", batch.get("title").getAsString()).putExtra("status", "published").putExtra("video_type", "youtube")).setup();
        AppHost.settle();
        return course;
    }

    static View students(CoursedetailActivity course) {
        // Returns the view of the first students-tab fragment found, or fails with an
        // AssertionError if none is attached.
        for (Fragment f : course.getSupportFragmentManager().getFragments()) if (f instanceof StudentFragment) return f.getView();
        throw new AssertionError("No students tab");
    }
}
