/*
 * Shows one educator live course. The header fields come straight from the launching intent's
 * extras, and a two-tab pager holds a classes tab and a students tab, both given the course id.
 * The activity keeps a reference to the classes tab, set in onCreate or, after recreation, in
 * onAttachFragment. It forwards activity results and permission results to that tab.
 */
package com.telretix.app.Educator.LiveCourse.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telretix.app.Educator.LiveCourse.Fragment.ClassesFragment;
import com.telretix.app.Educator.LiveCourse.Fragment.StudentFragment;
import com.telretix.app.account.adapter.ViewPagerAdapter;
import com.telretix.app.databinding.ActivityCoursedetailBinding;
import com.telretix.app.utils.DesignMethod;

/**
 * One live course of the educator: its details on top and two tabs, its classes and its students.
 * Extras: "course_id" (int), "title", "status", "category", "sub_category", "video_type"
 * (Strings) and "enable_web" (int). Results of pickers that the class dialog opens come back here
 * and are handed on to the classes tab.
 */
public class CoursedetailActivity extends AppCompatActivity {

    /**
     * The classes tab that results are forwarded to; replaced by the restored instance when the
     * system recreates the screen.
     */
    private ClassesFragment classesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCoursedetailBinding binding = ActivityCoursedetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing course id reads as 0 and is passed on to both tabs unchanged.
        int courseId = getIntent().getIntExtra("course_id", 0);
        String status = getIntent().getStringExtra("status");
        String videoType = getIntent().getStringExtra("video_type");
        // Case-insensitive and null-tolerant: "YouTube" gives true, and a missing extra gives
        // false.
        boolean isYoutube = videoType != null && videoType.equalsIgnoreCase("youtube");

        binding.include14.title.setText(getIntent().getStringExtra("title"));
        binding.include14.info.setVisibility(View.GONE);
        binding.include14.backPress.setOnClickListener(v -> finish());
        binding.category.setText(getIntent().getStringExtra("category"));
        binding.subCategory.setText(getIntent().getStringExtra("sub_category"));
        binding.videoType.setText(videoType);
        // Any positive value shows "Yes": 1 gives "Yes", while a missing extra defaults to 0 and
        // gives "No".
        binding.webEnable.setText(getIntent().getIntExtra("enable_web", 0) > 0 ? "Yes" : "No");

        // A screen the system recreates shows the classes tab it restored, taken in onAttachFragment.
        if (classesFragment == null) {
            classesFragment = new ClassesFragment(courseId, this, isYoutube, status);
        }
        // With this behaviour only the tab on screen is resumed and the other stays started, so
        // work a tab ties to onResume runs only while it is visible.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Tab order follows insertion: Classes at position 0 and Students at 1, matching the
        // labels given here.
        adapter.addFragment(classesFragment, "Classes");
        adapter.addFragment(new StudentFragment(courseId), "Students");
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout2.setupWithViewPager(binding.viewPager);
        DesignMethod.setTabLayout(this, binding.tabLayout2, binding.viewPager);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ClassesFragment) {
            classesFragment = (ClassesFragment) fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code goes to the classes tab, whatever it is, and the activity handles
        // none itself, so pickers launched from the class dialog deliver their results to the
        // fragment that needs them.
        classesFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers take the same route as activity results, so permission requests made
        // for the classes tab are settled inside it.
        classesFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
