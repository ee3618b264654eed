/*
 * Robolectric tests of an educator's profile screen and its "view all" lists, run against a
 * backend loaded with the "Teacher" data set. The backend is started once for the class and
 * stopped after all tests, and tests that add rows remove them again in finally blocks. Most tests
 * install the app host, sign in, and then build TeacherScreenActivity through profile or build
 * ViewAllActivity directly. After a settle, they read tabs, lists and dialogs, or they tap views
 * and check which activity was started. The filter tests drive the filter dialog through pick,
 * which opens one filter key and checks one option in it.
 */
package com.telretix.app.Teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Activity.ViewAllActivity;
import com.telretix.app.Teacher.Adopter.ViewAllAdapter;
import com.telretix.app.Teacher.Fragment.GroupTeacherFragment;
import com.telretix.app.Teacher.Fragment.TutorBaseFragment;
import com.telretix.app.Teacher.Fragment.YoutubeFragment;
import com.telretix.app.forum.Screens;
import com.telretix.app.forum.SignIn;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.filter.FilterBaseResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J36, J37: an educator's profile page (tabs, follow, notifications, login required) and its "view all" lists. */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobsTest {
    /**
     * Shared by every test in the class, and set only in start.
     */
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("Teacher"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Builds the profile screen for the given author id, runs it through its start lifecycle and
     * settles once. It does not sign in, so a caller that needs a user must sign in first.
     */
    static TeacherScreenActivity profile(int authorId) throws Exception {
        TeacherScreenActivity a = Robolectric.buildActivity(TeacherScreenActivity.class, new Intent().putExtra("author_id", authorId)).setup().get();
        AppHost.settle();
        return a;
    }

    /**
     * Collects the tab labels in order. A tab with no text becomes the string "null" through
     * String.valueOf, so it still shows up in the list.
     */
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
        // Without YouTube videos for this educator, there are exactly four tabs and no Live tab.
        assertEquals(List.of("Course", "Quiz", "Mock", "Ebook"), tabs(a));
        assertEquals("Follow", ((TextView) a.findViewById(R.id.follow)).getText().toString());
        List<String> courses = Screens.texts(((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView());
        assertTrue(courses.toString(), courses.contains("Algebra Basics"));

        a.findViewById(R.id.follow).performClick();
        AppHost.settle();
        assertEquals("Following", ((TextView) a.findViewById(R.id.follow)).getText().toString());
        // Following the educator creates a follow row with notifications on (value 1). The bell
        // tap below turns this value to 0.
        assertEquals(1, backend.find("follows", "follow_id", "2").get("notification").getAsInt());
        a.findViewById(R.id.notification_btn).performClick();
        AppHost.settle();
        assertEquals("the bell turns notifications off", 0, backend.find("follows", "follow_id", "2").get("notification").getAsInt());

        // Subscribing opens SubscriptionActivity for the same author id as the profile.
        a.findViewById(R.id.subscription).performClick();
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(2, buy.getIntExtra("author_id", 0));

        a.findViewById(R.id.freeCourseViewAll).performClick();
        // Screens.next returns the activity that the tap started, and the settle that follows lets
        // its list load.
        Activity free = Screens.next(a);
        AppHost.settle();
        List<String> listed = Screens.texts(Screens.list(free.getWindow().getDecorView(), ViewAllAdapter.class));
        // The free-course list must include one seeded course and leave out the other.
        assertTrue(listed.toString(), listed.contains("Algebra Basics") && !listed.contains("Physics Foundation"));
        Screens.row(Screens.list(free.getWindow().getDecorView(), ViewAllAdapter.class), "Algebra Basics").performClick();
        Intent course = shadowOf(free).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The tapped course opens CourseDetailActivity with course id 2.
        assertEquals(2, course.getIntExtra("CourseId", 0));
    }

    @Test
    public void followAndBellNeedASignedInUser() throws Exception {
        // No sign-in follows install in this test, so the follow and bell taps must both send the
        // user to the login screen.
        AppHost.install();
        int follows = backend.list("follows").size();
        TeacherScreenActivity a = profile(2);
        a.findViewById(R.id.follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.notification_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppHost.settle();
        // The number of follow rows is the same as before the taps, so neither tap wrote anything.
        assertEquals(follows, backend.list("follows").size());
    }

    @Test
    public void viewAllQuizzesOfAnEducator() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // The "path" extra chooses what is listed. With "quiz", the list has the educator's
        // quizzes and no courses.
        ViewAllActivity quizzes = Robolectric.buildActivity(ViewAllActivity.class, new Intent().putExtra("author_id", 2).putExtra("path", "quiz")).setup().get();
        AppHost.settle();
        List<String> listed = Screens.texts(Screens.list(quizzes.getWindow().getDecorView(), ViewAllAdapter.class));
        assertTrue(listed.toString(), listed.contains("Weekly Physics Quiz") && listed.contains("Algebra Warm-up"));
        assertFalse(listed.contains("Algebra Basics"));
    }

    /** A search on a course list opened for one category still lists courses. */
    @Test
    public void searchCoursesOfACategory() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // The course list is opened for category 1. The search that follows must still list a
        // course matching the query and leave out a quiz whose title has the same word.
        ViewAllActivity courses = Robolectric.buildActivity(ViewAllActivity.class, new Intent().putExtra("author_id", 2).putExtra("path", "free_courses").putExtra("categoryId", 1)).setup().get();
        AppHost.settle();
        ((androidx.appcompat.widget.SearchView) courses.findViewById(R.id.course_search)).setQuery("Algebra", true);
        AppHost.settle();
        List<String> listed = Screens.texts(Screens.list(courses.getWindow().getDecorView(), ViewAllAdapter.class));
        assertTrue(listed.toString(), listed.contains("Algebra Basics") && !listed.contains("Algebra Warm-up"));
    }

    /** The rating bar opens the educator's averages by kind; the eBook tab's "view all" lists that educator's paid packages. */
    @Test
    public void averageRatingsAndEbooksOfAnEducator() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        TeacherScreenActivity a = profile(2);
        // A single ACTION_DOWN event at point (1, 1), with zero times and meta state, is sent to
        // the rating bar. This touch, not a click, is what opens the averages dialog.
        a.findViewById(R.id.teacher_rating_bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppHost.settle();
        android.app.Dialog averages = ShadowDialog.getLatestDialog();
        // Each kind has its own average, formatted with one decimal place.
        assertEquals("5.0", ((TextView) averages.findViewById(R.id.txt_course_rating_count)).getText().toString());
        assertEquals("4.0", ((TextView) averages.findViewById(R.id.txt_mock_rating_count)).getText().toString());
        assertEquals("5.0", ((TextView) averages.findViewById(R.id.txt_ebook_rating_count)).getText().toString());

        ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(tabs(a).indexOf("Ebook"))
                .getView().findViewById(R.id.paidCourseViewAll).performClick();
        // The Ebook tab is found by its label rather than a fixed index, because the tab positions
        // change when a Live tab is present.
        Activity paid = Screens.next(a);
        AppHost.settle();
        List<String> listed = Screens.texts(Screens.list(paid.getWindow().getDecorView(), EbookPkgListAdapter.class));
        // The list includes a paid package and leaves out a free one.
        assertTrue(listed.toString(), listed.contains("Physics Notes Pack") && !listed.contains("Biology Free Notes"));
        Screens.row(Screens.list(paid.getWindow().getDecorView(), EbookPkgListAdapter.class), "Physics Notes Pack").performClick();
        Intent pkg = shadowOf(paid).getNextStartedActivity();
        assertEquals(EBookPackageDtlActivity.class.getName(), pkg.getComponent().getClassName());
        // The package id is passed as a string extra.
        assertEquals("1", pkg.getStringExtra("package_id"));
    }

    /** An educator with YouTube channels (two here) gets a Live tab with a channel's scheduled classes; a class opens the live player. */
    @Test
    public void liveTabShowsTheChannelsScheduledClasses() throws Exception {
        // Two scheduled videos on two different channels are added for author 2. Having these
        // videos is what puts a Live tab into the profile.
        backend.insert("youtube_videos", com.google.gson.JsonParser.parseString("{\"id\":\"yt9\",\"video_id\":\"kin9\",\"channel_id\":\"UC_ravi\","
                + "\"author_id\":2,\"category_id\":1,\"scheduled\":\"1\",\"created_at\":\"2024-03-10 09:00:00\",\"snippet\":{\"title\":\"Kinematics live\"}}").getAsJsonObject());
        backend.insert("youtube_videos", com.google.gson.JsonParser.parseString("{\"id\":\"yt8\",\"video_id\":\"opt8\",\"channel_id\":\"UC_ravi2\","
                + "\"author_id\":2,\"category_id\":1,\"scheduled\":\"1\",\"created_at\":\"2024-03-11 09:00:00\",\"snippet\":{\"title\":\"Optics live\"}}").getAsJsonObject());
        try {
            AppHost.install();
            SignIn.as("student@example.com", "student123");
            TeacherScreenActivity a = profile(2);
            // With the videos present, Live sits at index 2, between Quiz and Mock.
            assertEquals(List.of("Course", "Quiz", "Live", "Mock", "Ebook"), tabs(a));
            android.view.View live = ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter()).getItem(2).getView();
            Screens.row(Screens.list(live, com.telretix.app.Teacher.Adopter.TeacherAdapter.class), "Kinematics live").performClick();
            assertEquals(YoutubeLiveActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Tapping a class stores that video's channel id and the type flag in the
            // YoutubeDataHolder singleton. The live player reads them from there, not from intent
            // extras.
            assertEquals("UC_ravi", YoutubeDataHolder.getInstance().retrieve("channelId", null));
            assertEquals(Boolean.TRUE, YoutubeDataHolder.getInstance().retrieve("classesType", null));
        } finally {
            // Both videos are removed even on failure, so other tests see the four-tab profile
            // again.
            backend.remove("youtube_videos", "id", "yt9");
            backend.remove("youtube_videos", "id", "yt8");
        }
    }

    /** The group feed is recreated with its screen, e.g. on rotation, and still answers taps. */
    @Test
    public void groupFeedIsRecreatedWithItsScreen() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        ActivityController<FeedActivity> forum = Robolectric.buildActivity(FeedActivity.class).setup();
        AppHost.settle();
        // The fragment is added under the tag "groups" so that it can be found again after the
        // activity is rebuilt.
        forum.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GroupTeacherFragment(forum.get(), forum.get()), "groups").commitNow();
        // recreate destroys the activity and builds a new one. The lookup below therefore reaches
        // the restored fragment, not the instance created above.
        forum.recreate();
        AppHost.settle();
        forum.get().getSupportFragmentManager().findFragmentByTag("groups").getView().findViewById(R.id.feed_add_things).performClick();
        // With no group selected, the add button only shows this toast.
        assertEquals("Please select group or create group to add Post", ShadowToast.getTextOfLatestToast());
    }

    /** The dashboard's YOUTUBE section holds the live videos, not a second mock-test list. */
    @Test
    public void dashboardYoutubeSectionShowsTheVideos() throws Exception {
        AppHost.install();
        TeacherScreenActivity a = profile(2);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TutorBaseFragment()).commitNow();
        AppHost.settle();
        // The fragment in the container with this id must be a YoutubeFragment.
        assertTrue(a.getSupportFragmentManager().findFragmentById(5555) instanceof YoutubeFragment);
    }

    /** In the filter dialog, opens the key with this header and checks the option with this text. */
    private static void pick(Dialog filter, String key, String option) throws Exception {
        // The filter keys and their options are two separate lists in the dialog. The key row is
        // found by its header text, and the option row by its label.
        View root = filter.getWindow().getDecorView();
        Screens.row(root, R.id.commonRCView, key).performClick();
        Screens.row(root, R.id.listRCView, option).findViewById(R.id.radio_filter_Button).performClick();
        // The settle lets the option lists reload after the choice.
        AppHost.settle();
    }

    /** J37 filter: a subject picked under one category, then another category chosen; the quizzes are those of the subject now shown. */
    @Test
    public void quizFilterSwitchedToAnotherCategoryUsesItsShownSubject() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // Category 2 and its sub-category 21 are added, along with subjects 101 and 102 under
        // category 1, subject 201 under category 2, and a quiz by author 2 filed under category 2,
        // sub-category 21 and subject 201.
        backend.insert("categories", BackendServer.obj("id", 2, "value", "Medical Entrance", "type", "category"));
        backend.insert("categories", BackendServer.obj("id", 21, "value", "Biology", "parent_id", 2));
        backend.insert("subjects", BackendServer.obj("id", 101, "name", "Mechanics", "category_id", 1));
        backend.insert("subjects", BackendServer.obj("id", 102, "name", "Algebra", "category_id", 1));
        backend.insert("subjects", BackendServer.obj("id", 201, "name", "Cells", "category_id", 2));
        backend.insert("quizzes", BackendServer.obj("id", 90, "author_id", 2, "title", "Cell Quiz", "description", "Cells.", "image", "quiz_cells.png",
                "duration", 5, "max_number_questions", 1, "question_score", 1, "min_score", 1, "category_id", 2, "sub_category_id", 21, "subject_id", 201,
                "created_at", "2024-03-09 09:00:00"));
        try {
            // The category tree cached at start has none of these; the filter fetches it again.
            Hawk.delete("category_dtl");
            // The activity is built only after the cached category tree is deleted, so the filter
            // dialog fetches the tree again and includes the rows inserted above.
            ViewAllActivity quizzes = Robolectric.buildActivity(ViewAllActivity.class, new Intent().putExtra("author_id", 2).putExtra("path", "quiz")).setup().get();
            AppHost.settle();
            quizzes.findViewById(R.id.filter_contr).performClick();
            AppHost.settle();
            Dialog filter = ShadowDialog.getLatestDialog();
            // A subject under category 1 is chosen first. Switching to category 2 afterwards must
            // leave the filter using the subject that category now shows, so the quiz under
            // category 2 is listed.
            pick(filter, "Subject", "Algebra");
            pick(filter, "Category", "Medical Entrance");
            filter.findViewById(R.id.applyFilter).performClick();
            AppHost.settle();
            List<String> listed = Screens.texts(Screens.list(quizzes.getWindow().getDecorView(), ViewAllAdapter.class));
            assertTrue(listed.toString(), listed.contains("Cell Quiz"));
        } finally {
            // Rows are removed with the quiz first and the categories last, in reverse order of
            // how they refer to each other.
            backend.remove("quizzes", "id", "90");
            backend.remove("subjects", "id", "201");
            backend.remove("subjects", "id", "102");
            backend.remove("subjects", "id", "101");
            backend.remove("categories", "id", "21");
            backend.remove("categories", "id", "2");
        }
    }

    /** J37 filter: opened a second time on the same categories, the quiz filter still lists one "All" sub-category. */
    @Test
    public void quizFilterOpenedTwiceListsOneAllSubCategory() throws Exception {
        AppHost.install();
        ViewAllActivity quizzes = Robolectric.buildActivity(ViewAllActivity.class, new Intent().putExtra("author_id", 2).putExtra("path", "quiz")).setup().get();
        AppHost.settle();
        // Both dialogs are shown with the same cached category object, so anything the first call
        // adds to it is still there for the second call.
        FilterBaseResponse categories = CategoryHawk.getCatgoryDtl();
        quizzes.showFilterDialog(categories, 0, true, true);
        quizzes.showFilterDialog(categories, 0, true, true);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.row(root, R.id.commonRCView, "Sub-Category").performClick();
        List<String> shown = Screens.shown(root, R.id.listRCView);
        // Exactly one "All" entry may appear among the sub-categories after the dialog has been
        // opened twice.
        assertEquals(shown.toString(), 1, shown.stream().filter("All"::equals).count());
    }
}
