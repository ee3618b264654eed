/*
 * Shows a paged two-column grid of ebook packages fetched through
 * CommunicationManager.getEbook_Pkg_list. Each request is filtered by a type string, the selected
 * preference category, an optional search string, a page number and an author id. The refine
 * popup, heart icon, category spinner, search box, swipe-to-refresh and a shared refresh flag
 * checked in onResume all lead to onRefineChanged or Reset_Data. Both reset Page, isStop and the
 * adapter before loading page one, and onBottomReached fetches further pages. mIsReqSent keeps at
 * most one request in flight; it is cleared in both callbacks and when the device is offline. In
 * subscription mode, set by an intent extra, the filters are hidden, no request is sent and Back
 * opens SubscriptionScreen.
 */
package com.telretix.app.ebook.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.ebook.Adapter.RefineAdapter;
import com.telretix.app.ebook.Model.RefineModel;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookPackageListActivity extends BaseActivity implements RefineAdapter.onRefineChangeListener,
        CustomSpinnerAdapter.HomeCategoryListener, SearchView.OnQueryTextListener, EbookPkgListAdapter.AdapterBottomReachedInterface {

    /* Integer values corresponding to each item in dialog box */
    final private int Free_PACKAGE = 0;
    /**
     * These values double as indexes into refineModelList and must match the order in which
     * setRefineEntry adds the entries.
     */
    final private int Paid_PACKAGE = 1;
    final private int WISHLIST_PACKAGE = 2;
    /**
     * All is the initial selection, matching the entry setRefineEntry creates as selected and the
     * starting value of Previous_refine_pos.
     */
    final private int ALL_PACKAGE = 3;
    /*Instance Variables*/
    private ImageView wishListIcon;
    private Spinner catg_sel_spinner;
    private TextView headerText, txt_selected_catg;
    private PopupWindow mypopupWindow;
    private SearchView sv_Package;
    private SimpleSpinnerAdapter customSpinnerAdapter;
    private FrameLayout filter_contr;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Category id sent with every request; it stays null when the application holds no category
     * names.
     */
    private Integer sel_preferenceId;
    private RefineAdapter refine_adapter;
    private List<RefineModel> refineModelList;
    private RecyclerView recycle_ebook_pkg_list;
    private EbookPkgListAdapter All_ebookPkgListAdapter;
    /**
     * null means no search filter; onQueryTextSubmit turns an empty query into null.
     */
    private String search_str = null;
    /**
     * Index of the refine entry currently marked selected, so onRefineChanged can unmark it.
     */
    int Previous_refine_pos = ALL_PACKAGE;
    /**
     * Starts as "all" and may be replaced by the "type" intent extra. onRefineChanged sets it to
     * free, paid, wishlist, all, or tutor_free / tutor_paid when authorId is set.
     */
    private String selected_type = "all";
    /**
     * True while a list request is in flight. Reset_Data, onBottomReached and onRefineChanged do
     * nothing while it is set.
     */
    private boolean mIsReqSent = false;
    /**
     * 1-based page number; reset to 1 by every reload and advanced by onBottomReached.
     */
    private int Page = 1;
    /**
     * Set when the server reports no next page URL, which stops onBottomReached from asking for
     * more.
     */
    private boolean isStop;
    private boolean isSubscriptionPage;
    /**
     * 0 means no tutor filter. Any other value comes from the tutor_id extra and switches Free and
     * Paid to the tutor_ types.
     */
    private int authorId = 0;

    @Override
    public int getContentViewId() {
        return R.layout.lo_ebook_pkg_list;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_ebook;
    }

    @Override
    public void onHomeCategoryTapped(Integer id, String name) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateNavHeaderView();
        // Subscription mode changes the adapter setup, hides the filters and redirects Back.
        isSubscriptionPage = getIntent().getBooleanExtra("is_subscription_screen", false);
        findViewById(R.id.cartText).setVisibility(View.GONE);
        findViewById(R.id.notification).setVisibility(View.GONE);
        findViewById(R.id.toolbarEbook).setVisibility(View.GONE);
        headerText = findViewById(R.id.headerText);
        headerText.setText("eBooks");
        // The toolbar's search image view is reused as the wishlist button.
        wishListIcon = findViewById(R.id.searchImage);
        wishListIcon.setImageResource(R.drawable.heart_icon);
        // setRefineEntry must run first, because set_refine_dialog builds its adapter from
        // refineModelList.
        setRefineEntry();
        set_refine_dialog();
        recycle_ebook_pkg_list = findViewById(R.id.recycler_pkg_list);
        sv_Package = findViewById(R.id.viewAllSearchView);

        sv_Package.setOnQueryTextListener(this);
        // The close button clears the search term and reloads page one without it.
        sv_Package.findViewById(R.id.search_close_btn).setOnClickListener(view -> {
            search_str = null;
            sv_Package.setQuery("", false);
            sv_Package.clearFocus();
            Reset_Data();
        });

        txt_selected_catg = findViewById(R.id.txt_selected_catg);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        filter_contr = findViewById(R.id.filter_btn);
        catg_sel_spinner = findViewById(R.id.sectionSpinnerMock);
        if (!isSubscriptionPage) {
            // The two modes create the adapter with different flag values and different list
            // arguments.
            All_ebookPkgListAdapter = new EbookPkgListAdapter(this, true, false, new ArrayList<>(), null, this,10);
            recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
        } else {
            filter_contr.setVisibility(View.GONE);
            catg_sel_spinner.setVisibility(View.GONE);
            txt_selected_catg.setText("My Ebook Packages");
            wishListIcon.setVisibility(View.GONE);
            LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycle_ebook_pkg_list.setLayoutManager(gridLayoutManager);
            DesignMethod.setDivider(this, recycle_ebook_pkg_list);
            All_ebookPkgListAdapter = new EbookPkgListAdapter(this, false, true, null, new ArrayList<>(), this,10);
            recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
            // In subscription mode this only clears the adapter, because Reset_Data sends no
            // request there.
            Reset_Data();
        }

        filter_contr.setOnClickListener(this::show_refine_dialog);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; call_ebook_pkg_list shows the app progress
            // dialog instead.
            swipeRefreshLayout.setRefreshing(false);
            Reset_Data();
        });

        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null &&
                PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            // Id of the category saved earlier; -1 skips the search below.
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new SimpleSpinnerAdapter(this, preferenceList);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);


            List<Integer> preferenceIds = PathshalaApplication.getInstance().getPreferenceCategoryList();

            // Finds the spinner position whose id equals the saved id. For example, ids [4, 7, 9]
            // with saved id 7 select position 1; if there is no match, the spinner keeps its
            // default position.
            int positon = -1;
            if (sel_preferenceId != -1 && preferenceIds != null) {
                for (int pos = 0; pos < preferenceIds.size(); pos++) {
                    int preferenceId = preferenceIds.get(pos);
                    if (preferenceId == sel_preferenceId) {
                        positon = pos;
                        break;
                    }
                }
                if (positon != -1) {
                    Log.d("preferenceId", "onViewCreated: " + preferenceList.get(positon));
                    catg_sel_spinner.setSelection(positon);
                }
            }


            /* Spinner Item Selection */
            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String item = preferenceList.get(position);
                    txt_selected_catg.setText(item);
                    // Choosing the "Add" entry only updates the label and does not reload. Names
                    // and ids are read at the same position, so the two lists must stay aligned.
                    if (!item.equalsIgnoreCase("Add")) {
                        if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                            Integer selected_value = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                            Log.d("selectedItem", "onItemSelected: " + selected_value);
                            TelreTixPreferences CatgPreference = new TelreTixPreferences(EbookPackageListActivity.this);
                            // Saved under SELECTED_PREFERENCE_DATA_ID, so the choice is stored as
                            // well as used for the reload.
                            CatgPreference.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selected_value);
                            sel_preferenceId = selected_value;
                            Reset_Data();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The custom drop-down arrow just opens the hidden-style spinner.
            findViewById(R.id.drop_down_btn).setOnClickListener(v -> catg_sel_spinner.performClick());


        }
        // These intent values must be in place before the first request. The spinner's selection
        // callback, which calls Reset_Data, fires after layout, later than this point.
        if (getIntent().getIntExtra("tutor_id", 0) != 0) {
            authorId = getIntent().getIntExtra("tutor_id", 0);

        }
        if (getIntent().getStringExtra("type") != null) {
            selected_type = getIntent().getStringExtra("type");
        }
        wishListIcon.setOnClickListener(view -> {
            // The heart icon acts exactly like picking Wishlist in the refine popup.
            onRefineChanged(WISHLIST_PACKAGE);
        });
    }

    /**
     * Requests page Page with the current type, category, search and author. When offline it
     * returns without showing a dialog and clears mIsReqSent, so a later reload is not blocked.
     */
    private void call_ebook_pkg_list() {
        if (!NetworkUtil.checkNetworkStatus(EbookPackageListActivity.this)) {
            mIsReqSent = false;
            return;
        }

        mIsReqSent = true;
        PathshalaApplication.getInstance().showProgressDialog(EbookPackageListActivity.this);

        Call<EBookPackageListResponse> apiCall = null;
        apiCall = CommunicationManager.getInstance().getEbook_Pkg_list(selected_type, sel_preferenceId, search_str, Page,authorId);

        if (apiCall != null) {
            apiCall.enqueue(new Callback<EBookPackageListResponse>() {
                @Override
                public void onResponse(Call<EBookPackageListResponse> call, Response<EBookPackageListResponse> response) {
                    mIsReqSent = false;
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // An empty body or any non-200 code only shows a toast and leaves the list as
                    // it was.
                    if (response.body() == null || response.code() != 200) {
                        Toast.makeText(EbookPackageListActivity.this, getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 200) {
                        EBookPackageListResponse packageListResponse = response.body();
                        List<EBookPackageModel> data = packageListResponse.ebookPackageListDataModel.getData();
                        // A null next page URL marks the last page, so onBottomReached stops
                        // paging.
                        if (packageListResponse.ebookPackageListDataModel.getNext_page_url() == null) {
                            isStop = true;
                        }
                        // The adapter takes its page size from the server's per_page value on each
                        // response.
                        All_ebookPkgListAdapter.PER_PAGE_LIMIT = packageListResponse.ebookPackageListDataModel.getPer_page();
                        // addToList appends, which is why every reload clears the adapter before
                        // calling this method.
                        All_ebookPkgListAdapter.addToList(data);
                    }

                }

                @Override
                public void onFailure(@NotNull Call call, Throwable t) {
                    mIsReqSent = false;
                    // A failed request frees the guard, so the user can retry.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Log.d("response", "onFailure: " + t.getMessage());
                }
            });
        }
    }

    /**
     * The order of the add calls below defines the indexes Free_PACKAGE through ALL_PACKAGE.
     */
    private void setRefineEntry() {
        refineModelList = new ArrayList<>();
        RefineModel free_model = new RefineModel();
        free_model.setName("Free");
        free_model.setSelected(false);

        RefineModel paid_model = new RefineModel();
        paid_model.setName("Paid");
        paid_model.setSelected(false);


        RefineModel wishlist_model = new RefineModel();
        wishlist_model.setName("Wishlist");
        wishlist_model.setSelected(false);


        RefineModel all_model = new RefineModel();
        all_model.setName("All");
        all_model.setSelected(true);


        refineModelList.add(free_model);
        refineModelList.add(paid_model);
        refineModelList.add(wishlist_model);
        refineModelList.add(all_model);

    }


    /**
     * Builds the popup once, with its list bound to refineModelList, so later selection changes go
     * through refine_adapter.updateList.
     */
    public void set_refine_dialog() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View customView = inflater.inflate(R.layout.lo_refine_dlg, null);
        RecyclerView recycler_refine = customView.findViewById(R.id.recycler_refine);
        recycler_refine.setAdapter(refine_adapter = new RefineAdapter(EbookPackageListActivity.this, refineModelList, this));

        mypopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void show_refine_dialog(View view) {
        mypopupWindow.showAsDropDown(view);
    }

    /*
     * @ var position = selected item position
     * @ Conditions to check weather refine request sent to server or not
     *   !mIsReqSent => Request Not sent to server
     *   Previous_refine_pos != position => Selected item is not same as previously selected item
     * @ Dismiss dialog box
     * @ setting layout manager and adapter
     * @ Sending request to server based on given criteria
     * */
    @Override
    public void onRefineChanged(int position) {
        // Ignores a tap while a request is in flight or when the current entry is chosen again.
        // For example, going from All (3) to Paid (1) marks entry 1, unmarks entry 3, sets Page to
        // 1 and loads "paid", or "tutor_paid" when authorId is not 0.
        if (!mIsReqSent && Previous_refine_pos != position) {
            mypopupWindow.dismiss();
            // Both branches install the same two-column vertical grid.
            if (position == ALL_PACKAGE) {
                LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recycle_ebook_pkg_list.setLayoutManager(gridLayoutManager);
            } else {
                LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recycle_ebook_pkg_list.setLayoutManager(gridLayoutManager);
            }
            RefineModel curr_model = refineModelList.get(position);
            curr_model.setSelected(true);
            refine_adapter.updateList(position, curr_model);

            RefineModel pre_model = refineModelList.get(Previous_refine_pos);
            pre_model.setSelected(false);
            refine_adapter.updateList(Previous_refine_pos, pre_model);

            Previous_refine_pos = position;
            //Reset Rest
            Page = 1;
            // Raised here as well as inside call_ebook_pkg_list; the offline path there clears it
            // again.
            mIsReqSent = true;
            isStop = false;

            if (position == Free_PACKAGE) {
                All_ebookPkgListAdapter.isViewAll(false);
                All_ebookPkgListAdapter.clear();
                // The cleared adapter is set again so the recycler uses the new layout manager.
                recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                if (authorId != 0) {
                    selected_type = "tutor_free";
                } else {
                    selected_type = "free";
                }
                call_ebook_pkg_list();
            } else if (position == Paid_PACKAGE) {
                All_ebookPkgListAdapter.isViewAll(false);
                All_ebookPkgListAdapter.clear();
                recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                if (authorId != 0) {
                    selected_type = "tutor_paid";
                } else {
                    selected_type = "paid";
                }
                call_ebook_pkg_list();

            } else if (position == WISHLIST_PACKAGE) {
                All_ebookPkgListAdapter.isViewAll(false);
                All_ebookPkgListAdapter.clear();
                recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                // Wishlist ignores authorId and has no tutor variant.
                selected_type = "wishlist";
                call_ebook_pkg_list();
            } else if (position == ALL_PACKAGE) {
                // Only the All filter switches the adapter into its view-all mode.
                All_ebookPkgListAdapter.isViewAll(true);
                All_ebookPkgListAdapter.clear();
                recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                selected_type = "all";
                call_ebook_pkg_list();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submitted query removes the search filter instead of searching for "".
        if (!query.isEmpty()) {
            search_str = query;
        } else {
            search_str = null;
        }
        Reset_Data();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling; only submit triggers
        // a reload.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request for a refresh produces one reload.
        if (EbookHawk.isRefreshPkgListScreen()) {
            EbookHawk.set_isRefreshPkgListScreen(false);
            Reset_Data();
        }
    }

    private void setPaginations() {

    }

    @Override
    public void onBottomReached() {
        //CAll next API
        if (!isStop && !mIsReqSent) {
            // The page is advanced before the request, so the response for page 2 is appended
            // after page 1.
            Page++;
            // The subscription screen has no paging requests, so the guard is raised only when
            // one is sent.
            mIsReqSent = !isSubscriptionPage;
            if (!isSubscriptionPage)
                call_ebook_pkg_list();

        }
    }

    public void Reset_Data() {

        // Skipped entirely while a request is in flight, so a refresh during loading is dropped
        // rather than queued.
        if (!mIsReqSent) {
            //Reset Rest
            Page = 1;
            // The guard is raised only when a request is sent; the subscription screen sends none.
            mIsReqSent = !isSubscriptionPage;
            isStop = false;
            // Cleared before loading, because the response handler appends to whatever the adapter
            // holds.
            All_ebookPkgListAdapter.clear();
            if (!isSubscriptionPage)
                call_ebook_pkg_list();

        }

    }

    @Override
    public void onBackPressed() {
        if (isSubscriptionPage) {
            // In subscription mode Back starts SubscriptionScreen instead of finishing this
            // activity.
            startActivity(new Intent(this, SubscriptionScreen.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getCurrentActivity() {
        return "EBOOK";
    }

}
