/*
 * Tabbed screen that lists the current user's followers and the accounts they follow, with the
 * stored user name as its title. setupViewPager attaches the two list fragments to a ViewPager.
 * The "isFollowing" extra chooses which tab opens first. Both fragments receive this activity as
 * their RefreshInterface, and onRefresh sends each refresh request to the matching fragment.
 */
package com.telretix.app.account.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.account.fragment.UserFollowersFragment;
import com.telretix.app.account.fragment.UserFollowingFragment;
import com.telretix.app.account.model.RefreshInterface;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.utils.DesignMethod;

public class UserSocialStatusDetail extends AppCompatActivity implements DynamicLinkListener, RefreshInterface {

    ImageView goBack;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * The fragments are kept as fields so onRefresh can reach them after setupViewPager has
     * created them.
     */
    UserFollowersFragment userFollowersFragment;
    UserFollowingFragment userFollowingFragment;
    TextView txt_UserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_social_detail);
        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(view -> finish());
        txt_UserName = findViewById(R.id.toolTitle);
        TelreTixPreferences preferences = new TelreTixPreferences(this);
        txt_UserName.setText(preferences.getString("name"));
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);
        setupViewPager(viewPager);
        // This must run after setupViewPager sets the adapter. Index 1 is the Following tab
        // because it is added second.
        if (getIntent().getBooleanExtra("isFollowing",false)){
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void OnDynamicLinkFailureListener(String errorNS) {

    }

    @Override
    public void OnDynamicLinkSuccessListener(String shortUrl) {

    }

    private void setupViewPager(ViewPager viewPager) {

        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        userFollowersFragment = new UserFollowersFragment(this);
        userFollowingFragment = new UserFollowingFragment(this);
        // The order of these calls fixes the tab indexes: Followers is 0 and Following is 1.
        adapter.addFragment(userFollowersFragment, "Followers");
        adapter.addFragment(userFollowingFragment, "Following");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onRefresh(boolean isFollowing, boolean isNotFollowing) {
        // isNotFollowing reloads the followers list and isFollowing reloads the following list.
        // When both are true, both lists reload.
        if (isNotFollowing){
            userFollowersFragment.onrefreshView();
        }
        if (isFollowing){
            userFollowingFragment.onrefreshView();
        }
    }
}
