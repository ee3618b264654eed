/*
 * Shows a paged, searchable list of mock-test packages for one type and category, fetched through
 * a ViewModel and appended to a RecyclerView adapter. Each fresh query goes through
 * getLatestPackageList, which resets the paging fields and empties the adapter before
 * getPackageList builds a request from the current page, category, search text and chosen filters.
 * The scroll listener raises currentPage and calls getPackageList for the next page. The two
 * LiveData observers in handleViewModel either append the results and update the page total, or
 * roll the page back on error. The category spinner, search box, swipe refresh, resume check and
 * filter dialog all restart the listing from page one.
 */
package com.telretix.app.mocktest.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.adapter.MockPackageChildAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_enum.Sort;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.viewmodel.PackageViewAllModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the filter dialog's callback: onApplyFilter receives the chosen options and
 * restarts the listing with them.
 */
public class MockHomeViewAllActivity extends AppCompatActivity implements View.OnClickListener, CommonFilterDialog.CommonFilterDialogInterface {

    private RecyclerView mockAllRecyclerView;
    private MockPackageChildAdapter mockPackageChildAdapter;
    private PackageViewAllModel packageViewModel;
    private TextView headerText, loadingText;
    private ImageView goBack;
    private ProgressBar loadingBar;
    /**
     * Paging state: pagePerCount is sent as the page size, TOTAL_PAGES is replaced by the server's
     * last_page on each response, and currentPage is the page the next request asks for, starting
     * at 1.
     */
    private int pagePerCount = 10, TOTAL_PAGES = 1, currentPage = PAGE_START;
    private static final int PAGE_START = 1;
    /**
     * isLoading is raised when a next-page load is scheduled and cleared by either observer; both
     * flags go back to false on every fresh query.
     */
    private boolean isLoading = false, isLastPage = false;
    private String packageType = "Free", categoryId = "", title = "", selectedSort = Sort.newest.getValue, FilterCatg_id="";
    private SwipeRefreshLayout swipeRefreshLayout;
    private Spinner sectionSpinnerMock;
    private SearchView searchView;
    private FrameLayout showFilter;
    /**
     * Zero means no tutor: getPackageList then sends an empty author, and the adapter is told the
     * list is not from a tutor.
     */
    private int authorId = 0;
    /**
     * isPriceFilterReq is recomputed from each non-empty response and decides which flags the
     * filter dialog is opened with.
     */
    private boolean isSubscription, isPriceFilterReq;

    /**
     * Server-side sort values set by onApplyFilter; both stay null until a filter is applied and
     * are sent with every request after that.
     */
    private String sel_filter_price=null, sel_filter_sort = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_home_screen_viewall);
        packageViewModel = new ViewModelProvider(this).get(PackageViewAllModel.class);
        // Extras: type and categoryId select the listing, title fills the header, a non-zero
        // tutor_id limits it to one author, and isSubscription is handed to the adapter in
        // initView.
        if (getIntent() != null) {
            packageType = getIntent().getStringExtra("type");
            categoryId = getIntent().getStringExtra("categoryId");
            FilterCatg_id = categoryId;

            title = getIntent().getStringExtra("title");
            if (getIntent().getIntExtra("tutor_id", 0) != 0) {
                authorId = getIntent().getIntExtra("tutor_id", 0);
            }
            isSubscription = getIntent().getBooleanExtra("isSubscription", false);
        }
        initView();
        handleViewModel();
        // The "all" type starts with no request and no loader shown; any other type loads page one
        // right away.
        if (packageType.equals("all")) {
            loadingText.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
        } else {
            loadingText.setText("Loading");
            loadingBar.setVisibility(View.VISIBLE);
            getLatestPackageList();
        }
    }

    /**
     * Restarts from page one: the paging fields return to their start values and the adapter is
     * emptied and redrawn before the request, so the observer's addAll fills an empty list instead
     * of appending to the old rows.
     */
    private void getLatestPackageList() {
        loadingText.setText("Loading");
        loadingText.setVisibility(View.VISIBLE);
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = PAGE_START;
        mockPackageChildAdapter.clearAll();
        mockPackageChildAdapter.notifyDataSetChanged();
        getPackageList();
    }

    /**
     * Reads the search text and filter fields at the moment of the call, so a change to any of
     * them only takes effect through the next call.
     */
    private void getPackageList() {
        String tutorId = "";
        if (authorId != 0) {
            tutorId = String.valueOf(authorId);
        }
        PackageRequest packageRequest = new PackageRequest();
        packageRequest.setAuthor(tutorId);
        // The type is lowercased, so an extra of "Free" is sent as "free".
        packageRequest.setType(packageType.toLowerCase());
        packageRequest.setCategory_id(categoryId);
        packageRequest.setPage(String.valueOf(currentPage));
        packageRequest.setSort(sel_filter_sort);
        packageRequest.setPrice_sort(sel_filter_price);
        // For an empty query the search setter is skipped rather than called with an empty string.
        if (!searchView.getQuery().toString().isEmpty()) packageRequest.setSearch(searchView.getQuery().toString());

        packageRequest.setPerPageCount(String.valueOf(pagePerCount));
        packageViewModel.getMockTestPackages(packageRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume also runs right after onCreate, so with this flag set a first start performs a
        // second reset-and-fetch, even for the "all" type.
        if (HawkHandler.isUserRated()) {
            getLatestPackageList();
        }
    }

    private void handleViewModel() {



        // Each successful response appends its page to the adapter; only getLatestPackageList
        // clears the list, so pages accumulate while scrolling.
        packageViewModel.packageResponseLiveData().observe(this, response -> {
            mockAllRecyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            // The price filter is offered only when the listed packages are paid
            if (!AppUtils.isEmpty(response.getData().getPackageList())) {
                // Only the first package's type is checked: a type such as "Paid " becomes "paid"
                // after trim and lowercase and turns the flag on.
                isPriceFilterReq = response.getData().getPackageList().get(0).getType().trim().toLowerCase().contains("paid");
            }
            // last_page arrives as a string; Integer.parseInt throws NumberFormatException for a
            // value that is not a decimal integer.
            TOTAL_PAGES = Integer.parseInt(response.getData().getLast_page());

            mockPackageChildAdapter.fromTutor((authorId != 0));
            mockPackageChildAdapter.addAll((ArrayList<PackageData>) response.getData().getPackageList());
            loadingBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);

        });
        // Both branches require a true value, so a false value only stops the refresh spinner.
        packageViewModel.isError().observe(this, aBoolean -> {
            swipeRefreshLayout.setRefreshing(false);
            // Errors on later pages keep the rows already shown and let that page be requested again.
            if (aBoolean && currentPage > PAGE_START) {
                isLoading = false;
                // Example: if loading page 3 fails, currentPage drops back to 2, so the next
                // scroll trigger asks for page 3 again.
                currentPage -= 1;
            } else if (aBoolean && currentPage == 1) {
                // An error on the first page hides the list and shows "No data found" in place of
                // the loader.
                mockAllRecyclerView.setVisibility(View.GONE);
                loadingText.setText("No data found");
                loadingText.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {

        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        mockAllRecyclerView = findViewById(R.id.mockAllRecyclerView);

        headerText = findViewById(R.id.headerText);
        headerText.setText(title);
        goBack = findViewById(R.id.goBack);
        goBack.setOnClickListener(this);
        loadingBar = findViewById(R.id.loadingBar);
        loadingText = findViewById(R.id.loadingText);
        searchView = findViewById(R.id.viewAllSearchView);
        showFilter = findViewById(R.id.filter_contr);
        showFilter.setOnClickListener(this);

        mockAllRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mockAllRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty and is filled only by the response observer.
        mockPackageChildAdapter = new MockPackageChildAdapter(this, true, false, new ArrayList<>());
        mockPackageChildAdapter.setSubscription(isSubscription);
        mockAllRecyclerView.setAdapter(mockPackageChildAdapter);
        // The listener reads the paging state through the four getters below and calls
        // loadMoreItems when it wants the next page.
        mockAllRecyclerView.addOnScrollListener(new PaginationScrollListener(mockAllRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set at once, before the delayed request, and stays true until one
                // of the observers clears it.
                isLoading = true;
                currentPage += 1;
                // Handler() binds to the current thread's Looper, here the main thread, so
                // getPackageList runs on the UI thread 1000 ms later.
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
        });


        swipeRefreshLayout.setOnRefreshListener(() -> getLatestPackageList());


        sectionSpinnerMock = findViewById(R.id.sectionSpinnerMock);
        // The two lists are used in parallel: the names feed the spinner, and the integer at the
        // same position is the category id sent to the server.
        List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
        List<Integer> preferencePostList = PathshalaApplication.getInstance().getPreferenceCategoryList();
        Log.i("preferenceList",preferenceList.toString()+"\n"+preferencePostList.toString());
        sectionSpinnerMock.setAdapter(new SimpleSpinnerAdapter(this, preferenceList));
        if (!AppUtils.isEmpty(categoryId)) {
            // Preselects the spinner row whose id matches categoryId, without animation;
            // categoryId must parse as a decimal integer here.
            int index = preferencePostList.indexOf(Integer.parseInt(categoryId));
            sectionSpinnerMock.setSelection(index, false);
        }
        sectionSpinnerMock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection only takes effect when categoryId is non-empty; then the id at the
                // chosen position replaces it and the listing restarts.
                if (!AppUtils.isEmpty(categoryId)) {
                    sectionSpinnerMock.setSelection(position, false);

                    categoryId = String.valueOf(preferencePostList.get(position));
                    FilterCatg_id = String.valueOf(preferencePostList.get(position));
                    loadingBar.setVisibility(View.VISIBLE);
                    getLatestPackageList();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query is cleared before refetching because getPackageList reads the search
                // text straight from this view.
                searchView.setQuery("", false);
                searchView.clearFocus();
                getLatestPackageList();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getLatestPackageList();
                // Returning false leaves the SearchView's own submit handling in place after the
                // refetch.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }


    public void showFilterDialog(FilterBaseResponse _mFilterRes, int selected_pos, boolean is_from_sort, boolean is_selected_none_or_all) {

        CommonFilterDialog _filterDialog = new CommonFilterDialog(this);


         // The first two flags are always opposite: true/false when the current list holds paid
         // packages, false/true otherwise.
         _filterDialog.showFilterDialog(isPriceFilterReq ? true : false, isPriceFilterReq ? false : true, false, false, MockHomeViewAllActivity.this,
                _mFilterRes, selected_pos, is_from_sort, is_selected_none_or_all);

        //Allocating all the sort options selection
        List<FilterSortModel> sort_list = new ArrayList<>();
        FilterSortModel newestSort = new FilterSortModel();
        // Newest starts as the selected option; the other three start unselected.
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        sort_list.add(newestSort);
        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        sort_list.add(oldestSort);
        FilterSortModel ratingSort = new FilterSortModel();
        ratingSort.setSelected(false);
        ratingSort.setSort_option("Rating");
        sort_list.add(ratingSort);
        FilterSortModel validitySort = new FilterSortModel();
        validitySort.setSelected(false);
        validitySort.setSort_option("Validity");
        sort_list.add(validitySort);
        _filterDialog.add_sort_map(sort_list);
        }

    @Override
    public void onClick(View v) {
        if(v == goBack)
        {
            finish();
        }else if(v == showFilter)
        {
            // Opened with no prior filter response and a selected position of -1.
            showFilterDialog(null,-1,false,false);
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> selectedList) {
        // A two-element list carries [price order, sort]; any other size is read as a single sort
        // value at index 0.
        if (selectedList.size() == 2) {
            if (selectedList.get(0) != null ) {
                sel_filter_price = String.valueOf(selectedList.get(0));

                // The price label is mapped to the server's keys: text containing "low to" becomes
                // "low_to_high", and any other non-null value becomes "high_to_low".
                if (sel_filter_price.contains("low to")) {
                    sel_filter_price = "low_to_high";
                } else {
                    sel_filter_price = "high_to_low";
                }
            }else {
                sel_filter_price = null;
            }

            if (selectedList.get(1) != null ) {
                sel_filter_sort = String.valueOf(selectedList.get(1));
            }else{
                sel_filter_sort = null;
            }
        }else {
            // Here a null entry leaves the previous sort and price order unchanged, unlike the
            // two-element case, which sets them to null.
            if (selectedList.get(0) != null) {
                sel_filter_sort = String.valueOf(selectedList.get(0));
            }
        }

        // Applying a filter restarts from page one with the new values.
        getLatestPackageList();
    }

}
