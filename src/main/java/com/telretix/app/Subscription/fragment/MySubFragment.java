/*
 * Lists the signed-in user's subscriptions in a paged vertical list hosted by
 * SubscriptionActivityNew. The list reloads from page 1 whenever the search text, the filter
 * choice, a pull-to-refresh or a completed payment changes what should be shown. getLatestData
 * resets the paging fields and clears the adapter, then getApiData requests currentPage using the
 * shared search, category_id and sort values; the scroll listener's loadMoreItems advances
 * currentPage and calls getApiData again. requestGeneration is bumped on every reload so that
 * delayed page loads and network callbacks started earlier drop their results. The filter button
 * gets categories (from CategoryHawk or the network), opens CommonFilterDialog, and onApplyFilter
 * feeds the choices back into a fresh reload.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Subscription.Model.UserSubscriptionModel.SubscriptionBaseModel;
import com.telretix.app.Subscription.adapter.SubscriptionAdapter;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CommonFilterDialogInterface so the filter dialog can hand its selections back through
 * onApplyFilter.
 */
public class MySubFragment extends Fragment implements CommonFilterDialog.CommonFilterDialogInterface {
    
    /**
     * Host activity, set in onAttach and cleared in onDetach; used as the context of the list's
     * LinearLayoutManager.
     */
    private SubscriptionActivityNew mContext;
    private CommunicationManager communicationManager;
    private View txt_no_data_found;
    private SubscriptionAdapter subscriptionAdapter;
    private FrameLayout filter_btn;
    /**
     * Paging state shared by getLatestData, getApiData and the scroll listener; getLatestData
     * resets these four values to page 1, one total page, not last and not loading.
     */
    private int currentPage = 1;
    private int TOTAL_PAGES = 1;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Current query, or null after the search box is cleared; it is passed unchanged to
     * getUserSubscriptionList.
     */
    private String search;
    private TextView empty, emptyClick;
    private FilterBaseResponse filterBaseResponseObj;
    /**
     * sort and category_id come from onApplyFilter; null sends no sort or category. onRefresh and
     * onViewCreated both reset category_id to null.
     */
    private String sort;
    private Integer category_id;
    private LoadedBaseInterface mLoadedListener = null;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Incremented by each getLatestData call. Callbacks capture the value when they start and
     * return early if it has changed. Example: page 2 is requested under generation 3, then a
     * search is submitted (generation 4); the page-2 response arrives later and is ignored, so its
     * rows never mix into the search results.
     */
    private int requestGeneration = 0;
    
    public MySubFragment() {
    }
    
    /**
     * Stores an optional load listener; the no-argument constructor leaves it null.
     */
    public MySubFragment(LoadedBaseInterface listener) {
        mLoadedListener = listener;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields across recreation of the host activity while the view
        // is rebuilt, which is why onViewCreated clears sort and category_id before the first
        // load.
        setRetainInstance(true);
    }
    
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        mContext = (SubscriptionActivityNew) context;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        emptyClick = view.findViewById(R.id.viewActivity);
        // The link to MockHomeMainActivity starts hidden; its click listener is still attached
        // below.
        emptyClick.setVisibility(View.GONE);
        empty.setText("You haven't enrolled to any  Subscription");
        emptyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), MockHomeMainActivity.class);
                startActivity(i);
                
            }
        });
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        
        
        // The adapter and RecyclerView are set up only for a logged-in user. For a logged-out user
        // subscriptionAdapter stays null, and getLatestData does nothing.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            subscriptionAdapter = new SubscriptionAdapter(new ArrayList<>(), getActivity());
            RecyclerView recyclerView = view.findViewById(R.id.subscriptionRCView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(subscriptionAdapter);
            recyclerView.addOnScrollListener(new PaginationScrollListener(recyclerView.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    // The next page is fetched one second after the scroll trigger. isLoading is
                    // set during that delay, so repeated triggers are ignored.
                    isLoading = true;
                    // Captures the generation now, so a reload that happens during the one-second
                    // delay cancels this page step.
                    final int generation = requestGeneration;
                    new Handler().postDelayed(() -> {
                        // When a reload ran in the meantime, returning here keeps currentPage at 1
                        // instead of pushing the fresh list to page 2.
                        if (generation != requestGeneration) {
                            return;
                        }
                        isLoading = false;
                        currentPage = currentPage + 1;
                        getApiData();
                        
                    }, 1000);
                }
                
                @Override
                public int getCurrentPage() {
                    return currentPage;
                }
                
                @Override
                public int getTotalPageCount() {
                    return TOTAL_PAGES;
                }
                
                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }
                
                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
            
            // With no network the list stays empty, and nothing retries when the connection
            // returns.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // The first load always starts from page 1 with no sort and no category, even when
                // the instance was retained with earlier paging and filter values.
                sort = null;
                category_id = null;
                getLatestData();
            }
        }
        
        // The filter button is wired for logged-out users too, because CategoryApi does not depend
        // on the adapter.
        filter_btn = view.findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryApi();
            }
        });
        SearchView searchView = view.findViewById(R.id.viewAllSearchView);
        
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                getLatestData();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }
            
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not trigger requests. Only clearing the box to empty reloads the
                // unfiltered list; any other text waits for submit.
                if (newText.isEmpty()) {
                    search = null;
                    getLatestData();
                }
                return false;
            }
        });
        
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and the reload then runs with the current search
                // and sort but without a category.
                swipeRefreshLayout.setRefreshing(false);
                category_id = null;
                getLatestData();
            }
        });
    }
    
    //reload data from first page
    private void getLatestData() {
        // Guards calls from search, refresh, filter and onResume when no adapter was created, as
        // happens for a logged-out user.
        if (subscriptionAdapter == null) {
            return;
        }
        requestGeneration++;
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        // The adapter is cleared before the page-1 request; otherwise the new results would be
        // appended to the old list.
        subscriptionAdapter.clearAll();
        getApiData();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The stored payment flag is cleared before reloading, so the list refreshes once for each
        // time the flag is set.
        if (HawkHandler.isPaymentDone_MockSub()) {
            HawkHandler.setisPaymentDone_MockSub(false);
            getLatestData();
        }
    }
    
    private void CategoryApi() {
        
        // A stored category response with a non-null list is reused; only otherwise is the filter
        // API called.
        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
            setCategoryResponse();
        } else {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            // The progress dialog is shown only when the request is enqueued, and both callbacks
            // dismiss it.
            Call<FilterBaseResponse> call = communicationManager.dynamic_filterApi();
            
            // Without network or with a null call, the click does nothing and shows no message.
            if (NetworkUtil.checkNetworkStatus(getContext()) && call != null) {
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
                
                Log.d("filter", "onclick: inside");
                
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        Log.d("filter", "onclick: inside" + response.code());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only HTTP 200 stores the categories and opens the dialog; other codes
                        // just close the progress dialog.
                        if (response.code() == 200) {
                            filterBaseResponseObj = response.body();
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                            setCategoryResponse();
                            
                        }
                        
                    }
                    
                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onResponse: " + t.getMessage());
                        
                    }
                });
            }
        }
    }
    
    private void setCategoryResponse() {
        // Expects at least one category. It marks the first as selected and opens the dialog on
        // position 0.
        if (filterBaseResponseObj != null) {
            FilterCategoryBaseModel model = filterBaseResponseObj.getResponse().get(0);
            model.setSelected(true);
            filterBaseResponseObj.getResponse().set(0, model);
            showFilterDialog(filterBaseResponseObj, 0, true);
        }
    }
    
    /**
     * Shows the dialog with sub-categories hidden, then supplies two sort options, with "Newest"
     * pre-selected and "Oldest" not.
     */
    private void showFilterDialog(FilterBaseResponse filterBaseResponse, int main_positions, boolean isSelected) {
        CommonFilterDialog fd = new CommonFilterDialog(this);
        fd.set_SubCategoryShow(false);
        fd.showFilterDialog(false, false, false, false, getContext(), filterBaseResponse, main_positions, false, isSelected);
        List<FilterSortModel> sort_arr_map = new ArrayList<>();
        FilterSortModel filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(true);
        filterSortModel.setSort_option("Newest");
        sort_arr_map.add(filterSortModel);
        FilterSortModel filterSortModel1 = new FilterSortModel();
        filterSortModel1.setSelected(false);
        filterSortModel1.setSort_option("Oldest");
        sort_arr_map.add(filterSortModel1);
        fd.add_sort_map(sort_arr_map);
    }
    
    public FrameLayout getFilter_btn() {
        return filter_btn;
    }
    
    private void getApiData() {
        communicationManager = CommunicationManager.getInstance();
        // Builds the request from the shared query, page, category and sort fields at the moment
        // of the call.
        Call<SubscriptionBaseModel> call = communicationManager.getUserSubscriptionList(search, currentPage, category_id, sort);
        final int generation = requestGeneration;
        
        // isLoading stays true while the request is in flight, so the scroll listener will not
        // start another page.
        if (call != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            
            isLoading = true;
            call.enqueue(new retrofit2.Callback<SubscriptionBaseModel>() {
                @Override
                public void onResponse(Call<SubscriptionBaseModel> call, Response<SubscriptionBaseModel> response) {
                    // Stale responses from before the latest reload are dropped without changing
                    // isLoading or the list.
                    if (generation != requestGeneration) {
                        return;
                    }
                    isLoading = false;
                    if (response.isSuccessful() && response.body().getResponse() != null) {
                        if (response.body().getResponse() != null) {
                            // Pages are total divided by per-page, rounded up via the remainder.
                            // Example: total 25 and per-page 10 give 2.5, truncated to 2, with
                            // remainder 5 adding one, so TOTAL_PAGES is 3. Total 20 gives 2 with
                            // remainder 0, so it stays 2.
                            Double total = Double.valueOf(response.body().getResponse().getTotal());
                            double perPage = Integer.valueOf(response.body().getResponse().getPerPage());
                            Double totalpage = (total / perPage);
                            int reminder = Integer.valueOf(response.body().getResponse().getTotal())
                                    % Integer.valueOf(response.body().getResponse().getPerPage());
                            
                            
                            TOTAL_PAGES = totalpage.intValue() + (reminder > 0 ? 1 : 0);
                            
                        }
                    }
                    if (response.isSuccessful() && response.body().getResponse() != null) {
                        // Only a non-empty data list is appended, so an empty page leaves earlier
                        // rows in place.
                        if (!AppUtils.isEmpty(response.body().getResponse().getData())) {
                            subscriptionAdapter.addAll(response.body().getResponse().getData());
                        }
                    }
                    
                    // The empty-state view follows the adapter's item count after every accepted
                    // response, including unsuccessful ones.
                    if (subscriptionAdapter.getItemCount() <= 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                        
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                        
                    }
                    
                }
                
                @Override
                public void onFailure(Call<SubscriptionBaseModel> call, Throwable t) {
                    // A failure from an earlier generation is ignored, just like a stale response.
                    if (generation != requestGeneration) {
                        return;
                    }
                    isLoading = false;
                    if (subscriptionAdapter.getItemCount() <= 0) {
                        txt_no_data_found.setVisibility(View.VISIBLE);
                        
                    } else {
                        txt_no_data_found.setVisibility(View.GONE);
                        
                    }
                }
            });
        } else {
            // With no request sent, isLoading keeps its value and only the empty-state view is
            // updated.
            if (subscriptionAdapter.getItemCount() <= 0) {
                txt_no_data_found.setVisibility(View.VISIBLE);
                
            } else {
                txt_no_data_found.setVisibility(View.GONE);
                
            }
        }
    }
    
    @Override
    public void onApplyFilter(ArrayList<Object> object_arr) {
        
        // Entry 0 is cast to Integer as the category id. Entry 1 goes through String.valueOf, so a
        // null entry becomes the text "null".
        category_id = (Integer) object_arr.get(0);
        sort = String.valueOf(object_arr.get(1));
        getLatestData();
    }
    
    /**
     * Shows the empty-state view with "Result not found" when a search is active, and the
     * no-enrolment text otherwise.
     */
    private void labelEmptyText() {
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (search != null && !search.isEmpty()) {
            empty.setText("Result not found");
        } else {
            empty.setText("You haven't enrolled to any  MockTests");
        }
        
    }
    
}
