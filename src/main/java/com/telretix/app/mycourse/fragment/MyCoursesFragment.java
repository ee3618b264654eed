/*
 * Shows the signed-in user's enrolled courses as a paged list with search, pull-to-refresh and a
 * date-range and sort filter. Every load goes through getLatestData, which resets paging state and
 * clears the adapter, and then getData, which asks the presenter for one page of ten using the
 * current query, dates and sort. The presenter answers through onMyCoursesSuccess or
 * onMyCoursesFailure, which append rows or show the empty view, recompute TOTAL_PAGES and clear
 * the loading flags. The scroll listener reads currentPage, TOTAL_PAGES, isLastPage and isLoading
 * to decide when to request the next page.
 */
package com.telretix.app.mycourse.fragment;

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
import com.telretix.app.Subscription.fragment.LoadedBaseInterface;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.listener.UserDashboardDataViewListener;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.MyCoursesAdapter;
import com.telretix.app.presenter.UserDashboardDataPresenter;
import com.telretix.app.presenter.UserDashboardDataPresenterImpl;
import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.Datum;
import com.telretix.app.response.mycourses.MyCourseResponse;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesFragment extends Fragment implements MyCoursesAdapter.MyCoursesListener, UserDashboardDataViewListener, CommonFilterDialog.CommonFilterDialogInterface {

    private MyCoursesAdapter mMyCoursesAdapter;
    /**
     * Passed to the adapter at construction; from then on rows are added and cleared only through
     * the adapter's addToList and clearList.
     */
    private List<Datum> recentlyAddedCoursesList = new ArrayList<>();
    UserDashboardDataPresenter presenter;
    int Page = 1;
    private TextView empty;
    private TextView emptyClick;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Optional parent callback, told through onLoaded whether the course list came back empty;
     * every call site checks it for null.
     */
    private LoadedBaseInterface mLoadedListener = null;
    /**
     * True from the moment a page is requested until a success or failure callback arrives, so the
     * scroll listener does not ask for another page while one is in flight.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Derived from the last response's total and per-page values; starts at 1 and is reset to 1 on
     * every fresh load.
     */
    private int TOTAL_PAGES = 1;
    /**
     * The 1-based page sent to the presenter; page 1 also decides whether the progress bar is
     * shown and whether an empty response shows the empty view.
     */
    private int currentPage = 1;
    /**
     * Search text sent with each request; null means no search, and it also picks the empty-state
     * message.
     */
    private String queryText = null;
    private View txt_no_data_found;
    private FrameLayout filter_btn;
    /**
     * Set by onApplyFilter and sent with every request until changed.
     */
    private String sort,from_date,to_date;
    private View progress_bar;
    public MyCoursesFragment() {
    }

    /**
     * Used by a parent that wants the onLoaded callback; when the framework recreates the fragment
     * through the no-argument constructor, the listener stays null.
     */
    public MyCoursesFragment(LoadedBaseInterface mLoadedListener) {
        this.mLoadedListener = mLoadedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its list, query and filter fields, across configuration
        // changes; only the views are rebuilt in onViewCreated.
        setRetainInstance(true);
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
        progress_bar = view.findViewById(R.id.progress_bar);
        emptyClick.setText("View Courses");
        empty.setText("You haven't enrolled to any courses");
        emptyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewAllActivity1.class);
                // The course view-all type is passed through a static setter rather than an intent
                // extra, so it has to be set before the activity starts.
                PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE);
                startActivity(intent);
            }
        });

        // The presenter, adapter and swipeRefreshLayout are only created for a signed-in user.
        // When signed out, the search, refresh and filter paths below skip them.
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            presenter = new UserDashboardDataPresenterImpl(this);
            mMyCoursesAdapter = new MyCoursesAdapter(getActivity(), recentlyAddedCoursesList, getActivity(), this, false);
            RecyclerView recyclerView = view.findViewById(R.id.subscriptionRCView);
            swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mMyCoursesAdapter);
            recyclerView.addOnScrollListener(new PaginationScrollListener(recyclerView.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    // Marks loading at once so the listener does not fire again during the
                    // one-second wait before the request is made.
                    isLoading = true;
                    // The page is advanced before the delayed call; getData reads currentPage when
                    // it runs.
                    currentPage += 1;
                    int delayTime = 1000;
                    // A Handler built with no looper argument posts to the current thread's
                    // looper, here the main thread, so getData and its view updates run there.
                    new Handler().postDelayed(() -> {
                        getData();
                    }, delayTime);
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
            // With no connection, nothing is requested and the list stays empty until a search,
            // refresh or filter calls getLatestData.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    getLatestData();
                }
            }

        }

        // The filter button and search view are wired even when signed out; their handlers then
        // reach getLatestData, which returns early because presenter is null.
        filter_btn = view.findViewById(R.id.filter_btn);
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();

            }
        });

        SearchView searchView = view.findViewById(R.id.viewAllSearchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                queryText = query;
                getLatestData();
                // Returning false lets SearchView carry out its default submit handling after the
                // reload has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a cleared box reloads; typed text is sent only on submit, so partial input
                // does not start requests.
                if (newText.isEmpty()) {
                    queryText = null;
                    getLatestData();
                }
                return false;
            }
        });

        // swipeRefreshLayout is assigned only in the signed-in branch, so pull-to-refresh is wired
        // only then.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh drops the date range but keeps the sort order and the search text.
                    from_date = null;
                    to_date = null;
                    mMyCoursesAdapter.clearList();
                    getLatestData();
                }
            });
        }
    }

    /**
     * Shows the empty view with a message that depends on whether a non-empty search query is
     * active.
     */
    private void labelEmptyText() {
        txt_no_data_found.setVisibility(View.VISIBLE);
        if (queryText != null && !queryText.isEmpty()) {
            empty.setText("Result not found");
        } else {
            empty.setText("You haven't enrolled to any courses");
        }
    }

    /**
     * Starts a fresh load from page 1: returns early when signed out, resets the paging flags,
     * clears the adapter so old rows are not mixed with the new result, then requests the first
     * page.
     */
    private void getLatestData() {
        if (presenter == null || mMyCoursesAdapter == null) {
            return;
        }
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = 1;
        mMyCoursesAdapter.clearList();
        getData();
    }

    /**
     * Requests the page in currentPage with a page size of 10; the full-screen progress bar shows
     * only for page 1, so later pages load while the existing rows stay visible.
     */
    private void getData() {
        isLoading = true;
        if (currentPage == 1) {
            progress_bar.setVisibility(View.VISIBLE);
        }
        presenter.getMyCourseList(PathshalaApplication.getInstance().getToken(), currentPage, 10, queryText,from_date,to_date,sort);
    }

    @Override
    public void onUserDataSuccess(UserDashboardResponse response) {

    }

    @Override
    public void onUserDataFailure(String failureReason) {

    }

    @Override
    public void onMyCoursesTapped(int courseId) {
        launchCourseDetailedViewActivity(courseId);
    }

    /**
     * Opens CourseDetailedViewActivity with the id under the CourseId extra only when a network
     * connection is reported.
     */
    private void launchCourseDetailedViewActivity(int courseId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            Intent iActivity = new Intent(getActivity(), CourseDetailedViewActivity.class);
            iActivity.putExtra("CourseId", courseId);
            startActivity(iActivity);
        }
    }

    /**
     * Appends a non-empty page, or on page 1 with no rows shows the empty view, then recomputes
     * the page count and ends every loading indicator.
     */
    @Override
    public void onMyCoursesSuccess(MyCourseResponse response) {
        progress_bar.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(response.getData())) {
            txt_no_data_found.setVisibility(View.GONE);
            mMyCoursesAdapter.addToList(response.getData());
            if (Page == 1) {
                if (mLoadedListener != null) {
                    mLoadedListener.onLoaded(false, "course");
                }
            }
        } else {
            if (currentPage == 1) {
                txt_no_data_found.setVisibility(View.VISIBLE);
                labelEmptyText();
            }
            if (Page == 1) {
                if (mLoadedListener != null) {
                    mLoadedListener.onLoaded(true, "course");
                }
            }
        }

        // TOTAL_PAGES is the whole part of total divided by per-page, plus one if a remainder is
        // left; total 23 with 10 per page gives 2 + 1 = 3, while total 20 gives 2 + 0 = 2.
        double total = response.getTotal();
        double perPage = Integer.valueOf(response.getPerPage());
        Double pagesCount = total / perPage;
        int remainingRecord = response.getTotal() % Integer.valueOf(response.getPerPage());
        TOTAL_PAGES = pagesCount.intValue() + (remainingRecord > 0 ? 1 : 0);

        PathshalaApplication.getInstance().dismissProgressDialog();
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    /**
     * On page 1 the list is cleared and the empty view shown; on later pages the rows already
     * loaded stay, and in both cases the loading flags and indicators are reset.
     */
    @Override
    public void onMyCoursesFailure(String failureReason) {
        progress_bar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        PathshalaApplication.getInstance().dismissProgressDialog();
        if (currentPage == 1) {
            mMyCoursesAdapter.clearList();
            txt_no_data_found.setVisibility(View.VISIBLE);
            labelEmptyText();
        }
        if (Page == 1) {
            if (mLoadedListener != null) {
                mLoadedListener.onLoaded(true, "course");
            }
        }
    }

    /**
     * Opens the shared filter dialog, then gives it two sort options, with Newest preselected and
     * Oldest not.
     */
    private void showFilterDialog() {
        CommonFilterDialog mCommonFilterDialog= new CommonFilterDialog(this);
        mCommonFilterDialog.showFilterDialog(false, false, true, false, getContext(), null, -1, false,false);
        List<FilterSortModel> mlistOfSortMap = new ArrayList<>();
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        mlistOfSortMap.add(newestSort);

        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        mlistOfSortMap.add(oldestSort);

        mCommonFilterDialog.add_sort_map(mlistOfSortMap);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> filterList) {
        if (mMyCoursesAdapter != null) {
            mMyCoursesAdapter.clearList();
        }
        if (filterList.get(0)!=null){
            from_date = String.valueOf(filterList.get(0));
        } else {
            from_date =null;
        }
        if (filterList.get(1)!=null){
            to_date = String.valueOf(filterList.get(1));
        }else {
            to_date =null;
        }
        sort = String.valueOf(filterList.get(2));
        getLatestData();


    }


}
