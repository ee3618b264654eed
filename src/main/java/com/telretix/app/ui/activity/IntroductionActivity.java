/*
 * Runs a three-slide ViewPager whose Next button advances the slides and, on the last slide, ends
 * the intro, as Skip also does.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.adapter.IntroductionPagerAdapter;

/**
 * The slides shown on the first launch. Finishing or skipping them records INTRO_SCREEN and goes on to
 * sign-in, or, when someone is signed in, back to the splash screen, whose routing sends the user on (its
 * signed-out branch clears every preference, INTRO_SCREEN among them).
 */
public class IntroductionActivity extends AppCompatActivity {
    /**
     * The slide count comes from this array. Adding a layout here also moves the point where the
     * button changes its label and ends the intro.
     */
    private final int[] layouts = {R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        ViewPager viewPager = findViewById(R.id.view_pager);
        Button next = findViewById(R.id.btn_next);
        viewPager.setAdapter(new IntroductionPagerAdapter(this, layouts));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The label reads get_started only on the last slide, and next everywhere else.
                next.setText(position == layouts.length - 1 ? R.string.get_started : R.string.next);
            }
        });
        findViewById(R.id.btn_skip).setOnClickListener(v -> finishIntro());
        next.setOnClickListener(v -> {
            int current = viewPager.getCurrentItem();
            // Moving with setCurrentItem also fires onPageSelected, which updates the label.
            if (current < layouts.length - 1) {
                viewPager.setCurrentItem(current + 1);
            } else {
                finishIntro();
            }
        });
    }

    private void finishIntro() {
        // The flag is saved before navigating, on both Skip and the final Next.
        new TelreTixPreferences(this).addOrUpdateBoolean("INTRO_SCREEN", true);
        boolean signedIn = PathshalaApplication.getInstance().isUserLoggedIn();
        startActivity(new Intent(this, signedIn ? SplashActivity.class : LoginActivity.class));
        // Finishing removes the slides from the back stack.
        finish();
    }
}
