package com.telretix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.telretix.app.AppHost;
import com.telretix.app.R;
import com.telretix.app.OtpLogin.OtpLoginActivity;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.ui.activity.CouponsActivity;
import com.telretix.app.ui.activity.ForgotPasswordActivity;
import com.telretix.app.ui.activity.IntroductionActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.OtpActivity;
import com.telretix.app.ui.activity.RegisterActivity;
import com.telretix.app.ui.activity.SearchCourseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.UserHawkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Start, sign-in and home: the splash routes, the sign-in family writing the session, the category
 * choice, the home shell, and the coupon, search and partner screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {
    private static final String SEED = "{\"users\":[{\"id\":7,\"name\":\"Asha\",\"email\":\"a@b.com\",\"password\":\"secret1\","
            + "\"phone\":\"9876543210\",\"roles\":[\"student\"],\"oauth_info\":{\"id\":2367},\"createdAt\":\"2021-03-07 10:00:00\","
            + "\"userInfo\":{\"about\":\"hi\"},\"categories\":[]}],"
            + "\"categories\":[{\"id\":1,\"value\":\"Maths\"},{\"id\":2,\"value\":\"Physics\"}],"
            + "\"coupons\":[{\"id\":3,\"name\":\"Diwali\",\"description\":\"10 off\",\"code\":\"DIW10\",\"discount\":\"10\"}]}";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.startBackend(SEED);
        AppHost.install();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String otpOf(String phone) {
        for (JsonElement otp : backend.list("otps")) {
            if (phone.equals(otp.getAsJsonObject().get("phone").getAsString())) return otp.getAsJsonObject().get("otp").getAsString();
        }
        return null;
    }

    private Intent signIn(String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_email_signin, "a@b.com");
        type(login, R.id.edt_password_signin, password);
        login.findViewById(R.id.btn_sign_in).performClick();
        return nextStarted(login);
    }

    @Test
    public void signInThenChooseCategoriesThenHome() throws Exception {
        Intent next = signIn("secret1");
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        assertTrue(PathshalaApplication.getInstance().isUserLoggedIn());
        assertEquals(7, PathshalaApplication.getInstance().getPathshalaUserId());
        assertEquals("Asha", preferences.getString("name"));
        assertTrue(PathshalaApplication.getInstance().getToken().startsWith("Bearer "));
        assertEquals("student", new UserHawkUtil().getUserDetail().getSelectedUserRole().name());
        assertEquals(CategoryCardPreferenceActivity.class.getName(), next.getComponent().getClassName());

        CategoryCardPreferenceActivity choose = Robolectric.buildActivity(CategoryCardPreferenceActivity.class, next).setup().get();
        RecyclerView list = choose.findViewById(R.id.preference_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cv_subscribed_category)).setChecked(true);
        choose.findViewById(R.id.preference_done).performClick();
        Intent home = nextStarted(choose);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("[2]", PathshalaApplication.getInstance().getPreferenceCategoryList().toString());
        assertEquals("[Physics]", PathshalaApplication.getInstance().getPreferenceNameCategoryList().toString());
        assertEquals(2, (int) PathshalaApplication.getInstance().getSelectedPreferenceId());

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        AppHost.settle();
        assertTrue(homeActivity.getSupportFragmentManager().findFragmentById(R.id.sections_container) != null);
    }

    @Test
    public void wrongPasswordKeepsTheUserSignedOut() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_email_signin, "a@b.com");
        type(login, R.id.edt_password_signin, "wrong12");
        login.findViewById(R.id.btn_sign_in).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otpSignInOfANewNumberCreatesTheAccount() throws Exception {
        OtpLoginActivity otp = Robolectric.buildActivity(OtpLoginActivity.class).setup().get();
        type(otp, R.id.phoneNumberField, "9000000001");
        otp.findViewById(R.id.btn_send).performClick();
        waitFor(() -> otp.findViewById(R.id.otpField).getVisibility() == View.VISIBLE);
        type(otp, R.id.otpField, otpOf("9000000001"));
        otp.findViewById(R.id.btn_send).performClick();
        waitFor(() -> otp.findViewById(R.id.edt_full_name).getVisibility() == View.VISIBLE);
        type(otp, R.id.edt_full_name, "Ravi");
        type(otp, R.id.edt_email_reg, "ravi@b.com");
        otp.findViewById(R.id.btn_send).performClick();
        assertEquals(CategoryCardPreferenceActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertEquals("Ravi", PathshalaApplication.getInstance().getUserName());
    }

    @Test
    public void signUpIsFinishedByTheOtp() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_full_name, "Mina");
        type(register, R.id.edt_email_reg, "mina@b.com");
        type(register, R.id.edt_mobile, "9000000002");
        type(register, R.id.edt_create_password_reg, "secret9");
        type(register, R.id.edt_confirm_password_reg, "secret9");
        register.findViewById(R.id.btn_register).performClick();
        OtpActivity verify = Robolectric.buildActivity(OtpActivity.class, nextStarted(register)).setup().get();
        type(verify, R.id.otp_mobile, otpOf("9000000002"));
        verify.findViewById(R.id.btn_verify).performClick();
        nextStarted(verify);
        assertEquals("Mina", PathshalaApplication.getInstance().getUserName());
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.edt_email_forgot, "a@b.com");
        forgot.findViewById(R.id.btn_reset_password).performClick();
        waitFor(() -> ((TextView) forgot.findViewById(R.id.tv_forgot_password_message)).getText().toString().contains("a@b.com"));
    }

    @Test
    public void partnerRequestIsStored() throws Exception {
        RegisterScreen partner = Robolectric.buildActivity(RegisterScreen.class, new Intent().putExtra("is_dynamic_link", true)).setup().get();
        type(partner, R.id.edt_name, "Rao");
        type(partner, R.id.edt_email, "rao@inst.com");
        type(partner, R.id.edt_mobile, "9000000003");
        type(partner, R.id.edt_password, "secret9");
        type(partner, R.id.edt_institute_name, "Rao Academy");
        type(partner, R.id.edt_site_name, "rao");
        partner.findViewById(R.id.register).performClick();
        waitFor(() -> backend.find("partner_requests", "site", "rao") != null);
    }

    @Test
    public void firstLaunchShowsTheIntroThenSignIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intro = nextStarted(splash);
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());
        IntroductionActivity slides = Robolectric.buildActivity(IntroductionActivity.class, intro).setup().get();
        slides.findViewById(R.id.btn_skip).performClick();
        assertTrue(new TelreTixPreferences(slides).getBoolean("INTRO_SCREEN"));
        assertEquals(LoginActivity.class.getName(), shadowOf(slides).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchOfASignedInStudentGoesHome() throws Exception {
        signIn("secret1");
        PathshalaApplication.getInstance().addCategoryPreferenceList(java.util.Collections.singletonList(1));
        PathshalaApplication.getInstance().addCategoryPreferenceNameList(java.util.Collections.singletonList("Maths"));
        new TelreTixPreferences(PathshalaApplication.getInstance()).addOrUpdateBoolean("INTRO_SCREEN", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void typedCouponGoesBackToTheCart() throws Exception {
        signIn("secret1");
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        type(coupons, R.id.edt_coupon, "DIW10");
        coupons.findViewById(R.id.tv_apply).performClick();
        waitFor(coupons::isFinishing);
        assertEquals("DIW10", shadowOf(coupons).getResultIntent().getStringExtra("COUPON_CODE"));
        assertEquals("10", shadowOf(coupons).getResultIntent().getStringExtra("DISCOUNT"));
    }

    @Test
    public void searchSendsTheQueryToItsTabs() throws Exception {
        signIn("secret1");
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.viewAllSearchView)).setQuery("math", true);
        AppHost.settle();
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
