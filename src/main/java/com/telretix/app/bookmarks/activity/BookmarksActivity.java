/*
 * Shows the user's bookmarks in two swipeable tabs, mock tests first and quizzes second, each
 * backed by its own fragment. The tab to open comes from the intent's "position" extra: 0 opens
 * mock tests and 1 opens quizzes. The tab layout is linked to the pager before the adapter exists,
 * so the tabs are filled in once setupViewPager attaches the adapter.
 */
package com.telretix.app.bookmarks.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.bookmarks.fragment.MockBookmarkFragment;
import com.telretix.app.bookmarks.fragment.QuizBookmarkFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.utils.DesignMethod;

public class BookmarksActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView goBack;
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        if(getIntent()!=null){
            // Defaults to 0, the mock test tab, when the extra is absent.
            position=getIntent().getIntExtra("position",0);
        }
        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(view -> finish());

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);

        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());

        adapter.addFragment(new MockBookmarkFragment(), "Mocktests");
        adapter.addFragment(new QuizBookmarkFragment(), "Quizzes");
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, since the pager has no pages to select before that.
        viewPager.setCurrentItem(position);
    }



}
