/*
 * Tests the educator dashboard, its side menu and the Q & A screen against the seeded backend.
 * Each test signs in through Screens.signIn and opens an activity with the returned intent or an
 * empty one, then checks the joined texts on screen. One backend serves the whole class: it is
 * started before the application is created and stopped after the last test, so rows and tokens
 * changed by one test are still there for the next. sessionEnds uses the backend's token set to
 * drive both the logout path and the 401 path.
 */
package com.telretix.app.Educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.telretix.app.AppHost;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.Educator.LiveCourse.Activity.EduLiveCourseListingActivity;
import com.telretix.app.Educator.QA.EducatorQAActivity;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.UserHawkUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** J40 the educator dashboard and side menu (and its Q & A screen); J33 the educator API client's session handling. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {
    /**
     * Static because JUnit's class-level hooks are static; every test in the class shares this one
     * server.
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
    public void dashboardShowsFiguresPlanSettlementsAndMenu() throws Exception {
        // signIn returns the intent that the app would start after login, and that intent is used
        // here to open the dashboard.
        DashBoardActivity dashboard = Screens.open(DashBoardActivity.class, Screens.signIn("educator@example.com", "educator123"));

        String shown = Screens.texts(dashboard.getWindow().getDecorView());
        // Screens.texts joins adjacent texts with " | ", so this asserts that a count of 1 sits
        // next to its label.
        assertTrue(shown, shown.contains("1 | Followers"));
        assertTrue(shown, shown.contains("Educator Pro (valid till 2030-12-31)"));
        assertTrue(shown, shown.contains("1250 will be settled on 5 April"));

        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, and settle then lets the menu finish loading before
        // its texts are read.
        drawer.openDrawer(GravityCompat.START, false);
        AppHost.settle();
        assertTrue(Screens.texts(drawer), Screens.texts(drawer).contains("Dashboard | Home Banner | Live Course (Premium) | Logout"));
        Screens.click(drawer, "Live Course (Premium)");
        // Robolectric records the started activity instead of launching it, so the shadow's next
        // started activity is the menu's target.
        assertEquals(EduLiveCourseListingActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /** The session ends on Logout in the side menu, and on a 401 (the account signed in on another device). */
    @Test
    public void sessionEnds() throws Exception {
        DashBoardActivity dashboard = Screens.open(DashBoardActivity.class, Screens.signIn("educator@example.com", "educator123"));
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        AppHost.settle();
        // Logout asks for confirmation first. Only after Screens.confirm are the stored user, the
        // login redirect and the backend's token set checked.
        Screens.click(drawer, "Logout");
        Screens.confirm();
        assertNull(new UserHawkUtil().getUserDetail());
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.tokens.isEmpty());

        Intent again = Screens.signIn("educator@example.com", "educator123");
        // Clearing the backend's tokens right after signing in makes the next authenticated call
        // answer 401, as when the account signs in on another device.
        backend.tokens.clear();
        // Opening the dashboard makes the calls that now get the 401.
        Screens.open(DashBoardActivity.class, again);

        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
        assertNull(new UserHawkUtil().getUserDetail());
        // After the 401 the redirect is started from the application context, not from the
        // dashboard, so the application's shadow is asked.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(OtpLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Q & A (a side-menu screen): the students who asked in the educator's course chats; one opens that chat, as the teacher. */
    @Test
    public void questionsFromStudentsOpenTheirChat() throws Exception {
        // The sign-in only stores the session here. Q & A opens with an empty intent and works
        // from that stored session.
        Screens.signIn("educator@example.com", "educator123");
        EducatorQAActivity qa = Screens.open(EducatorQAActivity.class, new Intent());
        String shown = Screens.texts(qa.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Asha Verma") && shown.contains("Physics Foundation"));

        Screens.click(qa.getWindow().getDecorView(), "Asha Verma");
        Intent chat = shadowOf(qa).getNextStartedActivity();
        assertEquals(ChatScreenActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries course 1 and chat 1 from the seed, with "teacher" as the user
        // type.
        assertEquals(1, chat.getIntExtra("CourseId", 0));
        assertEquals("teacher", chat.getStringExtra("usertype"));
        assertEquals("1", chat.getStringExtra("user_id"));
        assertEquals("1", chat.getStringExtra("chat_id"));
    }
}
