/*
 * Shows the student's attempted quizzes as a single-tab pager reusing the transactions layout. The
 * toolbar is retitled and its info icon hidden, back finishes the activity, and a ViewPagerAdapter
 * holding one MyQuizFragment is attached to the pager, whose tab strip is then linked to it.
 */
package com.telretix.app.quiz.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telretix.app.Subscription.fragment.MyQuizFragment;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.databinding.ActivityMyTransactionBinding;

/**
 * The quizzes the student attempted, opened from the course and quiz count card (extra
 * "FROM_MY_COURSE"). It uses the same toolbar-and-tabs layout as the transactions screen.
 */
public class QuizTabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyTransactionBinding binding = ActivityMyTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include9.title.setText("My Quizzes");
        binding.include9.info.setVisibility(View.GONE);
        binding.include9.backPress.setOnClickListener(view -> finish());

        // With this behaviour only the visible page's fragment is resumed; with one page that is
        // always MyQuizFragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new MyQuizFragment(), "My Quizzes");
        binding.pager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to run after
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }
}
