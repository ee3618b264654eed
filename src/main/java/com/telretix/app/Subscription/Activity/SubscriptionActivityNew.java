/*
 * Bottom-navigation screen with two tabs, a dashboard and the user's subscriptions, paged in a
 * ViewPager. The layout id and menu item come from the overrides and are used by BaseActivity.
 * onCreate binds to the view that this base class has already placed under page_content. The
 * "activity" extra only picks which tab opens first.
 */
package com.telretix.app.Subscription.Activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.MyDashboardFragment;
import com.telretix.app.Subscription.fragment.MySubFragment;
import com.telretix.app.databinding.ActivitySubscriptionNewBinding;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.ui.activity.BaseActivity;

/**
 * "My learning", the subscription tab of the bottom navigation: what the user bought (courses,
 * live classes, mock tests, e-books, quizzes, transactions) and their educator subscriptions.
 * Opened after a purchase with extra "activity": "subscription" shows the subscriptions tab,
 * anything else the dashboard.
 */
public class SubscriptionActivityNew extends BaseActivity {
    /**
     * The subscriptions tab index; it matches the order of the addFragment calls below, where
     * "Subscriptions" is added second.
     */
    private static final int SUBSCRIPTIONS_TAB = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_subscription_new;
    }

    @Override
    public String getCurrentActivity() {
        return "SUBSCRIPTION";
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_subscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the first child of page_content instead of inflating a new layout, so these
        // widgets are the ones already on screen.
        ActivitySubscriptionNewBinding binding = ActivitySubscriptionNewBinding.bind(((ViewGroup) findViewById(R.id.page_content)).getChildAt(0));
        binding.include7.textView8.setText("My Learning");
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        adapter.addFragment(new MyDashboardFragment(), "Dashboard");
        adapter.addFragment(new MySubFragment(), "Subscriptions");
        binding.viewPager.setAdapter(adapter);
        // Links the tabs to the pager so that tab titles come from the adapter's titles and switch
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Calling equals on the literal means a missing extra (null) simply leaves the dashboard
        // selected.
        if ("subscription".equals(getIntent().getStringExtra("activity"))) {
            binding.viewPager.setCurrentItem(SUBSCRIPTIONS_TAB);
        }
    }
}
