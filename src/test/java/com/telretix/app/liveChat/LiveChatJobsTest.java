/*
 * Drives the live class screen as the seeded student through its chat and a quiz pushed mid-class,
 * with a second actor posting straight to the backend. Each test opens class 1 through openClass,
 * which installs the app, signs in and builds the activity from an intent carrying the class id,
 * then settles pending work. The educator helper sends form POSTs with a freshly issued token for
 * user 2, so the backend acts for the educator. Assertions read rendered rows through shown or
 * records the backend stored through find. One backend, built from LiveClassesJobsTest's seed, is
 * shared by every test here.
 */
package com.telretix.app.liveChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.forum.SignIn;
import com.telretix.app.liveClasses.LiveClassesJobsTest;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * J27 live chat in a class and J28 the live quiz pushed during it: the class screen the live-class notification
 * opens, its chat over the backend's Pusher stand-in, and the educator (another app) acting through the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveChatJobsTest {
    /**
     * Started once before any test and stopped after all, so stored records are shared across the
     * tests of this class.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Reuses the other class's fixture, so these tests see the same users, class 1 with its
        // seeded welcome message, and quiz 1 with options 101 and 102.
        backend = AppHost.startBackend(LiveClassesJobsTest.seed());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Opens the screen by "live_classes_id" alone, as the live-class notification does; setup()
     * runs the activity up to resumed, and settle lets its loading and socket joins finish before
     * callers read views.
     */
    private static LiveClassesActivity openClass() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LiveClassesActivity.class).putExtra("live_classes_id", "1");
        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, intent).setup().get();
        AppHost.settle();
        return live;
    }

    /** The educator's app: a form POST to the backend with the educator's token. */
    private static int educator(String path, String... form) throws Exception {
        // The token is minted for the users record with id 2, so every call through this helper is
        // made as the educator.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + backend.newToken(backend.find("users", "id", "2")));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // form alternates names and values, and only values are encoded: ("channel",
        // "live.class_1", "event", "NewMessage") gives "channel=live.class_1&event=NewMessage"; an
        // empty form sends an empty body, and an odd count throws at form[i + 1].
        for (int i = 0; i < form.length; i += 2)
            body.append(i > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the status sends the request; the response body is never read, so only the code
        // reaches the caller.
        return c.getResponseCode();
    }

    /**
     * Reads one TextView per adapter position; findViewHolderForAdapterPosition gives null for a
     * row that is not laid out, which is why the class runs with the tall h2000dp screen so every
     * row is bound.
     */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        return out;
    }

    @Test
    public void chatInClass() throws Exception {
        LiveClassesActivity live = openClass();
        RecyclerView chat = live.findViewById(R.id.recycler_chat_list);
        // History, then this user's join delivered back over the socket with the room's count.
        assertEquals("[Welcome to the class!, Asha Verma joined]", shown(chat, R.id.message).toString());
        assertEquals("1 Watching now", ((TextView) live.findViewById(R.id.watchNow)).getText().toString());

        ((EditText) live.findViewById(R.id.et_chat)).setText("Is there a quiz today?");
        live.findViewById(R.id.iv_send).performClick();
        AppHost.settle();
        // Finding the record by its text proves the send reached the backend; the channel and
        // user_id checks show the app addressed class 1's room as the signed-in user 1.
        JsonObject sent = backend.find("live_chat_messages", "message", "Is there a quiz today?");
        assertNotNull(sent);
        assertEquals("live.class_1", sent.get("channel").getAsString());
        assertEquals(1, sent.get("user_id").getAsInt());

        // The sender JSON carries id "2", not the signed-in user's id, so the app must treat this
        // as someone else's message and show it.
        assertEquals(200, educator("socket/api/live/chat", "channel", "live.class_1", "event", "NewMessage", "message", "Yes, at the end",
                "user", "{\"name\":\"Ravi Kumar\",\"url\":\"ravi.png\",\"id\":\"2\"}"));
        AppHost.settle();
        // The own message shows once (its echo is skipped); the educator's arrives over the socket.
        assertEquals("[Welcome to the class!, Asha Verma joined, Is there a quiz today?, Yes, at the end]", shown(chat, R.id.message).toString());
        // Position 3 is the fourth row, the educator's reply, so its profile name comes from the
        // pushed user JSON.
        assertEquals("Ravi Kumar", shown(chat, R.id.profileName).get(3));
    }

    /** A message whose sender comes without an id is someone else's, so it shows in the chat. */
    @Test
    public void messageOfASenderWithoutId() throws Exception {
        LiveClassesActivity live = openClass();
        RecyclerView chat = live.findViewById(R.id.recycler_chat_list);
        assertEquals(200, educator("socket/api/live/chat", "channel", "live.class_1", "event", "NewMessage", "message", "Hello all",
                "user", "{\"name\":\"Ravi Kumar\",\"url\":\"ravi.png\"}"));
        AppHost.settle();
        // Dropping the stored message after the push returns the channel's history to the seeded
        // welcome message for tests that assert that history exactly.
        backend.remove("live_chat_messages", "message", "Hello all");
        assertTrue(shown(chat, R.id.message).toString(), shown(chat, R.id.message).contains("Hello all"));
    }

    @Test
    public void liveQuizDuringClass() throws Exception {
        LiveClassesActivity live = openClass();
        // Pushes quiz 1, whose title and two options come from the fixture.
        assertEquals(200, educator("csvc/api/live/quiz/1/go-live"));
        AppHost.settle();
        assertEquals("Unit of force?", ((TextView) live.findViewById(R.id.tv_feed_post_question)).getText().toString());
        RecyclerView options = live.findViewById(R.id.mcq_recyclerview);
        assertEquals("[Newton, Joule]", shown(options, R.id.answer_title).toString());
        // Tapping the first option (Newton) must store an answer for quiz 1 with that option's id,
        // 101.
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_single_row_mcq_background).performClick();
        AppHost.settle();
        JsonObject answer = backend.find("live_quiz_answers", "quiz_id", "1");
        assertNotNull(answer);
        assertEquals("101", answer.get("option_id").getAsString());

        // Only one answer exists, so the result shows a single participant and a leaderboard of
        // just the signed-in student.
        assertEquals(200, educator("csvc/api/live/quiz/1/result"));
        AppHost.settle();
        assertEquals("1 participant", ((TextView) live.findViewById(R.id.partcipants)).getText().toString());
        live.findViewById(R.id.smallLeaderBoard).performClick();
        AppHost.settle();
        RecyclerView leaders = live.findViewById(R.id.leaderboard_big_recyclerView);
        assertEquals("[Asha Verma]", shown(leaders, R.id.text).toString());
        // A quiz already answered is not pushed again.
        assertEquals(422, educator("csvc/api/live/quiz/1/go-live"));
        // The pushes above left at least one record in the backend's live_chat_events.
        assertTrue(backend.list("live_chat_events").size() > 0);
    }
}
