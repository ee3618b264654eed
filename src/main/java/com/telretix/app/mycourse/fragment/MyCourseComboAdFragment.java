/*
 * Shows course tiles in a horizontal list inside the shared fragment_recently_added layout, with a
 * view-all link; tapping a tile or the link goes through onComboTapped to the course list in
 * ViewAllActivity1. Whether the section is visible is decided once, in onViewCreated, by whether
 * courses is empty.
 */
package com.telretix.app.mycourse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.home.response.RecentlyAddedCourses;
import com.telretix.app.mycourse.adapter.MyCourseComboAdapter;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The "course combo" promotion section of the my-courses dashboard: course pairs, each
 * opening the course list. Nothing fills it yet, so the section stays hidden while it has no tiles.
 */
public class MyCourseComboAdFragment extends Fragment implements MyCourseComboAdapter.MyCourseComboListener {
    /**
     * Starts empty and is given to a new adapter each time the view is created.
     */
    private final List<RecentlyAddedCourses> courses = new ArrayList<>();
    private MyCourseComboAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recently_added, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.home_recent_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new MyCourseComboAdapter(courses, getContext(), this);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.newCourseViewAll).setOnClickListener(v -> onComboTapped());
        // Checked only here, so the section stays hidden unless courses already has tiles when the
        // view is built; adding tiles later does not show it by itself.
        view.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onComboTapped() {
        // The view-all type is set to courses before the activity starts, so it is already in
        // place when ViewAllActivity1 opens.
        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE);
        startActivity(new Intent(getActivity(), ViewAllActivity1.class));
    }
}
