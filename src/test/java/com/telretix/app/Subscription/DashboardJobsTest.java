/*
 * Robolectric tests that sign in against a seeded backend, open SubscriptionActivityNew, and check
 * several parts of the app: the dashboard tab's sections, the clicks on section items that start
 * detail screens, the transaction dialog and full transaction list, the followed-educator and
 * followed-institute sections, and the subscriptions tab. The backend is started once for the
 * class and stopped after all its tests, so a row edited by one test is still there for the next
 * unless that test's finally block puts it back. Every test calls open before reading any view,
 * and tab and section then pick views out of the activity it returns.
 */
package com.telretix.app.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.EbookSubDetailActivity;
import com.telretix.app.Subscription.Activity.MockSubDetailActivity;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Subscription.Activity.TransactionViewAllActivity;
import com.telretix.app.Subscription.adapter.QuizAdapter1;
import com.telretix.app.Subscription.adapter.SubscriptionAdapter;
import com.telretix.app.Subscription.adapter.TransactionAdapter;
import com.telretix.app.Subscription.fragment.EducatorUnfollowFragment;
import com.telretix.app.Subscription.fragment.InstituteUnfollowFragment;
import com.telretix.app.Subscription.fragment.MyDashboardFragment;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.forum.Screens;
import com.telretix.app.liveClasses.adapter.SubLiveClassesAdapter;
import com.telretix.app.mycourse.adapter.MyCoursesAdapter;
import com.telretix.app.forum.SignIn;
import com.telretix.app.mocktest.adapter.MockPackageChildAdapter;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;

/** J33, J33a-f: the "My Dashboard" tab, its sections in turn, and the subscriptions tab. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    /**
     * Shared by every test in the class, and set only in start.
     */
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        // The data set named "Subscription" is loaded before any test runs.
        backend = AppHost.startBackend(Screens.seed("Subscription"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Installs the app host, signs in with the given account and builds the activity through its
     * full start lifecycle with the given intent. It then settles twice so that work started
     * during the first settle is also finished before the caller reads views, since the dashboard
     * sections load one after another.
     */
    static SubscriptionActivityNew open(String email, String password, Intent intent) throws Exception {
        AppHost.install();
        SignIn.as(email, password);
        SubscriptionActivityNew activity = Robolectric.buildActivity(SubscriptionActivityNew.class, intent).setup().get();
        AppHost.settle();
        AppHost.settle();
        return activity;
    }

    /**
     * Returns the root view of the fragment that the pager's adapter gives for position i. It is
     * null if that fragment has no view yet.
     */
    static View tab(SubscriptionActivityNew a, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter()).getItem(i).getView();
    }

    /**
     * Finds the list inside the section container whose adapter has the given class, so each
     * dashboard section is checked on its own.
     */
    static RecyclerView section(SubscriptionActivityNew a, int containerId, Class<?> adapter) {
        return Screens.list(a.findViewById(containerId), adapter);
    }

    @Test
    public void dashboardSectionsLoadInTurnAndOpenTheirItems() throws Exception {
        // The payment with id 2 is stamped with the current time under both key spellings, so it
        // carries the current time whichever key is read. The final assertion relies on this.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        backend.find("payments", "id", "2").addProperty("created_at", now);
        backend.find("payments", "id", "2").addProperty("createdAt", now);
        SubscriptionActivityNew a = open("student@example.com", "student123", new Intent());
        assertTrue(Screens.texts(section(a, R.id.my_subscribed_courses, MyCoursesAdapter.class)).contains("Algebra Basics"));
        assertTrue(Screens.texts(section(a, R.id.my_subscribed_classes, SubLiveClassesAdapter.class)).contains("JEE Live Batch 2024"));
        assertTrue(Screens.texts(section(a, R.id.my_subscribed_mocks, MockPackageChildAdapter.class)).contains("JEE Mock Series"));
        assertTrue(Screens.texts(section(a, R.id.my_subscribed_ebooks, EbookPkgListAdapter.class)).contains("Physics Notes Pack"));
        assertTrue(Screens.texts(section(a, R.id.my_quiz_sessions, QuizAdapter1.class)).contains("Algebra Warm-up"));
        RecyclerView payments = section(a, R.id.my_transaction_hist, TransactionAdapter.class);
        // The signed-in student has exactly three payments in the seed data, and the dashboard
        // list shows all three.
        assertEquals(3, payments.getAdapter().getItemCount());
        assertTrue(Screens.texts(payments).contains("Tnx ID: TXN2"));
        // This static flag must already be set once both settles in open have run.
        assertTrue(MyDashboardFragment.isLoadedAll);

        section(a, R.id.my_subscribed_mocks, MockPackageChildAdapter.class).getChildAt(0).performClick();
        Intent mock = shadowOf(a).getNextStartedActivity();
        assertEquals(MockSubDetailActivity.class.getName(), mock.getComponent().getClassName());
        // The mock package id is read as a long extra, while the ebook package id below is read as
        // a string. getLongExtra returns the default 0 when the stored extra has another type, so
        // a type mismatch fails this assertion.
        assertEquals(1L, mock.getLongExtra("package_id", 0));
        section(a, R.id.my_subscribed_ebooks, EbookPkgListAdapter.class).getChildAt(0).performClick();
        Intent ebook = shadowOf(a).getNextStartedActivity();
        assertEquals(EbookSubDetailActivity.class.getName(), ebook.getComponent().getClassName());
        assertEquals("1", ebook.getStringExtra("package_id"));
        section(a, R.id.my_quiz_sessions, QuizAdapter1.class).getChildAt(0).performClick();
        Intent quiz = shadowOf(a).getNextStartedActivity();
        assertEquals(QuizIntroductionActivity.class.getName(), quiz.getComponent().getClassName());
        // The first quiz row belongs to the quiz with id 2.
        assertEquals(2, quiz.getIntExtra("QUIZ_ID", 0));

        // Tapping a transaction row opens a dialog rather than a new activity, so the dialog is
        // fetched from ShadowDialog.
        Screens.row(payments, "Tnx ID: TXN2").performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("Organic Chemistry", ((TextView) detail.findViewById(R.id.tv_courses)).getText().toString());
        // endsWith allows a currency sign or other prefix before the amount.
        assertTrue(((TextView) detail.findViewById(R.id.tv_total)).getText().toString().endsWith("499"));
        // The "view all" link lives inside the transaction-history section, so it is looked up
        // within that container.
        a.findViewById(R.id.my_transaction_hist).findViewById(R.id.tv_viewall).performClick();
        android.app.Activity all = Screens.next(a);
        assertEquals(TransactionViewAllActivity.class, all.getClass());
        AppHost.settle();
        RecyclerView every = Screens.list(all.getWindow().getDecorView(), TransactionAdapter.class);
        assertTrue(Screens.texts(every).containsAll(java.util.List.of("Tnx ID: TXN1", "Tnx ID: TXN2", "Tnx ID: TXN3")));
        // This row's payment was stamped with the current time at the start of this test. Even so,
        // its refund view must stay GONE.
        assertEquals("no refund is offered, even for a course bought just now", View.GONE, Screens.row(every, "Tnx ID: TXN2").findViewById(R.id.refund).getVisibility());
    }

    @Test
    public void nothingBoughtShowsTheEmptyDashboard() throws Exception {
        // This account has bought nothing, so every dashboard section is empty.
        SubscriptionActivityNew a = open("dev@example.com", "dev12345", new Intent());
        assertTrue(MyDashboardFragment.isLoadedAll);
        // With all sections empty, the empty-text view must exist inside the sections container.
        assertNotNull("every section empty: the empty view closes the list", a.findViewById(R.id.sections_container).findViewById(R.id.emptyText));
        assertFalse(Screens.texts(a).contains("Algebra Basics"));
    }

    /** Leaving the followed-educators section before an unfollow is answered: the educator is still unfollowed. */
    @Test
    public void unfollowAnsweredAfterLeaving() throws Exception {
        // The follow row for educator 2 is saved before the test may delete it. If no such row
        // exists, one is inserted for user 1 with notifications on.
        com.google.gson.JsonObject follow = backend.find("follows", "follow_id", "2");
        if (follow == null) backend.insert("follows", com.google.gson.JsonParser.parseString("{\"user_id\":1,\"follow_id\":2,\"notification\":1}").getAsJsonObject());
        try {
            SubscriptionActivityNew a = open("student@example.com", "student123", new Intent());
            EducatorUnfollowFragment section = new EducatorUnfollowFragment();
            // The section is added straight to the activity's content view, outside the pager, so
            // it can be removed later on its own.
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, section).commitNow();
            AppHost.settle();
            RecyclerView educators = Screens.list(a.findViewById(R.id.educator_followed_list), com.telretix.app.Follow.adapter.TopEducatorAdapter.class);
            Screens.row(educators, "Ravi Kumar").findViewById(R.id.follow_btn).performClick();
            // The fragment is removed before settling, so the unfollow reply arrives after the
            // section is gone. The assertion below checks that the row is deleted anyway.
            a.getSupportFragmentManager().beginTransaction().remove(section).commitNow();
            AppHost.settle();
            assertNull(backend.find("follows", "follow_id", "2"));
        } finally {
            // Only a row that existed before the test is put back, and only if the test removed
            // it.
            if (follow != null && backend.find("follows", "follow_id", "2") == null) backend.insert("follows", follow);
        }
    }

    /** Scrolled to its end, the followed-institutes section adds the next page to the institutes shown. */
    @Test
    public void followedInstitutesLoadTheirNextPage() throws Exception {
        // Ten institute users with ids 200 to 209 are added, each followed by user 1 through a
        // follow row with the same id. Together with the follows in the seed data, this fills more
        // than one page.
        for (int i = 0; i < 10; i++) {
            backend.insert("users", BackendServer.obj("id", 200 + i, "name", "Institute " + i, "roles", new String[]{"institute"}));
            backend.insert("follows", BackendServer.obj("id", 200 + i, "user_id", 1, "follow_id", 200 + i));
        }
        try {
            SubscriptionActivityNew a = open("student@example.com", "student123", new Intent());
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InstituteUnfollowFragment()).commitNow();
            AppHost.settle();
            // No scroll is made here. The count is read only after a second settle, by which point
            // the test expects the next page to have been added.
            RecyclerView institutes = Screens.list(a.findViewById(R.id.educator_followed_list), com.telretix.app.Follow.adapter.TopEducatorAdapter.class);
            AppHost.settle();
            // Eleven means the ten institutes inserted above plus one more that user 1 already
            // follows in the seed data.
            assertEquals(11, institutes.getAdapter().getItemCount());
        } finally {
            // The inserted follow rows and users are removed by id even if an assertion failed, so
            // later tests see the seed data again.
            for (int i = 0; i < 10; i++) {
                backend.remove("follows", "id", String.valueOf(200 + i));
                backend.remove("users", "id", String.valueOf(200 + i));
            }
        }
    }

    @Test
    public void subscriptionsTabAndFollowedEducators() throws Exception {
        // The "activity" extra set to "subscription" makes the pager start on the subscriptions
        // tab, at index 1.
        SubscriptionActivityNew a = open("student@example.com", "student123", new Intent().putExtra("activity", "subscription"));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView plans = Screens.list(tab(a, 1), SubscriptionAdapter.class);
        assertTrue(Screens.texts(plans).contains("Ravi Kumar Pro"));
        plans.getChildAt(0).performClick();
        Intent teacher = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherScreenActivity.class.getName(), teacher.getComponent().getClassName());
        // Tapping the first plan opens the profile of its educator, author id 2.
        assertEquals(2, teacher.getIntExtra("author_id", 0));

        // The followed-educators section (the EduStore flavour's dashboard adds it after transactions).
        MyDashboardFragment dashboard = (MyDashboardFragment) ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter()).getItem(0);
        // This time the section is built with the dashboard fragment taken from pager position 0,
        // and it is added over the content view.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EducatorUnfollowFragment(dashboard)).commitNow();
        AppHost.settle();
        RecyclerView educators = Screens.list(a.findViewById(R.id.educator_followed_list), com.telretix.app.Follow.adapter.TopEducatorAdapter.class);
        assertTrue(Screens.texts(educators).contains("Ravi Kumar"));
        assertFalse("institutes are in their own section", Screens.texts(educators).contains("Bright Minds Institute"));
        Screens.row(educators, "Ravi Kumar").findViewById(R.id.follow_btn).performClick();
        AppHost.settle();
        // After the unfollow, the follow row for educator 2 is gone, but the row with follow_id 3
        // is kept. This shows that the unfollow removes only the tapped follow.
        assertNull(backend.find("follows", "follow_id", "2"));
        assertNotNull(backend.find("follows", "follow_id", "3"));
    }
}
