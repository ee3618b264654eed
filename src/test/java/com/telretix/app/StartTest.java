/*
 * Starts the app on the same seed file StartApp uses and checks where SplashActivity sends each
 * kind of user. A fresh install sees the intro and then sign-in, a student with a chosen category
 * goes home, and an educator goes to the dashboard. A notification tap must run without crashing.
 * launch marks the intro seen and returns what Splash starts. Each test begins with
 * AppHost.install and signs in and follows started intents through StartHomeTest's helpers.
 */
package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.StartHomeTest;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.ui.activity.IntroductionActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import backend.BackendServer;

/** The start on the start command's seed: signed out to sign-in, the student to home, the educator to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The path is relative to the working directory, like StartApp's.
        backend = AppHost.startBackend(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Launches the app as the launcher does, the intro already seen. */
    static Intent launch() throws Exception {
        // The flag is set before Splash is built, so this start skips IntroductionActivity.
        new TelreTixPreferences(PathshalaApplication.getInstance()).addOrUpdateBoolean("INTRO_SCREEN", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return StartHomeTest.nextStarted(splash);
    }

    /** A fresh start shows the intro, which goes on to sign-in; signed in, the next start goes home without the intro. */
    @Test
    public void firstLaunchShowsTheIntroOnceThenSignInThenHome() throws Exception {
        AppHost.install();
        // Nothing has set the intro flag since install, so Splash starts IntroductionActivity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intro = StartHomeTest.nextStarted(splash);
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());
        IntroductionActivity slides = Robolectric.buildActivity(IntroductionActivity.class, intro).setup().get();
        slides.findViewById(R.id.btn_skip).performClick();
        // Skip leads straight to sign-in while no one is signed in.
        assertEquals(LoginActivity.class.getName(), shadowOf(slides).getNextStartedActivity().getComponent().getClassName());

        StartHomeTest.signIn("student@example.com", "student123");
        // Recording a chosen category makes the next signed-in start go home instead of to the
        // category picker.
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(Arrays.asList("Engineering Entrance"));
        Activity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), StartHomeTest.nextStarted(next).getComponent().getClassName());
    }

    @Test
    public void signedInStudentReachesHomeWithTheSeedsCourses() throws Exception {
        AppHost.install();
        Intent next = StartHomeTest.signIn("student@example.com", "student123");
        // Straight after sign-in the student is sent to choose categories before any home screen.
        assertEquals(CategoryCardPreferenceActivity.class.getName(), next.getComponent().getClassName());
        // The categories the student chose earlier come back ticked; done keeps them.
        CategoryCardPreferenceActivity choose = Robolectric.buildActivity(CategoryCardPreferenceActivity.class, next).setup().get();
        AppHost.settle();
        choose.findViewById(R.id.preference_done).performClick();
        StartHomeTest.nextStarted(choose);

        // launch builds a new Splash, which now, with the intro seen and the categories kept,
        // opens home.
        Intent home = launch();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        AppHost.settle();
        String shown = StartHomeTest.texts(screen);
        // The shown texts are passed as the failure message, so a miss prints what home actually
        // showed.
        assertTrue(shown, shown.contains("Physics Foundation") && shown.contains("Algebra Basics"));
    }

    /** Sign-out clears the intro flag: signed in again, the next start shows the intro, then goes home, not to sign-in. */
    @Test
    public void introSeenAgainWhenSignedInGoesHome() throws Exception {
        AppHost.install();
        StartHomeTest.signIn("student@example.com", "student123");
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(Arrays.asList("Engineering Entrance"));
        // After this install the intro flag is unset, so even signed in, Splash starts the intro
        // first.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intro = StartHomeTest.nextStarted(splash);
        IntroductionActivity slides = Robolectric.buildActivity(IntroductionActivity.class, intro).setup().get();
        slides.findViewById(R.id.btn_skip).performClick();
        // Splash is built with the intent that Skip started as its launch intent, and this time it
        // goes home.
        Activity again = Robolectric.buildActivity(SplashActivity.class, shadowOf(slides).getNextStartedActivity()).setup().get();
        assertEquals(HomeActivity.class.getName(), StartHomeTest.nextStarted(again).getComponent().getClassName());
    }

    /**
     * A push tapped from the tray starts Splash with the push's data, which takes the link path (Play services look the
     * link up) without the app dying. This host has no Play services to answer, so Splash stays, holding the push's course.
     */
    @Test
    public void notificationTapRunsOnWithoutDying() throws Exception {
        // A one-element array lets the lambda record the error, since a captured local must be
        // effectively final.
        Throwable[] died = new Throwable[1];
        // An uncaught error on any thread is stored here instead of ending the run, and the test
        // fails if one was recorded.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died[0] = e);
        AppHost.install();
        StartHomeTest.signIn("student@example.com", "student123");
        Intent tap = new Intent(PathshalaApplication.getInstance(), SplashActivity.class).putExtra("course_id", "1").putExtra("notify_msg", "New chapter");
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        AppHost.settle();
        assertNull(died[0]);
        // Splash keeps the push's course id in a static field; it is reset after the check so it
        // cannot carry into later tests.
        assertEquals("1", SplashActivity.getCourse_id());
        SplashActivity.setCourse_id(null);
    }

    @Test
    public void signedInEducatorReachesTheDashboard() throws Exception {
        AppHost.install();
        StartHomeTest.signIn("educator@example.com", "educator123");
        Intent dashboard = launch();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        // Only checks that the dashboard builds and settles without throwing.
        Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup();
        AppHost.settle();
    }
}
