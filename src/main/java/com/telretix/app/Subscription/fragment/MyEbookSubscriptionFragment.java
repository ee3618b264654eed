/*
 * Shows the user's subscribed ebook packages as a paged, searchable and filterable list loaded
 * from the server one page at a time. onViewCreated wires the views and listeners, then either
 * reattaches the retained adapter or requests page 1. Scrolling near the end bumps currentPage and
 * asks for the next page after a delay. Search, clearing the search, pull-to-refresh, applying a
 * filter and a pending payment flag on resume all go through getLatestData, which resets paging
 * and raises requestGeneration. Every request remembers the generation it started under, and its
 * callbacks ignore a result once that generation is out of date.
 */
package com.telretix.app.Subscription.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.telretix.app.Subscription.Model.EbookSubBaseResponse;
import com.telretix.app.Subscription.Model.EbookSubResponse;
import com.telretix.app.Subscription.Model.PackageModel;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyEbookSubscriptionFragment extends Fragment implements LoadedBaseInterface, EbookPkgListAdapter.AdapterBottomReachedInterface, CommonFilterDialog.CommonFilterDialogInterface {

    /**
     * Stays null when the no-argument constructor is used, as happens when the framework recreates
     * the fragment, so every call to it is null-checked.
     */
    private LoadedBaseInterface mLoadedListener = null;
    /**
     * Created on the first non-empty page and appended to for later pages; because the instance is
     * retained it outlives the view and is reattached to a new RecyclerView.
     */
    private EbookPkgListAdapter ebookPackageChildAdapter;
    private SubscriptionActivityNew mContext;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Recomputed from every successful response and reset to 1 by getLatestData; the scroll
     * listener reads it through getTotalPageCount.
     */
    private int TOTAL_PAGES = 1;
    private int currentPage = 1;
    /**
     * Raised only by getLatestData; network callbacks and delayed page loads compare their
     * captured copy with it and do nothing when they differ.
     */
    private int requestGeneration = 0;
    /**
     * Search text, date range and sort are sent with each page request; null means that criterion
     * is not applied.
     */
    private String queryText = null;
    private String from_date = null;
    private String to_date = null;
    private String sort;
    private View progress_bar;
    private FrameLayout filter_btn;
    private View txt_no_data_found;
    private RecyclerView recyclerView;
    private TextView empty , emptyClick;


    public MyEbookSubscriptionFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener = mLoadedListener;
    }

    public MyEbookSubscriptionFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps fields such as the adapter, paging counters and filters across configuration
        // changes, which is what lets onViewCreated reuse the adapter instead of fetching again.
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
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    /**
     * Requests currentPage with the current query, dates and sort, and either appends the result
     * to the adapter or shows the empty state; nothing is sent when the network check fails or the
     * call is null.
     */
    private void getEbookSubScriptionData() {

        // The pull-to-refresh spinner is dismissed at once; for page 1 the separate progress_bar
        // shows loading instead.
        swipeRefreshLayout.setRefreshing(false);

        isLoading = true;

        CommunicationManager communicationManager = CommunicationManager.getInstance();
        // Snapshot of the generation this request belongs to.
        final int generation = requestGeneration;

        if (NetworkUtil.checkNetworkStatus(getContext())) {
            if (currentPage == 1) {
                this.progress_bar.setVisibility(View.VISIBLE);
            }
            Call<EbookSubBaseResponse> ebookSubCall = communicationManager.getSubscribedEbookPackageDetail(currentPage, queryText, from_date, to_date, sort);

            if (ebookSubCall != null) {

                ebookSubCall.enqueue(new Callback<EbookSubBaseResponse>() {
                    @Override
                    public void onResponse(Call<EbookSubBaseResponse> call, Response<EbookSubBaseResponse> response) {
                        // Example: page 1 of an unfiltered list is in flight with generation 0
                        // when the user submits a search; getLatestData makes it 1, so this late
                        // response sees 0 != 1 and leaves the list, flags and spinner alone.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            EbookSubResponse data = response.body().getData();

                            List<PackageModel> mPackageParentList = data.getData();

                            // Page count, rounded up when the last page is partial
                            double page_count_value = Double.valueOf(data.getTotal());
                            double per_page_count = Integer.valueOf(data.getPerPage());
                            Double division_value = page_count_value / per_page_count;
                            int isRemainder = Integer.valueOf(data.getTotal()) % Integer.valueOf(data.getPerPage());
                            // Example: total 45 and perPage 10 give 4.5, truncated to 4, and
                            // remainder 5 adds one page for 5 pages; total 40 gives 4 with
                            // remainder 0, so 4 pages.
                            TOTAL_PAGES = division_value.intValue() + (isRemainder > 0 ? 1 : 0);

                            if (mPackageParentList.size() > 0) {
                                txt_no_data_found.setVisibility(View.GONE);
                                if (ebookPackageChildAdapter != null) {
                                    ebookPackageChildAdapter.addToSubscriptionList(mPackageParentList);
                                } else {
                                    // The fragment is passed as the adapter's bottom-reached
                                    // callback, but paging is driven by the scroll listener, so
                                    // that callback does nothing here.
                                    ebookPackageChildAdapter = new EbookPkgListAdapter(
                                            getActivity(),
                                            mContext,
                                            true,
                                            true,
                                            null,
                                            mPackageParentList,
                                            MyEbookSubscriptionFragment.this, data.getPerPage());
                                    recyclerView.setAdapter(ebookPackageChildAdapter);

                                }
                                if (mLoadedListener != null) {
                                    mLoadedListener.onLoaded(false, "Tag_ebook");
                                }
                            } else {
                                // An empty page after the first leaves the rows already shown;
                                // only an empty first page switches to the empty state.
                                if (currentPage == 1) {
                                    labelEmptyText();
                                    txt_no_data_found.setVisibility(View.VISIBLE);
                                }
                                if (mLoadedListener != null) {
                                    mLoadedListener.onLoaded(true, "Tag_ebook");
                                }
                            }
                        } else if (currentPage == 1) {
                            labelEmptyText();
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        }
                        // Reached for every current response, successful or not, so the next page
                        // can be requested.
                        isLoading = false;
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<EbookSubBaseResponse> call, Throwable t) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // A failure on page 1 shows the empty state; on later pages the rows stay
                        // and only loading ends.
                        if (currentPage == 1) {
                            labelEmptyText();
                            txt_no_data_found.setVisibility(View.VISIBLE);
                        }
                        if (mLoadedListener != null) {
                            mLoadedListener.onLoaded(true, "Tag_ebook");
                        }
                        isLoading = false;
                        progress_bar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.subscriptionRCView);
        this.progress_bar = view.findViewById(R.id.progress_bar);
        this.txt_no_data_found = view.findViewById(R.id.linNoResult);
        this.empty = view.findViewById(R.id.empty);


        emptyClick = view.findViewById(R.id.viewActivity);
        emptyClick.setVisibility(View.VISIBLE);
        // Default empty-state labels; labelEmptyText switches the message when a search is active.
        emptyClick.setText("View eBooks");
        empty.setText("You haven't enrolled to any  eBooks");

        emptyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent eBookIntent = new Intent(getActivity(), EbookPackageListActivity.class);
                startActivity(eBookIntent);
            }
        });


        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);


        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);


        recyclerView.setLayoutManager(layoutManager);


        // The first page is requested before the scroll listener is attached, so the initial load
        // never goes through loadMoreItems. A retained adapter is reattached instead.
        if (ebookPackageChildAdapter != null) {
            recyclerView.setAdapter(ebookPackageChildAdapter);
        } else {
            getEbookSubScriptionData();
        }


        // The listener decides when to call loadMoreItems from these four getters; isLastPage is
        // only ever set to false in this class.
        recyclerView.addOnScrollListener(new PaginationScrollListener(recyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // The page number is bumped at once but the request waits 1 second; isLoading is
                // set now so no further page is asked for in that gap.
                isLoading = true;
                currentPage = currentPage + 1;
                final int generation = requestGeneration;
                // The no-argument Handler posts to the looper of the current thread, the main
                // thread for scroll callbacks.
                new Handler().postDelayed(() -> {
                    // If a search, refresh or filter happened during the second's delay,
                    // getLatestData has already reset to page 1 and this load is dropped.
                    if (generation == requestGeneration) {
                        fetchNextPage();
                    }

                }, 1000);
            }

            private void fetchNextPage() {
                getEbookSubScriptionData();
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

        filter_btn = view.findViewById(R.id.filter_btn);

        SearchView searchView = view.findViewById(R.id.viewAllSearchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Stores the query and reloads from page 1; returning false leaves SearchView's
                // default submit handling in place.
                queryText = query;
                getLatestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not reload; only clearing the box restores the unfiltered
                // list.
                if (newText.isEmpty()) {
                    queryText = null;
                    getLatestData();
                }
                return false;
            }
        });

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops the date range but keeps the search text and the sort.
                from_date = null;
                to_date = null;
                getLatestData();
            }
        });
    }

    @Override
    public void onLoaded(boolean isListEmpty, String tag) {

    }

    @Override
    public void onBottomReached() {

    }

    /**
     * Offers Newest, preselected, and Oldest; the user's choice comes back through onApplyFilter.
     */
    private void showFilterDialog() {
        CommonFilterDialog filterDialog = new CommonFilterDialog(MyEbookSubscriptionFragment.this);
        filterDialog.showFilterDialog(false, false, true,
                false, getContext(), null, -1, false, false);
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

    /**
     * The generation is raised first so in-flight responses and pending delayed loads are
     * discarded, then paging is reset, the adapter emptied and page 1 requested.
     */
    private void getLatestData() {
        requestGeneration++;
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        if (ebookPackageChildAdapter != null) {
            ebookPackageChildAdapter.clear();
        }
        getEbookSubScriptionData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed once: it is reset before reloading so later resumes do not reload
        // again.
        boolean isPaymentDone = EbookHawk.isPaymentDone_EbookSub();
        if (isPaymentDone) {
            EbookHawk.setisPaymentDone_EbookSub(false);
            getLatestData();
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> filter_list) {
        // Positions are 0 for the start date, 1 for the end date and 2 for the sort; a null date
        // clears that bound.
        if (null != filter_list.get(0)) {
            from_date = String.valueOf(filter_list.get(0));
        } else {
            from_date = null;
        }
        if (null != filter_list.get(1)) {
            to_date = String.valueOf(filter_list.get(1));
        } else {
            to_date = null;
        }
        sort = String.valueOf(filter_list.get(2));
        getLatestData();

    }

    /**
     * Chooses the empty message from queryText: no query means the user owns no ebooks, otherwise
     * the search matched nothing.
     */
    private void labelEmptyText() {
        txt_no_data_found.setVisibility(View.VISIBLE);

        if (queryText == null || queryText.isEmpty()) {
            empty.setText("You haven't enrolled to any  eBooks");
        } else {
            empty.setText("Result not found");
        }
    }

}
