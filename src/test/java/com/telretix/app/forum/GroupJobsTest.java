/*
 * Robolectric tests drive the forum's group screens against a backend seeded once per class from
 * the forum data: the groups tab of the forum screen, a group's detail page with its post, member
 * and request pages, the group list and the add-member screen. Each test signs in afresh. Helpers
 * read membership status straight from the backend, confirm the latest alert dialog, and fetch a
 * detail page's tab titles, pages and join/leave button text. crowdedGroup builds a group larger
 * than one page of members and requests, so paging, search, offline loads and recreation can be
 * tested, and disband takes its users out again. To simulate a network drop, tests set the active
 * NetworkInfo to null and later restore it.
 */
package com.telretix.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.forum.activities.AddMemberViewAllActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.forum.activities.GroupListActivity;
import com.telretix.app.forum.adapters.FeedPageAdapterNew;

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

/** J30g, J34, J35: the groups tab, a group's detail page by role, and its posts, members, join requests and new members. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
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
     * Scans every membership record and returns the status of the first one for this group and
     * user. Ids compare as strings, so numeric and string ids both match, and null means no
     * membership record, as after leaving.
     */
    static String status(String groupId, String userId) {
        for (com.google.gson.JsonElement m : backend.list("group_members")) {
            com.google.gson.JsonObject o = m.getAsJsonObject();
            if (o.get("group_id").getAsString().equals(groupId) && o.get("user_id").getAsString().equals(userId)) return o.get("status").getAsString();
        }
        return null;
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog or the cast
     * throws.
     */
    static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The group page as GroupFragment's long press opens it. */
    static GroupDetailActivity detail(long groupId) throws Exception {
        // group_id goes as a long extra, the type the group list reads back with getLongExtra.
        GroupDetailActivity a = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("group_id", groupId)).setup().get();
        AppHost.settle();
        return a;
    }

    static List<String> tabs(Activity a) {
        TabLayout t = a.findViewById(R.id.tab_layout);
        List<String> out = new ArrayList<>();
        // An empty list means the page shows no tabs, as for someone who isn't in the group.
        for (int i = 0; i < t.getTabCount(); i++) out.add(String.valueOf(t.getTabAt(i).getText()));
        return out;
    }

    static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Page 0 holds the posts, 1 the members and 2 the requests, where the role shows them.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static String button(Activity a) {
        return String.valueOf(((TextView) a.findViewById(R.id.join_leave_group)).getText());
    }

    @Test
    public void groupsTabJoinsShowsFeedAndPosts() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // With is_group set, the forum screen offers its groups tab, index 1.
        FeedActivity forum = Robolectric.buildActivity(FeedActivity.class, new Intent().putExtra("is_group", true)).setup().get();
        AppHost.settle();
        View groups = FeedJobsTest.tab(forum, 1);
        List<String> names = Screens.shown(groups, R.id.group_list);
        assertTrue(names.toString(), names.containsAll(List.of("JEE Aspirants", "Physics Olympiad", "Mechanics Circle", "Chemistry Club")));
        List<String> feed = Screens.shown(groups, R.id.rv_feed_list);
        // The tab's feed starts on a group the student belongs to, and posts of other groups stay
        // out.
        assertTrue(feed.toString(), feed.contains("Circle tips") && !feed.contains("Open group welcome") && !feed.contains("Closed group notes"));

        // Tapping a group the student isn't in asks to join; the open group takes the student at
        // once, and its posts replace the feed shown before.
        Screens.row(groups, R.id.group_list, "JEE Aspirants").findViewById(R.id.group_container).performClick();
        yes();
        AppHost.settle();
        assertEquals("active", status("1", "1"));
        feed = Screens.shown(groups, R.id.rv_feed_list);
        assertTrue(feed.toString(), feed.contains("Open group welcome") && !feed.contains("Circle tips"));

        Screens.row(groups, R.id.group_list, "Physics Olympiad").findViewById(R.id.group_container).performClick();
        yes();
        AppHost.settle();
        assertEquals("a closed group is asked to join", "requested", status("2", "1"));
        assertFalse(Screens.shown(groups, R.id.rv_feed_list).contains("Closed group notes"));

        // Tapping a joined group again selects it without a dialog, so a new post goes to that
        // group.
        Screens.row(groups, R.id.group_list, "JEE Aspirants").findViewById(R.id.group_container).performClick();
        AppHost.settle();
        groups.findViewById(R.id.feed_add_things).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ask_a_doubt_add_post).performClick();
        // Screens.next builds the activity the forum screen just started.
        Activity doubt = Screens.next(forum);
        ((EditText) doubt.findViewById(R.id.et_title_ask_a_doubt)).setText("Best JEE mock series?");
        doubt.findViewById(R.id.tv_next_button_ask_a_doubt).performClick();
        AppHost.settle();
        assertEquals("1", backend.find("posts", "title", "Best JEE mock series?").get("group_id").getAsString());

        ((com.telretix.app.forum.adapters.GroupAdopter) ((androidx.recyclerview.widget.RecyclerView) groups.findViewById(R.id.group_list)).getAdapter()).addFirstList();
        Screens.row(groups, R.id.group_list, "Create Group").findViewById(R.id.group_container).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_title)).setText("Maths Marathon");
        ((EditText) create.findViewById(R.id.et_description)).setText("Daily problems.");
        ((android.widget.Spinner) create.findViewById(R.id.type_spinner)).setSelection(1);
        // With spinner index 1 chosen, the saved group's type reads closed, and it takes category
        // 1.
        create.findViewById(R.id.done).performClick();
        AppHost.settle();
        String id = backend.find("groups", "title", "Maths Marathon").get("id").getAsString();
        assertEquals("closed", backend.find("groups", "title", "Maths Marathon").get("type").getAsString());
        assertEquals("1", backend.find("groups", "id", id).get("category_id").getAsString());
        assertTrue(Screens.shown(groups, R.id.group_list).contains("Maths Marathon"));
    }

    @Test
    public void detailOffersWhatTheRoleAllows() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // In group 3 the student is a plain member: the button reads Leave, there are two tabs and
        // no edit control.
        GroupDetailActivity member = detail(3);
        assertEquals("Leave", button(member));
        assertEquals(List.of("Post", "Members"), tabs(member));
        assertEquals(View.GONE, member.findViewById(R.id.edit).getVisibility());
        assertTrue(Screens.texts(Screens.list(page(member, 0), FeedPageAdapterNew.class)).contains("Circle tips"));
        member.findViewById(R.id.join_leave_group).performClick();
        yes();
        AppHost.settle();
        assertNull("left the group", status("3", "1"));
        // Leaving restarts the page for the same group, now seen from outside, with no tabs and no
        // add button.
        GroupDetailActivity after = (GroupDetailActivity) Screens.next(member);
        AppHost.settle();
        assertEquals("Join Group", button(after));
        assertEquals(List.of(), tabs(after));
        assertEquals(View.GONE, after.findViewById(R.id.feed_add_things).getVisibility());

        // Group 4 belongs to the student, so the button deletes the group and a Requests tab
        // appears.
        GroupDetailActivity owner = detail(4);
        assertEquals("Delete", button(owner));
        assertEquals(List.of("Post", "Members", "Requests"), tabs(owner));
        owner.findViewById(R.id.edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Chemistry Club", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_title)).setText("Chemistry Club 2024");
        edit.findViewById(R.id.done).performClick();
        AppHost.settle();
        assertEquals("Chemistry Club 2024", backend.find("groups", "id", "4").get("title").getAsString());
        // Editing only the title leaves the closed type in place.
        assertEquals("closed", backend.find("groups", "id", "4").get("type").getAsString());

        // Group 6 is also the student's; deleting it removes the record and returns to the forum
        // screen on its groups tab.
        GroupDetailActivity old = detail(6);
        old.findViewById(R.id.join_leave_group).performClick();
        yes();
        AppHost.settle();
        assertNull(backend.find("groups", "id", "6"));
        Intent back = shadowOf(old).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("is_group", false));

        // Signs in as another seeded user whose request to group 2 is pending, without installing
        // the host again.
        SignIn.as("neha@example.com", "neha12345");
        GroupDetailActivity pending = detail(2);
        assertEquals("Request Sent", button(pending));
        assertEquals(List.of(), tabs(pending));
    }

    @Test
    public void ownerManagesMembersRequestsAndAddsMembers() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        GroupDetailActivity club = detail(4);
        assertTrue(Screens.texts(Screens.list(page(club, 0), FeedPageAdapterNew.class)).contains("Balancing equations"));
        View members = page(club, 1);
        // The owner's own row hides the remove control; visible() gives null for a view that is
        // absent or not VISIBLE.
        assertNull("the owner's own row has no controls", visible(Screens.row(members, R.id.recyclerView, "Asha Verma"), R.id.cancel));
        visible(Screens.row(members, R.id.recyclerView, "Ravi Kumar"), R.id.admin).performClick();
        yes();
        AppHost.settle();
        // Membership record 8 belongs to the member just made admin.
        assertEquals(1, backend.find("group_members", "id", "8").get("is_admin").getAsInt());

        View requests = page(club, 2);
        assertTrue(Screens.shown(requests, R.id.recyclerView).contains("Neha Singh"));
        Screens.row(requests, R.id.recyclerView, "Neha Singh").findViewById(R.id.add).performClick();
        yes();
        AppHost.settle();
        // Approving the request makes user 3 active in group 4.
        assertEquals("active", status("4", "3"));

        GroupDetailActivity open = detail(5);
        // Group 5 is open, so the admin sees a card that links to everyone who could be added.
        assertTrue(page(open, 0).findViewById(R.id.view_all).isShown());
        page(open, 0).findViewById(R.id.view_all).performClick();
        Activity add = Screens.next(open);
        AppHost.settle();
        List<String> people = Screens.shown(add.getWindow().getDecorView(), R.id.recyclerView);
        // The add list holds only people outside the group, so the owner, already a member, is
        // missing.
        assertTrue(people.toString(), people.contains("Karan Mehta") && !people.contains("Asha Verma"));
        Screens.row(add.getWindow().getDecorView(), R.id.recyclerView, "Karan Mehta").findViewById(R.id.add).performClick();
        // Adding from this screen needs no confirmation.
        AppHost.settle();
        assertEquals("active", status("5", "4"));

        GroupDetailActivity plain = detail(3);
        View list = page(plain, 1);
        assertTrue(Screens.shown(list, R.id.recyclerView).contains("Neha Singh"));
        assertNull("a plain member can't remove others", visible(Screens.row(list, R.id.recyclerView, "Neha Singh"), R.id.cancel));
        assertNull(visible(Screens.row(list, R.id.recyclerView, "Neha Singh"), R.id.admin));
        View addPanel = page(plain, 0).findViewById(R.id.view_all);
        // For a plain member the panel is either absent from the layout or not shown.
        assertTrue("only admins get the add-member panel", addPanel == null || !addPanel.isShown());
    }

    /** A group opened by its code, as a shared link opens it, takes posts. */
    @Test
    public void groupOpenedByCodeTakesPosts() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // group_code stands in for group_id here, as a shared link would open the group.
        GroupDetailActivity byCode = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("group_code", "STUDY005")).setup().get();
        AppHost.settle();
        byCode.findViewById(R.id.feed_add_things).performClick();
        assertNotNull("the add-post menu opens", ShadowDialog.getLatestDialog().findViewById(R.id.ll_ask_a_doubt_add_post));
    }

    /** In the list of all groups, a group opened before a search doesn't stop a found group from opening. */
    @Test
    public void groupListOpensAGroupFoundAfterAnother() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        GroupListActivity all = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        AppHost.settle();
        View root = all.getWindow().getDecorView();
        // Group 4's title is read from the backend, because another test of the class renames the
        // group.
        Screens.row(root, R.id.group_list, backend.find("groups", "id", "4").get("title").getAsString()).findViewById(R.id.group_container).performClick();
        // Consumes the first started intent, so the next call sees only the one from the search
        // result.
        shadowOf(all).getNextStartedActivity();
        ((androidx.appcompat.widget.SearchView) all.findViewById(R.id.searchView)).setQuery("Mechanics", true);
        AppHost.settle();
        Screens.row(root, R.id.group_list, "Mechanics Circle").findViewById(R.id.group_container).performClick();
        // With -1 as the default, a missing id would give -1 rather than 3.
        assertEquals(3, shadowOf(all).getNextStartedActivity().getLongExtra("group_id", -1));
    }

    /** After one join request is turned down, approving a request further down lets in that person. */
    @Test
    public void approvingAfterARemovalActsOnTheTappedRequest() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // A fresh closed group owned by the student, with users 2, 3 and 4 asking to join.
        String g = backend.insert("groups", BackendServer.obj("user_id", 1, "title", "Maths Club", "description", "Sums.", "type", "closed",
                "category_id", 2, "code", "MATHS007", "published", "2024-02-07 10:00:00", "created_at", "2024-02-07 10:00:00")).get("id").getAsString();
        backend.insert("group_members", BackendServer.obj("group_id", g, "user_id", 1, "status", "active", "is_owner", 1, "is_admin", 1, "is_pinned", 0, "created_at", "2024-02-07 10:00:00"));
        for (int user = 2; user <= 4; user++)
            backend.insert("group_members", BackendServer.obj("group_id", g, "user_id", user, "status", "requested", "is_owner", 0, "is_admin", 0, "is_pinned", 0, "created_at", "2024-02-07 11:00:00"));
        View requests = page(detail(Long.parseLong(g)), 2);
        // Rejecting the first request shrinks the list, and the approve tap further down must
        // still act on its own row's person.
        Screens.row(requests, R.id.recyclerView, "Ravi Kumar").findViewById(R.id.cancel).performClick();
        yes();
        AppHost.settle();
        Screens.row(requests, R.id.recyclerView, "Karan Mehta").findViewById(R.id.add).performClick();
        yes();
        AppHost.settle();
        // The approved request is user 4's, and user 3, between the two, stays requested.
        assertEquals("active", status(g, "4"));
        assertEquals("requested", status(g, "3"));
    }

    /** The forum screen recreated by the system, as on rotation, keeps the group it showed in its groups tab. */
    @Test
    public void groupsTabKeepsItsGroupAcrossRecreation() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // group_id goes as a String extra here, unlike the long the detail page takes.
        ActivityController<FeedActivity> forum = Robolectric.buildActivity(FeedActivity.class, new Intent().putExtra("is_group", true).putExtra("group_id", "3")).setup();
        AppHost.settle();
        forum.recreate();
        AppHost.settle();
        // Pager position 1 is the groups tab.
        List<String> feed = Screens.shown(forum.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView(), R.id.rv_feed_list);
        assertTrue(feed.toString(), feed.contains("Circle tips") && !feed.contains("Balancing equations"));
    }

    /** A member whom the server refuses to add, here one whose account went meanwhile, is not passed off as added. */
    @Test
    public void refusedAddTellsTheAdmin() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        // The user exists when the add screen loads and is removed just before the tap, so the
        // server refuses the add.
        String u = backend.insert("users", BackendServer.obj("name", "Gone Soon", "email", "gone@example.com")).get("id").getAsString();
        Activity add = Robolectric.buildActivity(AddMemberViewAllActivity.class, new Intent().putExtra("category_id", 1).putExtra("group_id", 5)).setup().get();
        AppHost.settle();
        backend.remove("users", "id", u);
        Screens.row(add.getWindow().getDecorView(), R.id.recyclerView, "Gone Soon").findViewById(R.id.add).performClick();
        AppHost.settle();
        // The toast reports the refusal rather than a success.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    /** A closed group of the student's with sixteen join requests and sixteen more members, one more of each than a page holds. */
    static String crowdedGroup() {
        // The group gets its owner plus 16 applicants named Applicant 1 to 16 and 16 members named
        // Member 1 to 16. Each of these users carries a crowd field holding the group id, which is
        // how disband finds them.
        String g = backend.insert("groups", BackendServer.obj("user_id", 1, "title", "Crowded Club", "description", "Many.", "type", "closed",
                "category_id", 2, "code", "CROWD008", "published", "2024-02-08 10:00:00", "created_at", "2024-02-08 10:00:00")).get("id").getAsString();
        // The student owns and administers the group.
        backend.insert("group_members", BackendServer.obj("group_id", g, "user_id", 1, "status", "active", "is_owner", 1, "is_admin", 1, "is_pinned", 0, "created_at", "2024-02-08 10:00:00"));
        for (String status : new String[]{"requested", "active"})
            for (int i = 1; i <= 16; i++) {
                String u = backend.insert("users", BackendServer.obj("name", ("active".equals(status) ? "Member " : "Applicant ") + i, "crowd", g)).get("id").getAsString();
                backend.insert("group_members", BackendServer.obj("group_id", g, "user_id", u, "status", status, "is_owner", 0, "is_admin", 0, "is_pinned", 0, "created_at", "2024-02-08 11:00:00"));
            }
        return g;
    }

    /** Takes the crowded group's people out again, so other lists of users stay as the seed has them. */
    static void disband(String g) {
        while (backend.remove("users", "crowd", g)) ;
    }

    /** The user scrolls the list from a short view of its top down to its last row. */
    static void scrollToEnd(RecyclerView list) throws Exception {
        // An exact measure and layout of 10000 by 100 pixels leave only the top rows laid out, as
        // on a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 10000, 100);
        Screens.list(list, R.id.recyclerView);
        AppHost.settle();
    }

    /** A page of members or join requests missed while the phone was offline loads on the next scroll. */
    @Test
    public void pageMissedOfflineLoadsOnNextScroll() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        String g = crowdedGroup();
        try {
            GroupDetailActivity club = detail(Long.parseLong(g));
            ConnectivityManager cm = (ConnectivityManager) club.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            for (int tab = 1; tab <= 2; tab++) {
                RecyclerView list = page(club, tab).findViewById(R.id.recyclerView);
                shadowOf(cm).setActiveNetworkInfo(null);
                scrollToEnd(list);
                shadowOf(cm).setActiveNetworkInfo(network);
                scrollToEnd(list);
                // Members count 17, the owner plus 16, and requests count 16; with 15 to a page
                // both need the second page, which loads only on the online scroll.
                assertEquals(tab == 1 ? 17 : 16, list.getAdapter().getItemCount());
            }
        } finally {
            disband(g);
        }
    }

    /** A search, or clearing it, after scrolling to a later page shows the first page of what was asked for. */
    @Test
    public void searchAfterScrollingStartsFromFirstPage() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        String g = crowdedGroup();
        try {
            GroupDetailActivity club = detail(Long.parseLong(g));
            for (int tab = 1; tab <= 2; tab++) {
                String who = tab == 1 ? "Member" : "Applicant";
                RecyclerView list = page(club, tab).findViewById(R.id.recyclerView);
                SearchView search = page(club, tab).findViewById(R.id.viewAllSearchView);
                scrollToEnd(list);
                // "Member 7" matches one row, since "Member 17" doesn't contain it, so the count
                // is 1.
                search.setQuery(who + " 7", true);
                AppHost.settle();
                assertTrue(Screens.shown(list, R.id.recyclerView).contains(who + " 7"));
                assertEquals(1, list.getAdapter().getItemCount());
                // A broad search, scrolled to its end, loads a second page before the query is
                // cleared.
                search.setQuery(who, true);
                AppHost.settle();
                scrollToEnd(list);
                search.setQuery("", false);
                AppHost.settle();
                // Clearing the query shows just the first page of 15, not the pages the search had
                // loaded.
                assertEquals(15, list.getAdapter().getItemCount());
            }
        } finally {
            disband(g);
        }
    }

    /** The group page recreated by the system, as on rotation, still shows its group's posts, members and join requests. */
    @Test
    public void groupTabsKeepTheirGroupAcrossRecreation() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        String g = crowdedGroup();
        try {
            // A post in the crowded group gives the restored posts page something to show.
            backend.insert("posts", BackendServer.obj("user_id", 1, "type", "info", "title", "Crowd notes", "description", "For all.", "group_id", g,
                    "category_id", 2, "status", 1, "created_at", "2024-03-05 08:00:00"));
            ActivityController<GroupDetailActivity> club = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("group_id", Long.parseLong(g))).setup();
            AppHost.settle();
            club.recreate();
            AppHost.settle();
            assertTrue(Screens.texts(Screens.list(restored(club.get(), 0), FeedPageAdapterNew.class)).contains("Crowd notes"));
            assertTrue(Screens.shown(restored(club.get(), 1), R.id.recyclerView).contains("Member 1"));
            // 15 and not 30 shows that the restored requests page loaded its first page a single
            // time.
            assertEquals("the first page once", 15, ((RecyclerView) restored(club.get(), 2).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            assertTrue(Screens.shown(restored(club.get(), 2), R.id.recyclerView).contains("Applicant 1"));
        } finally {
            disband(g);
        }
    }

    /** An open group's page, with its card of people to add, is recreated on rotation too. */
    @Test
    public void openGroupPageSurvivesRecreation() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        ActivityController<GroupDetailActivity> buddies = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("group_id", 5L)).setup();
        AppHost.settle();
        buddies.recreate();
        AppHost.settle();
        // The owner is still listed among group 5's members after the rebuild.
        assertTrue(Screens.shown(restored(buddies.get(), 1), R.id.recyclerView).contains("Asha Verma"));
    }

    /** The page the pager shows at a position, as the system restored it. */
    static View restored(FragmentActivity a, int i) {
        // Finds the fragment by the FragmentPagerAdapter tag made of the view_pager id and
        // position; the view is null if no fragment was restored there.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i).getView();
    }

    /** A person tapped while the phone is offline stays listed, so the admin can add them once back online. */
    @Test
    public void memberTappedOfflineCanBeAddedLater() throws Exception {
        AppHost.install();
        SignIn.as("student@example.com", "student123");
        String u = backend.insert("users", BackendServer.obj("name", "Late Joiner", "email", "late@example.com")).get("id").getAsString();
        Activity add = Robolectric.buildActivity(AddMemberViewAllActivity.class, new Intent().putExtra("category_id", 1).putExtra("group_id", 5)).setup().get();
        AppHost.settle();
        ConnectivityManager cm = (ConnectivityManager) add.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The add tap happens offline, and the row must stay listed afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        Screens.row(add.getWindow().getDecorView(), R.id.recyclerView, "Late Joiner").findViewById(R.id.add).performClick();
        shadowOf(cm).setActiveNetworkInfo(network);
        // The same row is tapped again once online, and the user then joins group 5.
        Screens.row(add.getWindow().getDecorView(), R.id.recyclerView, "Late Joiner").findViewById(R.id.add).performClick();
        AppHost.settle();
        assertEquals("active", status("5", u));
    }

    /**
     * Returns the child only when it exists and is VISIBLE, else null; a visible view inside a
     * hidden parent still counts.
     */
    static View visible(View row, int id) {
        View v = row.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE ? v : null;
    }
}
