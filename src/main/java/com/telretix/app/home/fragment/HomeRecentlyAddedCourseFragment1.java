/*
 * Shows the popular free courses carried by a HomeResponse in a horizontal RecyclerView and sends
 * taps to other screens. The response comes in through the constructor and is read once in
 * onViewCreated. That method builds the adapter over mFeatureCourseList, and then SetData appends
 * the courses and reveals the section. The view-all button opens ViewAllActivity1 for logged-in
 * users; otherwise it closes the host activity and opens LoginActivity. Tapping a course opens
 * CourseDetailActivity, and both paths do nothing when the network check fails.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Model.HomeResponse;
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

public class HomeRecentlyAddedCourseFragment1 extends Fragment implements OnCourseDetailClickListener {
    private List<PopularCoursesDatum> mFeatureCourseList = new ArrayList<>();
    private HomePopularCourseAdopter1 mHomePopularCourseAdapter;
    private LinearLayout linearLayout;
    private HomeResponse homeResponse;

    /**
     * Used when the framework recreates the fragment; homeResponse then stays null, so
     * onViewCreated skips SetData and adds no courses.
     */
    public HomeRecentlyAddedCourseFragment1() {
    }

    public HomeRecentlyAddedCourseFragment1(HomeResponse homeResponse) {
        this.homeResponse = homeResponse;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_recently_added1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter gets the same list object held in mFeatureCourseList. getDimension returns
        // pixels as a float and the int cast drops the fraction, so 250.7 becomes 250.
        mHomePopularCourseAdapter = new HomePopularCourseAdopter1(mFeatureCourseList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_250));
        linearLayout = view.findViewById(R.id.ll_feature);
        RecyclerView mFeaturedCourseRecyclerView = view.findViewById(R.id.home_recent_list);
        mFeaturedCourseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFeaturedCourseRecyclerView.setAdapter(mHomePopularCourseAdapter);

        // Each level is checked, so a response without popular free courses, or with null data,
        // leaves the list empty instead of throwing.
        if (homeResponse != null) {
            if (homeResponse.getPopularFreeCourses() != null) {
                if (homeResponse.getPopularFreeCourses().getData() != null) {
                    SetData(homeResponse.getPopularFreeCourses().getData());
                }
            }

        }
        view.findViewById(R.id.newCourseViewAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    if (PathshalaApplication.getInstance().isUserLoggedIn()) {
                        Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                        // The view-all type is set through PathshalUtils before the launch, since
                        // the intent itself carries no extra.
                        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_POPULAR_FREE_COURSES);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // Finishing before startActivity still works because the activity remains
                        // a valid context; the login screen takes its place, and back does not
                        // return here.
                        getActivity().finish();
                        startActivity(intent);
                    }
                }
            }
        });

    }

    private void SetData(List<PopularCoursesDatum> list) {
        // The guard keeps get(0) from throwing on an empty list; only the first course name is
        // logged.
        if (!list.isEmpty()) {
            Log.d("home", "SetData: " + list.get(0).getCourseName());
        }

        mHomePopularCourseAdapter.addToList(list);
        mHomePopularCourseAdapter.notifyDataSetChanged();
        // The section is shown even when the list passed in was empty.
        linearLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCourseClick(int position, Integer courseid, Integer newCourseId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            // The CourseId extra carries the tapped adapter position; courseid and newCourseId are
            // not read.
            intent.putExtra("CourseId", position);
            startActivity(intent);
        }
    }
}
