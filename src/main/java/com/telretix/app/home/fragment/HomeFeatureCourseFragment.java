/*
 * Shows a horizontal row of featured courses on the home screen. On view creation it builds a
 * request for the first page of five featured courses and observes the activity-scoped
 * FeaturedCoursesViewModel. When items arrive it fills HomePopularCourseAdapter and shows the row;
 * when none arrive it pulls the root layout up. The view-all control swaps sections_container for
 * PopularCourseViewAllFragment, and a course tap opens CourseDetailActivity with the course id.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.adapter.HomePopularCourseAdapter;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.home.viewmodel.FeaturedCoursesViewModel;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFeatureCourseFragment extends Fragment implements OnCourseDetailClickListener {
    LinearLayout rootLayout;
    private HomePopularCourseAdapter mHomePopularCourseAdapter;
    private List<PopularCoursesDatum> mFeatureCourseList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feature_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        // Cleared before a new adapter is built, because the field survives when only the view is
        // recreated, for example on return from the back stack.
        mFeatureCourseList.clear();
        // getDimension returns pixels as a float and the cast truncates it, so 250.7 becomes 250.
        mHomePopularCourseAdapter = new HomePopularCourseAdapter(mFeatureCourseList, getActivity(), this, (int) getActivity().getResources().getDimension(R.dimen.common_layout_dimen_250));
        LinearLayout linearLayout = v.findViewById(R.id.ll_feature);
        rootLayout = v.findViewById(R.id.root);
        RecyclerView mRecentCourseRV = v.findViewById(R.id.home_recent_list);
        mRecentCourseRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecentCourseRV.setAdapter(mHomePopularCourseAdapter);
        // Scoped to the activity, so the ViewModel and its data are shared with other fragments of
        // the same activity and outlive this fragment's view.
        FeaturedCoursesViewModel featuredCoursesViewModel = ViewModelProviders.of(getActivity()).get(FeaturedCoursesViewModel.class);
        HomeCourseRequest homeCourseRequest = new HomeCourseRequest();
        homeCourseRequest.setType("featured");
        homeCourseRequest.setCategoryId(-1L);
        homeCourseRequest.setSubcategoryId(-1L);
        homeCourseRequest.setSort("");
        homeCourseRequest.setSearch("");
        homeCourseRequest.setPage(1);
        homeCourseRequest.setPerPageCount(5);


        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Bound to the view lifecycle, so the observer is removed with the view and a
            // recreated view does not stack observers.
            featuredCoursesViewModel.getHomeFeaturedCourses(homeCourseRequest).observe(getViewLifecycleOwner(), new Observer<List<PopularCoursesDatum>>() {
                @Override
                public void onChanged(List<PopularCoursesDatum> coursesData) {
                    if (!AppUtils.isEmpty(coursesData)) {
                        // Items are added to the adapter, and then the whole row is redrawn.
                        mHomePopularCourseAdapter.addToList(coursesData);
                        mHomePopularCourseAdapter.notifyDataSetChanged();
                        linearLayout.setVisibility(View.VISIBLE);
                    } else {
                        // The cast requires root's parent to be a FrameLayout. The -20 top margin
                        // is in pixels and pulls the empty block up over the space above it.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();

                        params.setMargins(0, -20, 0, 0);
                        rootLayout.setLayoutParams(params);
                    }
                }
            });
        }


        View viewALl = v.findViewById(R.id.newCourseViewAll);
        viewALl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    PathshalUtils.dataPassing("featured", getActivity());
                    // getFragmentManager is the manager this fragment was added to; putting the
                    // transaction on the back stack lets Back restore the previous sections.
                    getFragmentManager().beginTransaction().replace(R.id.sections_container, new PopularCourseViewAllFragment()).addToBackStack("HomeFeatureCourseFragment").commit();

                }

            }
        });
    }


    @Override
    public void onCourseClick(int courseId, Integer courseGoldPrice, Integer courseSilverPrice) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }

    }
}
