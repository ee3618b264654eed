/*
 * Shows a paged, searchable list of courses or quizzes. The kind comes from
 * PathshalUtils.getView_all_navigation(), with courses as the fallback, and the user can switch
 * between the two quiz lists, change preference category, pull to refresh, search and filter.
 * Unfiltered pages come from loadViewALL, which appends each decoded page to
 * glob_view_all_base_model_obj and hands the adapter a copy of the whole list; the adapter calls
 * onBottomReached to ask for the next page. Filtered results come from getCourse_filtered_subjects
 * after a filter dialog reports a choice through onQuizclick, onCourseclick or onApplyFilter. Each
 * path that restarts the list resets PAGE and adapter_bottom_reached_pos and clears both the
 * backing list and the adapter before requesting, so a new query starts from an empty list.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.CommonModel.ViewAllStatusModel;
import com.telretix.app.R;
import com.telretix.app.Teacher.Fragment.FilterDialog;
import com.telretix.app.Teacher.Model.CategoryBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.adapter.ViewAllAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.util.QuizHawk;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.viewall_model.CourseDataModel;
import com.telretix.app.viewall_model.QuizDataModel;
import com.telretix.app.viewall_model.ViewAllBaseModel;
import com.telretix.app.viewall_model.YoutubeDataModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.telretix.app.utils.PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE;
import static com.telretix.app.utils.PathshalaConstants.TYPE_VIEW_ALL.TYPE_MY_QUIZ;
import static com.telretix.app.utils.PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ;

/**
 * The activity is its own listener for the adapter's paging and item taps, the search view, the
 * spinner adapter, both filter dialogs and dynamic-link results, so all of these callbacks share
 * the paging fields declared below.
 */
public class ViewAllActivity1 extends AppCompatActivity implements FilterDialog.OnDoneClickListerner,
        ViewAllAdapter.BottomReachedListener,
        SearchView.OnQueryTextListener, CustomSpinnerAdapter.HomeCategoryListener,
        ViewAllAdapter.ViewAllItemClicked, CommonFilterDialog.CommonFilterDialogInterface, DynamicLinkListener {
    public static final String Header = "header";
    public static final String Key_filter_list = "filter_list";
    public static final String isFilterKeySelected = "isFilterSelected";
    /**
     * Backing list of every item loaded so far across pages, in display order.
     * OnViewAllItemClicked indexes it by adapter position and casts entries by the current type,
     * so it must hold only the model kind of selected_Type_all.
     */
    private ArrayList<ViewAllBaseModel> glob_view_all_base_model_obj = new ArrayList<>();
    private SwipeRefreshLayout swipe_to_refresh;
    private ProgressBar mProgress;
    private TextView emptyText;
    /**
     * Position last reported by onBottomReached. A repeated report of the same position is
     * ignored, so one scroll to the end asks for only one page. Each restart resets it to 0.
     */
    private int adapter_bottom_reached_pos = 0;
    private final int PER_PAGE_COUNT = 15;// items requested per page
    /**
     * The page to request next, starting at 1. Every path that clears the list sets it back to 1.
     */
    private int PAGE = 1;
    private Spinner catg_sel_spinner;
    private CustomSpinnerAdapter customSpinnerAdapter;
    /**
     * Filter ids. sel_preferenceId starts from the app's selected preference and is updated by the
     * spinner and the filter callbacks; setCartegoryResponse uses it to preselect a category in
     * the filter dialog.
     */
    private Integer sel_preferenceId, subcategory, subject;
    private Integer selectedItem;
    /**
     * Once a filter is applied this stays true until a refresh or search reloads the unfiltered
     * list, so onBottomReached stops paging meanwhile. Filtered results
     * come from a different endpoint that is not paged here.
     */
    private boolean is_filter;
    private String sort = "";
    private RecyclerView recyclerViewList;
    private ViewAllAdapter viewAllAdapterObj;
    private SearchView searchView;
    private LinearLayoutManager mLayoutManager;
    FilterBaseResponse filterBaseResponseObj;
    /**
     * True while a next-page request from onBottomReached is in flight, so loadViewALL shows the
     * small bottom progress bar instead of the blocking dialog. Every response, decode error and
     * failure in loadViewALL sets it back to false.
     */
    private boolean mIsRequestSent = false;
    private String path;
    private Button btn_myQuiz;
    private Button btn_quiz;
    private Boolean isMyQuizSelected = false;
    /**
     * Consumed by the spinner listener: while true, the next selection only persists the
     * preference and does not reload the list.
     */
    private boolean isFirstApiCall = false;

    /**
     * Drives the request type, the model class used to decode responses and the screen opened on a
     * tap. The quiz buttons change it and also store it back through PathshalUtils.
     */
    private PathshalaConstants.TYPE_VIEW_ALL selected_Type_all;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_view_all);

        emptyText = findViewById(R.id.emptyText);
        emptyText.setVisibility(View.GONE);
        recyclerViewList = findViewById(R.id.list_item);
        swipe_to_refresh = findViewById(R.id.swipe_to_refresh);
        ImageView drop_down_btn = findViewById(R.id.drop_down_btn);
        mLayoutManager = new LinearLayoutManager(ViewAllActivity1.this);
        TextView view_all_title = findViewById(R.id.view_all_title);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mProgress = findViewById(R.id.progress_bar);
        recyclerViewList.setLayoutManager(mLayoutManager);
        btn_myQuiz = findViewById(R.id.btn_my_quiz);
        btn_quiz = findViewById(R.id.btn_quiz);
        searchView = findViewById(R.id.viewAllSearchView);
        // Declared at the bottom of the class; hidden here and shown again only for the two quiz
        // types.
        bookMarkImage = findViewById(R.id.bookmark);
        bookMarkImage.setVisibility(View.GONE);
        // The close button clears the search and reloads page 1 without a query. setQuery with
        // submit false does not fire onQueryTextSubmit, so the loadViewALL call here is the only
        // reload.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setQuery("",false);
                PAGE = 1;
                adapter_bottom_reached_pos = 0;
                glob_view_all_base_model_obj.clear();
                viewAllAdapterObj.clear();
                search_str = null;
                loadViewALL(PAGE, PER_PAGE_COUNT);
            }
        });
        View filter_dialog = findViewById(R.id.filter_btn);
        // The filter button goes through CategoryApi, which may fetch the categories before the
        // dialog opens.
        filter_dialog.setOnClickListener(view -> {
            CategoryApi();
        });
        searchView.setOnClickListener(view -> {
            searchView.setIconified(false);
            searchView.requestFocus();
        });
        catg_sel_spinner = findViewById(R.id.home_catg_list);
        drop_down_btn.setOnClickListener(view -> {
            catg_sel_spinner.performClick();
        });
        // The value may be null; that case falls back to courses below. The comparisons just below
        // are safe with null because they use ==.
        selected_Type_all = PathshalUtils.getView_all_navigation();


        // My Quizzes hides the filter button. Both quiz types show the bookmark shortcut and set
        // their own title.
        if (selected_Type_all == TYPE_MY_QUIZ) {
            filter_dialog.setVisibility(View.GONE);
            bookMarkImage.setVisibility(View.VISIBLE);
        }
        if (selected_Type_all == TYPE_QUIZ) {
            bookMarkImage.setVisibility(View.VISIBLE);
            view_all_title.setText("Free Quizzes");
        }
        if (selected_Type_all == TYPE_MY_QUIZ) {
            bookMarkImage.setVisibility(View.VISIBLE);
            view_all_title.setText("My Quizzes");
        }


        // The fallback must come before the adapter is built and before initView, because a switch
        // on a null enum value throws NullPointerException.
        if (selected_Type_all == null) {
            selected_Type_all = TYPE_COURSE;
        }
        if (selected_Type_all == PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE) {
            view_all_title.setText("Courses");
        }
        viewAllAdapterObj = new ViewAllAdapter(this, this,
                this, selected_Type_all, this);

        // Both quiz types put the adapter into its quiz layout before it is attached to the list.
        if (selected_Type_all == TYPE_QUIZ) {
            viewAllAdapterObj.quizLayout();
        }
        if (selected_Type_all == TYPE_MY_QUIZ) {
            viewAllAdapterObj.quizLayout();
        }
        recyclerViewList.setAdapter(viewAllAdapterObj);
        findViewById(R.id.back_press).setOnClickListener(view -> {
            finish();
        });
        // initView needs the resolved type; it sets path and the search hint from it.
        initView();
        // Set right before the first load, so the spinner's next selection is treated as the
        // initial one and does not start a second load.
        isFirstApiCall = true;
        loadViewALL(PAGE, PER_PAGE_COUNT);
        // filter_contr starts hidden for every type; only the Free Quizzes button shows it again.
        findViewById(R.id.filter_contr).setVisibility(View.GONE);
        bookMarkImage.setOnClickListener(view -> {
            Intent intent = new Intent(this, BookmarksActivity.class);
            intent.putExtra("position", 1);

            startActivity(intent);
        });
        // Switching to My Quizzes does nothing if it is already selected. Otherwise it stores the
        // type, swaps the button styles, empties the list and paging, sets the quiz layout and
        // loads page 1. The adapter's own type is updated later, in loadViewALL's response
        // handler.
        btn_myQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected_Type_all != TYPE_MY_QUIZ) {
                    PathshalUtils.setView_all_navigation(TYPE_MY_QUIZ);
                    selected_Type_all = TYPE_MY_QUIZ;
                    btn_myQuiz.setBackgroundResource(R.drawable.drawable_background_green);
                    btn_quiz.setBackgroundResource(R.drawable.btn_grey_bg);
                    btn_myQuiz.setTextColor(getResources().getColor(R.color.color_white));
                    btn_quiz.setTextColor(getResources().getColor(R.color.color_black));
                    adapter_bottom_reached_pos = 0;
                    glob_view_all_base_model_obj.clear();
                    viewAllAdapterObj.clear();
                    viewAllAdapterObj.quizLayout();
                    recyclerViewList.setAdapter(viewAllAdapterObj);
                    findViewById(R.id.filter_contr).setVisibility(View.GONE);
                    PAGE = 1;
                    loadViewALL(PAGE, PER_PAGE_COUNT);
                }
            }
        });
        // Mirror of the My Quizzes handler for Free Quizzes. It also shows filter_contr, which the
        // other quiz button hides.
        btn_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected_Type_all != TYPE_QUIZ) {
                    PathshalUtils.setView_all_navigation(TYPE_QUIZ);
                    selected_Type_all = TYPE_QUIZ;
                    btn_quiz.setBackgroundResource(R.drawable.drawable_background_green);
                    btn_myQuiz.setBackgroundResource(R.drawable.btn_grey_bg);
                    findViewById(R.id.filter_contr).setVisibility(View.VISIBLE);
                    btn_quiz.setTextColor(getResources().getColor(R.color.color_white));
                    btn_myQuiz.setTextColor(getResources().getColor(R.color.color_black));
                    adapter_bottom_reached_pos = 0;
                    glob_view_all_base_model_obj.clear();
                    viewAllAdapterObj.clear();
                    viewAllAdapterObj.quizLayout();
                    recyclerViewList.setAdapter(viewAllAdapterObj);
                    PAGE = 1;
                    loadViewALL(PAGE, PER_PAGE_COUNT);
                }
            }
        });

        // The spinner gets an adapter and a listener only when the app holds a non-empty
        // preference name list. Otherwise sel_preferenceId stays null until a filter callback sets
        // it.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new CustomSpinnerAdapter(this, preferenceList, this);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            // pos stays -1 when no id matches. The code treats the id list and the name list as
            // parallel, index for index. Example: ids [4, 9, 12] with selected id 9 give pos 1, so
            // the spinner shows the second name.
            Integer pos = -1;
            List<Integer> preferenceCategoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();
            if (sel_preferenceId != -1 && preferenceCategoryList != null && preferenceList.size() >= 0) {
                for (int i = 0; i < preferenceCategoryList.size(); i++) {
                    if (preferenceCategoryList.get(i).equals(sel_preferenceId)) {
                        pos = i;
                        break;
                    }
                }
                if (pos >= 0) {
                    Log.d("preferenceId", "onViewCreated: " + preferenceList.get(pos));
                    catg_sel_spinner.setSelection((pos));
                }
            }

            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // An entry named Add, in any letter case, is not treated as a category, and
                    // selecting it does nothing here.
                    if (!preferenceList.get(position).equalsIgnoreCase("Add")) {
                        if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {
                            Integer selectedItem = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);
                            Log.d("selectedItem", "onItemSelected: " + selectedItem);
                            // The chosen id is written to the preference store even for the
                            // initial selection; only the reload is skipped for that one.
                            new TelreTixPreferences(ViewAllActivity1.this).addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selectedItem);
                            // The first selection comes from the initial setup and is skipped
                            if (isFirstApiCall) {
                                isFirstApiCall = false;
                            } else {
                                // A later selection restarts the list at page 1. It also records
                                // the id in sel_preferenceId so the next filter dialog preselects
                                // this category.
                                PAGE = 1;
                                adapter_bottom_reached_pos = 0;
                                sel_preferenceId = selectedItem;
                                glob_view_all_base_model_obj.clear();
                                viewAllAdapterObj.clear();
                                loadViewALL(PAGE, PER_PAGE_COUNT);
                            }
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Pull to refresh is the full reset: it also clears the search text and the filter state,
        // so onBottomReached pages again. Because the refresh spinner is showing, loadViewALL
        // skips the blocking dialog.
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE = 1;
                is_filter = false;
                adapter_bottom_reached_pos = 0;
                glob_view_all_base_model_obj.clear();
                viewAllAdapterObj.clear();
                search_str = null;
                // With submit false this only clears the text; it does not trigger
                // onQueryTextSubmit.
                searchView.setQuery("", false);
                loadViewALL(PAGE, PER_PAGE_COUNT);
            }
        });

        searchView.setOnQueryTextListener(this);
        if (getIntent().getExtras() != null) {
            Toast.makeText(this, "Inside", Toast.LENGTH_SHORT).show();
            isMyQuizSelected = getIntent().getBooleanExtra("isMyQuiz", false);
        }
    }

    /**
     * The filter categories are cached in CategoryHawk once fetched. Later taps reuse the cache
     * without a network call. With no network, or a null call, no request is made and the
     * progress dialog is dismissed again.
     */
    private void CategoryApi() {
        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
            setCartegoryResponse();
        } else {
            // The dialog is shown before the network check, which is why the else branch below
            // dismisses it again.
            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                Log.d("filter", "onclick: inside");
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());
                        // Only status 200 opens the dialog; any other code just dismisses the
                        // progress dialog. A 200 with a null body stores null, and
                        // setCartegoryResponse then shows nothing.
                        if (response.code() == 200) {
                            filterBaseResponseObj = response.body();
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                            setCartegoryResponse();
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
     * Marks the currently selected preference as selected and opens the dialog at its index. If no
     * id matches, as when sel_preferenceId is null, the dialog opens at index 0.
     */
    private void setCartegoryResponse() {

        // Example: ids [3, 7, 8] with sel_preferenceId 7 mark the second model and stop at index
        // 1. With 5, the loop ends at index 3, which equals the size, so index becomes 0. An empty
        // response list also gives 0.
        if (filterBaseResponseObj != null) {
            int index = 0;
            for (FilterCategoryBaseModel model : filterBaseResponseObj.getResponse()) {
                if (sel_preferenceId != null && sel_preferenceId.equals(model.getId())) {
                    model.setSelected(true);
                    filterBaseResponseObj.getResponse().set(index, model);
                    break;
                }
                index++;
            }
            if (index == filterBaseResponseObj.getResponse().size()) {
                index = 0;
            }
            // Courses open the dialog in non-quiz mode and both quiz types in quiz mode; the sort
            // section is never hidden from here.
            if (selected_Type_all != TYPE_QUIZ && selected_Type_all != TYPE_MY_QUIZ) {
                showFilterDialog(filterBaseResponseObj, index, false, false);

            } else {
                showFilterDialog(filterBaseResponseObj, index, true, false);
            }

        }


    }

    /**
     * Builds the two sort options after the dialog is shown: Popularity starts selected, Newest
     * does not.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int position, boolean isQuiz, boolean isHideSort) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, false,
                false,
                false,
                this, filterBaseResponse, position, isQuiz, isHideSort);
        List<FilterSortModel> filterList = new ArrayList<>();
        FilterSortModel popularitySort = new FilterSortModel();
        popularitySort.setSelected(true);
        popularitySort.setSort_option("Popularity");
        filterList.add(popularitySort);
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(false);
        newestSort.setSort_option("Newest");
        filterList.add(newestSort);
        commonFilterDialog.add_sort_map(filterList);
    }

    /**
     * Display the filter popup.
     */

    private void FilterDialog(Response<CategoryBaseResponse> response) {
        FilterDialog filterDialog = new FilterDialog(ViewAllActivity1.this, ViewAllActivity1.this);
        CategoryBaseResponse category_base_resp = response.body();
        category_base_resp.getResponse();
        // PathshalaConstants.FILTER_VIEW_ALL is raised only for the duration of showDialog and
        // lowered once it returns. Quiz mode follows path, which initView sets to quiz for both
        // quiz types.
        PathshalaConstants.FILTER_VIEW_ALL = true;
        filterDialog.showDialog(category_base_resp.getResponse(), path.equals("quiz"));
        PathshalaConstants.FILTER_VIEW_ALL = false;
    }

    /**
     * The request takes its page from the PAGE field, which each caller sets to 1 before calling.
     * Responses are decoded and appended exactly as in loadViewALL, except the adapter's type is
     * not updated here.
     */
    private void getCourse_filtered_subjects(int preference, int subcategory, int subject,
                                             String sort, int page) {

        if (NetworkUtil.checkNetworkStatus(this)) {
            Call<ViewAllStatusModel> call = CommunicationManager.getInstance().
                    getFilteredCourses(preference, subcategory, subject, sort, PAGE, PER_PAGE_COUNT, selected_Type_all);

            // Network status is checked twice. If either check fails, or the call is null, no
            // request is sent and no progress dialog is shown.
            if (NetworkUtil.checkNetworkStatus(ViewAllActivity1.this) && call != null) {
                // Unlike loadViewALL, this always shows the blocking dialog, even while the
                // refresh spinner is running.
                PathshalaApplication.getInstance().showProgressDialog(this);
                call.enqueue(new Callback<ViewAllStatusModel>() {
                    @Override
                    public void onResponse
                            (@NonNull Call<ViewAllStatusModel> call, @NonNull Response<ViewAllStatusModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        mProgress.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                        if (swipe_to_refresh.isRefreshing()) {
                            swipe_to_refresh.setRefreshing(false);
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        mIsRequestSent = false;

                        // A null body or a missing data model skips decoding. The empty text then
                        // appears only if the adapter holds no items.
                        ViewAllStatusModel viewAllStatusModel = response.body();
                        if (viewAllStatusModel != null && viewAllStatusModel.getResponse() != null && viewAllStatusModel.getResponse().getDataModel() != null) {
                            // The untyped data model is turned back into JSON and parsed again as
                            // a typed list. The class is chosen by selected_Type_all as it reads
                            // when the response arrives.
                            Gson gson = new Gson();
                            try {
                                switch (selected_Type_all) {

                                    case TYPE_QUIZ:
                                        List<QuizDataModel> quizData_list = gson.fromJson(gson.toJson(
                                                viewAllStatusModel.getResponse().getDataModel()),
                                                new TypeToken<List<QuizDataModel>>() {
                                                }.getType());
                                        glob_view_all_base_model_obj.addAll(quizData_list);
                                        // The adapter gets a fresh copy of the whole accumulated
                                        // list, not just the new page; after two pages of 15 it
                                        // receives 30 items.
                                        viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                        break;
                                    case TYPE_MY_QUIZ:
                                        List<MyQuizListDatum> myQuiz_list = gson.fromJson(gson.toJson(
                                                viewAllStatusModel.getResponse().getDataModel()),
                                                new TypeToken<List<MyQuizListDatum>>() {
                                                }.getType());
                                        glob_view_all_base_model_obj.addAll(myQuiz_list);
                                        viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                        break;
                                    case TYPE_YOUTUBE_LIVE:
                                        List<YoutubeDataModel> video_list = gson.fromJson(gson.toJson(
                                                viewAllStatusModel.getResponse().getDataModel()),
                                                new TypeToken<List<YoutubeDataModel>>() {
                                                }.getType());
                                        glob_view_all_base_model_obj.addAll(video_list);
                                        viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                        break;
                                    default:
                                        List<CourseDataModel> course_list = gson.fromJson(gson.toJson(
                                                viewAllStatusModel.getResponse().getDataModel()),
                                                new TypeToken<List<CourseDataModel>>() {
                                                }.getType());
                                        glob_view_all_base_model_obj.addAll(course_list);
                                        viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                        break;

                                }
                            } catch (Exception e) {
                                mIsRequestSent = false;
                                if (swipe_to_refresh.isRefreshing()) {
                                    swipe_to_refresh.setRefreshing(false);
                                }
                                mProgress.setVisibility(View.GONE);
                                PathshalaApplication.getInstance().dismissProgressDialog();
                                Log.e("Error", "Excepe" + e.getMessage());
                            }
                        }
                        // The empty state shows only when the adapter has no items after this
                        // response, for example a first page with zero results.
                        if (viewAllAdapterObj.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onFailure
                            (@NonNull Call<ViewAllStatusModel> call, @NonNull Throwable t) {
                        // On failure the dialog, refresh spinner and request flag are reset and a
                        // log line is written.
                        mIsRequestSent = false;
                        if (swipe_to_refresh.isRefreshing()) {
                            swipe_to_refresh.setRefreshing(false);
                        }
                        mProgress.setVisibility(View.GONE);
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.e("Error", "Exception" + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Search text sent with every unfiltered page request; null means no search, and an empty
     * submit is stored as null rather than an empty string.
     */
    private String search_str = null;

    /**
     * A next-page request, marked by mIsRequestSent, shows the small bottom bar. A first-page load
     * shows the blocking dialog only when the list is empty and the refresh spinner is not
     * running. The request itself is sent only when the network check passes and the call is not
     * null.
     */
    private void loadViewALL(int next_page, int per_page_cnt) {

        if (mIsRequestSent) {
            mProgress.setVisibility(View.VISIBLE);
        } else {

            if (glob_view_all_base_model_obj.size() == 0) {
                if (!swipe_to_refresh.isRefreshing()) {
                    PathshalaApplication.getInstance().showProgressDialog(this);
                }
            }

            mProgress.setVisibility(View.GONE);
        }

        // The request is built from page, page size, current type and search text; the preference
        // and filter ids are not part of it.
        Call<ViewAllStatusModel> call = CommunicationManager.getInstance().
                getViewAll_call(next_page, per_page_cnt, selected_Type_all, search_str);
        if (NetworkUtil.checkNetworkStatus(ViewAllActivity1.this) && call != null) {
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse
                        (@NonNull Call<ViewAllStatusModel> call, @NonNull Response<ViewAllStatusModel> response) {
                    mProgress.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                    if (swipe_to_refresh.isRefreshing()) {
                        swipe_to_refresh.setRefreshing(false);
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    mIsRequestSent = false;


                    ViewAllStatusModel viewAllStatusModel = response.body();
                    if (viewAllStatusModel != null && viewAllStatusModel.getResponse() != null &&
                            viewAllStatusModel.getResponse().getDataModel() != null) {
                        Gson gson = new Gson();
                        try {
                            switch (selected_Type_all) {

                                case TYPE_QUIZ:
                                    List<QuizDataModel> quizData_list = gson.fromJson(gson.toJson(
                                            viewAllStatusModel.getResponse().getDataModel()),
                                            new TypeToken<List<QuizDataModel>>() {
                                            }.getType());
                                    glob_view_all_base_model_obj.addAll(quizData_list);
                                    // For the two quiz types, the adapter's type is set again on
                                    // every response. This is how the adapter learns about a
                                    // switch made with the quiz buttons.
                                    viewAllAdapterObj.setSelected_type_all(TYPE_QUIZ);
                                    viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                    break;
                                case TYPE_MY_QUIZ:
                                    List<MyQuizListDatum> myQuiz_list = gson.fromJson(gson.toJson(
                                            viewAllStatusModel.getResponse().getDataModel()),
                                            new TypeToken<List<MyQuizListDatum>>() {
                                            }.getType());
                                    glob_view_all_base_model_obj.addAll(myQuiz_list);
                                    viewAllAdapterObj.setSelected_type_all(TYPE_MY_QUIZ);
                                    viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                    break;
                                case TYPE_YOUTUBE_LIVE:
                                    List<YoutubeDataModel> video_list = gson.fromJson(gson.toJson(
                                            viewAllStatusModel.getResponse().getDataModel()),
                                            new TypeToken<List<YoutubeDataModel>>() {
                                            }.getType());
                                    glob_view_all_base_model_obj.addAll(video_list);
                                    viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                    break;
                                // Any type without its own case, including TYPE_COURSE, is decoded
                                // as CourseDataModel.
                                default:
                                    List<CourseDataModel> course_list = gson.fromJson(gson.toJson(
                                            viewAllStatusModel.getResponse().getDataModel()),
                                            new TypeToken<List<CourseDataModel>>() {
                                            }.getType());
                                    glob_view_all_base_model_obj.addAll(course_list);
                                    viewAllAdapterObj.add_to_adapterlist(new ArrayList<>(glob_view_all_base_model_obj));
                                    break;

                            }
                        } catch (Exception e) {
                            mIsRequestSent = false;
                            if (swipe_to_refresh.isRefreshing()) {
                                swipe_to_refresh.setRefreshing(false);
                            }
                            mProgress.setVisibility(View.GONE);
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Log.e("Error", "Excepe" + e.getMessage());
                        }
                    }
                    if (viewAllAdapterObj.getItemCount() == 0) {
                        emptyText.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onFailure
                        (@NonNull Call<ViewAllStatusModel> call, @NonNull Throwable t) {
                    mIsRequestSent = false;
                    if (swipe_to_refresh.isRefreshing()) {
                        swipe_to_refresh.setRefreshing(false);
                    }
                    mProgress.setVisibility(View.GONE);
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Example: the adapter reports 14 at the end of a first page of 15. That differs from 0, so
     * PAGE becomes 2, a request goes out and 14 is saved; another report of 14 is ignored. After
     * page 2 arrives, a report of 29 asks for page 3. A one-item list reports 0, which equals the
     * reset value, so no second page is requested. Nothing pages while offline or while a filter
     * is applied.
     */
    @Override
    public void onBottomReached(int position) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            if (adapter_bottom_reached_pos != position) {
                if (!is_filter) {
                    PAGE = PAGE + 1;
                    mIsRequestSent = true;
                    loadViewALL(PAGE, PER_PAGE_COUNT);
                    adapter_bottom_reached_pos = position;
                }
            }
        }

    }

    /**
     * path and the hint default to course values; both quiz types switch them to quiz. Within this
     * class, path is read only by FilterDialog.
     */
    private void initView() {

        path = "course";
        searchView.setQueryHint("Search Course");
        switch (selected_Type_all) {

            case TYPE_QUIZ:
                path = "quiz";
                searchView.setQueryHint("Search Quiz");
                break;

            case TYPE_MY_QUIZ:
                path = "quiz";
                searchView.setQueryHint("Search Quiz");
                break;
        }
    }

    /**
     * Submitting restarts the list at page 1 with the new text and clears the filter flag, so
     * paging works again for search results.
     */
    @Override
    public boolean onQueryTextSubmit(String searchStr) {
        if (!searchStr.isEmpty()) {
            search_str = searchStr;
        } else {
            search_str = null;
        }
        PAGE = 1;
        adapter_bottom_reached_pos = 0;
        glob_view_all_base_model_obj.clear();
        viewAllAdapterObj.clear();
        is_filter = false;
        loadViewALL(PAGE, PER_PAGE_COUNT);

        return true;

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView; nothing loads while the user
        // types, only on submit.
        return false;
    }


    @Override
    public void onHomeCategoryTapped(Integer select_preferanceId, String preference_name) {

    }

    /**
     * Null ids become 0 before the filtered request. Example: preference 4, subcategory null and
     * subject 9 send (4, 0, 9, sort). A null preference also stores 0 in sel_preferenceId, so the
     * next dialog falls back to index 0 unless a category has id 0.
     */
    @Override
    public void onQuizclick(Integer select_preferenceId, Integer subcategory_id, Integer subject_id, String sort) {
        PAGE = 1;
        if (select_preferenceId != null) {
            sel_preferenceId = select_preferenceId;
        } else {
            sel_preferenceId = 0;
        }
        if (subcategory_id != null) {
            subcategory = subcategory_id;
        } else {
            subcategory = 0;
        }
        if (subject_id != null) {
            subject = subject_id;
        } else {
            subject = 0;
        }
        this.sort = sort;
        is_filter = true;
        adapter_bottom_reached_pos = 0;
        glob_view_all_base_model_obj.clear();
        viewAllAdapterObj.clear();
        getCourse_filtered_subjects(sel_preferenceId, subcategory, subject, sort, PAGE);
    }

    /**
     * Same as onQuizclick, except the subject is always sent as 0 and the subject field is left
     * unchanged.
     */
    @Override
    public void onCourseclick(Integer select_preferenceId, Integer subcategory_id, String sort) {
        PAGE = 1;
        if (select_preferenceId != null) {
            sel_preferenceId = select_preferenceId;
        } else {
            sel_preferenceId = 0;
        }
        if (subcategory_id != null) {
            subcategory = subcategory_id;
        } else {
            subcategory = 0;
        }
        this.sort = sort;
        is_filter = true;
        adapter_bottom_reached_pos = 0;
        glob_view_all_base_model_obj.clear();
        viewAllAdapterObj.clear();
        getCourse_filtered_subjects(sel_preferenceId, subcategory, 0, sort, PAGE);
    }

    /**
     * position indexes the backing list, and each entry is cast by the current type.
     * QUIZ_MIN_SCORE is passed as returned, while the other numbers are converted to strings. A
     * course without an id opens nothing.
     */
    @Override
    public void OnViewAllItemClicked(int position) {
        switch (selected_Type_all) {
            case TYPE_QUIZ:
                QuizDataModel quizDataModel = (QuizDataModel) glob_view_all_base_model_obj.get(position);
                Intent intent = new Intent(this, QuizIntroductionActivity.class);
                intent.putExtra("QUIZ_ID", quizDataModel.getId());
                intent.putExtra("QUIZ_TITLE", quizDataModel.getTitle());
                intent.putExtra("QUIZ_QUES", String.valueOf(quizDataModel.getMax_number_questions()));
                intent.putExtra("QUIZ_DURATION", String.valueOf(quizDataModel.getDuration()));
                intent.putExtra("QUIZ_SCORE", String.valueOf(quizDataModel.getQuestion_score()));
                intent.putExtra("QUIZ_MIN_SCORE", quizDataModel.getMin_score());
                intent.putExtra("FROM_QUIZ_LIST", true);
                startActivity(intent);
                break;
            case TYPE_MY_QUIZ:
                MyQuizListDatum myQuizListDatum = (MyQuizListDatum) glob_view_all_base_model_obj.get(position);
                Intent myQuizIntent = new Intent(this, QuizIntroductionActivity.class);
                // For My Quizzes the quiz id comes from the list entry itself, and every other
                // detail comes from its nested quiz.
                myQuizIntent.putExtra("QUIZ_ID", myQuizListDatum.getQuizId());
                myQuizIntent.putExtra("QUIZ_TITLE", myQuizListDatum.getQuiz().getTitle());
                myQuizIntent.putExtra("QUIZ_QUES", String.valueOf(myQuizListDatum.getQuiz().getMaxNumberQuestions()));
                myQuizIntent.putExtra("QUIZ_DURATION", String.valueOf(myQuizListDatum.getQuiz().getDuration()));
                myQuizIntent.putExtra("QUIZ_SCORE", String.valueOf(myQuizListDatum.getQuiz().getQuestionScore()));
                myQuizIntent.putExtra("QUIZ_MIN_SCORE", myQuizListDatum.getQuiz().getMinScore());
                myQuizIntent.putExtra("FROM_QUIZ_LIST", true);
                startActivity(myQuizIntent);
                break;

            default:
                CourseDataModel courseDataModel = (CourseDataModel) glob_view_all_base_model_obj.get(position);
                if (courseDataModel.getId() != null) {
                    Intent detailIntent = new Intent(this, CourseDetailActivity.class);
                    detailIntent.putExtra("CourseId", courseDataModel.getId());
                    startActivity(detailIntent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user-rated flag is consumed once: it is cleared and the list is reloaded from page 1
        // so the change shows.
        QuizHawk quizHawk = new QuizHawk();
        if (quizHawk.isUserRated()) {
            quizHawk.setUserRated(false);
            PAGE = 1;
            adapter_bottom_reached_pos = 0;
            glob_view_all_base_model_obj.clear();
            viewAllAdapterObj.clear();

            loadViewALL(PAGE, PER_PAGE_COUNT);
        }

    }

    /**
     * On a generated link, the progress dialog is dismissed and a plain-text send intent carrying
     * the link is started.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String link) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * The list is read by position: 0 preference, 1 subcategory and 2 subject as Integer, then 3
     * sort as String. A null id throws NullPointerException when unboxed to int, other types throw
     * ClassCastException and fewer than four entries throw IndexOutOfBoundsException. Unlike
     * onQuizclick, the filter fields are not updated here.
     */
    @Override
    public void onApplyFilter(ArrayList<Object> catgfilter_dtl) {
        PAGE = 1;
        is_filter = true;
        adapter_bottom_reached_pos = 0;
        glob_view_all_base_model_obj.clear();
        viewAllAdapterObj.clear();
        getCourse_filtered_subjects((Integer) catgfilter_dtl.get(0),
                (Integer) catgfilter_dtl.get(1), (Integer) catgfilter_dtl.get(2),
                (String) catgfilter_dtl.get(3), PAGE);
    }

    /**
     * Assigned in onCreate and used only for the bookmark shortcut shown on the quiz lists.
     */
    private ImageView bookMarkImage;

}
