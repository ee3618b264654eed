/*
 * Loads a course list from FeaturedCoursesViewModel and shows it in a vertical list through
 * PopularCourseViewAllAdapter, with a search box that reloads it. Each load builds a
 * HomeCourseRequest from the hosting activity's intent type and the search text, then observes the
 * returned LiveData for the view's lifetime. The result either fills the adapter or tells it the
 * list is empty. Course taps open the detail page when the network check passes.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.databinding.FragmentViewAllPopularBinding;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.adapter.PopularCourseViewAllAdapter;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.viewmodel.FeaturedCoursesViewModel;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;

import java.util.ArrayList;

/**
 * All courses of the list type the opening section left on the activity's intent ("featured",
 * ...), with a search box over them.
 */
public class PopularCourseViewAllFragment extends Fragment implements OnCourseDetailClickListener {
    /**
     * Kept in a field because load results arrive later, inside the observer.
     */
    private PopularCourseViewAllAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_all_popular, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentViewAllPopularBinding binding = FragmentViewAllPopularBinding.bind(view);
        adapter = new PopularCourseViewAllAdapter(getActivity(), new ArrayList<>(), this);
        binding.recyclerViewAllPopular.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewAllPopular.setAdapter(adapter);
        binding.courseSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                loadCourses(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the unfiltered list, while typing alone does not
                // search. Returning false leaves the default handling to SearchView.
                if (newText.isEmpty()) {
                    loadCourses("");
                }
                return false;
            }
        });
        loadCourses("");
    }

    private void loadCourses(String search) {
        // When the network check fails, no request is made and the list keeps what it already
        // shows.
        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }
        String type = getActivity().getIntent().getStringExtra(PathshalUtils.VIEW_ALL_TYPE);
        HomeCourseRequest request = new HomeCourseRequest();
        // A missing type extra falls back to featured.
        request.setType(type != null ? type : "featured");
        // Category and subcategory -1, an empty sort and page 1 with 20 per page are sent on every
        // load; only the type and the search text vary.
        request.setCategoryId(-1L);
        request.setSubcategoryId(-1L);
        request.setSort("");
        request.setSearch(search);
        request.setPage(1);
        request.setPerPageCount(20);
        // ViewModelProvider(this) returns the same view model on every call for this fragment.
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
        new ViewModelProvider(this).get(FeaturedCoursesViewModel.class).getHomeFeaturedCourses(request)
                .observe(getViewLifecycleOwner(), courses -> {
                    // An empty or missing result goes to addToEmptyList rather than addToList.
                    if (AppUtils.isEmpty(courses)) {
                        adapter.addToEmptyList();
                    } else {
                        adapter.addToList(courses);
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
