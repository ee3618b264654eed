/*
 * Builds a three-tab pager of transaction fragments under a shared toolbar include and ties the
 * tabs to the pager.
 */
package com.telretix.app.account.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.account.fragment.MyCourseTransactionFragment;
import com.telretix.app.account.fragment.MyEbookTransactionFragment;
import com.telretix.app.account.fragment.MyMockTestTransactionFragment;
import com.telretix.app.databinding.ActivityMyTransactionBinding;
import com.telretix.app.utils.DesignMethod;

/**
 * The user's payments, in three tabs: courses, e-books and mock tests. Opened from the side menu.
 */
public class MyTransactionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyTransactionBinding binding = ActivityMyTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include9.title.setText("My Transactions");
        // The shared toolbar's info icon is hidden; only its title and back button are used here.
        binding.include9.info.setVisibility(View.GONE);
        binding.include9.backPress.setOnClickListener(view -> finish());

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible tab's fragment; the other
        // tabs stay at STARTED until selected.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The tab order follows the order of these addFragment calls.
        adapter.addFragment(new MyCourseTransactionFragment(), "Courses");
        adapter.addFragment(new MyEbookTransactionFragment(), "eBooks");
        adapter.addFragment(new MyMockTestTransactionFragment(), "Mock Tests");
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Runs after setupWithViewPager has created the tabs from the pager.
        DesignMethod.setTabLayout(this, binding.tabLayout, binding.pager);
    }
}
