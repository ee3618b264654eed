/*
 * Drives the quiz screens under Robolectric against one seeded backend that lives for the whole
 * class, and checks both the views and the backend's quiz_attempts and quiz_bookmarks records.
 * Each test signs in through the real sign-in screen first, because the screens need the session
 * it writes. It then builds an activity from an Intent, clicks views, and calls AppHost.settle
 * after each step so queued app work finishes before the checks. Backend records persist from test
 * to test, so attempt() reads the latest attempt for a quiz rather than the only one.
 */
package com.telretix.app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.test.core.app.ApplicationProvider.getApplicationContext;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.activity.QuizResultActivity;
import com.telretix.app.quiz.fragment.ReviewQuizQuesAnswerFragment;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.CustomDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import backend.BackendServer;

/** J11 take a quiz, J12 its result, solutions and question bookmark. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {
    /**
     * Shared by every test in the class; what one test writes, such as a started or completed
     * attempt, stays for the tests after it.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The seed path is relative to the working directory, so the tests must run from the
        // module root.
        backend = AppHost.startBackend(new String(Files.readAllBytes(Paths.get("src/test/resources/quiz/seed.json")), StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Signs in through the app's sign-in screen, which writes the session (token, user, flag). */
    public static void signIn(String email, String password) throws Exception {
        AppHost.install();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email_signin)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password_signin)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        // Settle lets the sign-in request come back before the started screens are drained below,
        // so none is left queued for a later getNextStartedActivity call.
        AppHost.settle();
        // Where the sign-in goes next is not what these tests look at.
        while (shadowOf(login).getNextStartedActivity() != null) ;
    }

    /**
     * Returns the last record filter yields for the quiz, which is the newest attempt if filter
     * keeps insertion order; null when the quiz has none, as
     * quizOfACourseNotEnrolledOpensNoAttempt expects for quiz 2.
     */
    private static JsonObject attempt(String quizId) {
        JsonObject last = null;
        for (JsonObject a : backend.filter("quiz_attempts", "quiz_id", quizId)) last = a;
        return last;
    }

    @Test
    public void takeQuiz() throws Exception {
        signIn("asha@example.com", "student123");
        // The notification / deep link way: only the id; the screen loads the quiz itself.
        Intent intent = new Intent(getApplicationContext(), QuizIntroductionActivity.class).putExtra("QUIZ_ID", 1).putExtra("FROM_QUIZ_LIST", false);
        QuizIntroductionActivity intro = Robolectric.buildActivity(QuizIntroductionActivity.class, intent).setup().get();
        AppHost.settle();
        // Two questions and five minutes, as loaded for quiz 1 from the seed.
        assertEquals("2", ((TextView) intro.findViewById(R.id.tv_ques)).getText().toString());
        assertEquals("5", ((TextView) intro.findViewById(R.id.tv_dur_min)).getText().toString());

        // Starting writes an attempt in the "in-progress" state before any answer is given.
        intro.findViewById(R.id.tv_start).performClick();
        AppHost.settle();
        View quiz = intro.getSupportFragmentManager().findFragmentById(R.id.quiz_container).requireView();
        RecyclerView questions = quiz.findViewById(R.id.rl_ques_answer);
        assertEquals(2, questions.getAdapter().getItemCount());
        assertEquals("in-progress", attempt("1").get("status").getAsString());

        // Answers the first question with its second option (the right one), then submits.
        questions.measure(1080, 1920);
        questions.layout(0, 0, 1080, 1920);
        ((RadioButton) questions.getChildAt(0).findViewById(R.id.rb_que_2)).performClick();
        AppHost.settle();
        // Each click saves the answer straight away, so the attempt already holds option id 112
        // before the submit.
        assertEquals(112, attempt("1").getAsJsonArray("answers").get(0).getAsJsonObject().get("answer_id").getAsInt());
        quiz.findViewById(R.id.tv_submit).performClick();
        AppHost.settle();

        assertEquals("completed", attempt("1").get("status").getAsString());
        // A score of 2 comes from the single right answer; the unanswered second question adds
        // nothing.
        assertEquals(2, attempt("1").get("score").getAsInt());
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("QUIZ_ID", 0));
        assertTrue(intro.isFinishing());
    }

    // J11: an answer the server does not save (the attempt was already submitted elsewhere) is reported, not taken as saved.
    @Test
    public void answerNotSavedIsReported() throws Exception {
        signIn("asha@example.com", "student123");
        Intent intent = new Intent(getApplicationContext(), QuizIntroductionActivity.class).putExtra("QUIZ_ID", 1).putExtra("FROM_QUIZ_LIST", false);
        QuizIntroductionActivity intro = Robolectric.buildActivity(QuizIntroductionActivity.class, intent).setup().get();
        AppHost.settle();
        intro.findViewById(R.id.tv_start).performClick();
        AppHost.settle();
        // Completing the attempt on the backend side after the start makes the server refuse the
        // next answer save.
        attempt("1").addProperty("status", "completed");
        RecyclerView questions = intro.getSupportFragmentManager().findFragmentById(R.id.quiz_container).requireView().findViewById(R.id.rl_ques_answer);
        questions.measure(1080, 1920);
        questions.layout(0, 0, 1080, 1920);
        ((RadioButton) questions.getChildAt(0).findViewById(R.id.rb_que_2)).performClick();
        AppHost.settle();
        // The refusal shows as a CustomDialog that is still on screen; a silent success would
        // leave no dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // J11 limit: from a quiz list (duration in the extras), unanswered; when the time runs out the quiz warns, submits itself and the result opens.
    @Test
    public void quizSubmitsItselfWhenTimeRunsOut() throws Exception {
        signIn("asha@example.com", "student123");
        Intent intent = new Intent(getApplicationContext(), QuizIntroductionActivity.class)
                .putExtra("QUIZ_ID", 1).putExtra("QUIZ_DURATION", 5).putExtra("FROM_QUIZ_LIST", true);
        QuizIntroductionActivity intro = Robolectric.buildActivity(QuizIntroductionActivity.class, intent).setup().get();
        AppHost.settle();
        intro.findViewById(R.id.tv_start).performClick();
        AppHost.settle();
        assertEquals("in-progress", attempt("1").get("status").getAsString());

        // Moves the main looper clock forward the full five minutes, running every timer callback
        // due in that span: the one-minute warning toast and then the automatic submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        AppHost.settle();
        assertTrue(ShadowToast.showedToast("Hurry up only 1 min remaining!!!"));
        assertEquals("completed", attempt("1").get("status").getAsString());
        // Nothing was answered, so the automatic submit scores 0.
        assertEquals(0, attempt("1").get("score").getAsInt());
        assertEquals(QuizResultActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    /**
     * Quiz 2 belongs to a course the student is not enrolled in; pressing start must neither fill
     * the question list nor create an attempt.
     */
    @Test
    public void quizOfACourseNotEnrolledOpensNoAttempt() throws Exception {
        signIn("asha@example.com", "student123");
        Intent intent = new Intent(getApplicationContext(), QuizIntroductionActivity.class)
                .putExtra("QUIZ_ID", 2).putExtra("QUIZ_DURATION", 5);
        QuizIntroductionActivity intro = Robolectric.buildActivity(QuizIntroductionActivity.class, intent).setup().get();
        AppHost.settle();
        intro.findViewById(R.id.tv_start).performClick();
        AppHost.settle();
        RecyclerView questions = intro.getSupportFragmentManager().findFragmentById(R.id.quiz_container).requireView().findViewById(R.id.rl_ques_answer);
        assertNull(questions.getAdapter());
        assertNull(attempt("2"));
    }

    @Test
    public void resultSolutionsAndBookmark() throws Exception {
        signIn("asha@example.com", "student123");
        Intent intent = new Intent(getApplicationContext(), QuizResultActivity.class)
                .putExtra("QUIZ_ID", 3).putExtra("isUserRated", false);
        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class, intent).setup().get();
        // Quiz 3 already has stored answers in the seed, so the result screen has data without the
        // quiz being taken here.
        AppHost.settle();
        // Score from the stored answers: one right of two, 2 points each.
        assertEquals("Chemistry Basics", ((TextView) result.findViewById(R.id.quizTitle)).getText().toString());
        assertEquals("2", ((TextView) result.findViewById(R.id.quizScore)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.correctCount)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.incorrectCount)).getText().toString());
        // Rank 1 as returned by the backend for this seed.
        assertEquals("1", ((TextView) result.findViewById(R.id.quizRank)).getText().toString());

        // The solutions button puts ReviewQuizQuesAnswerFragment into the same quiz_container the
        // quiz itself uses.
        result.findViewById(R.id.toSolutions).performClick();
        AppHost.settle();
        Fragment review = result.getSupportFragmentManager().findFragmentById(R.id.quiz_container);
        assertTrue(review instanceof ReviewQuizQuesAnswerFragment);
        RecyclerView solutions = review.requireView().findViewById(R.id.rl_ques_answer);
        assertEquals(2, solutions.getAdapter().getItemCount());
        solutions.measure(1080, 1920);
        solutions.layout(0, 0, 1080, 1920);
        // Bookmarks the first solution's question, id 31, which is stored against user id 1.
        solutions.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
        AppHost.settle();
        JsonObject bookmark = backend.find("quiz_bookmarks", "question_id", "31");
        assertNotNull(bookmark);
        assertEquals("1", bookmark.get("user_id").getAsString());

        // Back on the result, a new attempt starts from the quiz's introduction.
        result.getSupportFragmentManager().popBackStackImmediate();
        result.findViewById(R.id.reattempt).performClick();
        // Reattempt opens the introduction for the same quiz id and closes the result screen.
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(QuizIntroductionActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(3, again.getIntExtra("QUIZ_ID", 0));
        assertTrue(result.isFinishing());
    }

    // J12: the result screen is left before its result comes back; the late answer must not crash the app.
    @Test
    public void resultScreenLeftBeforeTheResultArrives() throws Exception {
        signIn("asha@example.com", "student123");
        Intent intent = new Intent(getApplicationContext(), QuizResultActivity.class)
                .putExtra("QUIZ_ID", 3).putExtra("isUserRated", false);
        // Moves the screen only to resumed, with no settle, so the result request is still pending
        // and the title is still empty.
        ActivityController<QuizResultActivity> result = Robolectric.buildActivity(QuizResultActivity.class, intent).create().start().resume();
        assertEquals("", ((TextView) result.get().findViewById(R.id.quizTitle)).getText().toString());
        // The screen is destroyed first and the settle then delivers the late result; the test
        // passes as long as that delivery throws nothing.
        result.pause().stop().destroy();
        AppHost.settle();
        assertTrue(result.get().isDestroyed());
    }
}
