/*
 * Hosts CourseFragment in a container built in code rather than inflated from a layout.
 */
package com.telretix.app.account.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.download.Fragment.CourseFragment;

/**
 * The downloaded course videos on their own, opened from a download's notification. Screen
 * capture is blocked like on the downloads screen.
 */
public class OfflineVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so no frame is ever shown without the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment transaction below has a target to replace
        // into.
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new CourseFragment())
                    .commit();
        }
    }
}
