/*
 * Lists the signed-in user's enrolled quizzes ten at a time, with search, a date and sort filter,
 * pull-to-refresh and endless scrolling, and opens a quiz's introduction screen on a tap.
 * getLatestData resets the shared paging fields, clears the adapter and mLoadedQuizList, raises
 * requestGeneration, and then calls getData. getData asks the activity-scoped QuizListViewModel
 * for one page and observes the LiveData it returns. Each response appends its rows to both the
 * adapter and mLoadedQuizList, so list positions and mLoadedQuizList indexes stay in step. A
 * response from before the latest reset is dropped by comparing its captured generation.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Subscription.adapter.QuizAdapter1;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.quiz.model.quiz.MyQuizListResponse;
import com.telretix.app.quiz.viewmodel.QuizListViewModel;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyQuizFragment extends Fragment implements QuizAdapter1.OnQuizItemClickListener, CommonFilterDialog.CommonFilterDialogInterface {

    private SubscriptionActivityNew mContext;
    private RecyclerView mRecyclerView;
    private QuizAdapter1 mQuizAdapter;
    private TextView empty, emptyClick;
    /**
     * Holds the rows of the latest non-empty page once a response has arrived; the adapter
     * receives them through addToMyQuizList.
     */
    private List<MyQuizListDatum> mMyQuizList = new ArrayList<>();
    /**
     * Every row loaded since the last reset, in adapter order; onQuizClick looks up tapped
     * positions here, and getLatestData clears it together with the adapter.
     */
    private final List<MyQuizListDatum> mLoadedQuizList = new ArrayList<>();

    private SwipeRefreshLayout swipeRefreshLayout;
    private String search;
    private String sort ,from_date , to_date;
    private View txt_no_data_found;
    private FrameLayout filter_btn;
    /**
     * Shared through the host activity, so other fragments of the same activity that ask for
     * QuizListViewModel get the same instance.
     */
    QuizListViewModel quizListViewModel;
    private View progress_bar;
    int page = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Recomputed from total and per page on each non-empty response and reported to the scroll
     * listener.
     */
    private int TOTAL_PAGES = 1;
    private int currentPage = 1;
    /**
     * Raised on every reset; each request captures it, and a response whose captured value no
     * longer matches belongs to an older search, filter or refresh and is ignored.
     */
    private int requestGeneration = 0;
    /**
     * Told after responses whether the list came back empty, with the tag "my_quiz"; it stays null
     * when the no-argument constructor is used.
     */
    LoadedBaseInterface mLoadedListener;
    public MyQuizFragment() {
    }
    public MyQuizFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener = mLoadedListener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields, such as loaded rows and filters, across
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscription, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txt_no_data_found = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        emptyClick = view.findViewById(R.id.viewActivity);
        emptyClick.setVisibility(View.VISIBLE);
        progress_bar = view.findViewById(R.id.progress_bar);
        emptyClick.setText("View Quizzes");
        empty.setText("You haven't enrolled to any Quizzes");
        // The empty-state button sets the view-all navigation type to quizzes before opening
        // ViewAllActivity1.
        emptyClick.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), ViewAllActivity1.class);
            PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ);
            startActivity(i);
        });

        mRecyclerView = view.findViewById(R.id.subscriptionRCView);
        filter_btn = view.findViewById(R.id.filter_btn);
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mQuizAdapter = new QuizAdapter1(getActivity(), mContext, mMyQuizList, new ArrayList<>() , this,true);
        mRecyclerView.setAdapter(mQuizAdapter);

        PaginationScrollListener rycPaginationScrollListener = new PaginationScrollListener(mRecyclerView.getLayoutManager()) {

            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage++;
                new Handler().postDelayed(() -> {
                    // Skips the fetch if the fragment was detached during the delay, since getData
                    // observes with mContext as the lifecycle owner.
                    if (mContext != null) getData();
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
        };

        mRecyclerView.addOnScrollListener(rycPaginationScrollListener);

        quizListViewModel = ViewModelProviders.of(getActivity()).get(QuizListViewModel.class);
        filter_btn.setOnClickListener(v -> {
            showFilterDialog();
        });
        // Reloads from the first page on every view creation; getData sends nothing when offline,
        // and isLoading then stays true.
        getLatestData();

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
     * The generation is raised before anything else, so a page still on its way is discarded when
     * it arrives instead of being mixed into the fresh list.
     */
    private void getLatestData(){

        requestGeneration++;
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        mQuizAdapter.clearMyQuizList();
        mLoadedQuizList.clear();
        getData();
    }

    /**
     * Sends one page request built from currentPage, search, dates and sort, and shows the
     * progress bar only for page one.
     */
    private void getData(){
        swipeRefreshLayout.setRefreshing(false);
        isLoading = true;
        // Captured per request; for example, if a search submit raises the generation from 3 to 4
        // while page 2 is pending, the page 2 response still carries 3 and returns early.
        final int generation = requestGeneration;
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (currentPage == 1){
                progress_bar.setVisibility(View.VISIBLE);
            }
            // Each call observes a new LiveData with the activity as lifecycle owner, so the
            // observer follows the activity's lifecycle rather than this view's.
            quizListViewModel.getMyQuizList(PathshalaApplication.getInstance().getToken(), currentPage,
                    10, search, from_date, to_date, sort).observe(mContext, new Observer<MyQuizListResponse>() {
                @Override
                public void onChanged(MyQuizListResponse myQuizListResponse) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    if (myQuizListResponse != null && !AppUtils.isEmpty(myQuizListResponse.getData())) {
                        mMyQuizList.clear();
                        // whole pages plus one for any remainder
                        Double pages =Double.valueOf(myQuizListResponse.getTotal()) / Double.valueOf(myQuizListResponse.getPerPage());
                        int mod =  Integer.valueOf(myQuizListResponse.getTotal()) % Integer.valueOf(myQuizListResponse.getPerPage());
                        // For example, total 25 and per page 10 give 2.5, truncated to 2, plus 1
                        // for the remainder 5, so 3 pages; per page must not be 0, or the modulo
                        // throws ArithmeticException.
                        TOTAL_PAGES = pages.intValue() + (mod  > 0 ? 1 : 0);
                        txt_no_data_found.setVisibility(View.GONE);
                        mMyQuizList = myQuizListResponse.getData();
                        mQuizAdapter.addToMyQuizList(mMyQuizList);
                        // Appended in the same order as the adapter, so a tapped position indexes
                        // the right row here.
                        mLoadedQuizList.addAll(mMyQuizList);
                        if (page ==1){
                            if (mLoadedListener != null){
                                mLoadedListener.onLoaded(false,"my_quiz");
                            }
                        }
                    } else {
                        // An empty later page leaves the rows already shown; only an empty first
                        // page shows the empty state and clears the adapter.
                        if (currentPage == 1){
                            txt_no_data_found.setVisibility(View.VISIBLE);
                            labelEmptyText();
                            mQuizAdapter.clearMyQuizList();
                        }
                        if (page ==1){
                            if (mLoadedListener != null){
                                mLoadedListener.onLoaded(true,"my_quiz");
                            }
                        }
                    }

                    // Reached for both outcomes, so the scroll listener may ask for more and the
                    // progress bar hides either way.
                    isLoading = false;
                    progress_bar.setVisibility(View.GONE);
                }
            });
        }
    }


    private void showFilterDialog(){


        CommonFilterDialog common_filter_dialog =new CommonFilterDialog(this);
        // Sort choices offered by the dialog; "Newest" starts selected and "Oldest" does not.
        common_filter_dialog.showFilterDialog(false,false, true,false, getContext(), null,-1, false, false);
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

    @Override
    public void onQuizClick(int position) {
        Intent i = new Intent(mContext, QuizIntroductionActivity.class);
        // The position is an index into mLoadedQuizList, which holds all loaded pages in the
        // order the adapter shows them.
        i.putExtra("QUIZ_ID", mLoadedQuizList.get(position).getQuiz().getId());
        // The intent carries the tapped quiz's id, title, question count, duration, question score
        // and minimum score, with FROM_QUIZ_LIST set to false here.
        i.putExtra("QUIZ_TITLE", mLoadedQuizList.get(position).getQuiz().getTitle());
        i.putExtra("QUIZ_QUES", mLoadedQuizList.get(position).getQuiz().getMaxNumberQuestions());
        i.putExtra("QUIZ_DURATION", mLoadedQuizList.get(position).getQuiz().getDuration());
        i.putExtra("QUIZ_SCORE", mLoadedQuizList.get(position).getQuiz().getQuestionScore());
        i.putExtra("QUIZ_MIN_SCORE", mLoadedQuizList.get(position).getQuiz().getMinScore());
        i.putExtra("FROM_QUIZ_LIST", false);
        startActivity(i);
    }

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
            empty.setText("You haven't enrolled to any Quizzes");
        }
    }
}
