/*
 * Shows a paged, searchable list of educators, or of institutes when the "isInstitute" extra is
 * set, narrowed by a preference category chosen in a spinner and by a sub-category and sort picked
 * in a filter dialog. re_init_params and onApplyFilter reset paging, empty the adapter and call
 * load_view_all for page 1. onBottomReached, called by the adapter, asks for the next page. The
 * fields mIsRequestSent, stop, PAGE, query_str and the sort values are the state these calls
 * share. In follow mode, category is ignored, the list loads at once, and each author followed is
 * removed from the list.
 */
package com.telretix.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorViewAllActivity extends AppCompatActivity implements
        CustomSpinnerAdapter.HomeCategoryListener
        , TopEducatorAdapter.OnclickListerner, SearchView.OnQueryTextListener,
        CommonFilterDialog.CommonFilterDialogInterface {

    public static final String Header = "header";
    private CustomSpinnerAdapter customSpinnerAdapter;
    private RecyclerView recyclerViewList;
    private List<CategoryResponse> categories;
    /**
     * Id of the chosen preference category. It is sent as preferenceId to the list endpoints and
     * used to preselect a category in the filter dialog; -1 is treated as no selection.
     */
    private int sel_preferenceId;
    private TopEducatorAdapter topEducatorAdapter;
    private SearchView viewAllSearchView;
    private List<AuthorDetailModel> mAuthorDetailModelListObj;
    private ProgressBar mProgress;
    /**
     * mIsRequestSent is true while a list request is in flight and blocks the search, refresh,
     * spinner and paging loads; stop becomes true once the server reports no next page.
     */
    private boolean mIsRequestSent, stop;
    private final int PER_PAGE_COUNT = 15;
    /**
     * Last page loaded successfully (or 1 after a reset); onBottomReached requests PAGE + 1.
     */
    private int PAGE = 1;
    private String query_str;
    private Spinner spinner;
    private LinearLayoutManager mLayoutManager;
    private boolean isFromFollowScreen, isFirstApiCall;
    private View goBack;
    private FilterBaseResponse filterBaseResponseObj;
    /**
     * Each sort field is null or "desc" and is passed to the endpoint as a query parameter;
     * re_init_params and onApplyFilter clear them before each new first-page load.
     */
    private String sub_catg_id, sort, max_watched, newest, popularity, rating = null, follwers;
    public static final String Key_filter_list = "filter_list";

    private TextView emptyText;
    /**
     * Chooses between the getInstitute and getEducator endpoints and sets the header text.
     */
    private boolean isInstitute;

    private SwipeRefreshLayout swipe_to_refresh;

    private View filter_btn;
    private boolean is_filter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutor_view_all_layout);
        Intent i = getIntent();
        isInstitute = i.getBooleanExtra("isInstitute", false);
        emptyText = findViewById(R.id.emptyText);
        emptyText.setVisibility(View.GONE);
        recyclerViewList = findViewById(R.id.list_item);
        swipe_to_refresh = findViewById(R.id.swipe_to_refresh);

        ImageView drop_down = findViewById(R.id.drop_down_btn);

        // Follow mode hides category filtering and adds a Done button that moves on to
        // HomeActivity.
        isFromFollowScreen = getIntent().getBooleanExtra("isFromFollowScreen", false);
        if (isFromFollowScreen) {
            TextView title = findViewById(R.id.headerText);
            title.setText("Whom do you want to follow?");
            Button done = findViewById(R.id.preference_done);
            done.setVisibility(View.VISIBLE);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(TutorViewAllActivity.this, HomeActivity.class);
                    startActivity(intent);
                    TutorViewAllActivity.this.finish();
                }
            });
        } else {
            if (isInstitute) {
                TextView title = findViewById(R.id.headerText);
                title.setText("Top Institute");
            } else {
                TextView title = findViewById(R.id.headerText);
                title.setText("Top Educator");
            }
        }

        // The arrow image only opens the spinner; selection is handled by the spinner's own
        // listener below.
        drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner.performClick();
            }
        });
        // for layout manager:
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mProgress = findViewById(R.id.progress_bar);
        recyclerViewList.setLayoutManager(mLayoutManager);

        spinner = findViewById(R.id.spinner);

        viewAllSearchView = findViewById(R.id.viewAllSearchView);
        // The close button clears the text without submitting and reloads page 1 with no query; if
        // a request is in flight, only the text is cleared and the list stays as it is.
        viewAllSearchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewAllSearchView.setQuery("", false);
                if (!mIsRequestSent) {
                    re_init_params(null);
                }
            }
        });
        // A tap anywhere on the search view expands it and focuses input, not just a tap on the
        // icon.
        viewAllSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewAllSearchView.setIconified(false);
                viewAllSearchView.requestFocus();
            }
        });
        viewAllSearchView.setOnQueryTextListener(this);

        // The spinner is set up only when the app holds a non-empty list of preference names. The
        // name list and the id list are parallel, so position i in one matches position i in the
        // other.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {

            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();

            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(TutorViewAllActivity.this, preferenceList, this);
            spinner.setAdapter(customSpinnerAdapter);

            List<Integer> preferenceIdsList = PathshalaApplication.getInstance().getPreferenceCategoryList();
            int indexOfCategory = -1;
            // Finds the spinner position whose id equals the saved id; e.g. ids [4, 7, 9] with
            // sel_preferenceId 7 give index 1, so the spinner starts on its second entry.
            if (sel_preferenceId != -1 && preferenceIdsList != null && preferenceList.size() >= 0) {

                for (int i1 = 0; i1 < preferenceIdsList.size(); i1++) {
                    if (preferenceIdsList.get(i1).equals(sel_preferenceId)) {
                        indexOfCategory = i1;
                        break;
                    }
                }
                if (indexOfCategory != -1) {
                    Log.d("preferenceId", "onViewCreated: " + preferenceList.get(indexOfCategory));
                    spinner.setSelection(indexOfCategory);
                }

            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    // The "Add" entry (any case) triggers no load. Any other choice is saved under
                    // SELECTED_PREFERENCE_DATA_ID even while a request is running, but the
                    // in-memory id and the reload change only when idle. The reload keeps the
                    // current search text.
                    if (!preferenceList.get(pos).equalsIgnoreCase("Add")) {
                        if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                            Integer selectedItem = PathshalaApplication.getInstance().getPreferenceCategoryList().get(pos);
                            Log.d("selectedItem", "onItemSelected: " + selectedItem);

                            TelreTixPreferences telreTixPreferences = new TelreTixPreferences(TutorViewAllActivity.this);
                            telreTixPreferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selectedItem);
                            if (!mIsRequestSent) {
                                sel_preferenceId = selectedItem;
                                re_init_params(query_str);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // The indicator is turned off at once, so no spinner stays on screen while loading. The
        // refresh also drops the search text and all filters before reloading page 1.
        swipe_to_refresh.setOnRefreshListener(() -> {
            swipe_to_refresh.setRefreshing(false);
            viewAllSearchView.setQuery("", false);
            if (!mIsRequestSent) {
                re_init_params(null);
            }
        });

        filter_btn = findViewById(R.id.filter_btn);
        // Opens the filter dialog, fetching category data first if none is cached.
        filter_btn.setOnClickListener(view -> {
            CategoryApi();
        });

        goBack = findViewById(R.id.goBack);
        // In follow mode the back button and constraintLayout6 are hidden and the first page loads
        // here. Otherwise nothing in onCreate loads directly; loading comes from the spinner
        // listener, search, refresh or filter.
        if (isFromFollowScreen) {
            goBack.setVisibility(View.GONE);
            findViewById(R.id.constraintLayout6).setVisibility(View.GONE);
            re_init_params(query_str);
        }
        goBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Resets page, sub-category and every sort field, stores the query and empties the adapter, so
     * that page 1 replaces the list instead of appending to it. stop is left as is and is set
     * again from the response.
     */
    private void re_init_params(String query_str) {
        PAGE = 1;
        sub_catg_id = null;
        sort = null;
        popularity = null;
        newest = null;
        max_watched = null;
        follwers = null;
        rating =null;
        this.query_str = query_str;
        if (topEducatorAdapter != null) {
            topEducatorAdapter.clearlist();
        }

        load_view_all(PAGE, this.query_str);
    }


    /**
     * Reuses the filter data cached in CategoryHawk when it holds a response; otherwise it fetches
     * the data and caches it only on HTTP 200. The progress dialog is dismissed on success,
     * failure, non-200 and no-network paths alike.
     */
    private void CategoryApi() {


        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
            setCategoryResponse();
        } else {

            PathshalaApplication.getInstance().showProgressDialog(TutorViewAllActivity.this);
            Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();

            if (NetworkUtil.checkNetworkStatus((TutorViewAllActivity.this)) && call != null) {
                Log.d("filter", "onclick: inside");
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());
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
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        }


    }


    /**
     * Marks the category whose id equals sel_preferenceId as selected and passes its index to the
     * dialog; e.g. ids [3, 5, 8] with sel_preferenceId 5 give pos 1. If nothing matches, pos falls
     * back to 0 without marking it. An empty list shows an error toast and no dialog.
     */
    private void setCategoryResponse() {



        if (filterBaseResponseObj != null) {
            int pos = -1;

            boolean is_select_category = false;

            for (FilterCategoryBaseModel filterCategoryBaseModel_temp : filterBaseResponseObj.getResponse()) {
                // pos starts at -1 and is incremented before the comparison, so it equals the
                // index of the current item.
                pos = pos + 1;
                if (sel_preferenceId == filterCategoryBaseModel_temp.getId()) {

                    filterCategoryBaseModel_temp.setSelected(true);
                    filterBaseResponseObj.getResponse().set(pos, filterCategoryBaseModel_temp);
                    is_select_category = true;
                    break;
                }
            }


            if (!is_select_category) {
                if (filterBaseResponseObj.getResponse().size() > 0) {

                    is_select_category = true;
                    pos = 0;

                } else {
                    Toast.makeText(TutorViewAllActivity.this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }

            }


            showFilterDialog(filterBaseResponseObj, pos, false, false);
        }

    }


    /**
     * Builds the sort options: Popularity preselected, then Newest, Maximum Followers and Max
     * watch time, plus Rating only in the EduStore app. This activity is passed as the listener,
     * so the user's choice arrives in onApplyFilter.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int pos, boolean isFilterType, boolean isCurrentAffairs) {

        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(TutorViewAllActivity.this);
        List<FilterSortModel> filterSortModels = new ArrayList<>();

        FilterSortModel popularitySort = new FilterSortModel();
        popularitySort.setSelected(true);
        popularitySort.setSort_option("Popularity");
        filterSortModels.add(popularitySort);

        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(false);
        newestSort.setSort_option("Newest");
        filterSortModels.add(newestSort);


        FilterSortModel followersSort = new FilterSortModel();
        followersSort.setSort_option("Maximum Followers");
        FilterSortModel watchTimeSort = new FilterSortModel();
        watchTimeSort.setSort_option("Max watch time");
        filterSortModels.add(followersSort);
        filterSortModels.add(watchTimeSort);

        if (PathshalaApplication.getInstance().isEduStoreApp()) {
            FilterSortModel ratingSort = new FilterSortModel();
            ratingSort.setSort_option("Rating");
            filterSortModels.add(ratingSort);

        }

        // The sort list is handed over after the dialog is shown.
        commonFilterDialog.showFilterDialog(false, false, false, false, this, filterBaseResponse, pos, isFilterType, isCurrentAffairs);
        commonFilterDialog.add_sort_map(filterSortModels);

    }


    /**
     * Marks a request in flight and hides the empty text, then picks the endpoint by isInstitute.
     * Follow mode passes null preference and sub-category so results are not limited by category;
     * other modes send sel_preferenceId as a string.
     */
    private void load_view_all(Integer PAGE , String query_str ) {

        mIsRequestSent = true;
        emptyText.setVisibility(View.GONE);
        Call<EducatorBaseResponse> call = null;

        CommunicationManager communicationManager = CommunicationManager.getInstance();
        String preferenceId = String.valueOf(sel_preferenceId);
        if (isInstitute) {
            if (isFromFollowScreen) {
                call = communicationManager.getInstitute(PAGE ,query_str, null, null,rating,  max_watched, follwers, newest, popularity);
            } else {
                call = communicationManager.getInstitute(PAGE ,query_str, preferenceId, sub_catg_id,rating,  max_watched, follwers, newest, popularity);
            }
        }
        else {
            if (isFromFollowScreen) {
                call = communicationManager.getEducator(PAGE ,query_str, null, null,rating, max_watched, follwers, newest, popularity);
            } else {
                call = communicationManager.getEducator(PAGE ,query_str, preferenceId, sub_catg_id,rating,  max_watched, follwers, newest, popularity);
            }
        }
        if (call != null) {
            call.enqueue(new Callback<EducatorBaseResponse>() {
                @Override
                public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                    // Cleared before the body is checked, so an empty or error response still lets
                    // the next load start.
                    mIsRequestSent = false;

                    EducatorBaseResponse educatorBaseResponse = response.body();
                    if (educatorBaseResponse != null && educatorBaseResponse.getResponse() != null) {
                        // PAGE advances only on a usable response; if page 3 fails, PAGE stays 2
                        // and the next bottom reach asks for 3 again.
                        TutorViewAllActivity.this.PAGE = PAGE;

                        // A null next-page URL means this was the last page, so onBottomReached
                        // stops requesting more.
                        if (educatorBaseResponse.getResponse().getNextPageUrl() ==null)
                        {
                            stop = true;
                        }
                        else
                        {
                            stop = false;
                        }

                        // Empty pages are not passed on, so the adapter is created only by the
                        // first page that has items.
                        if (educatorBaseResponse.getResponse().getAuthorDetailModelList() != null && educatorBaseResponse.getResponse().getAuthorDetailModelList().size() > 0) {

                            setAdapter(educatorBaseResponse.getResponse().getAuthorDetailModelList());

                        }
                    }

                    // The empty text is shown only when an adapter exists and holds no items after
                    // this response.
                    if (topEducatorAdapter != null && topEducatorAdapter.getItemCount() == 0) {
                        emptyText.setVisibility(View.VISIBLE);
                    }


                }

                @Override
                public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                    mIsRequestSent = false;
                    emptyText.setVisibility(View.VISIBLE);
                    Log.e("Error", "Error" + t.getMessage());
                }
            });
        }

    }

    /**
     * The first non-empty page creates the adapter and attaches it to the list. Later pages,
     * including page 1 after clearlist, are appended through addToList.
     */
    public void setAdapter(List<AuthorDetailModel> dummyList) {

        if (topEducatorAdapter == null) {
            topEducatorAdapter = new TopEducatorAdapter(true, dummyList, this, this, false);
            recyclerViewList.setAdapter(topEducatorAdapter);
        } else {
            topEducatorAdapter.addToList(dummyList);
        }
    }

    @Override
    public void onBottomReached() {
        // Loads the next page only when idle and more pages remain; e.g. after page 2 has loaded
        // it requests page 3, and repeated calls during that request are ignored.
        if (!mIsRequestSent && !stop) {
            load_view_all(PAGE + 1, query_str);
        }

    }

    /**
     * Left empty; category changes are handled by the spinner's item-selected listener.
     */
    @Override
    public void onHomeCategoryTapped(Integer position, String label) {

    }

    /**
     * Opens the author's profile screen, passing the author id.
     */
    @Override
    public void onCardClick(Integer position, AuthorDetailModel authorDetailModel) {
        Intent intent = new Intent(TutorViewAllActivity.this, TeacherScreenActivity.class);
        intent.putExtra("author_id",authorDetailModel.getId());
        startActivity(intent);
    }

    /**
     * The follow button sends a follow request only when the network is available; nothing is
     * shown otherwise.
     */
    @Override
    public void Onclick(Integer position, AuthorDetailModel authorDetailModel) {
        if (NetworkUtil.checkNetworkStatus(TutorViewAllActivity.this)) {
            HitFollowApi(authorDetailModel.getId(), authorDetailModel, position);
        }
    }

    private void HitFollowApi(int authorId, AuthorDetailModel authorDetailModel, Integer position) {


        if (NetworkUtil.checkNetworkStatus(TutorViewAllActivity.this)) {
            // Sends the "follow" action for this author id.
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().FollowApi(new FollowModel(authorId, "follow"));
            if (NetworkUtil.checkNetworkStatus(TutorViewAllActivity.this) && call != null) {

                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {

                        // On HTTP 200 the author is removed from the list, since a followed author
                        // no longer belongs in it; the empty text appears when the last one is
                        // removed. A failed request is only logged.
                        if (response.code() == 200) {
                            Toast.makeText(TutorViewAllActivity.this, "You  followed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                            topEducatorAdapter.removeItem(authorDetailModel);
                            if(topEducatorAdapter.getItemCount() == 0) {
                                emptyText.setVisibility(View.VISIBLE);
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Empty queries and submits made while loading are ignored and return false, which leaves
        // the event to SearchView's default handling. An accepted search resets every filter and
        // starts again at page 1.
        if (!AppUtils.isEmpty(query) && !mIsRequestSent) {
            this.query_str = query;
            re_init_params(query_str);
            return true;
        }
        return false;
    }

    /**
     * Typing does not search; only submitting a query does.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    @Override
    public void onApplyFilter(ArrayList<Object> paramsFilterList) {


        // The dialog's result list carries the sub-category id at index 1 and the sort text at
        // index 3.
        sub_catg_id = String.valueOf(paramsFilterList.get(1));
        sort = String.valueOf(paramsFilterList.get(3));
        popularity = null;
        rating = null;
        max_watched = null;
        newest = null;
        follwers = null;
        // Rating, popularity and newest are matched in that order and only the first match is
        // applied. The follower and watch-time checks are separate, so they can apply together
        // with one of those three. E.g. "popularity" sets popularity to "desc" and leaves the
        // others null.
        if (sort.contains("rating")) {
            rating = "desc";
        }else if (sort.contains("popularity")) {
            popularity = "desc";
        } else if (sort.contains("newest")) {
            newest = "desc";
        }
        if (sort.contains("maximum followers")) {
            follwers = "desc";
        }
        if (sort.contains("max watch time")) {
            max_watched = "desc";
        }
        // Clears the search text without submitting it, and clears query_str, so filtered results
        // are not narrowed by an earlier search. Unlike re_init_params, this keeps the filter
        // values just set.
        viewAllSearchView.setQuery("", false);
        PAGE = 1;
        query_str = null;
        if (topEducatorAdapter != null) {
            topEducatorAdapter.clearlist();
        }
        load_view_all(PAGE ,query_str);
    }

}
