/*
 * Displays one titled home section of courses handed to the constructor, in a horizontal list
 * through HomePopularCourseAdopter1. The list is copied at construction and given to the adapter
 * once the view exists, and an empty list hides the whole section. Course taps and View all both
 * check the network first, and View all sends a logged-out user to login instead.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.FragementCourse1Binding;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.home.adapter.HomePopularCourseAdopter1;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * A home section of courses handed in by the dashboard under the section's title. A course opens
 * its detail page; "View all" opens the full course list.
 */
public class HomeCourseFragment extends Fragment implements OnCourseDetailClickListener {
    private List<PopularCoursesDatum> courses = new ArrayList<>();
    private String title;

    /**
     * Used when the system recreates the fragment. The fields then keep their defaults, an empty
     * list and a null title, so the section is hidden and the layout's own title stays.
     */
    public HomeCourseFragment() {
    }

    public HomeCourseFragment(List<PopularCoursesDatum> courses, String title) {
        // Copied, so later changes to the caller's list do not reach this fragment.
        this.courses = new ArrayList<>(courses);
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragement_course1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragementCourse1Binding binding = FragementCourse1Binding.bind(view);
        if (title != null) {
            binding.courseTitle.setText(title);
        }
        // The dimension is read in pixels and cast to int, which drops any fraction.
        HomePopularCourseAdopter1 adapter = new HomePopularCourseAdopter1(new ArrayList<>(), getActivity(), this,
                (int) getResources().getDimension(R.dimen.common_layout_dimen_250));
        binding.homeRecentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.homeRecentList.setAdapter(adapter);
        adapter.addToList(courses);
        adapter.notifyDataSetChanged();
        // The section container hides entirely when there are no courses.
        binding.llPopular.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
        binding.newCourseViewAll.setOnClickListener(v -> {
            if (!NetworkUtil.checkNetworkStatus(getActivity())) {
                return;
            }
            if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                // The view-all type is recorded through PathshalUtils before ViewAllActivity1
                // starts.
                PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE);
                startActivity(new Intent(getActivity(), ViewAllActivity1.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    @Override
    public void onCourseClick(int courseId, Integer value1, Integer value2) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            // CourseDetailActivity receives the id under the CourseId extra.
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }
}
