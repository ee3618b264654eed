/*
 * Shows the e-books of one package, free or paid, in a list that loads one page at a time as the
 * user scrolls, and can be searched, filtered, sorted and pulled to refresh. Launch extras give
 * the package and its paid, lock and expiry state. Each reload sets the page field to 1 and calls
 * getEbookViewPackageDetails, which picks a search or non-search request and queues it. Its
 * callback clears or extends the adapter through assignEbookDetailToView. The fields page, stop
 * and isRequestSent are shared with hitLastPosition, so scrolling asks for one more page only
 * while no request is pending and a next page exists.
 */
package com.telretix.app.ebook.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.ebook.Adapter.EBookAdapter;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Model.EbookBaseResponse;
import com.telretix.app.ebook.Model.EbookBaseResponseModel;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllEBookActivity extends BasePaymentActivity implements EBookAdapter.EbookListener, CommonFilterDialog.CommonFilterDialogInterface {
    RecyclerView recyclerView_books_list;
    EBookAdapter eBookAdapter;
    /**
     * Current 1-based page; every fresh load resets it to 1 before requesting.
     */
    private Integer page = 1;
    private SearchView searchView;
    private TextView txt_lbl_type;
    /**
     * stop becomes true once a response has no next page URL, and isRequestSent is true while a
     * request is queued; together they gate hitLastPosition.
     */
    private boolean isPaid = false, stop = false, isRequestSent;
    private String packageId;
    private String Package_name;
    private ImageView filter;
    /**
     * Values from the filter dialog that are sent with every request; null sends no price filter
     * or sort.
     */
    private String sel_filter_price = null, sel_filter_sort = null;
    private boolean isPriceFilterReq;
    /**
     * An empty string means no search, so requests use the non-search endpoint.
     */
    private String searchText = "";
    private boolean paymentDone = false, isLock = false, isPkgExpired;
    private ProgressBar progressBar;
    private SwipeRefreshLayout pullToReFresh;
    private FrameLayout filter_contr;

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds all rows each time the screen returns, so any row state that changed while it
        // was hidden is redrawn.
        if (eBookAdapter != null) {
            eBookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_e_book);

        Bundle args = getIntent().getExtras();
        if (args.getString("package_id") != null)
            packageId = args.getString("package_id");

        // Only a true extra is copied; a missing or false extra leaves the field at false.
        if (args.getBoolean("isPaid"))
            isPaid = args.getBoolean("isPaid");

        if (args.getBoolean("isLock"))
            isLock = args.getBoolean("isLock");

        if (args.getBoolean("isPkgExpired"))
            isPkgExpired = args.getBoolean("isPkgExpired");

        Package_name = args.getString("package_name");

        progressBar = findViewById(R.id.progressBar);
        pullToReFresh = findViewById(R.id.pull_to_refresh);
        filter_contr = findViewById(R.id.filter_contr);
        // The filter button starts hidden; if it is shown, a click opens the dialog with no server
        // filter data and an activity type of -1.
        filter_contr.setVisibility(View.GONE);
        filter_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog(null, -1, false, false);
            }
        });

        findViewById(R.id.back_press).setOnClickListener(view -> onBackPressed());

        txt_lbl_type = findViewById(R.id.title);
        recyclerView_books_list = findViewById(R.id.recycle_ebook);
        searchView = findViewById(R.id.ebookSearchView);
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("called", "this is called.");
                // Reloads only when a search was active; clearing an empty box just resets the
                // field and drops focus.
                if (searchText != null && !searchText.trim().equals("")) {
                    searchText = "";
                    page = 1;
                    getEbookViewPackageDetails(Long.valueOf(packageId), page);
                }
                searchView.setQuery("", false);
                searchView.clearFocus();
            }
        });

        // A paid package also registers the package id and name with the payment base class before
        // the title is set.
        if (!isPaid) {
            txt_lbl_type.setText("Free EBooks");

        } else {
            setActivityType(this, Long.valueOf(packageId), Package_name);
            txt_lbl_type.setText("Paid EBooks");

        }

        // The first page loads only when the network is up; otherwise the list stays empty until a
        // refresh or search.
        if (NetworkUtil.checkNetworkStatus(this))
            getEbookViewPackageDetails(Long.valueOf(packageId), page);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page = 1;
                searchText = query;
                getEbookViewPackageDetails(Long.valueOf(packageId), page);
                // Returning false leaves the default submit handling to the SearchView after the
                // new search has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        pullToReFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchText = "";
                searchView.setQuery("", false);
                page = 1;
                getEbookViewPackageDetails(Long.valueOf(packageId), page);
                // The spinner is hidden at once; the progress bar shows the request that was just
                // queued.
                pullToReFresh.setRefreshing(false);
            }
        });
    }

    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int activity_type, boolean isAllMapVisible, boolean isAll) {

        /*--- Sort Dialog Option----*/
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        // The first two flags are isPaid and its inverse, so the dialog is told which of free and
        // paid this list shows.
        commonFilterDialog.showFilterDialog(isPaid, !isPaid, false, false, this, filterBaseResponse, activity_type, isAllMapVisible, isAll);

        // Builds four sort options, with Newest selected by default, and hands them to the dialog
        // after it has been shown.
        List<FilterSortModel> filterSortModelArrayList = new ArrayList<>();
        FilterSortModel filterSortModel1 = new FilterSortModel();
        filterSortModel1.setSelected(true);
        filterSortModel1.setSort_option("Newest");
        filterSortModelArrayList.add(filterSortModel1);

        FilterSortModel filterSortModel2 = new FilterSortModel();
        filterSortModel2.setSelected(false);
        filterSortModel2.setSort_option("Oldest");
        filterSortModelArrayList.add(filterSortModel2);

        FilterSortModel filterSortModel3 = new FilterSortModel();
        filterSortModel3.setSelected(false);
        filterSortModel3.setSort_option("Rating");
        filterSortModelArrayList.add(filterSortModel3);

        FilterSortModel filterSortModel4 = new FilterSortModel();
        filterSortModel4.setSelected(false);
        filterSortModel4.setSort_option("Validity");
        filterSortModelArrayList.add(filterSortModel4);

        commonFilterDialog.add_sort_map(filterSortModelArrayList);
    }

    /**
     * The page parameter is the page being requested; the callbacks compare it with the field,
     * which may have moved on by the time they run.
     */
    private void getEbookViewPackageDetails(Long packageId, Integer page) {

        Call<EbookBaseResponse> ebook_call = null;
        if (!searchText.isEmpty()) {
            // A new search clears the old rows before sending, so the previous results are not
            // shown while the new ones load.
            if (page == 1) {
                if (eBookAdapter != null)
                    eBookAdapter.clearAll();
            }
            ebook_call = CommunicationManager.getInstance()
                    .getTextFilteredEbookPackageDetail(packageId, isPaid, page, searchText, sel_filter_price, sel_filter_sort);
        } else {
            ebook_call = CommunicationManager.getInstance()
                    .getFilteredEbookPackageDetail(packageId, isPaid, page, sel_filter_price, sel_filter_sort);
        }

        if (ebook_call != null) {
            progressBar.setVisibility(View.VISIBLE);
            isRequestSent = true;
            /* api call here */
            ebook_call.enqueue(new Callback<EbookBaseResponse>() {
                @Override
                public void onResponse(Call<EbookBaseResponse> call, Response<EbookBaseResponse> response) {
                    if (response.body() != null && response.body().getSuccess()) {
                        // The page is cleared before results are added on page 1, so a refresh or
                        // filter replaces the list rather than adding to it.
                        if (page == 1) {
                            if (eBookAdapter != null)
                                eBookAdapter.clearAll();
                        }
                        assignEbookDetailToView(response.body().getData());

                        // no next page: stop paging on scroll
                        stop = response.body().getData().getNextPageUrl() == null;
                    }
                    isRequestSent = false;
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<EbookBaseResponse> call, Throwable t) {
                    // Rolls the shared page back only if nothing has reset it since, so the next
                    // scroll asks for the same page again; for example, a failed request for page
                    // 3 sets the field to 2, and hitLastPosition then asks for 3. equals is used
                    // because both values are Integer objects.
                    if (page > 1 && page.equals(ViewAllEBookActivity.this.page))
                        ViewAllEBookActivity.this.page = page - 1;
                    isRequestSent = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    private void assignEbookDetailToView(EbookBaseResponseModel ebookBaseResponseModels) {
        // The adapter is created on the first response that holds at least one item with an
        // e-book; an empty first page leaves it null, and a later page builds it.
        if (eBookAdapter == null) {
            List<EbookBaseModel> childs = new ArrayList<>();
            for (EbookBaseModel baseModel : ebookBaseResponseModels.getData()) {
                // Entries whose e-book is null are dropped, so the list shows only real books.
                if (baseModel.getEbook() != null) {
                    childs.add(baseModel);
                }
            }
            if (childs.size() > 0) {
                eBookAdapter = new EBookAdapter(this, !isPaid, true, childs, this);
                eBookAdapter.isExpired = isPkgExpired;
                eBookAdapter.isLock = isLock;
                recyclerView_books_list.setAdapter(eBookAdapter);
            }
        } else {
            List<EbookBaseModel> childs = new ArrayList<>();
            for (EbookBaseModel baseModel : ebookBaseResponseModels.getData()) {
                if (baseModel.getEbook() != null) {
                    childs.add(baseModel);
                }
            }
            // This reads the page field, not the requested page: page 1 replaces the rows and
            // later pages append. An empty filtered page changes nothing here.
            if (page == 1) {
                if (childs.size() > 0) {
                    eBookAdapter.clearAddList(childs);
                }
            } else {
                if (childs.size() > 0) {
                    eBookAdapter.addList(childs);
                }
            }
        }
        Log.d("ebook", "assignEbookDetailToView: " + ebookBaseResponseModels.getFirstPageUrl());
    }

    /**
     * Relies on an adapter created by an earlier response. It unlocks the rows and reloads page 1
     * so their state after payment is shown.
     */
    public void Refresh_onPaymentDone() {
        paymentDone = true;
        page = 1;
        isLock = false;
        eBookAdapter.isLock = false;
        getEbookViewPackageDetails(Long.valueOf(packageId), page);
    }

    @Override
    public void hitLastPosition() {
        if (!stop) {
            if (!isRequestSent) {
                // The page field is increased before the request; onFailure sets it back if the
                // request fails.
                page++;
                getEbookViewPackageDetails(Long.valueOf(packageId), page);
            }
        }
    }

    @Override
    public void checkout_ebook() {
        // Starts the payment flow in the base class with the "ebook" type.
        call_get_transaction_id("ebook");
    }

    @Override
    public void onBackPressed() {
        // The payment flag is stored even when it is false, so a later reader sees this screen's
        // result.
        EbookHawk.setPaymentStatus(paymentDone);
        // After a payment the caller gets RESULT_OK with a payment_done extra instead of the
        // default back handling.
        if (paymentDone) {
            Intent intent = new Intent();
            intent.putExtra("payment_done", paymentDone);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> listObject) {
        page = 1;

        // Two items mean price then sort; for example a price label containing "low to" gives
        // "low_to_high", any other non-null price gives "high_to_low", and null clears it.
        if (listObject.size() == 2) {
            if (listObject.get(0) != null) {
                sel_filter_price = String.valueOf(listObject.get(0));
                if (sel_filter_price.contains("low to")) sel_filter_price = "low_to_high";
                else sel_filter_price = "high_to_low";
            } else sel_filter_price = null;
            if (listObject.get(1) != null) sel_filter_sort = String.valueOf(listObject.get(1));
            else sel_filter_sort = null;
        } else {
            // A single item is the sort only; the price filter is kept, and a null sort leaves the
            // previous sort in place.
            if (listObject.get(0) != null) sel_filter_sort = String.valueOf(listObject.get(0));
        }
        // Reloads from page 1 with the new filter values, keeping any active search text.
        getEbookViewPackageDetails(Long.valueOf(packageId), page);
    }
}
