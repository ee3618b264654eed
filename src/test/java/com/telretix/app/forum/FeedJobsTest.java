/*
 * Robolectric tests drive the forum screen against a backend seeded once per class from the forum
 * data. Its pager holds the feed at index 0, groups at 1, the user's own posts at 2 and saved
 * posts at 3. openForum signs in and builds a fresh FeedActivity, and tests build another when
 * they need the lists reloaded from the backend. Rows are found by their texts through Screens,
 * and poll options through the option helper, which picks the tappable area for single-choice and
 * multiple-response lists. Popup menus are read and driven through Robolectric's ShadowPopupMenu,
 * and the checks compare the backend's records with what the tabs show.
 */
package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.activities.FeedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** J30: the forum screen's feed, my posts and saved posts, with like, bookmark, report, delete and poll answers. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend(Screens.seed("forum"));
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Each call installs the app host and signs in again before building a new FeedActivity, so
     * the screen loads what the backend holds at that moment.
     */
    static FeedActivity openForum() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
        AppHost.settle();
        return activity;
    }

    static View tab(FeedActivity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // The view of the fragment the pager adapter gives at index i; the tests use 0 for the
        // feed, 2 for the user's posts and 3 for saved posts.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static List<String> shown(View tab) {
        return Screens.shown(tab, R.id.rv_feed_list);
    }

    static View row(View tab, String text) {
        return Screens.row(tab, R.id.rv_feed_list, text);
    }

    @Test
    public void feedMyPostsAndSavedWithLikeAndBookmark() throws Exception {
        FeedActivity activity = openForum();
        View feed = tab(activity, 0);
        List<String> shown = shown(feed);
        // The home feed lists general posts of the category and keeps group posts out.
        assertTrue(shown.toString(), shown.contains("Tip for kinematics") && shown.contains("SI unit of force?") && shown.contains("Mass depends on location."));
        assertTrue("group posts stay in their group", !shown.contains("Closed group notes") && !shown.contains("Open group welcome"));

        // Like and bookmark go through the same row, which is looked up anew for each tap.
        row(feed, "Tip for kinematics").findViewById(R.id.like_feed).performClick();
        row(feed, "Tip for kinematics").findViewById(R.id.img_bookmark).performClick();
        AppHost.settle();
        assertNotNull(backend.find("post_likes", "key", "1:1"));
        assertNotNull(backend.find("saved_posts", "key", "1:1"));

        // The user's posts tab of the same activity holds the student's own post and not another
        // user's.
        List<String> mine = shown(tab(activity, 2));
        assertTrue(mine.toString(), mine.contains("Why is g negative?") && !mine.contains("Tip for kinematics"));
        // Saved posts come from a new forum screen, built after the bookmark was stored.
        List<String> saved = shown(tab(openForum(), 3));
        assertTrue(saved.toString(), saved.contains("Tip for kinematics") && !saved.contains("SI unit of force?"));
    }

    /** Polls are answered once (MCQ one option, MRQ several, true/false); a post is reported, or deleted by its author only. */
    @Test
    public void answerPollsReportAndDelete() throws Exception {
        FeedActivity activity = openForum();
        View feed = tab(activity, 0);
        // A single-choice option submits on tap, multiple-response options are ticked and then
        // sent with the submit button, and the true/false post is answered through its false
        // block.
        option(row(feed, "SI unit of force?"), "Newton").performClick();
        View mrq = row(feed, "Which are vectors?");
        option(mrq, "Velocity").performClick();
        option(mrq, "Force").performClick();
        mrq.findViewById(R.id.cv_mrq_submit_click).performClick();
        row(feed, "Mass depends on location.").findViewById(R.id.ll_false).performClick();
        AppHost.settle();
        // Each poll gets one attempt record with the chosen option ids as a JSON array of strings;
        // the multiple-response record holds both ticks in order.
        assertEquals("[\"31\"]", backend.find("post_attempts", "key", "1:3").get("options").toString());
        assertEquals("[\"41\",\"43\"]", backend.find("post_attempts", "key", "1:4").get("options").toString());
        assertEquals("[\"52\"]", backend.find("post_attempts", "key", "1:5").get("options").toString());
        assertTrue(shown(feed).contains("Correct answer"));

        // A fresh screen reloads the answered polls, so a second tap on a different option must
        // leave the stored attempt as it was.
        feed = tab(openForum(), 0);
        option(row(feed, "SI unit of force?"), "Joule").performClick();
        AppHost.settle();
        assertEquals("a poll is answered once", "[\"31\"]", backend.find("post_attempts", "key", "1:3").get("options").toString());

        row(feed, "Tip for kinematics").findViewById(R.id.iv_more_option).performClick();
        // On another user's post the menu offers report and hide, not delete.
        assertEquals(List.of("Report post", "Hide post"), menu());
        // pick runs the chosen item's listener, and the report opens a dialog asking for a reason.
        pick("Report post");
        android.app.Dialog reason = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) reason.findViewById(R.id.spam_abuse)).setChecked(true);
        reason.findViewById(R.id.tv_submit_click).performClick();
        AppHost.settle();
        assertEquals("1", backend.find("post_reports", "post_id", "1").get("user_id").getAsString());
        // Screens.row returns null when no row holds the text, so the reported post has left the
        // feed.
        assertNull(row(feed, "Tip for kinematics"));

        View mine = tab(activity, 2);
        row(mine, "Selling old notes").findViewById(R.id.iv_more_option).performClick();
        // On the author's own post the menu offers only delete, which then asks for confirmation.
        assertEquals(List.of("Delete post"), menu());
        pick("Delete post");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        // Post 8 is gone both from the backend and from the user's posts tab.
        assertNull(backend.find("posts", "id", "8"));
        assertNull(row(mine, "Selling old notes"));
    }

    /** An option ticked on a multiple-response post still shows ticked when the post is drawn again, as after a like. */
    @Test
    public void tickedOptionStaysTickedWhenThePostIsRedrawn() throws Exception {
        AppHost.install();
        SignIn.as("neha@example.com", "neha12345");
        View feed = tab(Robolectric.buildActivity(FeedActivity.class).setup().get(), 0);
        AppHost.settle();
        option(row(feed, "Which are vectors?"), "Velocity").performClick();
        // The like redraws the post; the option is then looked up anew, and its row's checkbox
        // must still be ticked.
        row(feed, "Which are vectors?").findViewById(R.id.like_feed).performClick();
        AppHost.settle();
        // option() returns the clickable area inside the row, and that area's parent holds the
        // checkbox.
        View velocity = (View) option(row(feed, "Which are vectors?"), "Velocity").getParent();
        assertTrue(((android.widget.CheckBox) velocity.findViewById(R.id.checkBox)).isChecked());
    }

    /** A post that came without its author's data shows, and tapping its follow button does no harm. */
    @Test
    public void followOnAPostWithoutAuthor() throws Exception {
        View feed = tab(openForum(), 0);
        // The post added to this list is built from JSON with only id, type and title, so it
        // carries no author data.
        RecyclerView rv = Screens.list(feed, R.id.rv_feed_list);
        ((com.telretix.app.forum.adapters.FeedPageAdapterNew) rv.getAdapter()).addToList(new com.google.gson.Gson()
                .fromJson("{\"id\":99,\"type\":\"info\",\"title\":\"No author here\"}", com.telretix.app.forum.model.post.FeedDataModel.class));
        // Tapping follow on it must leave the post listed.
        row(feed, "No author here").findViewById(R.id.txt_follow).performClick();
        AppHost.settle();
        assertTrue(shown(feed).contains("No author here"));
    }

    /**
     * Searches the single-choice list, then the multiple-response list, only among children
     * attached now, so an option scrolled out of view isn't found. The returned view is the
     * single-row background for single choice and constraintLayout5 for multiple response; no
     * match throws an AssertionError that names the option.
     */
    static View option(View post, String text) {
        for (int id : new int[]{R.id.mcq_recyclerview, R.id.mrq_recycler_view}) {
            RecyclerView rv = post.findViewById(id);
            if (rv == null) continue;
            for (int i = 0; i < rv.getChildCount(); i++) if (Screens.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i).findViewById(id == R.id.mcq_recyclerview ? R.id.cl_single_row_mcq_background : R.id.constraintLayout5);
        }
        throw new AssertionError("no option " + text);
    }

    /**
     * Titles of the last popup shown, in menu order; if no popup has been shown,
     * getLatestPopupMenu gives null and this throws.
     */
    static List<String> menu() {
        android.view.Menu m = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < m.size(); i++) out.add(String.valueOf(m.getItem(i).getTitle()));
        return out;
    }

    /**
     * Runs the popup's click listener for each item whose title matches exactly. A title that
     * matches nothing does nothing, and a repeated title fires once per item.
     */
    static void pick(String title) {
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++)
            if (title.equals(String.valueOf(popup.getMenu().getItem(i).getTitle())))
                org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
    }

    /** The feed shows the user's chosen category, posts with their age; switching it in one tab reloads every tab with it, once. */
    @Test
    public void feedFollowsTheChosenCategoryAcrossTheTabs() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // Two chosen categories give the spinner two entries, in this order.
        PathshalaApplication.getInstance().addCategoryPreferenceList(Arrays.asList(1, 2));
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(Arrays.asList("Engineering Entrance", "Medical Entrance"));
        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
        AppHost.settle();
        List<String> shown = shown(tab(activity, 0));
        assertTrue(shown.toString(), shown.contains("Tip for kinematics") && !shown.contains("Cell division basics"));
        // Each post shows its age as text ending in " ago".
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith(" ago")));

        ((Spinner) tab(activity, 0).findViewById(R.id.home_catg_list)).setSelection(1);
        AppHost.settle();
        // After index 1, the second category, is selected in the feed tab, the feed holds only
        // that category's posts.
        shown = shown(tab(activity, 0));
        assertTrue(shown.toString(), shown.contains("Cell division basics") && !shown.contains("Tip for kinematics"));
        // Tabs 1 to 3 all show the selection made in tab 0.
        for (int i = 1; i < 4; i++) assertEquals(1, ((Spinner) tab(activity, i).findViewById(R.id.home_catg_list)).getSelectedItemPosition());
    }

    /** The forum screen recreated by the system, as on rotation, shows the feed again in its feed tab. */
    @Test
    public void feedTabsSurviveRecreation() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        ActivityController<FeedActivity> forum = Robolectric.buildActivity(FeedActivity.class).setup();
        AppHost.settle();
        // recreate() destroys and rebuilds the activity as a configuration change does, so the
        // pager's fragments come back from saved state.
        forum.recreate();
        AppHost.settle();
        // FragmentPagerAdapter tags its fragments "android:switcher:" plus the pager id and
        // position, so this finds the restored feed fragment and not one the adapter would create.
        View feed = forum.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
        assertTrue(shown(feed).toString(), shown(feed).contains("Tip for kinematics"));
    }
}
