/*
 * Drives the app's screens through Robolectric against a backend started once per class from the
 * home seed file, and checks both what each screen shows and what lands in the backend's
 * collections or the app's stored session. Most tests first call AppHost.install, and the
 * home-shell tests then sign the seed student in through student(). They then build an activity,
 * click or type, and wait for the asynchronous work to finish with waitFor, nextStarted or
 * AppHost.settle. Screens are read with texts(), which lays out every RecyclerView at full height
 * so rows that would be off screen are still counted. Buttons are pressed with the text-based
 * click(), which goes up from the matching label to the first ancestor that has a click listener.
 */
package com.telretix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonElement;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.AppHost;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.ui.NotificationWorker;
import com.telretix.app.ui.activity.CartActivity;
import com.telretix.app.ui.activity.CouponsActivity;
import com.telretix.app.ui.activity.ForgotPasswordActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.OtpActivity;
import com.telretix.app.ui.activity.RegisterActivity;
import com.telretix.app.ui.activity.SearchCourseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.ui.activity.WebViewActivity;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.utils.RatingDialog;
import com.telretix.app.utils.UserHawkUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Start, sign-in and home: the sign-in family writing the session, the category choice, the
 * student shell, the home's course, search, view-all, educator, rating, coupon and deep-link screens,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {
    /**
     * One server is shared by every test in the class. Rows one test writes, such as cart items,
     * enrolments or follows, are still there for any test that runs after it.
     */
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Reads the seed JSON as UTF-8 and hands it to AppHost.startBackend, which returns the
        // running server. The path is relative, so the tests must run with the module directory as
        // the working directory.
        backend = AppHost.startBackend(new String(Files.readAllBytes(Paths.get("src/test/resources/home/seed.json")), StandardCharsets.UTF_8));
    }

    /**
     * Runs once after the last test, so the server outlives every individual test's activities.
     */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    // ------------------------------------------------------------------ helpers (also used by StartTest)

    static void waitFor(BooleanSupplier done) throws Exception {
        // Polls up to 100 times. Each round sleeps 50 ms of real time so background threads can
        // progress, then idles the main looper by 50 ms so posted callbacks run. That gives
        // roughly 5 seconds before giving up, and it returns early as soon as the condition holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Rechecks the condition after the loop, so a timeout fails the test here rather than
        // letting a later assertion fail with a less clear message.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until the activity has asked to start another activity, then pops that intent off the
     * shadow's queue. Because getNextStartedActivity removes it, each call returns the next launch
     * in order, so callers must consume launches in the sequence the screen makes them.
     */
    public static Intent nextStarted(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets the text directly, with no key events, so it triggers text-change listeners but no IME
     * or focus behaviour.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs in on the sign-in screen; returns where it went next. */
    public static Intent signIn(String email, String password) throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_email_signin, email);
        type(login, R.id.edt_password_signin, password);
        // Returns whatever the sign-in screen launches next. A failed sign-in starts nothing, so
        // this call would time out in waitFor; the wrong-password test therefore checks the toast
        // instead.
        login.findViewById(R.id.btn_sign_in).performClick();
        return nextStarted(login);
    }

    /** The seed's student, signed in, with the categories the category screen stores. */
    private static void student() throws Exception {
        AppHost.install();
        signIn("student@example.com", "student123");
        // Stores the categories directly instead of going through the category screen, so
        // home-shell tests start as a student who has already chosen ids 1 and 2, with names in
        // the same order.
        PathshalaApplication.getInstance().addCategoryPreferenceList(Arrays.asList(1, 2));
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(Arrays.asList("Engineering Entrance", "Medical Entrance"));
        // Marks category 2 as the selected one. This is the same id and name order the category
        // screen stores when only the second row is ticked.
        new TelreTixPreferences(PathshalaApplication.getInstance()).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", 2);
    }

    /** Every visible text under the activity's window, joined; lists show all their rows, as if scrolled through. */
    public static String texts(Activity activity) {
        // Starts at the decor view, so dialogs, which live in their own windows, are not included.
        // Each text is followed by " | ", which lets callers compare positions with indexOf.
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Skips any view that is not shown, together with its whole subtree, so texts in collapsed
        // or gone sections never appear.
        if (!v.isShown()) return;
        // Lays a list out before its children are read, so the RecyclerView binds every row
        // instead of only those that fit its real height.
        expand(v);
        // A view can be both a TextView and a ViewGroup only in custom subclasses; each check runs
        // independently, so such a view would contribute its own text and its children's.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Lays a list out tall enough for all its rows, as if scrolled through. */
    public static void expand(View v) {
        // Only RecyclerViews are resized. Other scrolling containers keep their normal layout.
        if (v instanceof RecyclerView) {
            // Measures with exact specs of 1000 by 20000 pixels. That is taller than the seeded
            // lists need, so the layout manager creates a child for every adapter item.
            v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1000, 20000);
        }
    }

    /** Clicks the first clickable view holding the text, as a finger on it would. */
    private static boolean click(View v, String text) {
        // Hidden views and their children are never clicked, which matches what a finger could
        // reach.
        if (!v.isShown()) return false;
        expand(v);
        // contentEquals compares the whole CharSequence, so "Follow" will not match "Following" or
        // a label with extra spaces.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Goes up from the label through its parents until one has a click listener. Rows
            // whose listener sits on the item layout, not on the text itself, still respond. If
            // nothing up the chain is clickable, the search moves on to later views.
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null)
                if (c.hasOnClickListeners()) return c.performClick();
        }
        // Depth-first in child order, stopping at the first successful click. With duplicate
        // labels, the first one in layout order wins.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void click(Activity activity, String text) throws Exception {
        // The failure message includes every visible text on the screen, so a missing label can be
        // diagnosed from the assertion output alone.
        assertTrue(text + " in " + texts(activity), click(activity.getWindow().getDecorView(), text));
        AppHost.settle();
    }

    /**
     * Opens without animation so the drawer's menu items are shown immediately and can be found by
     * click().
     */
    private static void openDrawer(Activity activity) throws Exception {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        AppHost.settle();
    }

    /**
     * Reads the code the backend recorded in its "otps" collection for that phone. This lets the
     * test complete OTP flows without any SMS.
     */
    private static String otpOf(String phone) {
        for (JsonElement otp : backend.list("otps")) {
            // Returns the first matching record. If one number was sent several codes, the
            // earliest stored one is used.
            if (phone.equals(otp.getAsJsonObject().get("phone").getAsString())) return otp.getAsJsonObject().get("otp").getAsString();
        }
        // Null when no code was issued for the number. Typing it would then put the text "null" or
        // nothing into the field, and the later wait would time out.
        return null;
    }

    // ------------------------------------------------------------------ sign-in family (J36, J18)

    @Test
    public void signInWritesTheSessionThenCategoriesThenHome() throws Exception {
        // A fresh install, with no stored session, so everything asserted below was written by
        // this sign-in alone.
        AppHost.install();
        Intent next = signIn("student@example.com", "student123");
        // Created after sign-in only to read back what the sign-in stored.
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        assertTrue(PathshalaApplication.getInstance().isUserLoggedIn());
        assertEquals(1, PathshalaApplication.getInstance().getPathshalaUserId());
        assertEquals("Asha Verma", preferences.getString("name"));
        assertTrue(PathshalaApplication.getInstance().getToken().startsWith("Bearer "));
        assertEquals("student", new UserHawkUtil().getUserDetail().getSelectedUserRole().name());
        // A signed-in user with no category chosen yet is sent to the category screen rather than
        // home.
        assertEquals(CategoryCardPreferenceActivity.class.getName(), next.getComponent().getClassName());

        // Built from the launched intent, so the category screen receives exactly the extras the
        // sign-in passed along.
        CategoryCardPreferenceActivity choose = Robolectric.buildActivity(CategoryCardPreferenceActivity.class, next).setup().get();
        RecyclerView list = choose.findViewById(R.id.preference_recyclerView);
        // The seed has two categories. Waiting for both rows avoids racing the screen's network
        // load.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        choose.findViewById(R.id.preference_done).performClick();
        // Pressing done with nothing ticked only shows a toast. No activity is started, so the
        // later nextStarted sees only the home launch.
        assertEquals("Please choose at least one category", ShadowToast.getTextOfLatestToast());
        // Unspecified measure specs followed by a 2000-pixel layout create the rows, so
        // getChildAt(1) exists for the checkbox below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cv_subscribed_category)).setChecked(true);
        // Row 1, the second category, is ticked, so the results below expect id 2 and "Medical
        // Entrance" alone.
        choose.findViewById(R.id.preference_done).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(choose).getComponent().getClassName());
        // The choice replaces the earlier lists rather than adding to them, and the same id
        // becomes the selected preference.
        assertEquals("[2]", PathshalaApplication.getInstance().getPreferenceCategoryList().toString());
        assertEquals("[Medical Entrance]", PathshalaApplication.getInstance().getPreferenceNameCategoryList().toString());
        assertEquals(2, (int) PathshalaApplication.getInstance().getSelectedPreferenceId());
        // The choice is also saved on the server in the user's own record, with id "1" from the
        // seed.
        assertEquals("[2]", backend.find("users", "id", "1").get("categories").toString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // Uses the real sign-in screen, not signIn(), because signIn would wait for a launch that
        // a refused sign-in never makes.
        AppHost.install();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_email_signin, "student@example.com");
        type(login, R.id.edt_password_signin, "wrong12");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Waits for any toast, then checks its exact text, since the error arrives after the
        // network call returns.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // A refused sign-in (401 from signin) is no session takeover: nothing is started.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
    }

    @Test
    public void otpSignInOfANewNumberCreatesTheAccount() throws Exception {
        AppHost.install();
        // The same send button drives three steps in a row: send code, verify code, and submit
        // profile. Each press depends on the field the previous step revealed.
        OtpLoginActivity otp = Robolectric.buildActivity(OtpLoginActivity.class).setup().get();
        type(otp, R.id.phoneNumberField, "9000000001");
        otp.findViewById(R.id.btn_send).performClick();
        // The OTP field becomes visible only after the server has issued a code, so otpOf cannot
        // be read before this point.
        waitFor(() -> otp.findViewById(R.id.otpField).getVisibility() == View.VISIBLE);
        type(otp, R.id.otpField, otpOf("9000000001"));
        otp.findViewById(R.id.btn_send).performClick();
        // The name field appears only for a number with no account, which is how the new-user
        // branch is confirmed.
        waitFor(() -> otp.findViewById(R.id.edt_full_name).getVisibility() == View.VISIBLE);
        type(otp, R.id.edt_full_name, "Ravi");
        type(otp, R.id.edt_email_reg, "ravi@b.com");
        otp.findViewById(R.id.btn_send).performClick();
        // A newly created account has no categories yet, so it goes to the category screen, like a
        // password sign-in does.
        assertEquals(CategoryCardPreferenceActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertEquals("Ravi", PathshalaApplication.getInstance().getUserName());
    }

    @Test
    public void signUpIsFinishedByTheOtp() throws Exception {
        AppHost.install();
        // Password and confirmation match ("secret9"), so the form moves to the OTP screen instead
        // of stopping on validation.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_full_name, "Mina");
        type(register, R.id.edt_email_reg, "mina@b.com");
        type(register, R.id.edt_mobile, "9000000002");
        type(register, R.id.edt_create_password_reg, "secret9");
        type(register, R.id.edt_confirm_password_reg, "secret9");
        register.findViewById(R.id.btn_register).performClick();
        // The OTP screen is built from the register screen's intent, so it receives whatever phone
        // or form data the registration passed on.
        OtpActivity verify = Robolectric.buildActivity(OtpActivity.class, nextStarted(register)).setup().get();
        type(verify, R.id.otp_mobile, otpOf("9000000002"));
        verify.findViewById(R.id.btn_verify).performClick();
        // Only checks that verification launches something. The assertion after it checks that the
        // account's name was stored locally.
        nextStarted(verify);
        assertEquals("Mina", PathshalaApplication.getInstance().getUserName());
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() throws Exception {
        AppHost.install();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.edt_email_forgot, "student@example.com");
        forgot.findViewById(R.id.btn_reset_password).performClick();
        // Passes once the message text echoes the submitted address, which shows the server's
        // reply was displayed rather than a fixed string.
        waitFor(() -> ((TextView) forgot.findViewById(R.id.tv_forgot_password_message)).getText().toString().contains("student@example.com"));
    }

    @Test
    public void partnerRequestIsStored() throws Exception {
        AppHost.install();
        // Opens the partner form with the is_dynamic_link extra set to true, as it would be when
        // reached from a link.
        RegisterScreen partner = Robolectric.buildActivity(RegisterScreen.class, new Intent().putExtra("is_dynamic_link", true)).setup().get();
        type(partner, R.id.edt_name, "Rao");
        type(partner, R.id.edt_email, "rao@inst.com");
        type(partner, R.id.edt_mobile, "9000000003");
        type(partner, R.id.edt_password, "secret9");
        type(partner, R.id.edt_institute_name, "Rao Academy");
        type(partner, R.id.edt_site_name, "rao");
        partner.findViewById(R.id.register).performClick();
        // The stored request is looked up by its site name, "rao", the value typed into the site
        // field.
        waitFor(() -> backend.find("partner_requests", "site", "rao") != null);
    }

    // ------------------------------------------------------------------ launch targets (J3)

    /** A course link opens the app at that course: the intent carries the link data as Play services hands it over. */
    @Test
    public void courseLinkOpensTheCourse() throws Exception {
        // Signs in first, so the splash screen has a session and can skip sign-in.
        student();
        // Marks the intro as already seen, so the splash goes straight to the link target.
        new TelreTixPreferences(PathshalaApplication.getInstance()).addOrUpdateBoolean("INTRO_SCREEN", true);
        String link = "https://learning-portal.example/course/2?user_id=1";
        // DynamicLinkData is serialized into the intent under the extra key the Firebase Dynamic
        // Links library reads, so the app's link handling receives it as a real link launch.
        Intent launch = new Intent(Intent.ACTION_VIEW);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(link, link, 0, 0L, new Bundle(), null), launch,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // The finally block runs even when an assertion fails.
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            Intent next = nextStarted(splash);
            assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("CourseId", 0));
        } finally {
            // Clears a static value on SplashActivity that outlives this activity. Without this,
            // later splash launches in the same JVM could still see course 2.
            SplashActivity.setCourse_id(null);
        }
    }

    // ------------------------------------------------------------------ student shell (J7, J8, J9, J34, J37)

    @Test
    public void homeShellBadgeMenuAndTabs() throws Exception {
        student();
        // Inserted before home is built, so home's first cart count already includes it and the
        // badge shows "1".
        backend.insert("cart", BackendServer.obj("user_id", "1", "course_id", "1", "type", "course"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.settle();
        assertEquals("1", ((TextView) home.findViewById(R.id.cartText)).getText().toString());
        // Looks up the work by tag, using the worker's class name. get() blocks on the future.
        // Only the first entry's state is checked.
        List<WorkInfo> work = WorkManager.getInstance(home).getWorkInfosByTag(NotificationWorker.class.getName()).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // Each nextStarted below consumes one launch, so the About Us page, the ebook screen and
        // the cart must be opened in this order.
        openDrawer(home);
        click(home, "About Us");
        Intent page = nextStarted(home);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("About Us", page.getStringExtra("title"));
        // Building the page from the drawer's intent checks that the WebView actually loads the
        // url extra it was handed.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_ebook);
        // Selecting the bottom tab programmatically fires the same listener as a tap, which starts
        // the ebook list instead of switching fragments.
        assertEquals(EbookPackageListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The cart badge is itself clickable and opens the cart.
        home.findViewById(R.id.cartText).performClick();
        assertEquals(CartActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** Leaving home stops the banner carousel's auto-scroll timer thread. */
    @Test
    public void leavingHomeStopsTheBannerTimer() throws Exception {
        student();
        // Counts java.util.Timer threads, named "Timer-N", before home exists, so any timers from
        // earlier tests are excluded from the difference.
        long before = timerThreads();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        AppHost.settle();
        // Exactly one new timer thread is expected once home settles, so a second carousel timer
        // would also fail here.
        assertEquals(before + 1, timerThreads());
        home.pause().stop().destroy();
        // Waits because a cancelled Timer's thread ends asynchronously, not during destroy().
        waitFor(() -> timerThreads() == before);
    }

    /** Home rebuilt by the system, as on rotation, comes back with its banner carousel. */
    @Test
    public void homeSurvivesRecreation() throws Exception {
        student();
        // The controller, unlike a bare activity, is needed so recreate() can go through the full
        // destroy and recreate with saved state.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        AppHost.settle();
        // After recreate, home.get() returns the new instance, so the banner check below looks at
        // the rebuilt views.
        home.recreate();
        AppHost.settle();
        assertNotNull(home.get().findViewById(R.id.rl_banner));
    }

    private static long timerThreads() {
        // Looks at all live threads in the JVM, not just those of this activity.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void signOutFromTheDrawer() throws Exception {
        student();
        // Captured before logout because the session, and the token with it, is cleared by signing
        // out.
        String token = PathshalaApplication.getInstance().getOnlyToken();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.settle();
        openDrawer(home);
        // Logout first asks for confirmation. The positive button of the latest dialog confirms
        // it.
        click(home, "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After sign-out, the app goes to the OTP sign-in screen.
        Intent next = nextStarted(home);
        assertEquals(OtpLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
        assertNull(new UserHawkUtil().getUserDetail());
        // The backend no longer holds the old token, which shows the logout reached the server and
        // did not just clear local state.
        assertFalse(backend.tokens.containsKey(token));
    }

    @Test
    public void referralCodeIsGeneratedThenEdited() throws Exception {
        student();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.settle();
        // Home stores this flag in Hawk from the settings it loads. The referral controls below
        // are checked only once it is true.
        assertEquals(Boolean.TRUE, Hawk.get("allow_course_credit"));
        home.findViewById(R.id.generate_promo_code).performClick();
        AppHost.settle();
        // The generated code is both stored and shown. Its value comes from the backend for the
        // seed's user 1.
        assertEquals("ASHAVE1", PathshalaApplication.getInstance().getPromoCode());
        assertEquals("ASHAVE1", ((TextView) home.findViewById(R.id.promo_code)).getText().toString());

        // Edit opens a dialog whose text field holds the new code.
        home.findViewById(R.id.edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.sort_by_text)).setText("asha2024");
        edit.findViewById(R.id.done).performClick();
        AppHost.settle();
        // The code typed in lower case, "asha2024", is stored as "ASHA2024" both locally and in
        // the user's promocodes row.
        assertEquals("ASHA2024", PathshalaApplication.getInstance().getPromoCode());
        assertEquals("ASHA2024", backend.find("promocodes", "user_id", "1").get("promo_code").getAsString());
    }

    // ------------------------------------------------------------------ course detail, share (J11, J30)

    @Test
    public void courseDetailEnrolsFreeCartsPaidAndShares() throws Exception {
        student();
        // Course 2 is free in the seed and course 1 is paid. The same add button enrols in the
        // first and carts the second.
        CourseDetailActivity free = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("CourseId", 2)).setup().get();
        AppHost.settle();
        assertTrue(texts(free).contains("Biology Basics"));
        // For a free course the add button enrols directly, so the view-course button appears and
        // opens the course player.
        free.findViewById(R.id.tv_add_to_cart).performClick();
        AppHost.settle();
        assertNotNull(backend.find("enrollments", "course_id", "2"));
        assertEquals(View.VISIBLE, free.findViewById(R.id.tv_view_course).getVisibility());
        free.findViewById(R.id.tv_view_course).performClick();
        assertEquals(CourseDetailedViewActivity.class.getName(), nextStarted(free).getComponent().getClassName());

        // A second detail screen is built for the paid course. The free screen stays alive, but
        // nothing more is read from it.
        CourseDetailActivity paid = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("CourseId", 1)).setup().get();
        AppHost.settle();
        paid.findViewById(R.id.tv_add_to_cart).performClick();
        AppHost.settle();
        assertNotNull(backend.find("cart", "course_id", "1"));
        // Course 1 gets a cart row but no enrolment, which separates the paid path from the free
        // one.
        assertNull(backend.find("enrollments", "course_id", "1"));
        // The local cart list holds course ids as strings, so "1" is checked rather than 1.
        assertTrue(PathshalaApplication.getInstance().getCartList().contains("1"));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_go_to_cart).getVisibility());

        // Share launches a plain ACTION_SEND intent, not a chooser, with a text that begins with
        // the app link.
        paid.findViewById(R.id.tv_share).performClick();
        Intent share = nextStarted(paid);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out my app at: https://"));
    }

    // ------------------------------------------------------------------ search, view all, educators (J14, J15, J16, J31, J1)

    @Test
    public void searchListsTheMatchingCourse() throws Exception {
        student();
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.viewAllSearchView)).setQuery("bio", true);
        // setQuery with submit set to true fires the submit listener as if the user pressed
        // search.
        AppHost.settle();
        String shown = texts(search);
        assertTrue(shown, shown.contains("Biology Basics"));
        assertFalse(shown.contains("Physics Foundation"));
    }

    /** The search filter's sort orders the results: Popularity puts the rated course first, Newest the latest. */
    @Test
    public void searchFilterSortOrdersTheResults() throws Exception {
        student();
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        AppHost.settle();
        // The filter dialog is applied without changes first, so the order checked next is the
        // dialog's default sort.
        search.findViewById(R.id.filter_btn).performClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.applyFilter).performClick();
        AppHost.settle();
        String shown = texts(search);
        // Order is checked by text positions in the joined output. The indexOf comparison only
        // means something because contains confirms Physics Foundation is present.
        assertTrue(shown, shown.contains("Physics Foundation") && shown.indexOf("Mechanics Primer") < shown.indexOf("Physics Foundation"));
        search.findViewById(R.id.filter_btn).performClick();
        AppHost.settle();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Runs the text-based click inside the dialog's own window, since texts() and
        // click(Activity) only search the activity's window.
        assertTrue(click(filter.getWindow().getDecorView(), "Newest"));
        filter.findViewById(R.id.applyFilter).performClick();
        AppHost.settle();
        shown = texts(search);
        // The same two courses swap places under Newest, so a sort that ignored the choice fails
        // one of the two checks.
        assertTrue(shown, shown.contains("Mechanics Primer") && shown.indexOf("Physics Foundation") < shown.indexOf("Mechanics Primer"));
    }

    @Test
    public void viewAllListsCoursesFiltersByCategoryAndSwitchesToQuizzes() throws Exception {
        student();
        // The category tree the app fetched at process start feeds the filter.
        assertEquals(2, CategoryHawk.getCatgoryDtl().getResponse().size());
        // Unfiltered, both seeded courses appear.
        ViewAllActivity1 all = Robolectric.buildActivity(ViewAllActivity1.class).setup().get();
        AppHost.settle();
        assertTrue(texts(all), texts(all).contains("Physics Foundation") && texts(all).contains("Biology Basics"));
        all.findViewById(R.id.filter_btn).performClick();
        // student() set the selected preference to 2. Applying the filter untouched then leaves
        // Biology Basics and drops Physics Foundation.
        ShadowDialog.getLatestDialog().findViewById(R.id.applyFilter).performClick();
        AppHost.settle();
        String shown = texts(all);
        assertTrue(shown, shown.contains("Biology Basics"));
        assertFalse(shown.contains("Physics Foundation"));
        // Its Quiz button lists quizzes in quiz rows (the course rows are not reused).
        all.findViewById(R.id.btn_quiz).performClick();
        AppHost.settle();
        assertTrue(texts(all), texts(all).contains("Cell Biology Quiz") && !texts(all).contains("Biology Basics"));
    }

    /** Before any category is chosen, the view-all filter still opens. */
    @Test
    public void viewAllFilterOpensBeforeACategoryIsChosen() throws Exception {
        // Signs in without student(), so no category lists or selected preference are stored when
        // the filter opens.
        AppHost.install();
        signIn("student@example.com", "student123");
        ViewAllActivity1 all = Robolectric.buildActivity(ViewAllActivity1.class).setup().get();
        AppHost.settle();
        all.findViewById(R.id.filter_btn).performClick();
        AppHost.settle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.applyFilter));
    }

    @Test
    public void educatorIsFollowedAndLeavesTheList() throws Exception {
        student();
        // isInstitute false asks for individual educators rather than institutes.
        TutorViewAllActivity educators = Robolectric.buildActivity(TutorViewAllActivity.class, new Intent().putExtra("isInstitute", false)).setup().get();
        AppHost.settle();
        assertTrue(texts(educators), texts(educators).contains("Ravi Kumar"));
        // click() settles after clicking, so the backend row and the refreshed list can be checked
        // right away.
        click(educators, "Follow");
        assertNotNull(backend.find("follows", "follow_id", "2"));
        // A followed educator is removed from the list at once, not merely relabelled.
        assertFalse(texts(educators).contains("Ravi Kumar"));
    }

    // ------------------------------------------------------------------ rating, coupons (J29, J39)

    @Test
    public void ratingNeedsStarsThenIsStored() throws Exception {
        student();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the callback, since captured locals must be
        // effectively final.
        boolean[] done = {false};
        new RatingDialog(host, () -> done[0] = true).showDialog("1", "course");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with no stars only shows a toast. The callback is not run and nothing is
        // stored.
        dialog.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Please give your rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.rb_author)).setRating(4);
        ((EditText) dialog.findViewById(R.id.edit_comments)).setText("Clear");
        // With 4 stars and a comment, submit posts the rating and then calls the callback.
        dialog.findViewById(R.id.txtSubmit).performClick();
        AppHost.settle();
        // The latest toast is used as the failure message, so a server error shown as a toast
        // explains a callback that never ran.
        assertTrue(ShadowToast.getTextOfLatestToast(), done[0]);
        assertEquals(4, backend.find("ratings", "user_id", "1").get("rating").getAsInt());
    }

    @Test
    public void ratingDialogOpensForAOneLetterName() throws Exception {
        student();
        // Replaces the stored name with a single letter before the dialog reads it. The initial
        // shown is then the whole name, "A".
        new TelreTixPreferences(PathshalaApplication.getInstance()).addOrUpdateString("name", "A");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new RatingDialog(host, () -> { }).showDialog("1", "course");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A", ((TextView) dialog.findViewById(R.id.txt_initial)).getText().toString());
    }

    @Test
    public void typedCouponGoesBackToTheCart() throws Exception {
        student();
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        // The code is typed rather than picked from a list, and applying it closes the screen with
        // a result.
        type(coupons, R.id.edt_coupon, "DIW10");
        coupons.findViewById(R.id.tv_apply).performClick();
        // Waits for finish() because the result is set only after the server confirms the coupon.
        waitFor(coupons::isFinishing);
        assertEquals("DIW10", shadowOf(coupons).getResultIntent().getStringExtra("COUPON_CODE"));
        // Both extras are strings. DIW10 comes back as a discount of "10".
        assertEquals("10", shadowOf(coupons).getResultIntent().getStringExtra("DISCOUNT"));
    }
}
