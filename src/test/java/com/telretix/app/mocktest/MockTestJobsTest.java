/*
 * Drives the mock-test screens end to end under Robolectric against an in-process backend seeded
 * once per class from a JSON file. Each test signs in, starts an activity from an intent, calls
 * AppHost.settle, and then checks rendered text or the intents the screen started. Helpers lay
 * windows out on a tall 1080x12000 area so lists bind their rows, find TextViews by exact text and
 * click their clickable ancestor. Purchases go through the checkout dialog and a simulated
 * PayUmoney result, and checks on payments, attempts and bookmarks read the backend's stored
 * records, which every test in the class shares.
 */
package com.telretix.app.mocktest;

import static androidx.test.core.app.ApplicationProvider.getApplicationContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.activity.MockHomeViewAllActivity;
import com.telretix.app.mocktest.activity.MockInstructionActivity;
import com.telretix.app.mocktest.activity.MockMainTestActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockResultActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.quiz.QuizJobsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.RoutesBilling;

/** J13-J18: mock test packages, detail and purchase, instructions, the test itself, its result. */
@RunWith(RobolectricTestRunner.class)
public class MockTestJobsTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The relative path resolves against the process working directory, so the tests must run
        // from the module root; the bytes are decoded as UTF-8 so that the rupee sign and other
        // non-ASCII seed text survive whatever the platform charset is.
        backend = AppHost.startBackend(new String(Files.readAllBytes(Paths.get("src/test/resources/mocktest/seed.json")), StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Signed in, with the study categories chosen as the category picker stores them. */
    static void signIn() throws Exception {
        // Reuses the quiz suite's login helper, so both suites start from the same session.
        QuizJobsTest.signIn("asha@example.com", "student123");
        // The id list and the name list are stored in the same order, pairing id 1 with
        // Engineering and id 2 with Banking.
        PathshalaApplication.getInstance().addCategoryPreferenceList(Arrays.asList(1, 2));
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(Arrays.asList("Engineering", "Banking"));
        // Makes category 1 the current one, which is why browsing shows only category 1 packages
        // and the view-all intent carries categoryId "1".
        new TelreTixPreferences(getApplicationContext()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
    }

    /** The shown TextViews under root with exactly this text. */
    public static List<TextView> withText(View root, String text) {
        // Depth-first walk, parent before children, so matches come back in view-tree order.
        List<TextView> out = new ArrayList<>();
        // isShown is false if the view or any ancestor is not visible, so text inside hidden or
        // GONE branches never matches; contentEquals compares the CharSequence, so styled text
        // matches too.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) out.add((TextView) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    /** Clicks the view, or its nearest parent that takes clicks, as a tap on it does. */
    public static void click(View v) {
        // Walks up one parent at a time and stops when the parent is not a View, as happens above
        // the decor view.
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            // A CompoundButton toggles itself in performClick even without a listener, so it
            // counts as clickable; any other view needs a listener to be clicked.
            if (c.hasOnClickListeners() || c instanceof android.widget.CompoundButton) {
                c.performClick();
                return;
            }
        }
        // Reached only when neither the view nor any ancestor can take the click, which fails the
        // test.
        throw new AssertionError("Nothing to click at " + v);
    }

    /** The activity's window, measured and laid out on a long screen so that lists hold all their rows. */
    static View root(Activity activity) {
        // Laid out again on each call, so rows added or reordered since the last layout are bound
        // before the caller reads them.
        return laidOut(activity.getWindow().getDecorView());
    }

    public static View laidOut(View root) {
        // An exact 12000-pixel height gives a RecyclerView room to bind every seeded row, so
        // getChildAt(i) reaches row i instead of stopping at the first screenful.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
        return root;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // setClass changes the caller's intent in place to target type; setup() drives the
        // activity through create, start, resume and visible.
        T activity = Robolectric.buildActivity(type, intent.setClass(getApplicationContext(), type)).setup().get();
        // Called after setup so that work the activity began while starting has run before the
        // test reads its views.
        AppHost.settle();
        return activity;
    }

    @Test
    public void browsePackages() throws Exception {
        signIn();
        MockHomeMainActivity home = start(MockHomeMainActivity.class, new Intent());
        // Category 1's packages by section; the Banking pack is in category 2.
        assertEquals(1, withText(root(home), "Live Mock Tests").size());
        assertEquals(1, withText(root(home), "NEET Free Series").size());
        // The price appears with the rupee sign, a space, then the amount.
        assertEquals(1, withText(root(home), "₹ 199").size());
        assertTrue(withText(root(home), "Banking Pack").isEmpty());

        click(withText(root(home), "NEET Paid Pack").get(0));
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after it.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MockPackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4L, detail.getLongExtra("package_id", 0));
        // Tapping a package also stores it through HawkHandler, alongside the intent extra.
        assertEquals("NEET Paid Pack", HawkHandler.getPackageData().getTitle());

        click(withText(root(home), "Live Olympiad").get(0));
        assertEquals(LiveMockPackageDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ((View) withText(root(home), "Paid Mock Tests").get(0).getParent()).findViewById(R.id.newCourseViewAll).performClick();
        // The view-all button is found inside the section header, as a sibling of the "Paid Mock
        // Tests" title.
        Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(MockHomeViewAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("paid", all.getStringExtra("type"));
        assertEquals("1", all.getStringExtra("categoryId"));
    }

    @Test
    public void viewAllSearchAndFilter() throws Exception {
        signIn();
        MockHomeViewAllActivity all = start(MockHomeViewAllActivity.class,
                new Intent().putExtra("type", "paid").putExtra("categoryId", "1").putExtra("title", "Paid Mock Tests"));
        RecyclerView list = all.findViewById(R.id.mockAllRecyclerView);
        // Category 1 holds two paid packages.
        assertEquals(2, list.getAdapter().getItemCount());
        // Price filter offered for paid packages: highest price first (newest first would put NEET first).
        all.findViewById(R.id.filter_contr).performClick();
        // Lets the filter dialog appear before its window is read.
        AppHost.settle();
        // The dialog has its own window, so it is laid out separately from the activity.
        View filter = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(withText(filter, "High to Low").get(0));
        click(withText(filter, "Apply filter").get(0));
        AppHost.settle();
        // Lays the list out again after the reorder, so child 0 is the first row of the sorted
        // list.
        root(all);
        assertEquals(1, withText(list.getChildAt(0), "JEE Mock Series").size());

        ((SearchView) all.findViewById(R.id.viewAllSearchView)).setQuery("JEE", true);
        AppHost.settle();
        // After the query only the matching package remains in the adapter.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, withText(root(all), "JEE Mock Series").size());

        // The search screen ("all") waits for a query before it loads.
        MockHomeViewAllActivity search = start(MockHomeViewAllActivity.class, new Intent().putExtra("type", "all").putExtra("categoryId", "1"));
        // With no query yet, the adapter is empty.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.mockAllRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void packageDetailLockedUntilPaid() throws Exception {
        signIn();
        // Package 1 is the one whose payment record below carries the title JEE Mock Series.
        MockPackageDetailActivity detail = start(MockPackageDetailActivity.class, new Intent().putExtra("package_id", 1L));
        assertEquals("₹ 299", ((TextView) detail.findViewById(R.id.priceText)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linUnlock).getVisibility());
        RecyclerView paid = root(detail).findViewById(R.id.recycler_paid_mock_test);
        // The action label of the first paid test in the package.
        TextView action = paid.getChildAt(0).findViewById(R.id.tv_action);
        assertEquals("Unlock", action.getText().toString());

        // Checkout, then the gateway reports success for a payment the server never received.
        action.performClick();
        // Lets the checkout request reach the server and the checkout dialog open.
        AppHost.settle();
        // Checkout has already created a pending payment on the server before the gateway is
        // opened.
        JsonObject payment = backend.find("payments", "title", "JEE Mock Series");
        assertEquals("pending", payment.get("status").getAsString());
        payThroughGateway(detail, payment.get("txnid").getAsString());
        root(detail);
        // Gateway success alone does not unlock the test: the row stays locked, and below no
        // purchase is recorded, because the server still has the payment pending.
        assertEquals("Unlock", ((TextView) paid.getChildAt(0).findViewById(R.id.tv_action)).getText().toString());
        assertNull(backend.find("package_purchases", "package_id", "1"));

        // Paid for real: the confirmation reloads the package with its paid test open.
        detail.findViewById(R.id.txt_unlock_package).performClick();
        // A second checkout, this time from the package-level unlock button.
        AppHost.settle();
        // Index 1 is the payment this second checkout created; the first checkout's payment sits
        // at index 0.
        String txnid = backend.list("payments").get(1).getAsJsonObject().get("txnid").getAsString();
        // The payment is marked paid on the server before the gateway result arrives, so the app's
        // confirmation finds it paid.
        RoutesBilling.markPaid(backend, txnid);
        payThroughGateway(detail, txnid);
        root(detail);
        // Once bought, the price label shows "Bought" and the unlock bar is hidden.
        assertEquals("Bought", ((TextView) detail.findViewById(R.id.priceText)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.linUnlock).getVisibility());
        assertEquals("Attempt now", ((TextView) paid.getChildAt(0).findViewById(R.id.tv_action)).getText().toString());
    }

    @Test
    public void expiredPackageLocksItsPaidTestsAgain() throws Exception {
        signIn();
        // Package 5 is a package marked expired in the seed data.
        MockPackageDetailActivity detail = start(MockPackageDetailActivity.class, new Intent().putExtra("package_id", 5L));
        assertEquals("Expired", ((TextView) detail.findViewById(R.id.priceText)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linUnlock).getVisibility());
        RecyclerView paid = root(detail).findViewById(R.id.recycler_paid_mock_test);
        assertEquals("Unlock", ((TextView) paid.getChildAt(0).findViewById(R.id.tv_action)).getText().toString());
    }

    /** The row of the list showing this title. */
    private static View row(RecyclerView list, String title) {
        // Only bound children are searched, so the list must have been laid out through root()
        // first.
        for (int i = 0; i < list.getChildCount(); i++) if (!withText(list.getChildAt(i), title).isEmpty()) return list.getChildAt(i);
        throw new AssertionError("No row " + title);
    }

    @Test
    public void attemptedTestsResumeOrShowResultAndExpiredStayShut() throws Exception {
        signIn();
        // A finished attempt opens its result; one in progress reopens the test where it was left.
        MockPackageDetailActivity detail = start(MockPackageDetailActivity.class, new Intent().putExtra("package_id", 2L));
        // The free-test list of package 2, which holds one finished attempt and one in progress.
        RecyclerView free = root(detail).findViewById(R.id.recycler_free_test);
        TextView result = row(free, "NEET Chemistry Mock").findViewById(R.id.tv_action);
        assertEquals("See Result", result.getText().toString());
        result.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MockResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the attempt id as a String extra.
        assertEquals("60", next.getStringExtra("attempt_id"));
        TextView resume = row(free, "NEET Physics Mock").findViewById(R.id.tv_action);
        assertEquals("Resume", resume.getText().toString());
        resume.performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MockMainTestActivity.class.getName(), next.getComponent().getClassName());
        // Resuming reopens the existing attempt rather than opening a new one.
        assertEquals("52", next.getStringExtra("mockTestAttemptId"));

        // "My mock tests": an expired package's paid test shows Expired and offers no checkout.
        HawkHandler.setPackageData(new com.google.gson.Gson().fromJson("{\"id\":\"5\",\"title\":\"Banking Pack\"}",
                com.telretix.app.CommonModel.MockTestPackage.PackageData.class));
        // Package 5 is stored in HawkHandler before the screen starts, the same way tapping a
        // package stores it while browsing.
        com.telretix.app.Subscription.Activity.MockSubDetailActivity mine = start(com.telretix.app.Subscription.Activity.MockSubDetailActivity.class,
                new Intent().putExtra("package_id", 5L).putExtra("isExpired", true));
        TextView expired = row(root(mine).findViewById(R.id.mockAllRecyclerView), "JEE Full Mock 2").findViewById(R.id.tv_action);
        assertEquals("Expired", expired.getText().toString());
        // The payment count is taken before the click, so any checkout the click started would
        // show up as a new record.
        int payments = backend.list("payments").size();
        expired.performClick();
        AppHost.settle();
        // No new payment means the expired test started no checkout.
        assertEquals(payments, backend.list("payments").size());
    }

    /** The checkout dialog's button, then the PayUmoney flow ending with the gateway's success for txnid. */
    private static void payThroughGateway(Activity activity, String txnid) throws Exception {
        // The latest dialog is the checkout dialog opened by the click and settle just before this
        // call.
        View dialog = laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        dialog.findViewById(R.id.btn_chk_out).performClick();
        // The checkout button starts the PayUmoney flow for a result; the intent is captured so
        // the result can be delivered back to that request.
        Intent flow = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Only the txnid varies between calls; the rest of the gateway payload is fixed, including
        // an amount of 299.
        String payu = "{\"result\":{\"txnid\":\"" + txnid + "\",\"mihpayid\":\"MP1\",\"firstname\":\"Asha\",\"email\":\"asha@example.com\","
                + "\"phone\":\"9876543210\",\"amount\":\"299\",\"discount\":\"\",\"status\":\"success\",\"unmappedstatus\":\"captured\"}}";
        // receiveResult hands the activity RESULT_OK with a successful TransactionResponse, as the
        // gateway would on return.
        shadowOf(activity).receiveResult(flow, Activity.RESULT_OK, new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE,
                new TransactionResponse(TransactionResponse.TransactionStatus.SUCCESSFUL, payu)));
        // Lets the app's confirmation request to the server finish before the caller checks the
        // screen.
        AppHost.settle();
    }

    @Test
    public void livePackageOpensOnlyInItsWindow() throws Exception {
        signIn();
        // Package 3 is a live package whose window has not opened yet.
        LiveMockPackageDetailActivity live = start(LiveMockPackageDetailActivity.class, new Intent().putExtra("package_id", 3L));
        TextView action = live.findViewById(R.id.actionText);
        assertEquals("Starts Soon", action.getText().toString());
        assertFalse(action.isEnabled());
        assertEquals(View.VISIBLE, live.findViewById(R.id.timerLin).getVisibility());
        // performClick runs the click listener even on a disabled view, so this checks that the
        // listener itself starts nothing.
        action.performClick();
        assertNull(shadowOf(live).getNextStartedActivity());
        // No attempt was opened on the server for the live test.
        assertNull(backend.find("mock_attempts", "mocktest_id", "4"));
    }

    @Test
    public void instructionsStartAnAttempt() throws Exception {
        signIn();
        // The package screen stores the package and the test before it opens the instructions.
        MockPackageDetailActivity detail = start(MockPackageDetailActivity.class, new Intent().putExtra("package_id", 1L));
        // Package 1's free tests; the first one has not been attempted yet.
        RecyclerView free = root(detail).findViewById(R.id.recycler_free_test);
        TextView attempt = free.getChildAt(0).findViewById(R.id.tv_action);
        assertEquals("Attempt now", attempt.getText().toString());
        attempt.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The test id travels as a String extra.
        assertEquals("1", intent.getStringExtra("mocktestId"));

        // The same intent is reused, so the instructions screen gets exactly the extras the
        // package screen set.
        MockInstructionActivity instructions = start(MockInstructionActivity.class, intent);
        // Opening the instructions is enough to create the attempt on the server.
        JsonObject started = backend.find("mock_attempts", "mocktest_id", "1");
        assertEquals("in-progress", started.get("status").getAsString());
        // The first instruction point states the question count taken from the test data.
        assertEquals("1. The test consists of 4 questions, comprising the following sections:",
                ((TextView) instructions.findViewById(R.id.point1)).getText().toString());
        // One entry per section of the test.
        assertEquals(3, ((RecyclerView) instructions.findViewById(R.id.pointSectionListView)).getAdapter().getItemCount());
        TextView next = instructions.findViewById(R.id.actionButton);
        // The first click moves to the next instruction page, where the button changes to START
        // TEST.
        next.performClick();
        assertEquals("START TEST", next.getText().toString());
        next.performClick();
        Intent test = shadowOf(instructions).getNextStartedActivity();
        assertEquals(MockMainTestActivity.class.getName(), test.getComponent().getClassName());
        // The test screen receives the id of the attempt the instructions created.
        assertEquals(started.get("id").getAsString(), test.getStringExtra("mockTestAttemptId"));
        // The instructions screen closes once the test opens.
        assertTrue(instructions.isFinishing());

        // A paid test of a package not bought: the server opens no attempt and the screen closes.
        MockInstructionActivity locked = start(MockInstructionActivity.class,
                new Intent().putExtra("packageId", "4").putExtra("mocktestId", "2").putExtra("mockTestTitle", "JEE Full Mock 2"));
        // The server refused to open an attempt, so the screen finishes straight away.
        assertTrue(locked.isFinishing());
        assertNull(backend.find("mock_attempts", "mocktest_id", "2"));
    }

    /** Picks the option at index of the question shown first. */
    private static void answer(MockMainTestActivity test, int option) {
        // Laying the window out binds the first question's row and its option rows.
        RecyclerView questions = root(test).findViewById(R.id.mockTestRecyclerView);
        RecyclerView options = questions.getChildAt(0).findViewById(R.id.optionsRView);
        // Each option row takes clicks on its rootItem view.
        options.getChildAt(option).findViewById(R.id.rootItem).performClick();
    }

    private static void confirm() throws Exception {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    @Test
    public void takeAndSubmitMockTest() throws Exception {
        signIn();
        // Attempt 50 is a seeded attempt of a two-question test.
        MockMainTestActivity test = start(MockMainTestActivity.class, new Intent().putExtra("mockTestAttemptId", "50"));
        // FLAG_SECURE keeps the test window out of screenshots and screen recordings.
        assertTrue((test.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(2, ((RecyclerView) test.findViewById(R.id.mockTestRecyclerView)).getAdapter().getItemCount());
        // Picks the second option of the first question.
        answer(test, 1);
        test.findViewById(R.id.mockSubmit).performClick();
        confirm();

        // The worker sent the saved answers; the server scored them and the result opens.
        JsonObject attempt = backend.find("mock_attempts", "id", "50");
        // Submitting completes the attempt on the server.
        assertEquals("completed", attempt.get("status").getAsString());
        JsonObject first = attempt.getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals("3041", first.get("question_id").getAsString());
        // The stored answer for the first question is the option tapped above.
        assertEquals("30412", first.get("answer_id").getAsString());
        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(MockResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen opens for the same attempt.
        assertEquals("50", result.getStringExtra("attempt_id"));
    }

    @Test
    public void pauseKeepsTheAttemptOpen() throws Exception {
        signIn();
        MockMainTestActivity test = start(MockMainTestActivity.class, new Intent().putExtra("mockTestAttemptId", "52"));
        // Picks the first option of the first question.
        answer(test, 0);
        // Back asks whether to leave; confirming pauses the attempt.
        test.onBackPressed();
        confirm();
        JsonObject attempt = backend.find("mock_attempts", "id", "52");
        // Pausing keeps the attempt in progress on the server.
        assertEquals("in-progress", attempt.get("status").getAsString());
        // The answer chosen before pausing was saved with the attempt.
        assertEquals("30711", attempt.getAsJsonArray("answers").get(0).getAsJsonObject().get("answer_id").getAsString());
        assertTrue(test.isFinishing());
        // Pausing closes the screen without opening a result.
        assertNull(shadowOf(test).getNextStartedActivity());
    }

    @Test
    public void regionalLanguageKeepsEnglishWhereNoTranslation() throws Exception {
        signIn();
        MockMainTestActivity test = start(MockMainTestActivity.class, new Intent().putExtra("mockTestAttemptId", "50"));
        // Lays the window out so the language button and question list are in place before the
        // switch.
        root(test);
        // The first question has regional text, the second has none.
        test.findViewById(R.id.mockLanguage).performClick();
        // Lets the language switch finish before the list is read again.
        AppHost.settle();
        RecyclerView questions = root(test).findViewById(R.id.mockTestRecyclerView);
        // Brings the second question, the one without regional text, into the list.
        questions.scrollToPosition(1);
        AppHost.settle();
        // The second question still shows its English text after the switch.
        assertEquals(1, withText(root(test).findViewById(R.id.mockTestRecyclerView), "Unit of heredity?").size());
    }

    @Test
    public void failedLoadTakesDownTheProgressDialog() throws Exception {
        signIn();
        // Attempt 999 is not in the seed data, so loading it fails.
        start(MockMainTestActivity.class, new Intent().putExtra("mockTestAttemptId", "999"));
        // getLatestDialog returns the last dialog shown even after it is dismissed, so this checks
        // that the progress dialog was closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A result seen again after the ranking changed is the one shown offline. */
    @Test
    public void resultSeenAgainIsTheOneShownOffline() throws Exception {
        signIn();
        // The first view of the result, made while ranked second.
        start(MockResultActivity.class, new Intent().putExtra("attempt_id", "60"));
        // Meera takes the test again and scores nothing, so attempt 60 moves up to first.
        JsonObject retake = backend.insert("mock_attempts", BackendServer.obj("user_id", 3, "mocktest_id", 5, "package_id", 2,
                "status", "completed", "totalTimeSpent", 100, "answers", new com.google.gson.JsonArray()));
        // The finally block removes the inserted attempt even if an assertion fails, since the
        // backend is shared with later tests.
        try {
            MockResultActivity again = start(MockResultActivity.class, new Intent().putExtra("attempt_id", "60"));
            // Viewed again with the new ranking, the attempt shows rank 1.
            assertEquals("1", ((TextView) again.findViewById(R.id.txt_rank_obtained)).getText().toString());
            // With no active network the connectivity service reports the device as offline.
            shadowOf(getApplicationContext().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
            MockResultActivity offline = start(MockResultActivity.class, new Intent().putExtra("attempt_id", "60"));
            // Offline, the screen shows the result from the latest view, rank 1, not the first
            // one.
            assertEquals("1", ((TextView) offline.findViewById(R.id.txt_rank_obtained)).getText().toString());
        } finally {
            // Takes the inserted attempt out of the stored list, so later tests see the seeded
            // ranking again.
            backend.list("mock_attempts").remove(retake);
        }
    }

    @Test
    public void resultSolutionsAndLeaderboard() throws Exception {
        signIn();
        MockResultActivity result = start(MockResultActivity.class, new Intent().putExtra("attempt_id", "60"));
        // One right (+4) and one wrong (-1) in a section of 8 marks; the other user scored 8.
        assertEquals("3", ((TextView) result.findViewById(R.id.txt_mark_obtained)).getText().toString());
        // The total is shown after a slash.
        assertEquals("/8", ((TextView) result.findViewById(R.id.txt_total_mark)).getText().toString());
        // Ranked second because the other user's 8 beats this attempt's 3.
        assertEquals("2", ((TextView) result.findViewById(R.id.txt_rank_obtained)).getText().toString());
        // Only the wrong answer is counted here.
        assertEquals("1", ((TextView) result.findViewById(R.id.txt_wrong_count)).getText().toString());

        // Opens the per-question solutions for the attempt.
        result.findViewById(R.id.txt_view_solution).performClick();
        AppHost.settle();
        RecyclerView solutions = root(result).findViewById(R.id.recycler_solution);
        // One solution per question in the test.
        assertEquals(2, solutions.getAdapter().getItemCount());
        // Bookmarks the first question from its solution row.
        solutions.getChildAt(0).findViewById(R.id.bookmarkImage).performClick();
        AppHost.settle();
        // The bookmark is stored against the attempt it was made from.
        JsonObject bookmark = backend.find("mock_bookmarks", "question_id", "3061");
        assertEquals("60", bookmark.get("mocktest_attempt_id").getAsString());

        result.onBackPressed();
        result.findViewById(R.id.txt_leader_board).performClick();
        RecyclerView leaders = root(result).findViewById(R.id.recycler_leader_list);
        // One row for each user who completed this test.
        assertEquals(2, leaders.getAdapter().getItemCount());
        // The top row is the other user, who scored 8.
        assertEquals("Meera Iyer", ((TextView) leaders.getChildAt(0).findViewById(R.id.txt_user_name)).getText().toString());
    }
}
