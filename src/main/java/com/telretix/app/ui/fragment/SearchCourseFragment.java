/*
 * Shows course search results in a list and reruns the search whenever the query text or the
 * filter held in the activity-scoped SubCategorySharedVM changes. Each change calls
 * performV2Search with the type "course". The presenter answers through the SearchViewListener
 * callbacks, which fill the SearchCourseAdapter, write a result header and dismiss the
 * application's progress dialog. Tapping a course opens CourseDetailActivity.
 */
package com.telretix.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.viewmodel.FilterModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.presenter.SearchPresenter;
import com.telretix.app.presenter.SearchPresenterImpl;
import com.telretix.app.response.search.CourseDatum;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.ui.adapter.SearchCourseAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseFragment extends Fragment implements SearchViewListener, OnCourseDetailClickListener {
    private RecyclerView mRecyclerView;
    private List<CourseDatum> mSearchList = new ArrayList<>();
    private SearchCourseAdapter mSearchCourseAdapter;
    private TextView textView,textViewMsg;
    /**
     * Last query text from the shared ViewModel; the result headers quote it, also after a
     * filter-triggered search, which sends no text of its own.
     */
    private String search = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchPresenter searchPresenter;
        searchPresenter = new SearchPresenterImpl(this);
        textView = view.findViewById(R.id.tv_search_result);
        textViewMsg = view.findViewById(R.id.tv_msg);
        // Stays visible until the first successful response hides it.
        textViewMsg.setText(getString(R.string.start_exploring_course));

        mRecyclerView = view.findViewById(R.id.recycler_view_search);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mSearchCourseAdapter = new SearchCourseAdapter(getActivity(), mSearchList, this);
        mRecyclerView.setAdapter(mSearchCourseAdapter);

        // Scoped to the activity, so this fragment sees the same search text and filter as
        // SearchQuizFragment, which reads the same ViewModel.
        SubCategorySharedVM mSubCategorySharedVM = new ViewModelProvider(getActivity()).get(SubCategorySharedVM.class);
        // The observers are tied to this fragment's view lifecycle, so they are removed when the
        // view is destroyed.
        mSubCategorySharedVM.getSearch().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String search) {
                SearchCourseFragment.this.search = search;
                // A search runs only when online and the text is non-empty; otherwise the list and
                // header are cleared, so erasing the query empties the results.
                if (NetworkUtil.checkNetworkStatus(getActivity()) && SearchCourseFragment.this.search.length()>0)
                {
                    if (NetworkUtil.checkNetworkStatus(getActivity()))
                        searchPresenter.performV2Search(SearchCourseFragment.this.search,"course",null,null,null);
                }else
                {
                    mSearchCourseAdapter.clearCourse();
                    textView.setText("");
                }
            }
        });

        mSubCategorySharedVM.getFiler_modified().observe(getViewLifecycleOwner(), new Observer<FilterModel>() {
            @Override
            public void onChanged(FilterModel filterModel) {
                // A filter change searches with no text and the filter's sort, category and
                // sub-category; offline, only the list is cleared and the header keeps its last
                // text.
                if (NetworkUtil.checkNetworkStatus(getActivity()))
                {
                    if (NetworkUtil.checkNetworkStatus(getActivity()))
                        searchPresenter.performV2Search(null,"course",filterModel.getSort(),filterModel.getCategory_id(),filterModel.getSub_category_id());
                }else
                {
                    mSearchCourseAdapter.clearCourse();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Handles the older SearchResponse shape the same way onSearchv2Success handles the v2 one.
     */
    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getCourse().getData())) {
            textView.setText(searchResponse.getCourse().getData().size() + " results found for '" + search + "'");
            mSearchCourseAdapter.addCourseToList(searchResponse.getCourse().getData());
        } else {
            mSearchCourseAdapter.clearCourse();
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * A failure leaves the list and header as they were and only closes the progress dialog.
     */
    @Override
    public void onSearchFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        // A non-empty result sets a count header, e.g. three courses for "java" give "3 results
        // found for 'java'", and goes to the adapter; an empty one clears the list and shows the
        // no-result text.
        if (!AppUtils.isEmpty(searchResponse.getCourse().getData())) {
            textView.setText(searchResponse.getCourse().getData().size() + " results found for '" + search + "'");
            mSearchCourseAdapter.addCourseToList(searchResponse.getCourse().getData());
        } else {
            mSearchCourseAdapter.clearCourse();
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchV2Failure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onCourseClick(int courseId, Integer category_id, Integer subcategory_id) {
        // Opens the course only when online and passes just the course id; the category ids are
        // not forwarded.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseId", courseId);
            startActivity(intent);
        }
    }
}
