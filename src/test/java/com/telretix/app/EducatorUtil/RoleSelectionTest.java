/*
 * Checks how the app picks the signed-in user's active role, reading the choice back through a
 * fresh UserHawkUtil. The seeded educator lands on DashBoardActivity with educator selected. An
 * explicit request through RoleSelection.setUserRole wins for a role the user holds. A user whose
 * oauth_info id differs keeps only the student role. A user whose only role is unknown stays a
 * student whose home screen neither finishes nor hands on to the dashboard.
 */
package com.telretix.app.EducatorUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telretix.app.AppHost;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.Screens;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.UserHawkUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/** J39: the active role is chosen at sign-in (RoleSelection); an educator lands on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class RoleSelectionTest {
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
    public void educatorSignsInToTheDashboard() throws Exception {
        Intent next = Screens.signIn("educator@example.com", "educator123");

        // A null intent here means sign-in started nothing, and getComponent would throw.
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserResponse.AppUserRole.educator, new UserHawkUtil().getUserDetail().getSelectedUserRole());
    }

    /** A role the user asks for and holds is chosen, even when another held role comes first in the list. */
    @Test
    public void requestedHeldRoleIsChosen() throws Exception {
        Screens.signIn("educator@example.com", "educator123");
        UserResponse user = new UserHawkUtil().getUserDetail();
        // Educator is listed first on purpose, so choosing admin proves the request beats list
        // order.
        user.setRoles(java.util.Arrays.asList("educator", "admin"));
        new RoleSelection().setUserRole(user, "admin");

        // The role is read from a new UserHawkUtil, so this passes only if setUserRole stored its
        // result.
        assertEquals(UserResponse.AppUserRole.admin, new UserHawkUtil().getUserDetail().getSelectedUserRole());
    }

    /** The role rule: a user of another client (oauth id not 2367) is a student only, whatever the server's roles. */
    @Test
    public void anotherClientsEducatorIsAStudent() throws Exception {
        Intent next = Screens.signIn("other@example.com", "other123");

        UserResponse user = new UserHawkUtil().getUserDetail();
        assertEquals(UserResponse.AppUserRole.student, user.getSelectedUserRole());
        assertEquals(Collections.singletonList("student"), user.getRoles());
        // Only requires that the next screen is not the dashboard, whatever else it is.
        assertNotEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A role the app does not know leaves the user a student: the student home opens, with the role picker, and stays. */
    @Test
    public void unknownRoleOpensTheStudentHomeAndStays() throws Exception {
        // User 7 gets oauth id 2367, so the other-client rule does not apply and only the unknown
        // role teacher can decide the outcome.
        backend.insert("users", BackendServer.obj("id", 7, "name", "Tara Das", "email", "tara@example.com", "phone", "9876500017", "password", "tara1234",
                "password_flag", 1, "roles", new String[]{"teacher"}, "oauth_info", BackendServer.obj("id", 2367), "categories", new int[]{1}));
        // The finally removes the added user even when an assertion fails, since the other tests
        // of the class share this backend.
        try {
            Screens.signIn("tara@example.com", "tara1234");
            assertEquals(UserResponse.AppUserRole.student, new UserHawkUtil().getUserDetail().getSelectedUserRole());
            HomeActivity home = Screens.open(HomeActivity.class, new Intent());
            assertFalse(home.isFinishing());
            // Pops each intent the home screen started, one per pass until none is left, and fails
            // on any that aims at the dashboard.
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; )
                assertNotEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            backend.remove("users", "id", "7");
        }
    }
}
