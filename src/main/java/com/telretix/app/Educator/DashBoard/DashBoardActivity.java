/*
 * onCreate builds the educator shell: toolbar, drawer toggle and an empty menu adapter, then eight
 * views added in order to the page container, all hidden at first. getMenuList fills the drawer.
 * loadDashboard fires four independent requests, and each callback shows its own section only when
 * data came back. Pull to refresh stops the spinner at once and reruns loadDashboard, which does
 * nothing while offline. The launch message dialog and the read call run once per onCreate.
 */
package com.telretix.app.Educator.DashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.DashBoard.Adopter.BillingAdopter;
import com.telretix.app.Educator.DashBoard.Adopter.DashBoardAdopter;
import com.telretix.app.Educator.DashBoard.Model.DashboardModel.DashBoardResponse;
import com.telretix.app.Educator.DashBoard.Model.Plan.SubPlanResponse;
import com.telretix.app.Educator.DashBoard.Model.SettilementModel.SettlementModel;
import com.telretix.app.Educator.QA.Model.Campign.CampignBaseResponse;
import com.telretix.app.Educator.main.Adapter.CampignAdopter;
import com.telretix.app.Educator.main.Adapter.EducatorDrawerNavigationAdapter;
import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.Educator.main.Model.EducatorMenuListItemDtls;
import com.telretix.app.Educator.main.Model.EducatorMenuListResponse;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityEducatorHomeBinding;
import com.telretix.app.databinding.EducatorActivityBase1Binding;
import com.telretix.app.databinding.ToolBarBaseEdu1Binding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The educator's home (every role other than student lands here): the side menu the server lists
 * for the educator (plus logout), and the dashboard: its figures, the educator's plan, pending
 * settlements and open campaigns. Pulling down reloads the dashboard. A message pushed with the
 * launch ("notify_msg", "notify_title") is shown once, and the notification it came from is
 * marked read.
 */
public class DashBoardActivity extends AppCompatActivity {

    /**
     * The base layout, holding the drawer, the menu list and the page content area.
     */
    private EducatorActivityBase1Binding baseBinding;
    /**
     * The dashboard page, inflated into the base layout's content area. Its sectionsContainer
     * receives the section views.
     */
    private ActivityEducatorHomeBinding homeBinding;
    /**
     * Created empty in onCreate and refilled by the callbacks of getMenuList.
     */
    private EducatorDrawerNavigationAdapter navigationAdapter;
    /**
     * Each title sits above its content view. planText is a second TextView that serves as the
     * plan section's content.
     */
    private TextView dashboardTitle, planTitle, planText, settlementTitle, campaignTitle;
    /**
     * Added in onCreate. Each gets an adapter only when its request returns items.
     */
    private RecyclerView dashboardList, settlementList, campaignList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = EducatorActivityBase1Binding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());

        // Attaching to the parent puts the toolbar into baseBinding.container straight away.
        ToolBarBaseEdu1Binding toolbarBinding = ToolBarBaseEdu1Binding.inflate(getLayoutInflater(), baseBinding.container, true);
        setSupportActionBar(toolbarBinding.toolbar);
        // The built-in title is turned off so that headerText stands in for it.
        // getSupportActionBar is not null right after setSupportActionBar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarBinding.headerText.setText("Dashboard");
        // Cart, search and the badge are hidden; only the notification text and image stay active,
        // and both open the educator notifications.
        toolbarBinding.cartText.setVisibility(View.GONE);
        toolbarBinding.searchIcon.setVisibility(View.GONE);
        toolbarBinding.searchImage.setVisibility(View.GONE);
        toolbarBinding.notificationBadge.setVisibility(View.GONE);
        toolbarBinding.notification.setOnClickListener(v -> startActivity(new Intent(this, EducatorNotificationActivity.class)));
        toolbarBinding.notificationImage.setOnClickListener(v -> startActivity(new Intent(this, EducatorNotificationActivity.class)));

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, baseBinding.drawerLayout, toolbarBinding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // With the drawer indicator off, the toggle shows the hamburger drawable and sends its tap
        // to the listener below, which opens the drawer.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(view -> baseBinding.drawerLayout.openDrawer(GravityCompat.START));
        toggle.setHomeAsUpIndicator(R.drawable.hamburger);
        baseBinding.drawerLayout.addDrawerListener(toggle);
        // Draws the indicator to match the drawer's current state.
        toggle.syncState();

        // Referral credits and the student bottom bar belong to the student screens.
        baseBinding.giftId.getRoot().setVisibility(View.GONE);
        baseBinding.navigation.getRoot().setVisibility(View.GONE);

        baseBinding.navigationRCView.setLayoutManager(new LinearLayoutManager(this));
        // Empty until getMenuList answers. The callbacks then replace the entries with clearList
        // followed by AddToList.
        navigationAdapter = new EducatorDrawerNavigationAdapter(this, new ArrayList<>());
        baseBinding.navigationRCView.setAdapter(navigationAdapter);

        // Sections are added in this order: dashboard grid, plan, settlements, campaigns. Each
        // starts GONE, as set by addTitle and addList.
        homeBinding = ActivityEducatorHomeBinding.inflate(getLayoutInflater(), baseBinding.pageContent, true);
        dashboardTitle = addTitle("Dashboard");
        // Two columns for the dashboard figures.
        dashboardList = addList(new GridLayoutManager(this, 2));
        planTitle = addTitle("My Plan");
        // Built with addTitle, so it gets the same padding and starts hidden, but it is used as
        // the plan's content.
        planText = addTitle("");
        settlementTitle = addTitle("Pending Settlements");
        settlementList = addList(new LinearLayoutManager(this));
        campaignTitle = addTitle("Campaigns");
        campaignList = addList(new LinearLayoutManager(this));
        homeBinding.pullToRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once rather than when the requests finish; each callback
            // updates its own section independently.
            homeBinding.pullToRefresh.setRefreshing(false);
            loadDashboard();
        });

        String message = getIntent().getStringExtra("notify_msg");
        // A null or empty message skips the dialog. The title extra may be null, which gives a
        // dialog without a title.
        if (message != null && !message.isEmpty()) {
            new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra("notify_title")).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
        // Called on every create, whether or not a message came with the launch.
        NotificationFirebaseUtil.callNotificationRead(this);

        // The menu loads once per create; only the dashboard reloads on pull.
        getMenuList();
        loadDashboard();
    }

    private TextView addTitle(String title) {
        TextView textView = new TextView(this);
        // The padding is 16 dp at the sides and half that at top and bottom. At density 2.0 this
        // gives 32 px and 16 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setText(title);
        textView.setVisibility(View.GONE);
        homeBinding.sectionsContainer.addView(textView);
        return textView;
    }

    private RecyclerView addList(RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets the enclosing page scroll instead of each list
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVisibility(View.GONE);
        // Full width, with the height wrapping the list's rows.
        homeBinding.sectionsContainer.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return recyclerView;
    }

    /**
     * Title and content always switch together, so a section is either whole or absent.
     */
    private void showSection(View title, View content, boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        content.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only then does it leave the screen.
        if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            baseBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The server's menu for the selected category, with logout at the end if the server leaves it
     * out. The first web entry opens the "Web View" group of the menu.
     */
    private void getMenuList() {
        // A null category is sent as null rather than as the text "null".
        Integer categoryId = PathshalaApplication.getInstance().getSelectedPreferenceId();
        Call<EducatorMenuListResponse> call = EducatorCommunicationManager.getInstance()
                .getEducatorMenuList(categoryId == null ? null : String.valueOf(categoryId));
        // Offline, or with no call, nothing is requested, and the drawer stays empty, without even
        // the logout entry.
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<EducatorMenuListResponse>() {
                @Override
                public void onResponse(Call<EducatorMenuListResponse> call, Response<EducatorMenuListResponse> response) {
                    ArrayList<EducatorMenuListItemDtls> menu = new ArrayList<>();
                    // An error code, a missing body or a missing list all leave menu empty, so it
                    // then holds only the logout entry.
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                        menu.addAll(response.body().getResponse());
                    }
                    boolean hasWeb = false, hasLogout = false;
                    for (EducatorMenuListItemDtls item : menu) {
                        // Only the first item of type web is flagged; later ones stay unflagged.
                        // Type and title are compared ignoring case.
                        if (!hasWeb && "web".equalsIgnoreCase(item.getType())) {
                            item.setWeb(true);
                            hasWeb = true;
                        }
                        // Example: an item titled "LOGOUT" sets hasLogout, so no second logout
                        // entry is added.
                        hasLogout |= "logout".equalsIgnoreCase(item.getTitle());
                    }
                    if (!hasLogout) {
                        // Added last, so it appears at the bottom of the drawer.
                        menu.add(new EducatorMenuListItemDtls("Logout"));
                    }
                    // Clearing first keeps a repeated load from duplicating entries.
                    navigationAdapter.clearList();
                    navigationAdapter.AddToList(menu);
                }

                @Override
                public void onFailure(Call<EducatorMenuListResponse> call, Throwable t) {
                    ArrayList<EducatorMenuListItemDtls> menu = new ArrayList<>();
                    // On failure the drawer still offers logout on its own.
                    menu.add(new EducatorMenuListItemDtls("Logout"));
                    navigationAdapter.clearList();
                    navigationAdapter.AddToList(menu);
                }
            });
        }
    }

    private void loadDashboard() {
        // Offline, all four requests are skipped, and the sections keep whatever they showed
        // before.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        getDashboardData();
        getPlan();
        getSettlements();
        getCampaigns();
    }

    private void getDashboardData() {
        Call<DashBoardResponse> call = EducatorCommunicationManager.getInstance().getDashboardData();
        if (call != null) {
            call.enqueue(new Callback<DashBoardResponse>() {
                @Override
                public void onResponse(Call<DashBoardResponse> call, Response<DashBoardResponse> response) {
                    // A failure callback leaves the section as it was, while a successful but
                    // empty answer hides it.
                    boolean hasData = response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getResponse());
                    if (hasData) {
                        // The adapter gets a copy of the response list.
                        dashboardList.setAdapter(new DashBoardAdopter(DashBoardActivity.this, new ArrayList<>(response.body().getResponse())));
                    }
                    // Runs for empty answers too, so a section shown earlier is hidden when a
                    // refresh brings nothing.
                    showSection(dashboardTitle, dashboardList, hasData);
                }

                // Failures change nothing on screen, here and in the other three requests.
                @Override
                public void onFailure(Call<DashBoardResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * The plan of this app's client (its path code is the client id).
     */
    private void getPlan() {
        Call<SubPlanResponse> call = EducatorCommunicationManager.getInstance().getSubPlan(PathshalaApplication.getInstance().getClient_id());
        if (call != null) {
            call.enqueue(new Callback<SubPlanResponse>() {
                @Override
                public void onResponse(Call<SubPlanResponse> call, Response<SubPlanResponse> response) {
                    // An unsuccessful response or a missing body gives a null plan, which hides
                    // the section.
                    SubPlanResponse.Plan plan = response.isSuccessful() && response.body() != null ? response.body().getResponse() : null;
                    if (plan != null) {
                        // Example: title "Basic" with end date D shows "Basic (valid till D)". A
                        // null end date shows just "Basic".
                        planText.setText(plan.getTitle() + (plan.getEndDate() != null ? " (valid till " + plan.getEndDate() + ")" : ""));
                    }
                    showSection(planTitle, planText, plan != null);
                }

                @Override
                public void onFailure(Call<SubPlanResponse> call, Throwable t) {
                }
            });
        }
    }

    private void getSettlements() {
        Call<SettlementModel> call = EducatorCommunicationManager.getInstance()
                .getPendingStatement(String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));
        if (call != null) {
            call.enqueue(new Callback<SettlementModel>() {
                @Override
                public void onResponse(Call<SettlementModel> call, Response<SettlementModel> response) {
                    boolean hasData = response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getResponse());
                    if (hasData) {
                        // BillingAdopter takes the response list itself, while the other adapters
                        // here get a copy.
                        settlementList.setAdapter(new BillingAdopter(response.body().getResponse()));
                    }
                    showSection(settlementTitle, settlementList, hasData);
                }

                @Override
                public void onFailure(Call<SettlementModel> call, Throwable t) {
                }
            });
        }
    }

    private void getCampaigns() {
        Call<CampignBaseResponse> call = EducatorCommunicationManager.getInstance().getCampignList();
        if (call != null) {
            call.enqueue(new Callback<CampignBaseResponse>() {
                @Override
                public void onResponse(Call<CampignBaseResponse> call, Response<CampignBaseResponse> response) {
                    boolean hasData = response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getResponse());
                    if (hasData) {
                        // CampignAdopter gets a fresh copy of the campaign list.
                        campaignList.setAdapter(new CampignAdopter(DashBoardActivity.this, new ArrayList<>(response.body().getResponse())));
                    }
                    showSection(campaignTitle, campaignList, hasData);
                }

                @Override
                public void onFailure(Call<CampignBaseResponse> call, Throwable t) {
                }
            });
        }
    }
}
