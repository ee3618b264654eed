/*
 * Lists the signed-in user's enrolled mock test packages ten at a time, with search, a date and
 * sort filter, pull-to-refresh and endless scrolling. Every fetch goes through getPackageList,
 * which builds a PackageRequest from the shared fields currentPage, search, sort, from_date and
 * to_date and hands it to a fragment-scoped MyPackageViewModel. Results come back only through the
 * two observers set up in handleViewModel. Search, refresh, the filter dialog and a finished
 * payment all call getLatestData, which resets the paging fields and clears the adapter before
 * asking for page one. The scroll listener asks for the following pages, with isLoading keeping
 * requests from overlapping.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.adapter.MockPackageChildAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_package.MyPackageData;
import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.viewmodel.MyPackageViewModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyMockTestFragment extends Fragment implements  CommonFilterDialog.CommonFilterDialogInterface {

    private MyPackageViewModel packageViewModel;
    private MockPackageChildAdapter mockPackageChildAdapter;
    /**
     * Search text sent with each request; it is null or empty when no search is active, and then
     * it is left out of the request.
     */
    private String search;
    /**
     * Date bounds and sort come from the filter dialog; null dates mean no date limit, and
     * pull-to-refresh sets both dates back to null.
     */
    private String from_date = null;
    private String to_date = null;
    private String sort;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView empty, emptyClick;
    private View txt_no_data_found;
    private SubscriptionActivityNew mContext;
    /**
     * Told once per reload, when page one answers, whether the list is empty; it stays null when
     * the no-argument constructor is used.
     */
    private LoadedBaseInterface mLoadedListener= null;
    private FrameLayout filter_btn;

    /**
     * One-based number of the page to request next; loadMoreItems raises it before fetching, and
     * getLatestData puts it back to 1.
     */
    private int currentPage = 1;

    /**
     * Recomputed from total and per_page on every successful response and reported to the scroll
     * listener.
     */
    private int TOTAL_PAGES = 1;
    private boolean isLastPage = false;

    /**
     * True from the moment a request is sent until its response or error arrives; the scroll
     * listener reads it through isLoading().
     */
    private boolean isLoading = false;
     public MyMockTestFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener = mLoadedListener;
    }

    /**
     * Used when the framework recreates the fragment itself; mLoadedListener then stays null, so
     * no onLoaded callbacks are made.
     */
    public MyMockTestFragment(){
     }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields, such as the current page and filters, across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must be a SubscriptionActivityNew; any other activity makes this cast throw
        // ClassCastException.
        mContext = (SubscriptionActivityNew)context;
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
        emptyClick.setVisibility(View.VISIBLE);
        emptyClick.setText("View MockTests");
        empty.setText("You haven't enrolled to any  MockTests");
        emptyClick.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), MockHomeMainActivity.class);
            startActivity(i);
        });
        // Scoped to this fragment, so the view model and its LiveData are not shared with sibling
        // fragments.
        packageViewModel = ViewModelProviders.of(this).get(MyPackageViewModel.class);
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        // The observers are registered before any request is sent, so the first response already
        // has a handler.
        handleViewModel();
        // Only logged-in users get an adapter and a first load; otherwise mockPackageChildAdapter
        // stays null, and search, refresh or filter do nothing.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            mockPackageChildAdapter = new MockPackageChildAdapter(getActivity(), mContext,false,true, new ArrayList<>());
            RecyclerView recyclerView = view.findViewById(R.id.subscriptionRCView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mockPackageChildAdapter);
            // Next pages are fetched one second after the listener asks, on the main thread's
            // Handler, with isLoading set at once so the listener does not ask again meanwhile.
            PaginationScrollListener rycPaginationScrollListener = new PaginationScrollListener(recyclerView.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    currentPage++;
                    new Handler().postDelayed(() -> getPackageList(), 1000);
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
            };


            recyclerView.addOnScrollListener(rycPaginationScrollListener);
            // The first load happens only when online, and with sort null the request carries no
            // sort choice.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                this.sort = null;
                getPackageList();
            }
        }
        filter_btn = view.findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(v -> {
            showFilterDialog();
        });
        SearchView searchView = view.findViewById(R.id.viewAllSearchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query restarts the list from page one with the new search text.
                search = query;
                getLatestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone fetches nothing; only clearing the box drops the search and reloads
                // the unfiltered list.
                if (newText.isEmpty()){
                    search= null;
                    getLatestData();
                }
                return false;
            }
        });

        // Refresh keeps the current search and sort but drops the date range.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            from_date = null;
            to_date = null;
            getLatestData();
        });
    }

    /**
     * Resets paging, empties the adapter and requests page one with the current search, sort and
     * dates; it does nothing when no adapter was created.
     */
    private void getLatestData(){
        if (mockPackageChildAdapter == null) return;

        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        mockPackageChildAdapter.clearAll();
        getPackageList();
    }
    @Override
    public void onResume() {
        super.onResume();
        // One-shot flag: it is reset before reloading, so a single payment causes only one reload.
        if (HawkHandler.isPaymentDone_MockSub()){
            HawkHandler.setisPaymentDone_MockSub(false);
            getLatestData();
        }
    }

    private void showFilterDialog(){


        CommonFilterDialog common_filter_dialog =new CommonFilterDialog(this);
        common_filter_dialog.showFilterDialog(false,false, true,false, getContext(), null,-1, false, false);
        // Sort choices offered by the dialog; "Newest" starts selected and "Oldest" does not.
        List<FilterSortModel> sort_list = new ArrayList<>();
        FilterSortModel filterSortModel1 = new FilterSortModel();
        filterSortModel1.setSelected(true);
        filterSortModel1.setSort_option("Newest");
        sort_list.add(filterSortModel1);

        FilterSortModel filterSortModel2 = new FilterSortModel();
        filterSortModel2.setSelected(false);
        filterSortModel2.setSort_option("Oldest");
        sort_list.add(filterSortModel2);
        common_filter_dialog.add_sort_map(sort_list);
    }

    private void handleViewModel() {

        // Observed with the fragment's view as lifecycle owner, so the observer lives as long as
        // this fragment's view.
        packageViewModel.myPackageResponseLiveData().observe(getViewLifecycleOwner(), pkgList -> {
            ArrayList<PackageData> subscribedPkgList = new ArrayList<>();
            // Items without package data are skipped; for the rest, the checkout id and expiry
            // date are copied onto the PackageData, since the adapter gets only PackageData
            // objects.
            for (int i = 0; i < pkgList.getData().getPackageList().size(); i++){
                PackageData packageData = pkgList.getData().getPackageList().get(i).getPackageData();
                if (packageData != null){
                    packageData.setCheckoutId(pkgList.getData().getPackageList().get(i).getCheckout_id());
                    packageData.setExpire_at(pkgList.getData().getPackageList().get(i).getExpired_at());
                    subscribedPkgList.add(packageData);
                }
            }
            if (subscribedPkgList.size() > 0){
                mockPackageChildAdapter.addAll(subscribedPkgList);
                txt_no_data_found.setVisibility(View.GONE);
            }else {
                // An empty later page changes nothing, so the rows already shown stay; only an
                // empty first page shows the empty-state view.
                if (currentPage == 1){
                    txt_no_data_found.setVisibility(View.VISIBLE);
                    labelEmptyText();
                }
            }

            // whole pages plus one for any remainder
            Double pages =Double.valueOf(pkgList.getData().getTotal()) / Double.valueOf(pkgList.getData().getPer_page());
            int mod =  Integer.valueOf(pkgList.getData().getTotal()) % Integer.valueOf(pkgList.getData().getPer_page());
            // For example, total 25 and per_page 10 give 2.5, truncated to 2, plus 1 for the
            // remainder 5, so 3 pages; per_page must not be 0, or the modulo throws
            // ArithmeticException.
            TOTAL_PAGES = pages.intValue() + (mod  > 0 ? 1 : 0);
            if (mLoadedListener != null && currentPage == 1)
                mLoadedListener.onLoaded(subscribedPkgList.isEmpty(), MyDashboardFragment.Tag_Mocktest);
            isLoading = false;
        });

        // On an error, only the first page clears the list, shows the empty state and reports an
        // empty result; after a later page fails, the rows already shown stay.
        packageViewModel.isError().observe(getViewLifecycleOwner(), e -> {
            isLoading = false;
            if (currentPage == 1){
                mockPackageChildAdapter.clearAll();
                txt_no_data_found.setVisibility(View.VISIBLE);
                labelEmptyText();
                if (mLoadedListener != null)
                    mLoadedListener.onLoaded(true, MyDashboardFragment.Tag_Mocktest);
            }
        });
    }


    /**
     * Stops the pull-to-refresh spinner at once, builds the request from the current fields, and
     * marks loading; the result reaches the observers in handleViewModel.
     */
    private void getPackageList() {
        swipeRefreshLayout.setRefreshing(false);

        PackageRequest pkgRequest = new PackageRequest();
        pkgRequest.setType("package");
        pkgRequest.setPage(String.valueOf(currentPage));
        pkgRequest.setPerPageCount(String.valueOf(10));
        // Search is sent only when non-empty, while sort and both dates are always set, null
        // included.
        if (search != null && !search.isEmpty()){
            pkgRequest.setSearch(search);
        }
        pkgRequest.setSort(sort);
        pkgRequest.setFrom_date(from_date);
        pkgRequest.setTo_date(to_date);
        isLoading = true;
        packageViewModel.getMyMockTestPackages(pkgRequest);

    }


    /**
     * post holds the from date at index 0, the to date at index 1 and the sort at index 2; a null
     * date becomes null, but a null sort becomes the text "null" through String.valueOf.
     */
    @Override
    public void onApplyFilter(ArrayList<Object> post) {

        if (post.get(0) != null)
            from_date = String.valueOf(post.get(0));
        else from_date = null;
        if (post.get(1) != null)
            to_date = String.valueOf(post.get(1));
        else to_date = null;
         sort= String.valueOf(post.get(2));

         getLatestData();
    }

    /**
     * Chooses the empty-state message by whether a search is active, so a search with no hits
     * reads as not found rather than not enrolled.
     */
    private void labelEmptyText() {
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (search != null && !search.isEmpty()){
            empty.setText("Result not found");
        }else {
            empty.setText("You haven't enrolled to any  MockTests");
        }
    }
}
