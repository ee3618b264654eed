/*
 * Creates one post of each kind through the forum's add-post sheets and checks what the backend
 * stored for each. open walks the sheet chain: the feed tab's add button, an entry in the first
 * dialog and, for questions, an entry in a second dialog. It then returns the screen that was
 * started. options fills the option editors and marks the right ones, and rights reduces a stored
 * post's options to a list of their correct_answer flags. All five posts are made in one test on
 * one signed-in forum screen.
 */
package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/** J32: writing a post from the feed's add button: information with an image, MCQ, MRQ, a poll, true/false. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostJobsTest {
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("forum"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** The screen the add-post sheet's entry (and, for questions, the second sheet's entry) opens. */
    static Activity open(FeedActivity forum, int entry, int questionEntry) throws Exception {
        // Always starts from tab 0, the feed tab.
        FeedJobsTest.tab(forum, 0).findViewById(R.id.feed_add_things).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        // A questionEntry of 0 means there is no second sheet, as for information and poll posts.
        if (questionEntry != 0) ShadowDialog.getLatestDialog().findViewById(questionEntry).performClick();
        return Screens.next(forum);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the options and marks the right ones on the answer row. */
    static void options(Activity a, String[] answers, int... right) {
        // The list starts with two option editors, so add-more is clicked answers.length - 2
        // times: once for three answers, never for two.
        for (int i = 2; i < answers.length; i++) a.findViewById(R.id.ll_add_more_option).performClick();
        RecyclerView rv = Screens.list(a.getWindow().getDecorView(), R.id.recycler_options);
        // Editors are taken by child index, so every option row must be laid out.
        for (int i = 0; i < answers.length; i++) ((EditText) rv.getChildAt(i).findViewById(R.id.edt_Q_option)).setText(answers[i]);
        RecyclerView marks = Screens.list(a.getWindow().getDecorView(), R.id.recycler_options_added);
        // right holds indexes on the answer row, clicked in the order given.
        for (int i : right) marks.getChildAt(i).performClick();
    }

    /**
     * Looks a post up by title; a missing post gives null, which the MRQ check relies on.
     */
    static JsonObject post(String title) {
        return backend.find("posts", "title", title);
    }

    @Test
    public void writeInformationMcqMrqPollAndTrueFalse() throws Exception {
        FeedActivity forum = FeedJobsTest.openForum();
        shadowOf(forum.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity info = open(forum, R.id.ll_share_information_add_post, 0);
        type(info, R.id.et_title_share_info, "Formula sheet");
        type(info, R.id.et_share_tips, "All of mechanics on one page.");
        // The preview click starts an image picker for result; the test writes a small image to
        // the cache and answers with its file URI.
        info.findViewById(R.id.preview_image).performClick();
        File image = new File(info.getCacheDir(), "sheet.png");
        Files.write(image.toPath(), Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        info.findViewById(R.id.tv_next_button_share_info).performClick();
        AppHost.settle();
        assertEquals("info", post("Formula sheet").get("type").getAsString());
        assertEquals("All of mechanics on one page.", post("Formula sheet").get("description").getAsString());
        // The stored image URL ends in ".jpg" even though the picked file is named ".png".
        assertTrue(post("Formula sheet").get("image_url").getAsString().endsWith(".jpg"));
        // A successful post finishes the screen.
        assertTrue(info.isFinishing());

        // MCQ, MRQ and poll screens share the "_mrq" field and button ids.
        Activity mcq = open(forum, R.id.ll_as_a_doubt_add_post, R.id.ll_mcq__add_post);
        type(mcq, R.id.et_question_mrq, "Unit of power?");
        // Marks index 1 then index 0; the stored flags [true, false, false] show that for MCQ only
        // the last mark counts.
        options(mcq, new String[]{"Watt", "Joule", "Newton"}, 1, 0);
        mcq.findViewById(R.id.tv_next_button_mrq).performClick();
        AppHost.settle();
        assertEquals("mcq", post("Unit of power?").get("type").getAsString());
        assertEquals("[true, false, false]", rights(post("Unit of power?")));

        Activity mrq = open(forum, R.id.ll_as_a_doubt_add_post, R.id.ll_mrq_add_post);
        type(mrq, R.id.et_question_mrq, "Which are scalars?");
        // Submitting with the options left empty stores no post.
        mrq.findViewById(R.id.tv_next_button_mrq).performClick();
        AppHost.settle();
        assertNull("options must be filled", post("Which are scalars?"));
        // For MRQ both marks, 0 and 2, are kept.
        options(mrq, new String[]{"Speed", "Velocity", "Energy"}, 0, 2);
        mrq.findViewById(R.id.tv_next_button_mrq).performClick();
        AppHost.settle();
        assertEquals("[true, false, true]", rights(post("Which are scalars?")));

        Activity poll = open(forum, R.id.ll_create_poll, 0);
        type(poll, R.id.et_question_mrq, "Best time to study?");
        // A poll has no right answers, and with two options no add-more click is needed.
        options(poll, new String[]{"Morning", "Night"});
        type(poll, R.id.duration_text, "24");
        poll.findViewById(R.id.tv_next_button_mrq).performClick();
        AppHost.settle();
        assertTrue(post("Best time to study?").get("is_poll").getAsBoolean());
        assertEquals("24", post("Best time to study?").get("duration").getAsString());

        Activity tf = open(forum, R.id.ll_as_a_doubt_add_post, R.id.ll_true_false_add_post);
        type(tf, R.id.et_enter_question_tf, "Light needs a medium.");
        // Stored flags come out as [false, true], so True is the first stored option and False the
        // second.
        tf.findViewById(R.id.ll_false).performClick();
        tf.findViewById(R.id.tv_next_button_tf).performClick();
        AppHost.settle();
        assertEquals("tf", post("Light needs a medium.").get("type").getAsString());
        assertEquals("[false, true]", rights(post("Light needs a medium.")));
    }

    /**
     * Joins the flags with ", " after the first one, e.g. "[true, false, true]"; every stored
     * option must carry correct_answer or getAsBoolean fails.
     */
    static String rights(JsonObject post) {
        StringBuilder out = new StringBuilder("[");
        for (com.google.gson.JsonElement o : post.getAsJsonArray("options")) out.append(out.length() > 1 ? ", " : "").append(o.getAsJsonObject().get("correct_answer").getAsBoolean());
        return out.append("]").toString();
    }
}
