/*
 * Builds three tappable sections in code, each opening its own screen. The calls in onCreate set
 * their order from top to bottom. The subscriptions section passes "subscription" so
 * SubscriptionActivityNew opens on that tab.
 */
package com.telretix.app.Subscription.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.databinding.ActivitySubscriptionScreenBinding;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;

/**
 * Where a user without access is sent to get it: one section each for the educator
 * subscriptions, mock test packages and eBook packages.
 */
public class SubscriptionScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionScreenBinding binding = ActivitySubscriptionScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        addSection(binding, "Subscriptions", new Intent(this, SubscriptionActivityNew.class).putExtra("activity", "subscription"));
        addSection(binding, "Mock Test Packages", new Intent(this, MockHomeMainActivity.class));
        addSection(binding, "eBook Packages", new Intent(this, EbookPackageListActivity.class));
    }

    /**
     * Each call appends one text view to sectionsContainer, so calling it again adds a duplicate
     * section rather than replacing one.
     */
    private void addSection(ActivitySubscriptionScreenBinding binding, String title, Intent intent) {
        TextView section = new TextView(this);
        // Converts 16 dp to pixels for the current display; at density 2.0 that is 32 px on each
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        section.setPadding(padding, padding, padding, padding);
        // Uses sp units so the size follows the user's font-scale setting.
        section.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        section.setText(title);
        // The same Intent object is reused for every tap on this section.
        section.setOnClickListener(v -> startActivity(intent));
        binding.sectionsContainer.addView(section);
    }
}
