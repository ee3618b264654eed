/*
 * Robolectric tests of a forum post's comment thread: a student writes a comment, likes one and
 * replies to it, and a reply shows its like count. Both tests sign in afresh on a backend that is
 * seeded once from the forum data and shared by the class.
 */
package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.activities.ReplyCommentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** J31: a post's comments (write, like) and a comment's replies. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobsTest {
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("forum"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void commentLikeAndReply() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // post_id goes as a String extra, and post 1 is the kinematics tip.
        Activity post = Robolectric.buildActivity(FeedCommentActivity.class, new Intent().putExtra("post_id", "1")).setup().get();
        AppHost.settle();
        assertTrue(Screens.shown(post.getWindow().getDecorView(), R.id.postRecyclerView).contains("Tip for kinematics"));
        assertTrue(Screens.shown(post.getWindow().getDecorView(), R.id.rv_comment_list).contains("Helps a lot, thanks!"));

        ((EditText) post.findViewById(R.id.et_comment_text)).setText("What about circular motion?");
        post.findViewById(R.id.ll_comment_send).performClick();
        AppHost.settle();
        // The new comment is stored under the signed-in student, user 1.
        assertEquals("1", backend.find("post_comments", "comment", "What about circular motion?").get("user_id").getAsString());
        assertTrue(Screens.shown(post.getWindow().getDecorView(), R.id.rv_comment_list).contains("What about circular motion?"));

        // The row is looked up again for each tap rather than held, so each click goes to the row
        // then showing that comment.
        Screens.row(post.getWindow().getDecorView(), R.id.rv_comment_list, "Helps a lot, thanks!").findViewById(R.id.img_like).performClick();
        Screens.row(post.getWindow().getDecorView(), R.id.rv_comment_list, "Helps a lot, thanks!").findViewById(R.id.img_reply).performClick();
        AppHost.settle();
        // The key takes the same user:comment form as the comment_likes record that
        // replyShowsItsLikes inserts.
        assertNotNull(backend.find("comment_likes", "key", "1:1"));

        // The reply tap started the reply screen, and its intent is built into a real activity.
        Intent next = shadowOf(post).getNextStartedActivity();
        Activity reply = Robolectric.buildActivity(ReplyCommentActivity.class, next).setup().get();
        AppHost.settle();
        assertTrue(Screens.shown(reply.getWindow().getDecorView(), R.id.rv_reply_comment_list).contains("Glad it helps."));
        ((EditText) reply.findViewById(R.id.et_reply_comment_text)).setText("Same here.");
        reply.findViewById(R.id.ll_reply_comment_send).performClick();
        AppHost.settle();
        // parent_id 1 ties the reply to the comment the reply screen was opened for.
        assertEquals("1", backend.find("post_comments", "comment", "Same here.").get("parent_id").getAsString());
        List<String> replies = Screens.shown(reply.getWindow().getDecorView(), R.id.rv_reply_comment_list);
        assertTrue(replies.toString(), replies.contains("Same here.") && replies.contains("Glad it helps."));
    }

    /** A reply shows how many people liked it. */
    @Test
    public void replyShowsItsLikes() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // A like by user 3 on comment 2, the existing reply, is put straight into the backend
        // before the screen loads.
        backend.insert("comment_likes", BackendServer.obj("key", "3:2", "user_id", 3, "comment_id", 2));
        // selectedObj carries the parent comment as JSON, and its id 1 decides which replies load.
        Activity reply = Robolectric.buildActivity(ReplyCommentActivity.class,
                new Intent().putExtra("selectedObj", "{\"id\": 1, \"comment\": \"Helps a lot, thanks!\"}")).setup().get();
        AppHost.settle();
        View row = Screens.row(reply.getWindow().getDecorView(), R.id.rv_reply_comment_list, "Glad it helps.");
        // A single like gives the singular label.
        assertEquals("1 like", ((TextView) row.findViewById(R.id.tv_comment_like)).getText().toString());
    }
}
