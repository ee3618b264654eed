/*
 * Shows the downloads screen: a secured window with a tab pager holding the course, assignment and
 * eBook fragments built in setupViewPager. The activity keeps the course fragment in a field so
 * onResume can redraw that tab's list when the screen comes back into view. Back navigation, from
 * the toolbar arrow or the system, goes through onBackPressed, which only leaves the screen when a
 * network check succeeds.
 */
package com.telretix.app.download.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.download.Fragment.AssignmentFragment;
import com.telretix.app.download.Fragment.CourseFragment;
import com.telretix.app.download.Fragment.EbookFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

public class DownloadActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView headerText;
    private CourseFragment courseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_download);
        initView();
        ImageView back_press = findViewById(R.id.back_press);
        // The "isHomeScreen" extra hides the back arrow when true; if it is absent it defaults to
        // false and the arrow stays visible.
        boolean isChildActivity = getIntent().getBooleanExtra("isHomeScreen",false);
        if(isChildActivity)
            back_press.setVisibility(View.GONE);
        back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // setupViewPager runs later and sets the limit to 4, which replaces this value.
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);
        setupViewPager(viewPager);

        View info_view = findViewById(R.id.info);
        info_view.setVisibility(View.VISIBLE);
        info_view.setOnClickListener(new   View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(v, "Long press the cards to delete", Snackbar.LENGTH_LONG) .show();
            }
        });

    }

    private void setupViewPager(ViewPager viewPager) {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        // Kept in a field so that onResume can reach its adapter.
        courseFragment = new CourseFragment();
        adapter.addFragment(courseFragment, "Courses");
        adapter.addFragment(new AssignmentFragment(), "Assignments");
        adapter.addFragment(new EbookFragment(), "eBooks");
        viewPager.setAdapter(adapter);
        // A limit of 4 is more than the three pages, so each tab's fragment stays alive once it
        // has been created.
        viewPager.setOffscreenPageLimit(4);
    }

    private void initView() {
        ((TextView) findViewById(R.id.title)).setText("My Downloads");
    }


    @Override
    public void onBackPressed() {
        // Leaving needs a positive network check; while offline the back press does nothing and
        // the screen stays open.
        if(NetworkUtil.checkNetworkStatus(DownloadActivity.this)){
            super.onBackPressed();
        }

    }
    @Override
    protected void onResume() {
        // Both checks are needed because the field is null until setupViewPager runs, and the
        // fragment only creates its adapter in onViewCreated.
        if(courseFragment!=null){
            if(courseFragment.offlineAdapter!=null)
                courseFragment.offlineAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }
}
