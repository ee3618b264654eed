/*
 * Shows the user's subscribed live classes from a LiveClassesViewModel shared with the host
 * activity, searched on the device through the adapter's filter. onViewCreated creates the adapter
 * over liveClassesItems and, when online, observes the view model's subscription list. Each
 * emission replaces the adapter content, updates the empty state and reports to the optional
 * listener. Pull-to-refresh clears the search box and the adapter and observes again. Tapping a
 * row opens LiveClassesActivity with that course when it has classes today or existing classes.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.liveClasses.activity.LiveClassesActivity;
import com.telretix.app.liveClasses.adapter.SubLiveClassesAdapter;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyLiveClassesFragment extends Fragment implements SubLiveClassesAdapter.OnLiveClassesItemClickListener , CommonFilterDialog.CommonFilterDialogInterface {
    private RecyclerView mRecyclerView;
    private SubscriptionActivityNew mContext;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View progress_bar;
    private FrameLayout filter_btn;
    private TextView empty;
    private TextView txt_no_data_found;
    private View linNoResult;
    private String searchText;
    int page = 1;

    /**
     * Backs position lookups in onLiveClassesClick; each non-empty emission swaps in the emitted
     * list by reference.
     */
    private List<LiveClassesItem> liveClassesItems = new ArrayList<>();
    private SubLiveClassesAdapter subLiveClassesAdapter;

    /**
     * Null when the no-argument constructor is used; every call is guarded.
     */
    private LoadedBaseInterface mLoadedListener;


    public MyLiveClassesFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener = mLoadedListener;
    }


    public MyLiveClassesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains the instance across configuration changes, while the adapter is still rebuilt
        // with each new view.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must be SubscriptionActivityNew, otherwise this cast throws ClassCastException.
        mContext = (SubscriptionActivityNew) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.subscriptionRCView);
        filter_btn = view.findViewById(R.id.filter_btn);
        // Filtering is not offered for live classes, matching the empty onApplyFilter.
        filter_btn.setVisibility(View.GONE);
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        linNoResult = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        progress_bar = view.findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is made for every view, seeded with whatever liveClassesItems holds at
        // that moment.
        subLiveClassesAdapter = new SubLiveClassesAdapter(getActivity(), mContext, liveClassesItems, new ArrayList<>(), this, true);
        mRecyclerView.setAdapter(subLiveClassesAdapter);
        txt_no_data_found = view.findViewById(R.id.txt_no_data_found);

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });

        // Scoping to the activity lets the list survive this fragment's view being recreated and
        // be shared with other fragments of the same activity.
        LiveClassesViewModel liveClassesViewModel = new ViewModelProvider(mContext).get(LiveClassesViewModel.class);

        // When offline nothing is observed, so the list stays as built until a pull-to-refresh.
        if (NetworkUtil.checkNetworkStatus(mContext)) {
            progress_bar.setVisibility(View.VISIBLE);
            getData(liveClassesViewModel);

        }
        SearchView viewAllSearchView = view.findViewById(R.id.viewAllSearchView);
        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Search runs locally on the adapter's filter without a network call; searchText
                // is kept so labelEmptyText can choose its message.
                subLiveClassesAdapter.getFilter().filter(newText);
                searchText = newText;
                return false;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The search box is emptied so the refreshed list shows unfiltered.
                viewAllSearchView.setQuery("", false);
                subLiveClassesAdapter.clearMyLiveClassesList();
                progress_bar.setVisibility(View.VISIBLE);
                getData(liveClassesViewModel);
            }
        });
    }

    /**
     * Stops the refresh spinner, then observes the subscription list; LiveData sends the current
     * value to a new observer once the view is active.
     */
    private void getData(LiveClassesViewModel liveClassesViewModel) {
        swipeRefreshLayout.setRefreshing(false);

        // The observer is bound to this view's lifecycle, so it is removed with the view.
        liveClassesViewModel.getSubscriptionLiveList().observe(getViewLifecycleOwner(), new Observer<List<LiveClassesItem>>() {
            @Override
            public void onChanged(List<LiveClassesItem> data) {
                // A non-empty emission replaces the adapter's rows and reports a non-empty list; a
                // null or empty one clears the rows and reports an empty list.
                if (data != null && data.size() != 0) {
                    liveClassesItems.clear();
                    liveClassesItems = data;
                    subLiveClassesAdapter.clearMyLiveClassesList();
                    subLiveClassesAdapter.addToMyLiveClassesList(liveClassesItems);
                    txt_no_data_found.setVisibility(View.GONE);
                    if (mLoadedListener != null) {
                        mLoadedListener.onLoaded(false, "live_classes");
                    }
                } else {
                    subLiveClassesAdapter.clearMyLiveClassesList();
                    if (mLoadedListener != null) {
                        mLoadedListener.onLoaded(true, "live_classes");
                    }

                }
                
                // Visibility of the empty view follows the adapter's item count rather than the
                // emitted list.
                if (subLiveClassesAdapter.getItemCount()==0){
                    linNoResult.setVisibility(View.VISIBLE);
                    labelEmptyText();
                } else {
                    linNoResult.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    private void showFilterDialog() {
        CommonFilterDialog filterDialog = new CommonFilterDialog(MyLiveClassesFragment.this);
        filterDialog.showFilterDialog(false, false, true,
                false, getContext(), null,-1, false, false);
        List<FilterSortModel> list = new ArrayList<>();
        FilterSortModel model = new FilterSortModel();
        model.setSelected(true);
        model.setSort_option("Newest");
        list.add(model);

        FilterSortModel model1 = new FilterSortModel();
        model1.setSelected(false);
        model1.setSort_option("Oldest");
        list.add(model1);
        filterDialog.add_sort_map(list);
    }

    @Override
    public void onLiveClassesClick(int pos) {
        // A course with classes today always opens; otherwise it opens only when its list of
        // existing classes is non-empty, and the tap is ignored when that list is empty.
        if (liveClassesItems.get(pos).getLiveClassesCoursesItem().getTodayclassCount() != 0) {
            Intent intent = new Intent(getActivity(), LiveClassesActivity.class);
            intent.putExtra("live_classes_data", liveClassesItems.get(pos).getLiveClassesCoursesItem());
            startActivity(intent);
        } else {
            if (AppUtils.isEmpty(liveClassesItems.get(pos).getLiveClassesCoursesItem().getLiveCourseExistingClassesItemList())) {
                return;
            } else {
                Intent intent = new Intent(getActivity(), LiveClassesActivity.class);
                intent.putExtra("live_classes_data", liveClassesItems.get(pos).getLiveClassesCoursesItem());
                startActivity(intent);
            }
        }

    }

    /**
     * Runs the same empty-state check as an emission, so a search that matches nothing shows the
     * not-found message.
     */
    @Override
    public void onsearchDone() {
        if (subLiveClassesAdapter.getItemCount()==0){
            linNoResult.setVisibility(View.VISIBLE);
            labelEmptyText();
        } else {
            linNoResult.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty view and picks its text: with no search text the user has no live courses,
     * otherwise the search found nothing.
     */
    private void labelEmptyText() {

        linNoResult.setVisibility(View.VISIBLE);
        if (searchText == null || searchText.isEmpty()) {
            empty.setText("You haven't enrolled to any Live Courses");
        } else {
            empty.setText("Result not found");
        }
    }

    /**
     * Left empty because the filter button is hidden in onViewCreated.
     */
    @Override
    public void onApplyFilter(ArrayList<Object> filter_list) {

    }
}
