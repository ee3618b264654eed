/*
 * Fills BaseActivity's page_content with the home layout and places a new HomeDashboardFragment1
 * in sections_container. BaseActivity gets the layout, the current screen name and the selected
 * navigation item through the three overrides. The dashboard is added on first creation and
 * replaced on each pull-to-refresh. The launch-message dialog and the read call run on every
 * onCreate.
 */
package com.telretix.app.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.telretix.app.R;
import com.telretix.app.databinding.ActivityHomeBinding;
import com.telretix.app.home.fragment.HomeDashboardFragment1;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.ui.activity.BaseActivity;

/**
 * The student home: the shared drawer and bottom navigation of BaseActivity around the home
 * dashboard. Pulling down reloads the dashboard. A message pushed with the launch (notify_msg) is
 * shown once, and the notification it came from (batch_id) is marked read.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Layout for this page; onCreate expects it as the first child of page_content.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    public String getCurrentActivity() {
        return "HOME";
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the home layout already placed under page_content, so this must run after
        // super.onCreate.
        ActivityHomeBinding binding = ActivityHomeBinding.bind(((ViewGroup) findViewById(R.id.page_content)).getChildAt(0));
        binding.floating.setVisibility(View.GONE);
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once, and a new dashboard replaces the old one.
            binding.pullToRefresh.setRefreshing(false);
            showDashboard();
        });
        // After recreation the fragment manager restores the dashboard, so the dashboard is added
        // here only on first creation.
        if (savedInstanceState == null) {
            showDashboard();
        }
        String message = getIntent().getStringExtra("notify_msg");
        // A missing or empty message shows no dialog.
        if (message != null && !message.isEmpty()) {
            new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        }
        NotificationFirebaseUtil.callNotificationRead(this);
    }

    /**
     * Home is the bottom of the student screens: with nothing stacked on the dashboard, back leaves
     * the app instead of reopening home.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    private void showDashboard() {
        // replace drops any dashboard already in the container, and the change is not put on the
        // back stack, so back never returns to the old one. commitAllowingStateLoss lets a refresh
        // commit even after state is saved, at the cost of the change being lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.sections_container, new HomeDashboardFragment1())
                .commitAllowingStateLoss();
    }
}
