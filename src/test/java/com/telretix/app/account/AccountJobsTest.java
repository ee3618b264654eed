/*
 * Robolectric tests drive the account screens (follow onboarding, profile, profile edit and
 * password, followers and following, transactions, credits and withdrawals, in-app activity)
 * against a local backend seeded from JSON. They check both what the screens show and what the
 * backend's records hold. The seed is read once per class and the backend's data is rebuilt from
 * it before every test, so each test may change server state freely. Each test signs in through
 * the login screen first, opens a screen, then waits with until or settle for the app's calls to
 * return before asserting. The helpers row and page reach list rows and pager tabs by scrolling or
 * switching, as a user would.
 */
package com.telretix.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telretix.app.AppHost;
import com.telretix.app.Follow.activity.FollowScreen;
import com.telretix.app.Profile.Activity.ProfileEditScreen;
import com.telretix.app.R;
import com.telretix.app.account.activity.MyTransactionActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.account.activity.ProfileActivity;
import com.telretix.app.account.activity.UserSocialStatusDetail;
import com.telretix.app.home.activity.CreditActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.activity.UserInAppActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Activities are built and run on the JVM; the backend and seed are static, so one server serves
 * every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Started in startBackend and stopped in stopBackend; its data map, keyed by collection name,
     * is what tests read, insert into and reseed.
     */
    static BackendServer backend;

    /**
     * The seed text after date substitution, kept so reseed can rebuild the data map from it
     * before each test.
     */
    static String seed;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Every literal TODAY in the seed becomes the run date in ISO form (for example
        // 2024-03-05), so seeded records fall on the day the tests run rather than on a fixed day.
        seed = new String(Files.readAllBytes(Paths.get("src/test/resources/account/seed.json")), StandardCharsets.UTF_8)
                .replace("TODAY", LocalDate.now().toString());
        backend = AppHost.startBackend(seed);
    }

    /** Each test starts from the seed: what an earlier test changed on the server is put back. */
    @Before
    public void reseed() {
        // Clearing first also drops any collection a test added that the seed lacks.
        backend.data.clear();
        // Parsing the seed again gives fresh arrays, so records changed in place by an earlier
        // test do not carry over; every top-level value must be a JSON array or getAsJsonArray
        // throws.
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(seed).getAsJsonObject().entrySet()) {
            backend.data.put(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    /** Lets the app's calls come back until the condition holds (a loaded machine answers slower than one settle). */
    static void until(BooleanSupplier condition) throws Exception {
        // The condition is checked before each settle, so nothing settles if it already holds;
        // after ten settles the loop gives up silently and the caller's next assertion reports the
        // failure.
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) AppHost.settle();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the one server shared by every test in the class.
        backend.stop();
    }

    /** Signs in through the sign-in screen with the seed's student, as a user does. */
    static void signIn() throws Exception {
        // Runs before any activity is built, so the login screen starts inside the prepared app
        // host.
        AppHost.install();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email_signin)).setText("student@example.com");
        ((EditText) login.findViewById(R.id.edt_password_signin)).setText("student123");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Sign-in is asynchronous; the application's logged-in flag is the signal that the server
        // answered.
        until(() -> PathshalaApplication.getInstance().isUserLoggedIn());
        // The login screen queues the activity it opens after sign-in; clearing it means a test's
        // later getNextStartedActivity sees only what the screen under test starts.
        shadowOf(login).clearNextStartedActivities();
    }

    /**
     * Builds the screen through its full setup lifecycle, then settles once so its first calls can
     * return; callers that need more wait with until.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /** The row at an adapter position, scrolled into view as the user would. */
    static View row(RecyclerView list, int position) throws Exception {
        // Waits until the adapter holds position + 1 items, for example at least 10 for position
        // 9, since scrolling to a missing row binds nothing.
        until(() -> list.getAdapter().getItemCount() > position);
        // Scrolling makes the list bind a holder for that position; without it
        // findViewHolderForAdapterPosition returns null for rows off screen.
        list.scrollToPosition(position);
        AppHost.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message carries item count, list size and visibility, to tell a list that has not
        // loaded from one that was never laid out.
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount() + " in a list " + list.getWidth() + "x" + list.getHeight() + " shown=" + list.isShown(), holder);
        return holder.itemView;
    }

    /**
     * The id must name a TextView or a subclass such as EditText; a different view type throws
     * ClassCastException and a missing id throws NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tab's page, switched to as the user does (the screens' pagers are FragmentPagerAdapters). */
    static View page(Activity activity, int pagerId, int page) throws Exception {
        // Switching the current item is what makes the pager create and attach that tab's
        // fragment.
        ViewPager pager = activity.findViewById(pagerId);
        pager.setCurrentItem(page);
        AppHost.settle();
        // The cast fails for any other adapter type; the result is the view of the fragment
        // getItem returns, null if that fragment has no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    static JsonObject follow(String userId, String followId) {
        // Scans user_id's follows for the given follow_id and returns the first match, or null
        // when there is none; ids are compared as strings, such as follow("1", "5").
        for (JsonObject f : backend.filter("follows", "user_id", userId)) if (f.get("follow_id").getAsString().equals(followId)) return f;
        return null;
    }

    // J17: the follow screen lists educators and institutes; following one stores it; a search with no match says so; Done goes home.
    @Test
    public void followOnboarding() throws Exception {
        // Every test but the one that seeds extra users signs in first; sign-in state comes from
        // the login screen, not from the seed.
        signIn();
        FollowScreen screen = open(FollowScreen.class, new Intent());
        // Both sections reuse the same list id, so each list is looked up inside its own container
        // layout.
        RecyclerView educators = screen.findViewById(R.id.educator_layout).findViewById(R.id.follow_recyclerview);
        RecyclerView institutes = screen.findViewById(R.id.insititute_layout).findViewById(R.id.follow_recyclerview);
        assertEquals("Bright Academy", text(row(institutes, 0), R.id.tv_youtube_class_title));
        View meera = row(educators, 1);
        assertEquals("Meera Rao", text(meera, R.id.tv_youtube_class_title));

        // Following an educator drops them from the suggestions, so the list shrinks from two rows
        // to one.
        meera.findViewById(R.id.follow_btn).performClick();
        until(() -> educators.getAdapter().getItemCount() == 1);
        // The follow must be stored on the server as user 1 following user 5, not only shown on
        // screen.
        assertNotNull(follow("1", "5"));
        assertEquals(1, educators.getAdapter().getItemCount());

        ((SearchView) screen.findViewById(R.id.viewAllSearchView)).setQuery("nobody", true);
        until(() -> screen.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyText).getVisibility());
        screen.findViewById(R.id.preference_done).performClick();
        // The Done button starts the home screen; the test reads that start from the shadow
        // instead of running it.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // J17: the follow screen survives being recreated, e.g. on rotation.
    @Test
    public void followScreenAfterRotation() throws Exception {
        signIn();
        // recreate destroys and rebuilds the activity as a configuration change does; the rebuilt
        // screen must still load its lists.
        FollowScreen screen = Robolectric.buildActivity(FollowScreen.class, new Intent()).setup().recreate().get();
        AppHost.settle();
        RecyclerView institutes = screen.findViewById(R.id.insititute_layout).findViewById(R.id.follow_recyclerview);
        assertEquals("Bright Academy", text(row(institutes, 0), R.id.tv_youtube_class_title));
    }

    // J17: a page of educators the strip could not load (the phone briefly offline) is asked for on the next scroll.
    @Test
    public void followPageMissedOfflineLoadsOnNextScroll() throws Exception {
        // Ten extra educators give the list more rows than one page holds.
        for (int i = 0; i < 10; i++) {
            backend.insert("users", BackendServer.obj("name", "Educator " + i, "roles", JsonParser.parseString("[\"educator\"]"), "categories", JsonParser.parseString("[1]")));
        }
        signIn();
        FollowScreen screen = open(FollowScreen.class, new Intent());
        RecyclerView educators = screen.findViewById(R.id.educator_layout).findViewById(R.id.follow_recyclerview);
        // The first page holds 10 rows; together with the seed's two educators the total is 12.
        until(() -> educators.getAdapter().getItemCount() == 10);
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the app sees the phone as offline while row 9 is reached, the
        // point where the next page is requested.
        shadowOf(cm).setActiveNetworkInfo(null);
        row(educators, 9);
        // The network comes back before the second scroll, so only that scroll's request can reach
        // the server.
        shadowOf(cm).setActiveNetworkInfo(network);
        // Scrolling back to the top and down to row 9 again reaches the end a second time, which
        // must request the page that was missed.
        educators.scrollToPosition(0);
        AppHost.settle();
        row(educators, 9);
        // Worked count: 10 rows from the first page plus the 2 remaining educators make 12.
        until(() -> educators.getAdapter().getItemCount() == 12);
        assertEquals(12, educators.getAdapter().getItemCount());
    }

    // J19: the profile shows the signed-in user, the server's follower counts and own posts; the counters open the lists.
    @Test
    public void profileShowsUserAndCounts() throws Exception {
        signIn();
        // The isHomeScreen extra set to true opens the profile as it is reached from home.
        ProfileActivity profile = open(ProfileActivity.class, new Intent().putExtra("isHomeScreen", true));
        assertEquals("Asha Verma", text(profile.getWindow().getDecorView(), R.id.tv_full_name));
        assertTrue(text(profile.getWindow().getDecorView(), R.id.tv_user_desc).startsWith("Preparing for JEE"));
        assertTrue(text(profile.getWindow().getDecorView(), R.id.joinedText).startsWith("Joined date: "));
        // The counts arrive from the server after the user's own fields, so the wait is on the
        // following count.
        until(() -> text(profile.getWindow().getDecorView(), R.id.txt_following_count).equals("1"));
        assertEquals("1", text(profile.getWindow().getDecorView(), R.id.txt_followers_count));
        assertEquals("1", text(profile.getWindow().getDecorView(), R.id.txt_following_count));
        assertEquals("1", text(profile.getWindow().getDecorView(), R.id.txt_post_count));

        // The following counter opens the list screen with isFollowing set, which selects the
        // following tab.
        profile.findViewById(R.id.rl_following_contr).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserSocialStatusDetail.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFollowing", false));
        profile.findViewById(R.id.btn_edit).performClick();
        assertEquals(ProfileEditScreen.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    // J20: edit the about text and save (server and stored profile change, home opens); change the password with the old one.
    @Test
    public void editProfileAndPassword() throws Exception {
        signIn();
        ProfileEditScreen edit = open(ProfileEditScreen.class, new Intent());
        // An @ in the email field shows the profile has been loaded into the edit screen.
        until(() -> text(edit.getWindow().getDecorView(), R.id.email).contains("@"));
        assertEquals("Asha Verma", text(edit.getWindow().getDecorView(), R.id.tvUserName));
        assertEquals("student@example.com", text(edit.getWindow().getDecorView(), R.id.email));
        // Tapping the about text reveals the field that edits it.
        edit.findViewById(R.id.tvAbout).performClick();
        ((EditText) edit.findViewById(R.id.etAbout)).setText("Physics first");
        edit.findViewById(R.id.save).performClick();
        // The screen starts another activity only once the save response has come back, so a
        // queued start means the save finished.
        until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        JsonObject me = backend.find("users", "id", "1");
        assertEquals("Physics first", me.getAsJsonObject("userInfo").get("about").getAsString());
        // The new text must also be kept in the app's stored preferences under the key about.
        assertEquals("Physics first", new TelreTixPreferences(edit).getString("about"));
        assertEquals(HomeActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // A fresh edit screen is opened, since the first one has already moved on to home.
        changePassword(open(ProfileEditScreen.class, new Intent()), "student123", "newpass1");
        // me is the user object found before the password change and is not fetched again.
        assertEquals("newpass1", me.get("password").getAsString());
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
    }

    static void changePassword(Activity edit, String oldPassword, String newPassword) throws Exception {
        // Waits for the profile to load before opening the dialog.
        until(() -> text(edit.getWindow().getDecorView(), R.id.email).contains("@"));
        edit.findViewById(R.id.change_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.old_password).getVisibility());
        ((EditText) dialog.findViewById(R.id.old_password)).setText(oldPassword);
        ((EditText) dialog.findViewById(R.id.new_password)).setText(newPassword);
        // Resetting first means the wait below ends on the toast from this submit, not on an
        // earlier one.
        ShadowToast.reset();
        dialog.findViewById(R.id.done).performClick();
        // The result toast is shown only after the server answers.
        until(() -> ShadowToast.getLatestToast() != null);
    }

    // J20 gate: a wrong old password changes nothing.
    @Test
    public void passwordNeedsTheOldOne() throws Exception {
        // With the wrong old password the app must show the failure toast and the stored password
        // must stay as it was.
        signIn();
        changePassword(open(ProfileEditScreen.class, new Intent()), "wrong-one", "hacked99");
        assertEquals("Password not Updated", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.find("users", "id", "1").get("password").getAsString().equals("hacked99"));
    }

    // J21: following tab lists whom the user follows, unfollow drops the row; followers tab lets the user follow back.
    @Test
    public void followersAndFollowing() throws Exception {
        signIn();
        // isFollowing selects the following tab; the test still switches tabs itself through page.
        UserSocialStatusDetail detail = open(UserSocialStatusDetail.class, new Intent().putExtra("isFollowing", true));
        // Page 1 is the following tab and page 0 the followers tab; both use the same list id.
        RecyclerView following = page(detail, R.id.viewPager, 1).findViewById(R.id.subscriptionRCView);
        View ravi = row(following, 0);
        assertEquals("Ravi Kumar", text(ravi, R.id.txt_user_name));
        // On the following tab the follow label acts as unfollow.
        ravi.findViewById(R.id.txt_follow).performClick();
        until(() -> following.getAdapter().getItemCount() == 0);
        // The server must have dropped user 1 following user 2.
        assertNull(follow("1", "2"));
        assertEquals(0, following.getAdapter().getItemCount());

        RecyclerView followers = page(detail, R.id.viewPager, 0).findViewById(R.id.subscriptionRCView);
        View neha = row(followers, 0);
        assertEquals("Neha Singh", text(neha, R.id.txt_user_name));
        assertEquals("Follow", text(neha, R.id.txt_follow));
        // On the followers tab the same label follows the user back.
        neha.findViewById(R.id.txt_follow).performClick();
        until(() -> follow("1", "3") != null);
        assertNotNull(follow("1", "3"));
        // The row is fetched again because the label changes only when the list rebinds it.
        assertEquals("Unfollow", text(row(followers, 0), R.id.txt_follow));
    }

    // J21: the followers and following tabs survive the screen being recreated, e.g. on rotation.
    @Test
    public void followersAndFollowingAfterRotation() throws Exception {
        signIn();
        // No extras are passed; the test checks the followers tab after the screen is rebuilt.
        UserSocialStatusDetail detail = Robolectric.buildActivity(UserSocialStatusDetail.class, new Intent()).setup().recreate().get();
        AppHost.settle();
        // The tabs shown now are the fragments the system restored, not the ones the new screen built.
        androidx.fragment.app.Fragment tab = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.telretix.app.account.fragment.UserFollowersFragment).findFirst().get();
        RecyclerView followers = tab.requireView().findViewById(R.id.subscriptionRCView);
        assertEquals("Neha Singh", text(row(followers, 0), R.id.txt_user_name));
    }

    // J22: the transactions tabs list the user's course and mock-test payments; a card opens its details.
    @Test
    public void transactions() throws Exception {
        signIn();
        MyTransactionActivity screen = open(MyTransactionActivity.class, new Intent());
        // Page 0 lists course payments and page 2 mock-test payments; both reuse the same list id.
        View course = row(page(screen, R.id.pager, 0).findViewById(R.id.transation_recycylerview), 0);
        assertTrue(text(course, R.id.tv_courses_name).contains("Physics Foundation"));
        // Only the ending is checked, so the price may carry a currency prefix.
        assertTrue(text(course, R.id.tv_price).endsWith("999"));
        View mock = row(page(screen, R.id.pager, 2).findViewById(R.id.transation_recycylerview), 0);
        assertTrue(text(mock, R.id.tv_courses_name).contains("JEE Mock Series"));
        // Tapping a transaction card shows its details in a dialog.
        mock.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // J23: credit history lists credits and debits; the user adds a bank account and withdraws; the screen reopens on the withdraw history.
    @Test
    public void creditsAndWithdrawal() throws Exception {
        signIn();
        CreditActivity credits = open(CreditActivity.class, new Intent());
        // Page 0 is the credit history; page 1, the withdraw tab, is reached through withdrawTab.
        RecyclerView history = page(credits, R.id.pager, 0).findViewById(R.id.recyclerView);
        until(() -> history.getAdapter().getItemCount() == 2);
        assertEquals(2, history.getAdapter().getItemCount());
        // Row 0 is the seed's debit, shown with a minus sign.
        assertEquals("-50", text(row(history, 0), R.id.credit_amount));

        View withdraw = withdrawTab(credits);
        // The apply button appears once the screen knows the user has no bank account yet.
        until(() -> withdraw.findViewById(R.id.apply).getVisibility() == View.VISIBLE);
        withdraw.findViewById(R.id.apply).performClick();
        Dialog bank = ShadowDialog.getLatestDialog();
        ((EditText) bank.findViewById(R.id.account_text)).setText("Asha Verma");
        ((EditText) bank.findViewById(R.id.account_number_text)).setText("1234567890");
        ((EditText) bank.findViewById(R.id.ifsc_text)).setText("SBIN0001234");
        ((EditText) bank.findViewById(R.id.branch_name_text)).setText("Pune");
        ((EditText) bank.findViewById(R.id.pan_card_text)).setText("ABCDE1234F");
        // Submitting the dialog sends the bank details to the server.
        bank.findViewById(R.id.done).performClick();
        // The account label changes to A/c followed by the number only after the server stores it.
        until(() -> text(withdraw, R.id.account_number).startsWith("A/c"));
        assertEquals("1234567890", backend.find("bank_details", "user_id", "1").get("acNumber").getAsString());
        assertEquals("A/c 1234567890", text(withdraw, R.id.account_number));

        ((EditText) withdraw.findViewById(R.id.amount)).setText("200");
        // A request for 200 credits sits within the limits, so it is sent.
        withdraw.findViewById(R.id.withdraw).performClick();
        // After the request the screen starts itself again, so a queued start means the request
        // finished.
        until(() -> shadowOf(credits).peekNextStartedActivity() != null);
        // The new request is stored as pending with the amount as entered.
        JsonObject request = backend.find("withdrawals", "status", "pending");
        assertEquals("200", request.get("credits").getAsString());
        Intent next = shadowOf(credits).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), next.getComponent().getClassName());
        // The restarted screen carries withdraw_screen, so it opens on the withdraw history, and
        // the old one finishes.
        assertTrue(next.getBooleanExtra("withdraw_screen", false));
        assertTrue(credits.isFinishing());
    }

    // J23: reopened after a request (withdraw_screen), the screen shows the withdraw history with the pending request on top and says it is pending.
    @Test
    public void withdrawHistory() throws Exception {
        signIn();
        // A pending request is added directly on the server, without using the withdraw tab.
        backend.insert("withdrawals", BackendServer.obj("requestedId", "WD2", "user_id", 1, "status", "pending", "credits", "200", "created_at", "2024-03-05 09:00:00"));
        CreditActivity credits = open(CreditActivity.class, new Intent().putExtra("withdraw_screen", true));
        // With withdraw_screen the pager starts on tab 2, the withdraw history.
        assertEquals(2, ((ViewPager) credits.findViewById(R.id.pager)).getCurrentItem());
        View tab = page(credits, R.id.pager, 2);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        assertEquals("WD2", text(row(list, 0), R.id.transation_id));
        // The inserted request plus one from the seed make two rows, the pending one on top.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Your earlier withdrawal request is being processed", text(tab, R.id.pending_message));
    }

    // J23: scrolled to its end, the credit history adds the second page once, without the first page again.
    @Test
    public void creditHistoryPagesOnce() throws Exception {
        signIn();
        // Ten quiz rewards dated 10 to 19 February join the seed's two credits, 12 in all.
        for (int i = 10; i < 20; i++)
            backend.insert("credits", BackendServer.obj("user_id", 1, "name", "Quiz reward", "type", "credit", "transactionType", "quiz", "credits", "5", "created_at", "2024-02-" + i + " 10:00:00"));
        CreditActivity credits = open(CreditActivity.class, new Intent());
        RecyclerView history = page(credits, R.id.pager, 0).findViewById(R.id.recyclerView);
        // Reaching row 9, the last of the first page of 10, requests the second page.
        row(history, 9);
        until(() -> history.getAdapter().getItemCount() > 10);
        // One more settle gives a duplicate request time to show in the count.
        AppHost.settle();
        // Worked count: 10 rows plus the second page's 2 make 12; loading the first page again
        // would give 22.
        assertEquals(12, history.getAdapter().getItemCount());
    }

    // J23 gate: an amount with a decimal part within the limits is refused on the device; nothing is sent.
    @Test
    public void withdrawalOfADecimalAmount() throws Exception {
        signIn();
        // Bank details are inserted on the server so the tab accepts amounts without the dialog.
        backend.insert("bank_details", BackendServer.obj("user_id", 1, "acName", "Asha", "acNumber", "111", "ifscCode", "X", "branchName", "Y", "pancard", "Z"));
        View withdraw = withdrawTab(open(CreditActivity.class, new Intent()));
        until(() -> text(withdraw, R.id.account_number).equals("A/c 111"));
        // The count of withdrawals before the attempt; it must not grow.
        int before = backend.list("withdrawals").size();
        ((EditText) withdraw.findViewById(R.id.amount)).setText("150.5");
        withdraw.findViewById(R.id.withdraw).performClick();
        AppHost.settle();
        // String.valueOf turns a missing error into the text null, so the assertion fails plainly
        // instead of throwing.
        assertEquals("Enter a whole amount", String.valueOf(((EditText) withdraw.findViewById(R.id.amount)).getError()));
        assertEquals(before, backend.list("withdrawals").size());
    }

    /**
     * The withdraw tab is page 1 of the credit screen's pager.
     */
    static View withdrawTab(Activity credits) throws Exception {
        return page(credits, R.id.pager, 1);
    }

    // J23 gates: amounts at or below the minimum or above the balance are refused on the device; without a bank account nothing is sent.
    @Test
    public void withdrawalLimits() throws Exception {
        signIn();
        // Without bank details the tab shows a message and must send no request.
        View noBank = withdrawTab(open(CreditActivity.class, new Intent()));
        until(() -> noBank.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        assertEquals("Add your bank details to withdraw", text(noBank, R.id.message));
        int before = backend.list("withdrawals").size();
        ((EditText) noBank.findViewById(R.id.amount)).setText("200");
        noBank.findViewById(R.id.withdraw).performClick();
        AppHost.settle();
        assertEquals(before, backend.list("withdrawals").size());

        // The screen is opened again after the insert, so it fetches the bank details anew.
        backend.insert("bank_details", BackendServer.obj("user_id", 1, "acName", "Asha", "acNumber", "111", "ifscCode", "X", "branchName", "Y", "pancard", "Z"));
        View withdraw = withdrawTab(open(CreditActivity.class, new Intent()));
        until(() -> text(withdraw, R.id.account_number).equals("A/c 111"));
        ((EditText) withdraw.findViewById(R.id.amount)).setText("100");
        withdraw.findViewById(R.id.withdraw).performClick();
        // No settle is needed: the amount is checked on the device, so the toast is already shown.
        assertEquals("Entered credit is less than minimum credit withdraw", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.amount)).setText("451");
        withdraw.findViewById(R.id.withdraw).performClick();
        assertEquals("Entered credit is more than eligible credit", ShadowToast.getTextOfLatestToast());
        // A settle lets any request that was sent reach the server before the count is compared.
        AppHost.settle();
        assertEquals(before, backend.list("withdrawals").size());
    }

    // J24: this week's time spent fills the pie chart, and the activity log lists the user's entries.
    @Test
    @Config(qualifiers = "h1000dp")
    public void inAppActivity() throws Exception {
        // The screen under test has a taller window configuration, giving the chart and the log
        // list room to be laid out.
        signIn();
        UserInAppActivity screen = open(UserInAppActivity.class, new Intent());
        RecyclerView logs = screen.findViewById(R.id.recycle_all_activity_list);
        // Both the chart data and the log come from the server; the wait is on the log's two
        // entries.
        until(() -> logs.getAdapter().getItemCount() == 2);
        PieChart chart = screen.findViewById(R.id.pieChart);
        // The tap lands at three quarters of the width and half the height, on the slice at that
        // spot.
        float x = chart.getWidth() * 0.75f, y = chart.getHeight() / 2f;
        // A down and an up at the same point make a tap that selects the slice and fills its name
        // and time below the chart.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("Courses", text(screen.getWindow().getDecorView(), R.id.txt_portion_ts_name));
        assertEquals("30 mins", text(screen.getWindow().getDecorView(), R.id.txt_portion_time_spent));
        assertEquals(2, logs.getAdapter().getItemCount());
        assertEquals("Weekly Physics Quiz", text(row(logs, 0), R.id.title));
    }
}
