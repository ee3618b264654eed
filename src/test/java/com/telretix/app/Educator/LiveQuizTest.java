/*
 * Takes the live quizzes of seeded class 1 through create, copy, edit, go live, leaderboard and
 * delete. The go-live timer is driven by moving the main looper's clock past the quiz duration.
 * Rows are found by exact title through row, which first calls StartHomeTest.expand. Two smaller
 * tests check that the timer closes when the network is gone, and that the quiz button is hidden
 * when checkLiveQuizValidity does not allow it.
 */
package com.telretix.app.Educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Activity.ViewLiveQuizActivity;
import com.telretix.app.Educator.LiveCourse.dialog.TimerDialog;
import com.telretix.app.R;
import com.telretix.app.home.StartHomeTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** J43: the live quizzes of a class: create, copy, update, go live with the timer that publishes the result, leaderboard, delete. */
@RunWith(RobolectricTestRunner.class)
public class LiveQuizTest {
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
    public void manageLiveQuizzes() throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        // live_id 1 selects the seeded class whose quizzes are listed.
        ViewLiveQuizActivity quizzes = Screens.open(ViewLiveQuizActivity.class, new Intent().putExtra("live_id", 1));
        RecyclerView list = quizzes.findViewById(R.id.recyclerView);
        // Each row reads as its go-live control followed by the question.
        assertTrue(Screens.texts(list).contains("Go live | Unit of force?"));

        quizzes.findViewById(R.id.feed_add_things).performClick();
        AppHost.settle();
        Dialog form = Screens.dialog();
        ((EditText) form.findViewById(R.id.et_question_mrq)).setText("Unit of energy?");
        ((EditText) form.findViewById(R.id.duration_text)).setText("20");
        RecyclerView options = form.findViewById(R.id.recycler_options);
        ((EditText) options.getChildAt(0).findViewById(R.id.edt_Q_option)).setText("Joule");
        ((EditText) options.getChildAt(1).findViewById(R.id.edt_Q_option)).setText("Watt");
        ((CheckBox) options.getChildAt(0).findViewById(R.id.checkBox)).setChecked(true);
        form.findViewById(R.id.tv_next_button_mrq).performClick();
        AppHost.settle();
        JsonObject created = backend.find("live_quizzes", "title", "Unit of energy?");
        assertEquals("1", created.get("live_class_id").getAsString());
        // The two correct flags are joined into text, so "[true,false]" holds only when the first
        // option alone was saved as correct.
        assertEquals("[true,false]", "[" + created.getAsJsonArray("options").get(0).getAsJsonObject().get("correct") + ","
                + created.getAsJsonArray("options").get(1).getAsJsonObject().get("correct") + "]");
        assertTrue(Screens.texts(list).contains("Unit of energy?"));

        row(list, "Unit of force?").findViewById(R.id.copy).performClick();
        Screens.confirm();
        // Copying leaves two quizzes with the same title, the original and its copy.
        assertEquals(2, backend.filter("live_quizzes", "title", "Unit of force?").size());

        row(list, "Unit of force?").findViewById(R.id.edit).performClick();
        // Edit asks for confirmation before its form opens.
        Screens.confirm();
        form = Screens.dialog();
        ((EditText) form.findViewById(R.id.et_question_mrq)).setText("SI unit of force?");
        form.findViewById(R.id.tv_next_button_mrq).performClick();
        AppHost.settle();
        JsonObject edited = backend.find("live_quizzes", "title", "SI unit of force?");
        assertEquals("Newton", edited.getAsJsonArray("options").get(0).getAsJsonObject().get("option").getAsString());
        // The options were left as they were, so the first option is still the seeded "Newton".
        // Only one of the two same-titled quizzes was renamed.
        assertEquals(1, backend.filter("live_quizzes", "title", "Unit of force?").size());

        row(list, "Unit of energy?").findViewById(R.id.go_live).performClick();
        Screens.confirm();
        // Going live sets status 102.
        assertEquals(102, created.get("status").getAsInt());
        // 31 seconds of looper time outlasts the 20-second duration set above. When the timer
        // ends, the result is published and the status becomes 103.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        AppHost.settle();
        assertEquals(103, created.get("status").getAsInt());

        // Clicking the body of a seeded quiz's row opens its leaderboard dialog, which lists the
        // seeded student.
        row(list, "Unit of power?").performClick();
        AppHost.settle();
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("Asha Verma"));
        // The leaderboard dialog is closed before the delete step.
        Screens.dialog().dismiss();

        row(list, "Unit of energy?").findViewById(R.id.delete).performClick();
        Screens.confirm();
        assertNull(backend.find("live_quizzes", "title", "Unit of energy?"));
    }

    /** The go-live timer closes at its end when the network is gone; the result is published later from the list. */
    @Test
    public void timerClosesWithoutNetwork() throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        ViewLiveQuizActivity quizzes = Screens.open(ViewLiveQuizActivity.class, new Intent().putExtra("live_id", 1));
        // The timer gets 20 as in the form above and an empty callback, since this test checks
        // only that the dialog closes.
        new TimerDialog(quizzes, 20, 1, object -> {
        }).showDialog();
        Dialog timer = Screens.dialog();
        // Setting the active network info to null takes the network away before the timer ends.
        shadowOf((ConnectivityManager) quizzes.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // 31 seconds of looper time passes the timer's end, and the dialog has closed even without
        // a network.
        assertFalse(timer.isShowing());
    }

    /** Live quizzes are offered only while checkLiveQuizValidity answers 2xx (here: not for a sub-admin). */
    @Test
    public void quizzesNeedLiveQuizValidity() throws Exception {
        // A sub-admin account, for which the validity check does not answer 2xx.
        Screens.signIn("subadmin@example.com", "kiran123");
        // Course 2 is opened directly with the extras the listing would send.
        CoursedetailActivity course = Screens.open(CoursedetailActivity.class, new Intent().putExtra("course_id", 2)
                .putExtra("status", "published").putExtra("video_type", "youtube"));

        View row = LiveClassesTest.row(LiveClassesTest.fragment(course).getView());
        assertEquals("Cell biology", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The seeded class is listed, but its quiz button is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.view_quiz).getVisibility());
    }

    static View row(RecyclerView list, String title) {
        // After StartHomeTest.expand, the search covers only the list's attached children, and it
        // matches the title exactly.
        StartHomeTest.expand(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText())) return list.getChildAt(i);
        // The failure message carries the list's joined texts, so a missing row shows what was
        // there instead.
        throw new AssertionError("No quiz " + title + " in " + Screens.texts(list));
    }
}
