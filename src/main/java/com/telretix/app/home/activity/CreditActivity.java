/*
 * Sets up a three-tab pager in the transactions layout, with the toolbar retitled and its info
 * button hidden. The tabs are added in order, so their indexes are 0, 1 and 2, and the
 * withdraw_screen extra jumps straight to index 2.
 */
package com.telretix.app.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.databinding.ActivityMyTransactionBinding;
import com.telretix.app.home.fragment.CreateWithdrawFragment;
import com.telretix.app.home.fragment.CreditHistoryFragment;
import com.telretix.app.home.fragment.WithdrawHistoryFragment;
import com.telretix.app.utils.DesignMethod;

/**
 * The user's referral credits, in three tabs: credit history, a withdrawal request and the
 * withdrawal history. Extra "withdraw_screen" (after a withdrawal request) opens the withdrawal
 * history. It uses the same toolbar-and-tabs layout as the transactions screen.
 */
public class CreditActivity extends AppCompatActivity {
    /**
     * Index of the third tab added below; it must change if the tabs are reordered.
     */
    private static final int WITHDRAW_HISTORY_TAB = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyTransactionBinding binding = ActivityMyTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include9.title.setText("My Credits");
        binding.include9.info.setVisibility(View.GONE);
        binding.include9.backPress.setOnClickListener(view -> finish());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches the resumed
        // state; its neighbours are created but only started.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new CreditHistoryFragment(), "Credits");
        adapter.addFragment(new CreateWithdrawFragment(), "Withdraw");
        adapter.addFragment(new WithdrawHistoryFragment(), "Withdraw History");
        binding.pager.setAdapter(adapter);
        // setupWithViewPager takes the tab titles from the adapter, so it must run after
        // setAdapter; DesignMethod.setTabLayout then receives the same tab layout and pager.
        binding.tabLayout.setupWithViewPager(binding.pager);
        DesignMethod.setTabLayout(this, binding.tabLayout, binding.pager);
        // The tab is selected only after the adapter is set; without the extra the pager opens on
        // the Credits tab.
        if (getIntent().getBooleanExtra("withdraw_screen", false)) {
            binding.pager.setCurrentItem(WITHDRAW_HISTORY_TAB);
        }
    }
}
