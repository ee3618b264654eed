/*
 * Shows subscription search results in a list, using the same shared-view-model and presenter flow
 * as the tutor search but with the "subscription" type. The activity-scoped SubCategorySharedVM
 * emits query text and filter changes. When online, each one starts a search through
 * SearchPresenterImpl, whose callbacks set the result label, fill or clear
 * SearchSubscriptionAdapter, and dismiss the progress dialog. An empty query or missing network
 * clears the list instead. Tapping a result opens CourseDetailActivity while online.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.presenter.SearchPresenter;
import com.telretix.app.presenter.SearchPresenterImpl;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.ui.Model.SubscriptionResponse.SubscriptionData;
import com.telretix.app.ui.adapter.SearchSubscriptionAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchsSubscriptionFragment extends Fragment implements SearchViewListener, OnCourseDetailClickListener {

    private RecyclerView mRecyclerView;
    /**
     * This list instance is handed to the adapter when it is built, and stays empty until a search
     * fills it.
     */
    private List<SubscriptionData> mSearchList = new ArrayList<>();
    private SearchSubscriptionAdapter mSearchSubscriptionAdapter;
    private TextView textView, textViewMsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    /**
     * Last query text from the shared view model, quoted in the result labels; filter searches
     * keep quoting it.
     */
    private String search = "";
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SearchPresenter searchPresenter = new SearchPresenterImpl(this);

        textView = view.findViewById(R.id.tv_search_result);
        textViewMsg = view.findViewById(R.id.tv_msg);
        textViewMsg.setText(getString(R.string.start_exploring_subscription));

        mRecyclerView = view.findViewById(R.id.recycler_view_search);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mSearchSubscriptionAdapter = new SearchSubscriptionAdapter(getActivity(), mSearchList, this);
        mRecyclerView.setAdapter(mSearchSubscriptionAdapter);

        // The provider is scoped to the activity, so query and filter values set by sibling
        // fragments arrive here too.
        SubCategorySharedVM viewModel = new ViewModelProvider(getActivity()).get(SubCategorySharedVM.class);

        // The observer is bound to the view lifecycle, so it is removed with this fragment's view.
        viewModel.getSearch().observe(getViewLifecycleOwner(), search -> {
            SearchsSubscriptionFragment.this.search = search;
            // An empty query or no network clears both the list and the label, unlike the tutor
            // screen, which clears only the label.
            if (NetworkUtil.checkNetworkStatus(getActivity()) && SearchsSubscriptionFragment.this.search.length() > 0) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    searchPresenter.performV2Search(SearchsSubscriptionFragment.this.search, "subscription",null, null,null);
                }

            } else {
                mSearchSubscriptionAdapter.clearCourse();
                textView.setText("");
            }
        });
        viewModel.getFiler_modified().observe(getViewLifecycleOwner(), filterModel -> {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (NetworkUtil.checkNetworkStatus(getActivity())){
                    // A null query means the sort, category and sub-category of the filter alone
                    // decide the results.
                    searchPresenter.performV2Search(null , "subscription",filterModel.getSort(),filterModel.getCategory_id(),
                            filterModel.getSub_category_id());
                }
            }else {
                // Offline filter changes empty the list but leave the label text as it was.
                mSearchSubscriptionAdapter.clearCourse();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onCourseClick(int subscriptionId, Integer currentVersion, Integer totalVersion) {
        // Taps while offline do nothing. The subscription id is passed to the detail screen as the
        // "CourseId" extra.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("CourseId", subscriptionId);
            startActivity(intent);

        }
    }


    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        // Hides the start prompt on any response, even when nothing matches.
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getSubscriptionSearchResponse().getData())) {
            // For example, two subscriptions for "java" give "2 results found for 'java'", and the
            // two items go to the adapter.
            textView.setText(searchResponse.getSubscriptionSearchResponse().getData().size() + " results found for '" + search + "'");
            mSearchSubscriptionAdapter.addCourseToList(searchResponse.getSubscriptionSearchResponse().getData());
        } else {
            // Clearing on an empty result keeps earlier matches from showing under the "no result"
            // label.
            mSearchSubscriptionAdapter.clearCourse();
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchFailure(String msg) {
        // Failure only dismisses the dialog; the current label and list stay as they were.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        // Handles the response the same way as onSearchSuccess, reading the same subscription data
        // from the newer response type.
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getSubscriptionSearchResponse().getData())) {
            textView.setText(searchResponse.getSubscriptionSearchResponse().getData().size() + " results found for '" + search + "'");
            mSearchSubscriptionAdapter.addCourseToList(searchResponse.getSubscriptionSearchResponse().getData());
        } else {
            mSearchSubscriptionAdapter.clearCourse();
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchV2Failure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }


}
