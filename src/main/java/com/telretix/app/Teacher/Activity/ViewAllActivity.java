/*
 * Shows a paged list of either quizzes or courses, chosen by the "path" extra ("quiz",
 * "paid_courses", "free_courses" or "newly_published_courses"), with search and filtering.
 * onCreate loads page 1, and the scroll listener asks for the next page whenever the list reaches
 * its bottom. Search submit, the search close button and the filter dialogs all reset to page 1,
 * clear the adapter and fetch again. Every request path shares pageNumber, stop and mIsRequestSent
 * for paging, and the category, subcategory, subject, sort and searchText fields for filtering.
 * For quizzes, paging keeps using the plain quiz call until a filtered quiz request first returns
 * HTTP 200; after that it uses the filtered endpoint.
 */
package com.telretix.app.Teacher.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.ViewAllAdapter;
import com.telretix.app.Teacher.Fragment.FilterDialog;
import com.telretix.app.Teacher.Model.CategoryBaseResponse;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.Teacher.Model.QuizModelClass;
import com.telretix.app.Teacher.Model.TutorCourseBaseResponse;
import com.telretix.app.Teacher.Model.TutorModelClass;
import com.telretix.app.Teacher.Model.TutorQuizBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterCategoryBaseModel;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.CourseDetailActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ViewAllAdapter.OnClickViewAllListener, FilterDialog.OnDoneClickListerner, DynamicLinkListener, CommonFilterDialog.CommonFilterDialogInterface {
    private ViewAllAdapter viewAllAdapter;
    private ImageView img_arrow_back;
    /**
     * Next page to request. It starts at 1 and advances only when a response adds a non-empty
     * page, so an empty page leaves it unchanged.
     */
    private int pageNumber = 1;
    private LinearLayoutManager layoutManager;
    private int totalPage = 1;
    private RecyclerView recyclerView;
    private TextView txt_actionbar_title;
    private boolean isSubscription;
    private String path;
    /**
     * Set from the "author_id" extra, or -1 when that extra is absent, and passed unchanged to
     * every list request.
     */
    private Integer authorId;
    /**
     * Stays null unless the "categoryId" extra is positive. When set, it replaces the user's
     * category in every request, and the filter button is hidden.
     */
    private Integer categoryId;
    /**
     * Guards against overlapping page loads. It is set before a request and cleared in both
     * callbacks; the scroll listener starts nothing while it is true.
     */
    private Boolean mIsRequestSent = false;
    private TextView emptyText;
    private FilterBaseResponse filterBaseResponseObj;
    private int currentPage = 1;
    /**
     * True once a response arrives with no next-page URL, which ends scroll loading until a later
     * response has one again.
     */
    private boolean stop = false;
    /**
     * Sent with course requests and filtered quiz requests, but not with the plain quiz call.
     * Submitting a search sets it, and the close button sets it to null.
     */
    private String searchText = "";
    /**
     * Only ever set to true, by the first HTTP 200 from DetailedFilteredApi. From then on, quiz
     * paging stays on the filtered endpoint.
     */
    private Boolean isFiteredApi = false;
    /**
     * Filter values stored as strings. They are empty until a filter dialog reports choices, for
     * example category "5" and subcategory "0" after choosing category 5 with any subcategory.
     */
    private String category = "", subcategory = "", subject = "", sort = "";
    private TextView txt_selected_catg;

    /**
     * Wires up the views, reads the intent extras and starts the first page request for the chosen
     * path. If the path matches none of the four values, no request is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);

        img_arrow_back = findViewById(R.id.img_back);
        img_arrow_back.setOnClickListener(v -> finish());
        txt_actionbar_title = findViewById(R.id.actionbar_title);
        recyclerView = findViewById(R.id.recycler_view_all_popular);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The listener field is assigned by its initializer when the instance is constructed, so
        // it is already non-null when onCreate runs.
        recyclerView.setOnScrollListener(onScrollListener);
        SearchView search = findViewById(R.id.course_search);
        search.setOnQueryTextListener(this);
        emptyText = findViewById(R.id.emptyText);
        txt_selected_catg = findViewById(R.id.txt_selected_catg);
        emptyText.setVisibility(View.GONE);
        Intent intent = getIntent();
        isSubscription = intent.getBooleanExtra("isSubscription", false);
        path = intent.getStringExtra("path");
        // Zero and negative values leave categoryId null, which keeps the filter button visible
        // and leaves the category unfixed.
        if (intent.getIntExtra("categoryId", 0) > 0)
            categoryId = intent.getIntExtra("categoryId", 0);


        // Missing extra yields -1, which is sent as the author id.
        authorId = intent.getIntExtra("author_id", -1);
        FrameLayout filter_contr = findViewById(R.id.filter_contr);
        filter_contr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 CategoryApi();

            }
        });
        // With a fixed category from the caller, the filter dialog cannot be opened.
        if (categoryId != null) {
            filter_contr.setVisibility(View.GONE);
        }
        (search.findViewById(R.id.search_close_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null here means later course and filtered quiz requests carry a null search
                // text, not an empty one.
                searchText = null;
                // Passing false means the cleared query is not submitted, so onQueryTextSubmit
                // does not run; reset is called directly on the next line instead.
                search.setQuery("", false);
                reset();

            }
        });

        // Quizzes start on the plain quiz call. They move to the filtered call only after a
        // filter, search or reset.
        if (path.equals("quiz")) {

            txt_actionbar_title.setText("Quiz");
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (categoryId != null)
                    DetailQuizCallApi(authorId, pageNumber,  categoryId);
                else
                    DetailQuizCallApi(authorId, pageNumber, null);
            }
        } else if (path.equals("paid_courses")) {
            txt_actionbar_title.setText("Paid Courses");
            if (NetworkUtil.checkNetworkStatus(this)) {
                // Both branches make the same call. The fixed category takes effect only because
                // it is copied into the category field first, so later scroll pages and resets
                // reuse it.
                if (categoryId != null) {
                    category = String.valueOf(categoryId);
                    DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
                }
                else
                    DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
            }
        } else if (path.equals("free_courses")) {
            txt_actionbar_title.setText("Free Courses");
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (categoryId != null){
                    category = String.valueOf(categoryId);
                    DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
                }
                else
                    DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
            }
        } else if (path.equals("newly_published_courses")) {
            txt_actionbar_title.setText("Newly Published Courses");
            if (NetworkUtil.checkNetworkStatus(this)) {
                if (categoryId != null) {
                    category = String.valueOf(categoryId);
                    DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
                }
                else
                    DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
            }
        }
    }

    /**
     * Creates the adapter for the first non-empty page and moves pageNumber on. An empty first
     * page leaves the adapter null, so the empty-text checks in the callbacks, which require an
     * adapter, keep the message hidden.
     */
    private void addDataToList(List<RecyclerViewItem> recyclerViewItemList) {

        if (recyclerViewItemList.size() > 0) {
            viewAllAdapter = new ViewAllAdapter(this, this, recyclerViewItemList, this);
            viewAllAdapter.setSubscription(isSubscription);
            recyclerView.setAdapter(viewAllAdapter);
            pageNumber++;
        }

    }

    /**
     * Used once an adapter exists, including after a reset has cleared it. Non-empty pages are
     * handed to the adapter's UpdateDataList and advance pageNumber.
     */
    private void updateToList(List<RecyclerViewItem> recyclerViewItemList) {
        if (recyclerViewItemList.size() > 0) {
            viewAllAdapter.UpdateDataList(recyclerViewItemList);
            pageNumber++;
        }

    }

    /**
     * Gets the filter categories, from the CategoryHawk cache when it holds a response, otherwise
     * from the network. In both cases setCategoryResponse then opens the filter dialog.
     */
    private void CategoryApi() {
        if ((CategoryHawk.getCatgoryDtl() !=  null) && (CategoryHawk.getCatgoryDtl().getResponse() != null)) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
            setCategoryResponse();
        } else {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<FilterBaseResponse> call = communicationManager.dynamic_filterApi();
            // If there is no network or no call object, no progress dialog is shown.
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                PathshalaApplication.getInstance().showProgressDialog(this);
                Log.d("filter", "onclick: inside");
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        Log.d("filter", "onclick: inside" + response.code());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Only HTTP 200 stores the result in the cache and opens the dialog. Any
                        // other status just dismisses the progress dialog.
                        if (response.code() == 200) {
                            filterBaseResponseObj = response.body();
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                            setCategoryResponse();
                        }

                        // Refreshes the empty-list message for the current adapter contents after
                        // each response, whether or not it succeeded.
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                        Log.d("filter", "onResponse: " + t.getMessage());
                    }
                });

            }
        }
    }


    /**
     * Marks the first category as selected before the dialog opens. This needs a response list
     * with at least one entry. The quiz flag passed to the dialog is taken from path.
     */
    private void setCategoryResponse() {

        if (filterBaseResponseObj != null) {
            FilterCategoryBaseModel mCatgModel = filterBaseResponseObj.getResponse().get(0);
            mCatgModel.setSelected(true);
            filterBaseResponseObj.getResponse().set(0, mCatgModel);

            if (path.equals("quiz")) {
                showFilterDialog(filterBaseResponseObj, 0, true, true);
            } else
                showFilterDialog(filterBaseResponseObj, 0, false, true);

        }

    }

    /**
     * Opens the common filter dialog at the given category position, then gives it two sort
     * options with "Popularity" preselected and "Newest" not selected.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int position, boolean isQuiz, boolean isCategory) {
        CommonFilterDialog mCommonFilterDialog = new CommonFilterDialog(this);
        mCommonFilterDialog.showFilterDialog(false, false, false, false, this, filterBaseResponse, position, isQuiz, isCategory);
        List<FilterSortModel> sortmodelist = new ArrayList<>();

        FilterSortModel filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(true);
        filterSortModel.setSort_option("Popularity");
        sortmodelist.add(filterSortModel);

        filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(false);
        filterSortModel.setSort_option("Newest");
        sortmodelist.add(filterSortModel);

        mCommonFilterDialog.add_sort_map(sortmodelist);

    }

    /**
     * Shows the older FilterDialog with the category list from a category response, in quiz mode
     * when path is "quiz". It reads the response body without a null check.
     */
    private void FilterDialog(Response<CategoryBaseResponse> response) {
        FilterDialog dialog = new FilterDialog(this, this);
        CategoryBaseResponse mCatgBaseResponse = response.body();
        mCatgBaseResponse.getResponse();
        dialog.showDialog(mCatgBaseResponse.getResponse(), path.equals("quiz"));
    }


    /**
     * Plain quiz page request; categoryId may be null for no category. The progress dialog is
     * shown before the call is built and is dismissed in both callbacks.
     */
    private void DetailQuizCallApi(int authorId, int pageNumber, Integer categoryId) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            mIsRequestSent = true;
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<TutorQuizBaseResponse> call = communicationManager.getTutorQuizDetail(authorId, pageNumber, categoryId);
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                call.enqueue(new Callback<TutorQuizBaseResponse>() {
                    @Override
                    public void onResponse(Call<TutorQuizBaseResponse> call, Response<TutorQuizBaseResponse> response) {
                        mIsRequestSent = false;
                        TutorQuizBaseResponse quizResponse = response.body();
                        // A page is used only when the body exists and its own code is 200. Any
                        // other case skips the list update, but still dismisses the progress
                        // dialog and refreshes the empty text.
                        if (quizResponse != null && quizResponse.getCode().equals(200)) {
                            QuizModelClass model = quizResponse.getResponse();
                            Log.d("course", "onResponse: quiz" + quizResponse.getResponse().getNextPageUrl());
                            // A missing next-page URL means this was the last page, so scroll
                            // loading stops.
                            if (model.getNextPageUrl() == null)
                                stop = true;
                            else
                                stop = false;
                            totalPage = model.getTotal();
                            // Quiz items are copied into a new list of RecyclerViewItem so that
                            // the adapter shares one item type with courses.
                            List<RecyclerViewItem> recyclerViewItemList = new ArrayList<>(model.getQuizList());

                            if (viewAllAdapter != null) {
                                Log.d("course", "onResponse:update quiz" + quizResponse.getResponse().getTotal());
                                updateToList(recyclerViewItemList);
                            } else {
                                Log.d("course", "onResponse:create quiz" + quizResponse.getResponse().getTotal());
                                addDataToList(recyclerViewItemList);
                            }
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TutorQuizBaseResponse> call, Throwable t) {
                        mIsRequestSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("course", "onResponse: " + t.getMessage());
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                    }
                });
            }

        }


    }

    /**
     * Course page request for paid, free or newly published courses, with path passed along to
     * select the list. The current searchText is always included.
     */
    private void DetailFilteredCourseCallApi(Integer authorId, Integer pageNumber, String category, String
            subcategory, String sort_variable, String path) {
        mIsRequestSent = true;

        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            // String.valueOf leaves a non-null string as it is; a null one becomes the text
            // "null".
            Call<TutorCourseBaseResponse> call = communicationManager.getFilteredTutorCourseDetail(authorId, pageNumber, String.valueOf(category), String.valueOf(subcategory), sort_variable, searchText, path);
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                call.enqueue(new Callback<TutorCourseBaseResponse>() {
                    @Override
                    public void onResponse(Call<TutorCourseBaseResponse> call, Response<TutorCourseBaseResponse> response) {
                        mIsRequestSent = false;
                        TutorCourseBaseResponse courseResponse = response.body();

                        if (courseResponse != null && courseResponse.getCode().equals(200)) {
                            Log.d("course", "onResponse: " + courseResponse.getCode());
                            Log.d("course", "onResponse: " + courseResponse.getResponse().getTotal());
                            TutorModelClass model = courseResponse.getResponse();
                            totalPage = model.getTotal();
                            Log.d("course", "onResponse: " + courseResponse.getResponse().getNextPageUrl());
                            if (model.getNextPageUrl() == null)
                                stop = true;
                            else
                                stop = false;

                            Log.d("course", "onResponse: " + model.getPublishedCourses().size());
                            // An empty course page adds nothing and does not advance pageNumber.
                            // However, stop has already been set from the next-page URL.
                            if (model.getPublishedCourses().size() > 0) {
                                List<RecyclerViewItem> recyclerViewItemList = new ArrayList<>(model.getPublishedCourses());
                                if (viewAllAdapter != null) {
                                    updateToList(recyclerViewItemList);
                                } else {
                                    addDataToList(recyclerViewItemList);
                                }
                            }

                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TutorCourseBaseResponse> call, Throwable t) {
                        mIsRequestSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                        Log.d("course", "onResponse: " + t.getMessage());
                    }
                });

            }
        }
    }


    /**
     * Filtered quiz fetch, used for quiz paging after a filter is applied and for quiz resets.
     * A "0" subcategory or subject means "any" and
     * is sent as null. For a subcategory other than "0", the value sent is the subcategory field,
     * not the subCategory parameter.
     */
    public void DetailedFilteredApi(Integer AuthorId, Integer PageNumber, String Category, String subCategory, String subject, String sorByApi) {

        // Example: with category "5", subCategory "0", subject "0" and sort "Newest", the request
        // sends "5", null, null, "Newest" and the search text. Both subCategory and subject must
        // be non-null for the "0" check.
        if (NetworkUtil.checkNetworkStatus(this)) {
            mIsRequestSent = true;
            PathshalaApplication.getInstance().showProgressDialog(this);
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<TutorQuizBaseResponse> call = communicationManager.getFilteredTutorQuizDetail(AuthorId, PageNumber, Category, subCategory.equalsIgnoreCase("0") ? null : this.subcategory, subject.equalsIgnoreCase("0") ? null : subject, sorByApi, searchText);
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                call.enqueue(new Callback<TutorQuizBaseResponse>() {
                    @Override
                    public void onResponse(Call<TutorQuizBaseResponse> call, Response<TutorQuizBaseResponse> response) {
                        Log.d("filter", "onResponse: " + response.code());
                        mIsRequestSent = false;
                        // Only HTTP 200 switches paging to this filtered endpoint. The body is
                        // then expected to be present.
                        if (response.code() == 200) {
                            isFiteredApi = true;
                            TutorQuizBaseResponse quizResponse = response.body();
                            // The body's own code must also be 200 before any items are added. An
                            // HTTP 200 with a different body code still switches paging to this
                            // endpoint.
                            if (quizResponse.getCode().equals(200)) {
                                QuizModelClass model = quizResponse.getResponse();
                                Log.d("course", "onResponse: quiz" + quizResponse.getResponse().getNextPageUrl());
                                if (model.getNextPageUrl() == null)
                                    stop = true;
                                else
                                    stop = false;
                                totalPage = model.getTotal();
                                List<RecyclerViewItem> recyclerViewItemList = new ArrayList<>(model.getQuizList());
                                if (viewAllAdapter != null) {
                                    Log.d("course", "onResponse:update quiz" + quizResponse.getResponse().getTotal());
                                    updateToList(recyclerViewItemList);
                                } else {
                                    Log.d("course", "onResponse:create quiz" + quizResponse.getResponse().getTotal());
                                    addDataToList(recyclerViewItemList);
                                }
                            }
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Call<TutorQuizBaseResponse> call, Throwable t) {
                        mIsRequestSent = false;
                        Log.d("course", "onResponse: " + t.getMessage());
                        if (viewAllAdapter != null && viewAllAdapter.getItemCount() == 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setVisibility(View.GONE);
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }
                });
            }
        }
    }

    // Loads the next page once the list is scrolled to the bottom
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Also runs when layout changes the visible range, so a first page too short to fill the
        // screen can trigger the next page without any scrolling by the user.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // canScrollVertically(1) is false once no more content lies below, that is, at the
            // bottom of the list.
            if (!recyclerView.canScrollVertically(1)) {
                if (!mIsRequestSent) {
                    Log.v("scroll", "onscroll inside mIsRequestSent" + pageNumber + currentPage);
                    if (!stop) {
                        Toast.makeText(ViewAllActivity.this, "Loading...", Toast.LENGTH_LONG).show();
                        Log.v("scroll", "onscroll inside page" + pageNumber + currentPage);
                        if (path.equals("quiz")) {
                            // The first else pairs with the inner categoryId check, and the second
                            // else pairs with this isFiteredApi check.
                            if (isFiteredApi)
                                if (categoryId != null)
                                    DetailedFilteredApi(authorId, pageNumber, String.valueOf(categoryId), subcategory, subject, sort);
                                else
                                    DetailedFilteredApi(authorId, pageNumber, category, subcategory, subject, sort);
                            else {
                                if (categoryId != null)
                                    DetailQuizCallApi(authorId, pageNumber, categoryId);
                                else
                                    DetailQuizCallApi(authorId, pageNumber, null);
                            }
                            Log.v("scroll", "onscroll inside quiz" + pageNumber);
                        } else
                        if (NetworkUtil.checkNetworkStatus(ViewAllActivity.this)) {
                            DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
                        }
                        // Records the page that was just requested; pageNumber itself only changes
                        // when the response adds items. This value is read only by the logs.
                        currentPage = pageNumber;
                    } else {
                        Log.v("scroll", "onscroll inside page" + pageNumber);
                    }
                }
            }

        }
    };

    /**
     * Opens course details for a CourseModel, or the quiz introduction for a CourseQuiz, passing
     * the item's id. Items of any other type are ignored.
     */
    @Override
    public void onClick(RecyclerViewItem recyclerViewItem) {
        if (recyclerViewItem instanceof CourseModel) {
            CourseModel course = ((CourseModel) recyclerViewItem);
            Log.d("course", "onQuizClick: " + course.getId());
            Intent intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("CourseId", course.getId());
            startActivity(intent);
        } else if (recyclerViewItem instanceof CourseQuiz) {
            CourseQuiz course = ((CourseQuiz) recyclerViewItem);
            Log.d("tutor", "onQuizClick: " + course.getId());
            Intent intent = new Intent(this, QuizIntroductionActivity.class);
            intent.putExtra("QUIZ_ID", course.getId());
            intent.putExtra("FROM_QUIZ_LIST", true);
            startActivity(intent);
        }

    }

    @Override
    public void onShareclick(String link) { // OnClick Share Btn listener
    }

    /**
     * Applies quiz filter choices: saves them, goes back to page 1, empties the list and runs the
     * filtered quiz request. These saved fields are what later scroll pages reuse.
     */
    @Override
    public void onQuizclick(Integer category, Integer sub_category, Integer subjectApi, String sortByApi) {
        Log.d("filter", "onQuizclick: " + category + sub_category + subjectApi + sortByApi + searchText);
        pageNumber = 1;
        this.category = String.valueOf(category);
        this.subcategory = String.valueOf(sub_category);
        this.subject = String.valueOf(subjectApi);
        this.sort = sortByApi;

        if (viewAllAdapter != null)
            viewAllAdapter.ClearAllList();
        // A fixed categoryId takes precedence over the category chosen in the dialog.
        if (categoryId != null)
            DetailedFilteredApi(authorId, pageNumber, String.valueOf(categoryId), String.valueOf(sub_category), String.valueOf(subjectApi), sortByApi);
        else
            DetailedFilteredApi(authorId, pageNumber, String.valueOf(category), String.valueOf(sub_category), String.valueOf(subjectApi), sortByApi);
    }

    /**
     * Course counterpart of onQuizclick. It saves category, subcategory and sort, and leaves
     * subject unchanged because course requests do not send it.
     */
    @Override
    public void onCourseclick(Integer category, Integer sub_category, String sortByApi) {
        Log.d("filter", "onQuizclick: " + category + sub_category + subject + sortByApi + searchText);
        pageNumber = 1;
        this.category = String.valueOf(category);
        this.subcategory = String.valueOf(sub_category);
        this.sort = sortByApi;

        if (viewAllAdapter != null)
            viewAllAdapter.ClearAllList();
        if (categoryId != null) {
            DetailFilteredCourseCallApi(authorId, pageNumber, String.valueOf(categoryId), String.valueOf(sub_category), sortByApi, path);
        }
        else
            DetailFilteredCourseCallApi(authorId, pageNumber, String.valueOf(category), String.valueOf(sub_category), sortByApi, path);
    }

    /**
     * An empty submission is ignored, which keeps the current search and list. Any non-empty text
     * replaces searchText and reloads from page 1.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        if (!s.isEmpty()) {
            searchText = s;
            reset();
        }
        Log.d("filter", "onQueryTextSubmit: " + s);
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    /**
     * Typing alone triggers no request; only a submit or the close button does.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }


    /**
     * Closes the progress dialog and offers the short link through a plain-text send intent.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String shortLink) {
        PathshalaApplication.getInstance().dismissProgressDialog();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + shortLink);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Restarts the list at page 1 with the current filters and searchText, after clearing any
     * existing adapter. Quizzes always go through the filtered call here. For example, searching
     * "java" with no filters sends empty category, subcategory, subject and sort strings, which
     * are not "0", so they are sent as they are.
     */
    public void reset() {
        pageNumber = 1;
        if (viewAllAdapter != null)
            viewAllAdapter.ClearAllList();
        // Routing by path, not by isFiteredApi, so even the first quiz reset uses the filtered
        // endpoint.
        if (path.equals("quiz")) {
            if (categoryId != null)
                DetailedFilteredApi(authorId, pageNumber, String.valueOf(categoryId), subcategory, subject, sort);
            else
                DetailedFilteredApi(authorId, pageNumber, category, subcategory, subject, sort);
        } else {
            // Course paths with a fixed categoryId are reloaded through the course call with that
            // category. Otherwise course paths go through the course call.
            if (categoryId != null)
                DetailFilteredCourseCallApi(authorId, pageNumber, String.valueOf(categoryId), subcategory, sort, path);
            else
                DetailFilteredCourseCallApi(authorId, pageNumber, category, subcategory, sort, path);
        }
    }

    @Override
    public void onApplyFilter(ArrayList<Object> data) {
        // data holds category, sub category, subject and sort option in that order
        category = String.valueOf(((Integer) data.get(0)).intValue());
        // The unboxing needs non-null Integer values at positions 0 to 2. A null value, or a value
        // of another type, throws before any state changes.
        subcategory = String.valueOf(((Integer) data.get(1)).intValue());
        subject = String.valueOf(((Integer) data.get(2)).intValue());
        // The sort entry is converted with String.valueOf, so it may be of any type. A null entry
        // becomes "null".
        sort = String.valueOf(data.get(3));
        reset();
    }
}
