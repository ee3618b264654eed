/*
 * Robolectric tests drive the app's eBook screens against an in-process backend, which is seeded
 * once per class from a JSON resource. They check both what the screens show and the records the
 * backend ends up holding. Before each test a student is signed in through the login presenter,
 * and category 1 is stored as the chosen preference, so the package lists show that category. The
 * helpers start activities with String extras, call AppHost.settle before reading results, collect
 * the visible texts of a view tree and reach RecyclerView rows by adapter position. Tests that add
 * packages remove them again in finally blocks, because every test of the class shares the backend
 * and its data.
 */
package com.telretix.app.ebook;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.EbookSubDetailActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.ebook.Activity.EbookPackageListViewAllActivity;
import com.telretix.app.ebook.Activity.ViewAllEBookActivity;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.database.EbookDatabase;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.ebook.reader.widgets.FBReaderView;
import com.telretix.app.listener.LoginViewListener;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.LoginPresenterImpl;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import backend.BackendServer;
import backend.RoutesBilling;

/** Jobs J19-J23: eBook packages, their detail and purchase gate, view all, download and read, an owned package. */
@RunWith(RobolectricTestRunner.class)
public class EbookJobsTest {
    /**
     * Static, so one backend with its seeded data serves every test in the class, and a change one
     * test makes stays visible to later tests unless it is undone.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The "\\A" delimiter matches only the start of input, so next() returns the whole seed
        // resource as one string; an empty resource makes next() throw NoSuchElementException.
        backend = AppHost.startBackend(new Scanner(EbookJobsTest.class.getResourceAsStream("/ebook/seed.json"), "UTF-8").useDelimiter("\\A").next());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Signs the student in through the app's login presenter and stores the category choice as the preference screen does. */
    @Before
    public void signIn() throws Exception {
        AppHost.install();
        // Creating PicassoProvider by hand, under the authority built from the package name, gives
        // Picasso the context it takes from its provider, so image loading in the screens'
        // adapters has one.
        Robolectric.buildContentProvider(PicassoProvider.class).create(PathshalaApplication.getInstance().getPackageName() + ".com.squareup.picasso");
        // The view listener answers every callback with null; that is enough while its callbacks
        // return void or objects, but a callback returning a primitive would fail on unboxing.
        LoginViewListener ignore = (LoginViewListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LoginViewListener.class}, (p, m, a) -> null);
        // A real login against the backend; settle is called before the category is stored and
        // before any screen opens.
        new LoginPresenterImpl(ignore).login("student@example.com", "student123");
        AppHost.settle();
        // The id list and the name list are set in the same order, and the int preference below
        // holds the same id 1.
        PathshalaApplication.getInstance().addCategoryPreferenceList(Arrays.asList(1));
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(Arrays.asList("Engineering Entrance"));
        new TelreTixPreferences(PathshalaApplication.getInstance()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 1);
    }

    /**
     * Extras come in key, value pairs: start(X, "package_id", "4") puts one String extra. An odd
     * count throws ArrayIndexOutOfBoundsException at extras[i + 1], and no extras gives a bare
     * intent.
     */
    static <T extends Activity> T start(Class<T> type, String... extras) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(type, intent);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views are attached before settle and before any assertion reads them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /**
     * Collects the non-empty text of every visible TextView, buttons and edit fields included,
     * depth first in child order. A view that isn't VISIBLE cuts off its whole subtree, so text in
     * a hidden row never appears; only the flags from the starting view down are checked, not
     * those of its ancestors.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Runs a Room query off the main thread, as the app does. */
    static <T> T onDisk(java.util.concurrent.Callable<T> query) throws Exception {
        // submit().get() blocks the test until the query returns, so it reads like a direct call;
        // an exception thrown by the query comes back wrapped in ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
    }

    static View row(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        // findViewHolderForAdapterPosition returns null for a position that isn't laid out, so
        // asking for an off-screen row fails here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void j19_browsePackagesOfTheCategoryAndWishlistOne() throws Exception {
        EbookPackageListActivity activity = start(EbookPackageListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_pkg_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("Physics Notes Pack", "Old Chemistry Pack")));

        // The row order isn't assumed: row 0 is used if its texts hold the chemistry title,
        // otherwise row 1.
        View chemistry = row(activity, R.id.recycler_pkg_list, texts(row(activity, R.id.recycler_pkg_list, 0)).contains("Old Chemistry Pack") ? 0 : 1);
        chemistry.findViewById(R.id.img_favorite).performClick();
        AppHost.settle();
        // The wishlist record is found by its composite key of two ids, made by this one tap.
        assertNotNull(backend.find("ebook_wishlist", "key", "1:2"));

        activity.findViewById(R.id.searchImage).performClick();
        AppHost.settle();
        // After the search button the list narrows to one package, the one whose detail screen the
        // tap below must start.
        assertEquals(1, list.getAdapter().getItemCount());
        row(activity, R.id.recycler_pkg_list, 0).performClick();
        // Robolectric records started intents instead of launching them; the package id must
        // travel as a String extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EBookPackageDtlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("package_id"));
    }

    @Test
    public void j19_theNextPageOfASearchKeepsTheSearch() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // Eleven packages numbered 10 to 20, all in category 1 and all with Revision in the title,
        // give the search more rows than the first screen of the list.
        for (int n = 10; n < 21; n++)
            added.add(backend.insert("ebook_packages", BackendServer.obj("author_id", 2, "title", "Revision Pack " + n, "type", "free",
                    "category_id", 1, "created_at", "2024-04-" + n + " 10:00:00")));
        try {
            EbookPackageListActivity activity = start(EbookPackageListActivity.class);
            ((SearchView) activity.findViewById(R.id.viewAllSearchView)).setQuery("Revision", true);
            AppHost.settle();
            RecyclerView list = activity.findViewById(R.id.recycler_pkg_list);
            // Scrolling towards the end lets the list ask for its next page, which must come from
            // the same search.
            list.scrollToPosition(9);
            AppHost.settle();
            // 11 is exactly the inserted packs: a next page fetched without the search would add
            // the category's other packages as well.
            assertEquals(11, list.getAdapter().getItemCount());
        } finally {
            // Removed again whatever the outcome, because the backend is shared with the class's
            // other tests.
            for (JsonObject p : added) backend.list("ebook_packages").remove(p);
        }
    }

    /** A page the bottom of the list asked for while offline loads on the next scroll to the bottom. */
    @Test
    public void j19_aPageMissedOfflineLoadsOnTheNextScroll() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        for (int n = 10; n < 21; n++)
            added.add(backend.insert("ebook_packages", BackendServer.obj("author_id", 2, "title", "Revision Pack " + n, "type", "free",
                    "category_id", 1, "created_at", "2024-04-" + n + " 10:00:00")));
        try {
            // tutor_id is an int extra here, not a String, so this goes through open() with a
            // hand-built intent instead of start().
            EbookPackageListViewAllActivity activity = open(EbookPackageListViewAllActivity.class,
                    new Intent().putExtra("tutor_id", 2).putExtra("type", "tutor_free"));
            RecyclerView list = activity.findViewById(R.id.recycler_pkg_list);
            // As on a phone, the list shows a few rows at a time; the search reloads its first page.
            list.getLayoutParams().height = 100;
            ((SearchView) activity.findViewById(R.id.search_package)).setQuery("Revision", true);
            AppHost.settle();
            // The current network is kept so it can be put back after the offline step.
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            // A null active network makes the device look offline to code that checks connectivity
            // through ConnectivityManager.
            shadowOf(cm).setActiveNetworkInfo(null);
            // This scroll to the bottom asks for the next page while offline, so that request is
            // missed.
            list.smoothScrollToPosition(9);
            AppHost.settle();
            shadowOf(cm).setActiveNetworkInfo(network);
            // Scrolling back to the top and down again gives the list a second bottom-of-list
            // event, this time online.
            list.smoothScrollToPosition(0);
            AppHost.settle();
            list.smoothScrollToPosition(9);
            AppHost.settle();
            // All 11 matching packs show only if the missed page loaded on the later scroll.
            assertEquals(11, list.getAdapter().getItemCount());
        } finally {
            for (JsonObject p : added) backend.list("ebook_packages").remove(p);
        }
    }

    @Test
    public void j20_paidEbooksStayLockedUntilThePaymentIsMade() throws Exception {
        EBookPackageDtlActivity activity = start(EBookPackageDtlActivity.class, "package_id", "4");
        TextView buy = activity.findViewById(R.id.btn_buy_now);
        assertEquals("Buy now", buy.getText().toString());
        // Free ebooks of the package read at once; paid ones show Unlock until the package is
        // bought.
        assertEquals("Read", ((TextView) row(activity, R.id.recycler_free_test, 0).findViewById(R.id.btn_read)).getText().toString());
        TextView paidButton = row(activity, R.id.recycler_paid_ebooks, 0).findViewById(R.id.btn_read);
        assertEquals("Unlock", paidButton.getText().toString());

        // The gateway reports success, but the payment was not received: nothing unlocks.
        pay(activity, buy, false);
        assertEquals("Something went wrong, please contact support", ShadowToast.getTextOfLatestToast());
        assertEquals("Unlock", ((TextView) row(activity, R.id.recycler_paid_ebooks, 0).findViewById(R.id.btn_read)).getText().toString());

        pay(activity, buy, true);
        // Once bought, the buy button is hidden, the paid row turns to Read and the backend holds
        // a purchase for package 4.
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals("Read", ((TextView) row(activity, R.id.recycler_paid_ebooks, 0).findViewById(R.id.btn_read)).getText().toString());
        assertNotNull(backend.find("package_purchases", "package_id", "4"));
    }

    /** Buy now, the checkout summary, the gateway; with paid the test marks the payment made first. */
    private void pay(Activity activity, View buy, boolean paid) throws Exception {
        // The buy tap opens a checkout summary dialog, and its checkout button starts the gateway
        // for a result.
        buy.performClick();
        AppHost.settle();
        Dialog summary = ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.btn_chk_out).performClick();
        // getNextStartedActivityForResult gives null when nothing was started for a result, so a
        // checkout that never reached the gateway fails here.
        Intent gateway = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The last payment record is taken as the one this checkout just created.
        JsonObject payment = (JsonObject) backend.list("payments").get(backend.list("payments").size() - 1);
        String txnid = payment.get("txnid").getAsString();
        // Only when paid is true does the backend learn that this transaction was paid; the
        // gateway response below is the same in both cases.
        if (paid) RoutesBilling.markPaid(backend, txnid);
        // The response always reports success for the same txnid, so any difference in outcome
        // comes from the backend's record alone.
        String payu = "{\"result\":{\"txnid\":\"" + txnid + "\",\"mihpayid\":\"9\",\"amount\":\"199\",\"discount\":\"0\",\"status\":\"success\"}}";
        // receiveResult hands the activity the result as if the gateway screen had returned
        // RESULT_OK.
        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE,
                new TransactionResponse(TransactionResponse.TransactionStatus.SUCCESSFUL, payu)));
        AppHost.settle();
    }

    @Test
    public void j20_anExpiredPackageCanNeitherBeBoughtNorRead() throws Exception {
        // For package 2 both the buy button and the paid rows read Expired and are disabled.
        EBookPackageDtlActivity activity = start(EBookPackageDtlActivity.class, "package_id", "2");
        TextView buy = activity.findViewById(R.id.btn_buy_now);
        assertEquals("Expired", buy.getText().toString());
        assertFalse(buy.isEnabled());
        TextView read = row(activity, R.id.recycler_paid_ebooks, 0).findViewById(R.id.btn_read);
        assertEquals("Expired", read.getText().toString());
        assertFalse(read.isEnabled());
    }

    @Test
    public void j21_viewAllPaidEbooksOfTheLockedPackage() throws Exception {
        EBookPackageDtlActivity detail = start(EBookPackageDtlActivity.class, "package_id", "1");
        // The view-all link on the paid list starts the listing screen; its started intent is then
        // built into a real activity.
        detail.findViewById(R.id.txtpaid_view_all).performClick();
        ViewAllEBookActivity activity = open(ViewAllEBookActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.recycle_ebook);
        // Package 1 holds one paid ebook, still locked, so its row shows Unlock.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("Mechanics Notes", "Unlock")));
    }

    @Test
    public void j22_downloadStoresTheEbookEncryptedAndTheReaderOpensIt() throws Exception {
        EBookPackageDtlActivity detail = start(EBookPackageDtlActivity.class, "package_id", "1");
        row(detail, R.id.recycler_free_test, 0).findViewById(R.id.btn_read).performClick();
        AppHost.settle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), next.getComponent().getClassName());

        // The stored record comes from Room, whose queries run off the main thread, hence onDisk.
        EbookBaseModel stored = onDisk(() -> EbookDatabase.getInstance(detail).ebookDao().getEbook(1));
        byte[] onDisk = Files.readAllBytes(new File(stored.getEbook().getStoredPath()).toPath());
        // ISO-8859-1 maps each byte to one char, so this is a byte-level search; a plain PDF
        // carries the "/Type /Page" marker, so its absence shows the file isn't kept as plain PDF.
        assertFalse(new String(onDisk, StandardCharsets.ISO_8859_1).contains("/Type /Page"));

        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, next).setup();
        FBReaderView book = reader.get().findViewById(R.id.main_view);
        assertTrue(texts(book).contains("Formula Sheet\n\n1 / 2"));
        book.nextPage();
        // After one nextPage from the label 1 / 2 the saved page is 1, so the stored index counts
        // from zero; it is read only after pause.
        reader.pause();
        assertEquals(1, EbookHawk.getLastReadPageIfDownloaded(stored));
        // Each open enqueues the view record, which WorkManager sends once online.
        assertNotNull(backend.find("ebook_views", "ebook_id", "1"));
        // A fresh detail screen for package 1 shows Resume on the ebook that was read.
        assertEquals("Resume", ((TextView) row(start(EBookPackageDtlActivity.class, "package_id", "1"), R.id.recycler_free_test, 0).findViewById(R.id.btn_read)).getText().toString());
    }

    @Test
    public void j22_aFileTheStorageDoesNotHoldIsNotOpened() throws Exception {
        // Package 3's free ebook points to a file the storage doesn't hold, so the read tap must
        // end in the failure toast with no activity started.
        EbookSubDetailActivity activity = start(EbookSubDetailActivity.class, "package_id", "3");
        row(activity, R.id.recycler_free_test, 0).findViewById(R.id.btn_read).performClick();
        AppHost.settle();
        assertEquals("Ebook downloading failed. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void j23_anOwnedPackageFromMyEbooksIsOpen() throws Exception {
        EbookSubDetailActivity activity = start(EbookSubDetailActivity.class, "package_id", "3");
        // Package 3 is owned, so no buy button shows and its paid ebook opens directly.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_buy_now).getVisibility());
        row(activity, R.id.recycler_paid_ebooks, 0).findViewById(R.id.btn_read).performClick();
        AppHost.settle();
        ReaderActivity reader = open(ReaderActivity.class, shadowOf(activity).getNextStartedActivity());
        // The label 1 / 1 means this ebook has a single page.
        assertTrue(texts(reader.getWindow().getDecorView()).contains("Algebra Drills\n\n1 / 1"));
        assertTrue(EbookHawk.isReaderActivityCalled());
    }
}
