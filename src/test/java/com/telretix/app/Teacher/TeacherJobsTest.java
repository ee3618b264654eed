package com.telretix.app.Teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Activity.ViewAllActivity;
import com.telretix.app.Teacher.Adopter.ViewAllAdapter;
import com.telretix.app.forum.Screens;
import com.telretix.app.forum.SignIn;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.ui.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J36, J37: an educator's profile page (tabs, follow, notifications, login required) and its "view all" lists. */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("Teacher"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    static TeacherScreenActivity profile(int authorId) throws Exception {
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, new Intent().putExtra("author_id", authorId)).setup().get();
        AppHost.settle();
        return a;
    }

    static List<String> tabs(Activity a) {
        TabLayout t = a.findViewById(R.id.tabs);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < t.getTabCount(); i++) out.add(String.valueOf(t.getTabAt(i).getText()));
        return out;
    }

    @Test
    public void profileShowsContentFollowsAndRingsTheBell() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        TeacherScreenActivity a = profile(2);
        assertEquals("Ravi Kumar", ((TextView) a.findViewById(R.id.teacher_name)).getText().toString());
        assertEquals(List.of("Course", "Quiz", "Mock", "Ebook"), tabs(a));
        assertEquals("Follow", ((TextView) a.findViewById(R.id.follow)).getText().toString());
        List<String> courses = Screens.texts(((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView());
        assertTrue(courses.toString(), courses.contains("Algebra Basics"));

        a.findViewById(R.id.follow).performClick();
        AppHost.settle();
        assertEquals("Following", ((TextView) a.findViewById(R.id.follow)).getText().toString());
        assertEquals(1, backend.find("follows", "follow_id", "2").get("notification").getAsInt());
        a.findViewById(R.id.notification_btn).performClick();
        AppHost.settle();
        assertEquals("the bell turns notifications off", 0, backend.find("follows", "follow_id", "2").get("notification").getAsInt());

        a.findViewById(R.id.subscription).performClick();
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(2, buy.getIntExtra("author_id", 0));

        a.findViewById(R.id.freeCourseViewAll).performClick();
        Activity free = Screens.next(a);
        AppHost.settle();
        List<String> listed = Screens.texts(Screens.list(free.getWindow().getDecorView(), ViewAllAdapter.class));
        assertTrue(listed.toString(), listed.contains("Algebra Basics") && !listed.contains("Physics Foundation"));
        Screens.row(Screens.list(free.getWindow().getDecorView(), ViewAllAdapter.class), "Algebra Basics").performClick();
        Intent course = shadowOf(free).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(2, course.getIntExtra("CourseId", 0));
    }

    @Test
    public void followAndBellNeedASignedInUser() throws Exception {
        AppHost.install();
        int follows = backend.list("follows").size();
        TeacherScreenActivity a = profile(2);
        a.findViewById(R.id.follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.notification_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppHost.settle();
        assertEquals(follows, backend.list("follows").size());
    }

    @Test
    public void viewAllQuizzesOfAnEducator() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        ViewAllActivity quizzes = Robolectric.buildActivity(ViewAllActivity.class, new Intent().putExtra("author_id", 2).putExtra("path", "quiz")).setup().get();
        AppHost.settle();
        List<String> listed = Screens.texts(Screens.list(quizzes.getWindow().getDecorView(), ViewAllAdapter.class));
        assertTrue(listed.toString(), listed.contains("Weekly Physics Quiz") && listed.contains("Algebra Warm-up"));
        assertFalse(listed.contains("Algebra Basics"));
    }
}
