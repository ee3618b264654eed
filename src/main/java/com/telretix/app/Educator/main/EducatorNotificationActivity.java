/*
 * Sets up a two-tab pager of notification lists inside the transactions screen's toolbar-and-tabs
 * layout, with its own title and the info button hidden. The received list is the first tab and
 * the sent list the second. The activity passes itself to the sent list as that list's
 * NotificationInterface.
 */
package com.telretix.app.Educator.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telretix.app.Educator.Fragment.ViewEducatorNotification;
import com.telretix.app.Educator.Fragment.ViewNotificationFragment;
import com.telretix.app.EducatorUtil.NotificationInterface;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.databinding.ActivityMyTransactionBinding;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.utils.DesignMethod;

/**
 * The educator's notifications, in two tabs: those received and those the educator sent to
 * students. Opened from the educator menu and from an "app_install" push (extra "batch_id", marked
 * read). It uses the same toolbar-and-tabs layout as the transactions screen.
 */
public class EducatorNotificationActivity extends AppCompatActivity implements NotificationInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyTransactionBinding binding = ActivityMyTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include9.title.setText("Notifications");
        binding.include9.info.setVisibility(View.GONE);
        binding.include9.backPress.setOnClickListener(view -> finish());
        // Runs once per creation, before the tabs are built, so it runs again whenever the
        // activity is recreated, for example after a rotation.
        NotificationFirebaseUtil.callNotificationRead(this);

        // With this behaviour only the visible tab reaches the resumed state, so a fragment that
        // loads its data in onResume loads only when its tab is shown.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new ViewNotificationFragment(), "Received");
        adapter.addFragment(new ViewEducatorNotification(this), "Sent");
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        DesignMethod.setTabLayout(this, binding.tabLayout, binding.pager);
    }

    /**
     * Empty, so a reload request from the sent tab has no effect on this screen.
     */
    @Override
    public void refresh() {
    }
}
