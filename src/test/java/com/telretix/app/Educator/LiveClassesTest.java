/*
 * Drives the educator's live-class screens under Robolectric against one BackendServer, started
 * from the educator seed and shared by every test, and checks its stored rows after each UI
 * action. Most tests build their own course through openBatch under a title no other test uses, so
 * one test's classes do not show up in another's list, whatever order JUnit runs them in. Each
 * step whose effect the next assertion reads is followed by AppHost.settle. The helpers fragment
 * and row find the classes tab and its first visible row.
 */
package com.telretix.app.Educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Activity.EduLiveCourseListingActivity;
import com.telretix.app.Educator.LiveCourse.Activity.ViewLiveQuizActivity;
import com.telretix.app.Educator.LiveCourse.Fragment.ClassesFragment;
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

import backend.BackendServer;

/** J41: the classes of a live course: list, create, update, go live, quiz, delete. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest {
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
    public void manageClasses() throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        EduLiveCourseListingActivity courses = Screens.open(EduLiveCourseListingActivity.class, new Intent());
        Screens.click(courses.getWindow().getDecorView(), "JEE Live Batch");
        // The course screen is opened from the intent that the listing started on the click, so it
        // gets the extras the listing itself passes.
        CoursedetailActivity course = Screens.open(CoursedetailActivity.class, shadowOf(courses).getNextStartedActivity());
        View classes = fragment(course).getView();
        assertTrue(Screens.texts(classes).contains("Forces revision"));

        classes.findViewById(R.id.feed_add_things).performClick();
        Dialog form = Screens.dialog();
        type(form, R.id.title_text, "Kinematics");
        type(form, R.id.date_text, "2030-04-01");
        type(form, R.id.time_text, "10:00:00");
        type(form, R.id.duration_text, "90");
        type(form, R.id.url_text, "https://youtu.be/kinematics");
        form.findViewById(R.id.done).performClick();
        AppHost.settle();
        JsonObject created = backend.find("live_classes", "title", "Kinematics");
        assertEquals("2030-04-01", created.get("schedule_date").getAsString());
        // A 10:00:00 start plus 90 minutes gives 11:30:00, so end_time is worked out from
        // time_text and duration_text rather than typed in.
        assertEquals("11:30:00", created.get("end_time").getAsString());
        assertEquals("https://youtu.be/kinematics", created.get("youtube_url").getAsString());
        // The list reloads page 1 after the form: each class is listed once, the newest first.
        assertEquals(backend.filter("live_classes", "live_course_id", "1").size(), ((RecyclerView) classes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The later row(...) clicks act on the first visible row and are checked against this id,
        // so the new class must be listed first.
        String id = created.get("id").getAsString();

        row(classes).findViewById(R.id.edit).performClick();
        form = Screens.dialog();
        type(form, R.id.title_text, "Kinematics revision");
        form.findViewById(R.id.done).performClick();
        AppHost.settle();
        // Read from the object fetched before the edit, so it passes only if the stored class with
        // this id now has the new title.
        assertEquals("Kinematics revision", created.get("title").getAsString());
        // The URL typed at creation is still there after an edit that changed only the title, so
        // the edit keeps the fields the educator left alone.
        assertEquals("https://youtu.be/kinematics", created.get("youtube_url").getAsString());

        row(classes).findViewById(R.id.go_live).performClick();
        // Going live takes a confirmation; after it the class is flagged live and a notification
        // is published whose type_id is this class's id.
        Screens.confirm();
        assertEquals(1, created.get("is_live").getAsInt());
        assertEquals(id, backend.find("published_notifications", "action", "LIVE_COURSE_CLASS").get("type_id").getAsString());

        row(classes).findViewById(R.id.view_quiz).performClick();
        Intent quiz = shadowOf(course).getNextStartedActivity();
        assertEquals(ViewLiveQuizActivity.class.getName(), quiz.getComponent().getClassName());
        // getIntExtra returns 0 when the extra is missing, so a missing live_id fails this
        // comparison instead of throwing.
        assertEquals(Integer.parseInt(id), quiz.getIntExtra("live_id", 0));

        row(classes).findViewById(R.id.delete).performClick();
        Screens.confirm();
        // find returns null once no row has this id, so the confirmed delete must reach the
        // server.
        assertNull(backend.find("live_classes", "id", id));
    }

    /** The course screen recreated by the system, as on rotation, lists its classes again, and a PDF picked in its class form reaches the form. */
    @Test
    public void classesTabSurvivesRecreation() throws Exception {
        // One class is seeded so the tab has a known row to find after recreation.
        ActivityController<CoursedetailActivity> course = openBatch("Rotate Batch", "Optics");
        course.recreate();
        AppHost.settle();
        // The fragment is looked up again on course.get(), because recreate replaces the activity
        // and its fragments, and views fetched earlier would belong to the destroyed instance.
        View classes = fragment(course.get()).getView();
        assertTrue(Screens.texts(classes).contains("Optics"));

        classes.findViewById(R.id.feed_add_things).performClick();
        Dialog form = Screens.dialog();
        form.findViewById(R.id.upload_pdf).performClick();
        File pdf = new File(course.get().getFilesDir(), "notes.pdf");
        // Writes a small file that starts with a PDF header, so the returned Uri points at a real
        // file.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // The result goes to the recreated activity for the intent the upload button started, and
        // the open form must still show the file's name.
        shadowOf(course.get()).receiveResult(shadowOf(course.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        assertEquals("notes.pdf", ((TextView) form.findViewById(R.id.preview_pdf)).getText().toString());
    }

    /** A search lists only the classes it matches, and none when it matches none. */
    @Test
    public void searchListsOnlyMatches() throws Exception {
        // Two classes, so a matching query narrows the list from two to one.
        View classes = fragment(openBatch("Search Batch", "Optics", "Waves").get()).getView();
        SearchView search = classes.findViewById(R.id.searchView);
        // setQuery with submit true fires the submit listener, and settle lets the filtered list
        // load.
        search.setQuery("Optics", true);
        AppHost.settle();
        assertEquals(1, ((RecyclerView) classes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // A query that no class title contains must empty the adapter rather than leave the
        // earlier results in place.
        search.setQuery("Thermodynamics", true);
        AppHost.settle();
        assertEquals(0, ((RecyclerView) classes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A class the server has deleted leaves the list. */
    @Test
    public void deletedClassLeavesTheList() throws Exception {
        View classes = fragment(openBatch("Delete Batch", "Optics", "Waves").get()).getView();
        // The title is taken from whichever class is listed first, since both share one created_at
        // and the test does not rely on their order.
        String title = ((TextView) row(classes).findViewById(R.id.title)).getText().toString();
        row(classes).findViewById(R.id.delete).performClick();
        Screens.confirm();
        // Two classes minus the deleted one leaves one, and its title must not come back on a
        // reload.
        assertEquals(1, ((RecyclerView) classes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertFalse(Screens.texts(classes).contains(title));
    }

    /** A delete the server confirms after the educator has left the course screen does not crash the app. */
    @Test
    public void deleteAnsweredAfterLeaving() throws Exception {
        ActivityController<CoursedetailActivity> course = openBatch("Leave Batch", "Acoustics");
        row(fragment(course.get()).getView()).findViewById(R.id.delete).performClick();
        // Idling the main looper lets the confirmation dialog appear.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button is pressed directly, not through Screens.confirm, and only one
        // main-looper task is run, so the delete is sent while its answer can still be pending.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The activity is paused, stopped and destroyed before settle, so the server's answer
        // arrives with no screen alive; the test fails if handling it throws.
        course.pause().stop().destroy();
        AppHost.settle();
        // No row with the title remains, so the delete was still carried out.
        assertTrue(backend.filter("live_classes", "title", "Acoustics").isEmpty());
    }

    /** A course with more classes than one page lists the later ones once the list is scrolled to its end. */
    @Test
    public void scrollingLoadsTheNextPage() throws Exception {
        // Sixteen classes titled Lesson 1 to Lesson 16, all with the same created_at.
        String[] titles = new String[16];
        for (int i = 0; i < titles.length; i++) titles[i] = "Lesson " + (i + 1);
        View classes = fragment(openBatch("Paged Batch", titles).get()).getView();
        RecyclerView list = classes.findViewById(R.id.recyclerView);
        // Two separate scrolls toward the end, each settled, before the last title is looked for
        // among the list's texts.
        list.scrollToPosition(14);
        AppHost.settle();
        list.scrollToPosition(15);
        AppHost.settle();
        assertTrue(Screens.texts(classes).contains("Lesson 16"));
        // Takes the course out of the backend's course list so it does not stay in the data the
        // other tests in this class share; its classes are left in place.
        backend.list("live_courses").remove(backend.find("live_courses", "title", "Paged Batch"));
    }

    /**
     * Inserts a published course with author_id 2 and one class for each given title, all with the
     * same created_at, then signs in and opens the course screen with the extras it reads. setup()
     * takes the activity through create, start and resume. The controller is returned so callers
     * can recreate or destroy the screen.
     */
    static ActivityController<CoursedetailActivity> openBatch(String title, String... classTitles) throws Exception {
        JsonObject batch = backend.insert("live_courses", BackendServer.obj("author_id", 2, "title", title, "status", "published"));
        for (String classTitle : classTitles)
            backend.insert("live_classes", BackendServer.obj("live_course_id", batch.get("id").getAsInt(), "title", classTitle, "created_at", "2024-03-01 10:00:00"));
        Screens.signIn("educator@example.com", "educator123");
        ActivityController<CoursedetailActivity> course = Robolectric.buildActivity(CoursedetailActivity.class, new Intent().putExtra("course_id", batch.get("id").getAsInt())
                .putExtra("title", title).putExtra("status", "published").putExtra("video_type", "youtube")).setup();
        AppHost.settle();
        return course;
    }

    static ClassesFragment fragment(CoursedetailActivity course) {
        // Scans the attached fragments for the classes tab, and throws AssertionError instead of
        // returning null so a missing tab fails with a clear message.
        for (Fragment f : course.getSupportFragmentManager().getFragments()) if (f instanceof ClassesFragment) return (ClassesFragment) f;
        throw new AssertionError("No classes tab");
    }

    static View row(View classes) {
        // getChildAt(0) is the first attached row view. That is the top visible row, not adapter
        // position 0, once the list has been scrolled, and it is null when the list has no rows.
        return ((RecyclerView) classes.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /**
     * setText replaces the field's whole content, so in the edit form it overwrites the class's
     * current value.
     */
    static void type(Dialog form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }
}
