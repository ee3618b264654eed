/*
 * An abstract activity shell for the app's main screens. Its onCreate builds a shared frame
 * (toolbar, side drawer, bottom navigation, referral and promo-code panel, cart counter) and then
 * inflates the subclass's own layout into the page_content container. Subclasses supply three
 * values: the content layout id, the bottom menu item to highlight, and a screen tag that
 * onNavigationItemSelected uses to decide whether to relaunch a screen. Promo-code and credit
 * settings come from asynchronous Retrofit calls. Successful replies are written to preferences or
 * Hawk and read back through PathshalaApplication getters. Top-level screen changes go through
 * launchActivity, which uses clear-top flags and no transition animation.
 */
package com.telretix.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Model.CreditsDetails.CreditDetailsBaseResponse;
import com.telretix.app.account.activity.ProfileActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.home.Dialog.PromoCodeDialog;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.home.Model.PromoCode.GeneratePromoBaseRespose;
import com.telretix.app.home.Model.PromoCode.PromocodeResponse;
import com.telretix.app.home.Model.SideMenuArray;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.adapter.NavigateAdapter;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.ui.NotificationWorker;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.BottomNavigationUtil;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UserHawkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the bottom navigation listener so menu taps reach onNavigationItemSelected.
 * Implements DynamicLinkListener so referral link generation reports back to the two OnDynamicLink
 * callbacks at the end of the class.
 */
public abstract class BaseActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, DynamicLinkListener {
    /**
     * Protected so subclasses can use it. It is assigned only after setBaseLayout runs in
     * onCreate, so it is still null while the subclass layout is being inflated.
     */
    protected BottomNavigationView navigationView;
    private NavigationView sideView;
    private ImageView navToProfile;
    private RecyclerView navigationRCView;
    private DrawerLayout drawer;
    private ImageView navProfileImage;
    private TextView navTitle, navSubtitle;
    private TextView partnerText;
    private LinearLayout referralLayout;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shows the cart item count. It is set once in onCreate and refreshed through setCartValue.
     */
    TextView cartText;
    private TelreTixPreferences pathshalaPreferences;
    private TextView promo_code;
    private TextView referal_text;
    private Button generate_promo_code;
    private ImageView edit;
    private View promo_container;
    private View share;
    /**
     * Source of the user detail whose role list fills the role spinner and decides which screen a
     * role choice opens.
     */
    private UserHawkUtil userHawkUtilObj = new UserHawkUtil();
    private Toolbar toolbar;
    private Spinner spinner_role;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the shared frame. The subclass layout is added later by setBaseLayout, which needs
        // page_content from this layout to exist.
        setContentView(R.layout.activity_base_1);
        toolbar = findViewById(R.id.toolbar);
        share = findViewById(R.id.referNow);
        referal_text = findViewById(R.id.referal_text);
        // With credits known, the text names the amount: if getAppCredits returns 5, it reads "Get
        // 5 credits for each referral".
        if (PathshalaApplication.getInstance().getAppCredits()!=null){
            referal_text.setText("Get "+PathshalaApplication.getInstance().getAppCredits()+" credits for each referral");
        }else {
            referal_text.setText("Get credits for each referral");
        }
        setSupportActionBar(toolbar);
        // Created before any network callback below, because every promo reply writes through this
        // instance.
        pathshalaPreferences = new TelreTixPreferences(this);
        generate_promo_code = findViewById(R.id.generate_promo_code);
        promo_code = findViewById(R.id.promo_code);
        edit = findViewById(R.id.edit);
        promo_container = findViewById(R.id.promo_container);
        // The edit icon opens a dialog. Its callback passes the entered code to editPromoCode,
        // which sends it to the server.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    new PromoCodeDialog(BaseActivity.this, new PromoCodeDialog.ClickListerner() {
                        @Override
                        public void promoCode(String promoCode) {
                            editPromoCode(promoCode);
                        }
                    }).showDialog();
                }
        });
        // With a stored promo code, the panel shows the code and the share button and hides the
        // generate button; without one, the reverse. generatePromoCode repeats this same choice
        // after a new code is made.
        if (PathshalaApplication.getInstance().getPromoCode()!=null){
            promo_container.setVisibility(View.VISIBLE);
            generate_promo_code.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);
            promo_code.setText(PathshalaApplication.getInstance().getPromoCode());
        }else {
            promo_container.setVisibility(View.GONE);
            generate_promo_code.setVisibility(View.VISIBLE);
            share.setVisibility(View.GONE);
        }
        // Rechecks a stored token with the server. A non-success reply there clears both the
        // stored code and the token.
        if (PathshalaApplication.getInstance().getPromoToken()!=null){
            getPromoDetails(PathshalaApplication.getInstance().getPromoToken());
        }
        // Credit settings are fetched on every creation and cached in Hawk for other screens to
        // read.
        getCreditDetails();
        generate_promo_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generatePromoCode();
            }
        });
        sideView = findViewById(R.id.sideView);
        spinner_role = findViewById(R.id.spinner_role);
        referralLayout = findViewById(R.id.referralLayout);
        // Header views are looked up inside the side NavigationView, while the menu list is looked
        // up on the activity.
        navTitle = sideView.findViewById(R.id.navTitle);
        navSubtitle = sideView.findViewById(R.id.navSubtitle);
        partnerText = sideView.findViewById(R.id.partnerText);
        navProfileImage = sideView.findViewById(R.id.navProfileImage);
        navToProfile = sideView.findViewById(R.id.navToProfile);
        navigationRCView = findViewById(R.id.navigationRCView);

        // The role list must be non-null here. An empty list hides the spinner, and any entries
        // let setRole fill it.
        if (userHawkUtilObj.getUserDetail().getRoles().size()>0){
            setRole();
        }else{
            spinner_role.setVisibility(View.GONE);
        }
        navigationRCView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The side menu is always built from the institute menu, whatever role is selected.
        navigationRCView.setAdapter(new NavigateAdapter(this, SideMenuArray.getInstituteMenu()));

        // The profile arrow is shown and the partner link is hidden, so the partner click handler
        // below does nothing while the link stays hidden.
        navToProfile.setVisibility(View.VISIBLE);
        partnerText.setVisibility(View.GONE);

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // With the drawer indicator off, the toggle shows the hamburger drawable set below. Its
        // taps go to the toolbar navigation listener, which opens the drawer from the start edge.
        toggle.setDrawerIndicatorEnabled(false);

        toggle.setToolbarNavigationClickListener(view ->
                drawer.openDrawer(GravityCompat.START));
        toggle.setHomeAsUpIndicator(R.drawable.hamburger);
        drawer.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        updateNavHeaderView();

        navToProfile.setOnClickListener((v) -> {
            drawer.closeDrawer(GravityCompat.START);
            startActivity(new Intent(this, ProfileActivity.class));
        });

        partnerText.setOnClickListener((v) -> {
            drawer.closeDrawer(GravityCompat.START);
            // The partner page opens in WebViewActivity, with the link text as its title and the
            // address from remote config.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", partnerText.getText().toString());
            intent.putExtra("url", RemoteConfig.getPartner_url());
            startActivity(intent);
        });
        // Must follow setContentView, since it looks up page_content from the shared layout.
        setBaseLayout();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        navigationView = findViewById(R.id.navigation);
        // Only registers the listener. The highlighted item is set later, in onStart, through
        // updateNavigationBarState.
        navigationView.setOnNavigationItemSelectedListener(this);
        navigationView.getMenu();
        BottomNavigationUtil.setBottomNavigationBadge(this,navigationView);
        setNotificationBadgeView();
        setNewSearchView();
        // Schedules a new notification worker each time the activity is created.
        getNotificationData();
        cartText = findViewById(R.id.cartText);
        // A null cart list leaves the layout's default text. setCartValue instead blanks the field
        // in that case.
        if (PathshalaApplication.getInstance().getCartList() != null) {
            cartText.setText(PathshalaApplication.getInstance().getCartList().size() + "");
        }

        cartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BaseActivity.this, CartActivity.class));
            }
        });
        // Drops expired promo data before the user can interact with the screen.
        checkConditionToClearUI();
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing works only with a network connection. The generated link arrives later
                // through OnDynamicLinkSuccessListener or OnDynamicLinkFailureListener.
                if (NetworkUtil.checkNetworkStatus(BaseActivity.this)){
                    DynamicLinkPresenter dynamicLinkPresenter= new DynamicLinkUtil();
                    dynamicLinkPresenter.Initialise(BaseActivity.this);
                    dynamicLinkPresenter.setAppUrl();
                    dynamicLinkPresenter.GenerateDynamicLink();
                }
            }
        });



    }

    /**
     * Other screens call this after changing the cart. A list of 3 items shows "3", and a null
     * list shows an empty field.
     */
    public void setCartValue() {
        if (PathshalaApplication.getInstance().getCartList() != null) {
            cartText.setText(String.format("%d", PathshalaApplication.getInstance().getCartList().size()));
        } else {
            cartText.setText("");
        }
    }

    /**
     * Fills the spinner with the user's roles and preselects the stored role. If no role matches,
     * the loop ends with defaultPos equal to the list size, and the guard below falls back to
     * position 0.
     */
    private void setRole() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, userHawkUtilObj.getUserDetail().getRoles());
        spinner_role.setAdapter(adapter);
        int defaultPos = 0;
        // Case-insensitive search. For roles [student, teacher] with "TEACHER" selected,
        // defaultPos stops at 1.
        for (String role : userHawkUtilObj.getUserDetail().getRoles()) {
            if (role.equalsIgnoreCase(userHawkUtilObj.getUserDetail().getSelectedUserRole().toString())) {
                break;
            }
            defaultPos++;
        }
        // Passing false sets the selection without an animation.
        spinner_role.setSelection(defaultPos < adapter.getCount() ? defaultPos : 0, false);
        spinner_role.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking any role other than "student" stores that role and replaces this screen
                // with the educator dashboard. Picking "student" changes nothing.
                if (!userHawkUtilObj.getUserDetail().getRoles().get(position).equalsIgnoreCase("student")) {
                    RoleSelection roleSelection = new RoleSelection();
                    roleSelection.setUserRole(userHawkUtilObj.getUserDetail(), userHawkUtilObj.getUserDetail().getRoles().get(position));
                    launchEducatorScreen();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sends the user's chosen promo code to the server. Nothing is sent when the call is null or
     * the device is offline. Error replies and network failures leave the stored code, the token
     * and the shown text unchanged.
     */
    private void editPromoCode(String promoCode) {
        Call<PromocodeResponse> call = CommunicationManager.getInstance().editPromoCode(promoCode);
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<PromocodeResponse>() {
                @Override
                public void onResponse(Call<PromocodeResponse> call, Response<PromocodeResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getPromoCodeData()!=null){
                            if (response.body().getPromoCodeData().getPromoCode() != null) {
                                // The new code is both saved and shown at once. The token is
                                // stored only when the reply includes one.
                                pathshalaPreferences.addOrUpdateString("PROMO_CODE", response.body().getPromoCodeData().getPromoCode());
                                promo_code.setText(response.body().getPromoCodeData().getPromoCode());
                            }
                            if (response.body().getPromoCodeData().getToken() != null) {
                                pathshalaPreferences.addOrUpdateString("PROMO_TOKEN", response.body().getPromoCodeData().getToken());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PromocodeResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Refreshes the stored promo code and token from the server. A non-success HTTP reply clears
     * both keys, while a network failure keeps them.
     */
    private void getPromoDetails(String token) {
        Call<PromocodeResponse> call = CommunicationManager.getInstance().getPromoDetails(token);
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<PromocodeResponse>() {
                @Override
                public void onResponse(Call<PromocodeResponse> call, Response<PromocodeResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getPromoCodeData()!=null){
                            if (response.body().getPromoCodeData().getPromoCode() != null) {
                                pathshalaPreferences.addOrUpdateString("PROMO_CODE", response.body().getPromoCodeData().getPromoCode());
                            }
                            if (response.body().getPromoCodeData().getToken() != null) {
                                pathshalaPreferences.addOrUpdateString("PROMO_TOKEN", response.body().getPromoCodeData().getToken());
                            }
                        }
                    }else {
                        pathshalaPreferences.clearParticular("PROMO_CODE");
                        pathshalaPreferences.clearParticular("PROMO_TOKEN");
                    }
                }

                @Override
                public void onFailure(Call<PromocodeResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Caches the server's credit rules in Hawk. The two "allow" counts become booleans: a value of
     * 1 stores true and 0 stores false.
     */
    private void getCreditDetails() {
        Call<CreditDetailsBaseResponse> call = CommunicationManager.getInstance().getCreditDetails();
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<CreditDetailsBaseResponse>() {
                @Override
                public void onResponse(Call<CreditDetailsBaseResponse> call, Response<CreditDetailsBaseResponse> response) {
                    if (response.isSuccessful()) {
                        Hawk.put("allow_course_credit", response.body().getCreditDetailsResponse().getAllowCourseCredit()>0);
                        Hawk.put("sender_course_credit_per", response.body().getCreditDetailsResponse().getSenderCourseCreditPer());
                        Hawk.put("receiver_course_credit_per", response.body().getCreditDetailsResponse().getReceiverCourseCreditPer());
                        Hawk.put("allow_teacher_subscription", response.body().getCreditDetailsResponse().getAllowTeacherSubscription()>0);
                        Hawk.put("teacher_subscription_sender_amount", response.body().getCreditDetailsResponse().getSenderTeacherSubsCreditPer());
                        Hawk.put("teacher_subscription_receiver_amount", response.body().getCreditDetailsResponse().getReceiverTeacherSubsCreditPer());
                    }else {
                        // On a non-success reply, all six keys are deleted so readers fall back to
                        // their own defaults. A network failure keeps the previously cached
                        // values.
                        Hawk.delete("allow_teacher_subscription");
                        Hawk.delete("teacher_subscription_sender_amount");
                        Hawk.delete("teacher_subscription_receiver_amount");
                        Hawk.delete("allow_course_credit");
                        Hawk.delete("sender_course_credit_per");
                        Hawk.delete("receiver_course_credit_per");
                    }
                }

                @Override
                public void onFailure(Call<CreditDetailsBaseResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Asks the server for a new promo code. On success, old promo data is cleared through
     * PromoHawkHandler before the new code and token are saved.
     */
    private void generatePromoCode() {
        Call<GeneratePromoBaseRespose> call = CommunicationManager.getInstance().generatePromoCode();
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<GeneratePromoBaseRespose>() {
                @Override
                public void onResponse(Call<GeneratePromoBaseRespose> call, Response<GeneratePromoBaseRespose> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getGeneratePromoResponse() != null) {
                            PromoHawkHandler.clearAll();
                            pathshalaPreferences.addOrUpdateString("PROMO_CODE", response.body().getGeneratePromoResponse().getPromoCode());
                            pathshalaPreferences.addOrUpdateString("PROMO_TOKEN", response.body().getGeneratePromoResponse().getToken());
                            // The panel state is decided by reading the code back through the
                            // application getter, not straight from the reply.
                            if (PathshalaApplication.getInstance().getPromoCode()!=null){
                                promo_container.setVisibility(View.VISIBLE);
                                generate_promo_code.setVisibility(View.GONE);
                                share.setVisibility(View.VISIBLE);
                                promo_code.setText(PathshalaApplication.getInstance().getPromoCode());

                            }else {
                                promo_container.setVisibility(View.GONE);
                                share.setVisibility(View.GONE);
                                generate_promo_code.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GeneratePromoBaseRespose> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Id of the bottom menu item to mark as checked in onStart. It must be an item in that menu.
     */
    public abstract int getNavigationMenuItemId();

    /**
     * Public so other code can refresh the drawer header after profile changes. It fills the
     * header only when a user is logged in.
     */
    public void updateNavHeaderView() {
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            if (PathshalaApplication.getInstance().getProfileUrl() != null) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_profile_default);
                options.error(R.drawable.ic_profile_default);
                // The stored profile value is appended to a fixed image path. The default profile
                // drawable is shown while loading and on error.
                Glide.with(this).applyDefaultRequestOptions(options).load("https://cdn.example/prod/images/profiles/" +
                        PathshalaApplication.getInstance().getProfileUrl())
                        .into(navProfileImage);
            }

            // The check uses getUserName, but the title is read from the "name" preference key.
            if (PathshalaApplication.getInstance().getUserName() != null) {
                TelreTixPreferences pathshalaPreferences = new TelreTixPreferences(this);
                navTitle.setText(pathshalaPreferences.getString("name"));
            }

            // Hawk returns "" when no join date is stored, which leaves the subtitle as it is.
            if (!AppUtils.isEmpty(Hawk.get("joined_date", ""))) {
                navSubtitle.setText("Joined : "
                        + DateFormatUtil.getFancyDate(Hawk.get("joined_date", "")));
            }
        }
    }

    /**
     * The notification view may be absent from a layout, so a click handler is attached only if it
     * is found.
     */
    private void setNotificationBadgeView() {
        View notificationView = findViewById(R.id.notification);
        if (notificationView != null) {
            notificationView.setOnClickListener(view -> {
                Intent intent = new Intent(BaseActivity.this, NotificationActivity.class);
                startActivity(intent);
                // Zero resources turn off the transition animation.
                overridePendingTransition(0, 0);
            });
        }
    }

    private void setNewSearchView() {
        // Unlike the notification view, searchImage must exist in the layout, because it is used
        // without a null check.
        findViewById(R.id.searchImage).setOnClickListener(view -> launchActivity(SearchCourseActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-marks this screen's item every time the activity becomes visible, for example when
        // the user returns to an existing instance.
        updateNavigationBarState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off the exit animation whenever this screen pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public abstract int getContentViewId();

    /**
     * Tag such as "HOME" or "FORUM" that onNavigationItemSelected compares against to skip
     * relaunching the current screen.
     */
    public abstract String getCurrentActivity();

    /**
     * Each item relaunches its screen unless that screen is already current with an empty fragment
     * back stack. For example, on HOME with one fragment stacked, tapping home launches
     * HomeActivity again. Handled items return true so they show as selected, and other ids return
     * false.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_ebook:
                // The ebook item checks the "MY_ACCOUNT" tag.
                if (getCurrentActivity().equals("MY_ACCOUNT") && getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                } else {
                    launchActivity(EbookPackageListActivity.class);
                }
                return true;
            case R.id.navigation_home:
                if (getCurrentActivity().equals("HOME") && getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                } else {
                    launchActivity(HomeActivity.class);
                }
                return true;
            case R.id.navigation_mock_test:
                // Mock test checks only the tag and ignores the fragment back stack.
                if (getCurrentActivity().equals("MOCK_TEST")) {
                } else {
                    launchActivity(MockHomeMainActivity.class);
                }
                return true;
            case R.id.navigation_subscription:
                if (getCurrentActivity().equals("SUBSCRIPTION") && getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                } else {
                    launchActivity(SubscriptionActivityNew.class);
                }
                return true;
            case R.id.navigation_forum:
                if (getCurrentActivity().equals("FORUM") && getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                } else {
                    launchActivity(FeedActivity.class);
                }
                return true;
        }
        return false;
    }

    private void updateNavigationBarState() {
        int actionId = getNavigationMenuItemId();
        selectBottomNavigationBarItem(actionId);
    }

    /**
     * The id must be in the bottom menu, because findItem returns null for an unknown id and
     * setChecked would then throw.
     */
    void selectBottomNavigationBarItem(int itemId) {
        navigationView.getMenu().findItem(itemId).setChecked(true);
    }

    /**
     * Starts a screen with NEW_TASK and CLEAR_TOP. If an instance of the target is already in the
     * task, the activities above it are removed. The transition animation is disabled.
     */
    public void launchActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Finishes this activity before starting the dashboard, so back from the dashboard does not
     * return here.
     */
    private void launchEducatorScreen() {
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * A stacked fragment is popped first. Otherwise the default back action runs and HomeActivity
     * is launched.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        super.onBackPressed();
        launchActivity(HomeActivity.class);
    }

    /**
     * Replaces the view's fragment with custom enter, exit, pop-enter and pop-exit animations. The
     * transaction joins the back stack under indicatorName, which feeds the back-stack counts used
     * above. commitAllowingStateLoss lets the commit run even after state has been saved.
     */
    public void replaceFragment(Fragment fragment, String indicatorName, int viewId) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left, R.anim.slide_in_left,
                R.anim.slide_out_right).replace(viewId, fragment).addToBackStack(indicatorName).commitAllowingStateLoss();
    }

    /**
     * Protected so a subclass can change how its content is placed. Inflating with attachToRoot
     * false keeps the parent's layout params, and index 0 puts the view ahead of any existing
     * children.
     */
    protected void setBaseLayout() {
        LinearLayout inputLayout = findViewById(R.id.page_content);
        View view = getLayoutInflater().inflate(getContentViewId(), inputLayout, false);
        inputLayout.addView(view, 0);
    }

    /**
     * Restarts this screen with its original intent and extras. setFlags replaces any earlier
     * flags, and CLEAR_TASK makes the restarted activity the root of a fresh task.
     */
    public void refreshMyData() {
        Intent intent = getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }

    /**
     * One-time notification fetch that runs only with a network connection, starting two minutes
     * after scheduling. Retries back off linearly from 10 seconds.
     */
    private void getNotificationData() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

       OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .setConstraints(constraints).setInitialDelay(2, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR,10000, TimeUnit.MILLISECONDS).build();
        // A plain enqueue, not a unique one, so each onCreate adds another request.
        WorkManager.getInstance().enqueue(oneTimeWorkRequest);
    }

    // Stored time is in seconds; once it has passed, the saved promo code data is dropped
    private void checkConditionToClearUI(){
        {
            // The cast expects the stored value to be a Long. Deleting the key afterwards makes
            // this cleanup run only once per stored time.
            if (Hawk.get("PROMO_CODE_ADDED_TIME")!=null && ((long)Hawk.get("PROMO_CODE_ADDED_TIME")) < System.currentTimeMillis()/1000){
                clearPromoCodeData();
                Hawk.delete("PROMO_CODE_ADDED_TIME");
            }
        }
    }

    private void clearPromoCodeData(){
        // Removes all promo-code entries kept by PromoHawkHandler.
        PromoHawkHandler.deleteAllPromoCodeData();
    }

    /**
     * Empty here. Subclasses override it to set their toolbar title, menu and back arrow.
     */
    public void setFragmentTitleProperty(boolean isTitleNeeded,boolean screenMenuNeeded,boolean backArrowNeeded,String titleText){

    };

    /**
     * Closes the progress dialog, then opens the system share sheet with a plain-text message that
     * ends with the generated link.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String data) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + data);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    @Override
    public void OnDynamicLinkFailureListener(String data) {
        // On failure, only the progress dialog is closed and nothing is shown to the user.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
