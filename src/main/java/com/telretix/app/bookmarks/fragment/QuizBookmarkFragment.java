/*
 * Shows the user's bookmarked quiz questions one per screen in a horizontal list, and loads
 * further pages from the server as the user swipes. Each fetch builds a page request from
 * currentPage, the fixed page size and the search text, then passes it to a view model shared with
 * the host activity. Two observers then append the returned questions or show an empty state. The
 * refresh button, pull-to-refresh, search submit and clearing the search all restart at page one
 * through getLatestPackageList. The paging fields isLoading, currentPage and TOTAL_PAGES are
 * shared by the scroll listener and those observers.
 */
package com.telretix.app.bookmarks.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.bookmarks.adapter.QuizBookmarkAdapter;
import com.telretix.app.bookmarks.viewmodel.QuizBookmarkViewModel;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.QuizBookmarkData;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizBookmarkFragment extends Fragment  implements CommonFilterDialog.CommonFilterDialogInterface {

    private LinearLayout linNoResult;
    /**
     * Set by casting the context in onAttach, so attaching to an activity of any other type throws
     * ClassCastException; cleared again in onDetach.
     */
    private BookmarksActivity mContext;
    private RecyclerView quizBookmarkRecyclerView;
    private ProgressBar loadingBar;
    private TextView loadingText;

    private QuizBookmarkViewModel viewModel;
    private SearchView searchView;
    private ImageView refreshView, mockLanguage;
    private TextView viewActivity,empty;
    private QuizBookmarkAdapter bookmarkAdapter;
    private SwipeRefreshLayout swipe_to_refresh;

    private static final int PAGE_START = 1;
    /**
     * Sent as the per-page count on every request; with 10, each page adds at most ten questions,
     * fewer if some lack a question.
     */
    private int pagePerCount = 10;

    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Overwritten from the response's last page on every successful page; the scroll listener
     * reads it as the page limit.
     */
    private int TOTAL_PAGES = 1;
    private int currentPage = PAGE_START;
    private FilterBaseResponse filterBaseResponseObj;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance, and so its paging fields, across configuration changes
        // while its view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        mContext = (BookmarksActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity rather than the fragment, so it outlives this view; mContext must
        // already be set by onAttach.
        viewModel = new ViewModelProvider(mContext).get(QuizBookmarkViewModel.class);
        initView(view);
        handleViewModel();

        // The first load shows the loading indicator, and either observer hides it when the answer
        // arrives.
        loadingText.setText("Loading..");
        loadingBar.setVisibility(View.VISIBLE);

        getLatestPackageList();
    }

    private void getLatestPackageList() {

        // Resets all paging state so the next request asks for page 1, and empties the adapter so
        // rows from an earlier query are dropped before new ones arrive.
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = 1;
        currentPage = PAGE_START;
        bookmarkAdapter.clearAll();
        bookmarkAdapter.notifyDataSetChanged();

        getBookmarkList();
    }

    private void getBookmarkList() {
        PackageRequest packageRequest = new PackageRequest();
        // Page and size go out as strings: page 3 with size 10 becomes "3" and "10".
        packageRequest.setPage(String.valueOf(currentPage));
        packageRequest.setPerPageCount(String.valueOf(pagePerCount));

        // An empty query sends no search field. Otherwise the trimmed text is sent, so "  verb "
        // searches for "verb", and a query of only spaces sends an empty string.
        if (!searchView.getQuery().toString().isEmpty()) {
            packageRequest.setSearch(searchView.getQuery().toString().trim());
        }

        viewModel.getBookmarkedList(packageRequest);
    }

    private void handleViewModel() {
        // The observers are bound to this fragment's view, while the view model comes from the
        // activity's provider, so a view created again replaces the old observers on the same
        // LiveData instead of adding to them.
        viewModel.quizBookmarkResponseLiveData().observe(getViewLifecycleOwner(), response -> {
            quizBookmarkRecyclerView.setVisibility(View.VISIBLE);
            refreshView.setEnabled(true);
            refreshView.clearAnimation();
            isLoading = false;
            // Parsed from the string in the response: "4" gives 4, and a non-numeric value throws
            // NumberFormatException.
            TOTAL_PAGES = Integer.parseInt(response.getData().getLast_page());
            ArrayList<QuizBookmarkData> bookmarks=new ArrayList<>();

            // Skip bookmarks whose question is missing
            for (QuizBookmarkData bookmark:response.getData().getBookmarkDataList())
            {
                if(bookmark.getQuestion()!=null)
                {
                    bookmarks.add(bookmark);
                }
            }
            // Appends to the rows already shown, so pages build up; only getLatestPackageList
            // clears them.
            bookmarkAdapter.addAll(bookmarks);

            loadingBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            linNoResult.setVisibility(View.GONE);

        });

        viewModel.isError().observe(getViewLifecycleOwner(), error -> {
            if (error) {
                refreshView.setEnabled(true);
                refreshView.clearAnimation();
                // Only a failure on the first page swaps the list for the empty view. A failure on
                // a later page keeps the questions already shown.
                if (currentPage == PAGE_START) {
                    quizBookmarkRecyclerView.setVisibility(View.GONE);
                    linNoResult.setVisibility(View.VISIBLE);

                    // The message depends on the search box: with a query the search found
                    // nothing; without one, the user has no bookmarks at all.
                    if (!searchView.getQuery().toString().trim().isEmpty()){
                        empty.setText("No data found");
                        }else {
                        empty.setText("Seems like you haven't bookmarked anything yet");

                    }

                    loadingText.setText("No data found");
                    loadingText.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.GONE);
                }
                // A failed request lets pagination ask for the same page again.
                if (isLoading) {
                    isLoading = false;
                    if (currentPage > PAGE_START) {
                        currentPage = currentPage - 1;
                    }
                }
            }
        });
    }

    private void initView(View view) {

        linNoResult = view.findViewById(R.id.linNoResult);
        viewActivity  = view.findViewById(R.id.viewActivity);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);
        refreshView = view.findViewById(R.id.refreshImage);

        quizBookmarkRecyclerView = view.findViewById(R.id.quizBookmarkRecyclerView);
        loadingBar = view.findViewById(R.id.loadingBar);
        loadingText = view.findViewById(R.id.loadingText);
        searchView = view.findViewById(R.id.bookmarkSearchView);
        empty = view.findViewById(R.id.empty);

        quizBookmarkRecyclerView.setNestedScrollingEnabled(false);

        // The horizontal layout and the snap helper below make each swipe move exactly one card;
        // the pagination listener works from this layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        quizBookmarkRecyclerView.setLayoutManager(layoutManager);
        quizBookmarkRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts with an empty list; rows arrive only through the response observer.
        bookmarkAdapter = new QuizBookmarkAdapter(mContext, new ArrayList<>());
        bookmarkAdapter.setListener(new QuizBookmarkAdapter.quizListerner() {
            @Override
            public void isEmpty() {
                // Shows the empty view while keeping whatever message it already holds.
                linNoResult.setVisibility(View.VISIBLE);
            }

            @Override
            public void isBookmarkRemoved() {
                // After a removal, the no-bookmarks message shows only once the adapter has no
                // rows left.
                if (bookmarkAdapter.getItemCount() <=0){
                    empty.setText("Seems like you haven't bookmarked anything yet");
                    linNoResult.setVisibility(View.VISIBLE);
                }
            }
        });
        quizBookmarkRecyclerView.setAdapter(bookmarkAdapter);

        // Show one bookmarked question per page
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(quizBookmarkRecyclerView);
        quizBookmarkRecyclerView.addOnScrollListener(new PaginationScrollListener(quizBookmarkRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the delayed fetch so the scroll listener does not ask
                // for the same next page again while it waits; the response or error observer
                // sets it back to false.
                isLoading = true;
                // For example, page 1 becomes 2 before the request; if that request fails, the
                // error observer moves it back to 1.
                currentPage += 1;

                // The request runs one second later on the main thread. getBookmarkList reads
                // currentPage and the search text at that moment, not when the scroll happened.
                new Handler().postDelayed(QuizBookmarkFragment.this::getBookmarkList, 1000);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public int getCurrentPage() {
                return currentPage;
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
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon keeps spinning and the button stays disabled until the response or
                // error observer clears the animation and re-enables it.
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_refresh);
                animation.setRepeatCount(Animation.INFINITE);
                refreshView.startAnimation(animation);
                refreshView.setEnabled(false);
                getLatestPackageList();
            }
        });

        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the reload itself goes on without it.
                swipe_to_refresh.setRefreshing(false);
                getLatestPackageList();

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                getLatestPackageList();
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box reloads. Other typing waits for submit, so clearing the
                // search brings back the full list.
                if (newText.isEmpty()) {
                    getLatestPackageList();
                }
                return false;
            }
        });

        viewActivity.setOnClickListener(view1 -> {
            Intent intent=new Intent(getActivity(), ViewAllActivity1.class);
            // The shared navigation type is set before the new activity starts. Finishing the host
            // afterwards removes the bookmarks screen from the back stack.
            PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ);
            startActivity(intent);
            mContext.finish();
        });
    }

    private void CategoryApi() {



        // Uses the cached filter categories only when both the cache and its response are present;
        // otherwise it asks the server.
        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();

        } else {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());

            Call<FilterBaseResponse> call = CommunicationManager.getInstance().dynamic_filterApi();
            if (NetworkUtil.checkNetworkStatus(getContext()) && call != null) {
                Log.d("filter", "onclick: inside");

                call.enqueue(new Callback<FilterBaseResponse>() {

                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {

                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());


                        // Only HTTP 200 stores the body in the field and in the category cache;
                        // any other code just dismisses the progress dialog.
                        if (response.code() == 200) {

                            filterBaseResponseObj = response.body();
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);

                        }
                    }

                    @Override
                    public void onFailure(Call<FilterBaseResponse> call, Throwable t) {

                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onResponse: " + t.getMessage());


                    }
                });
            }
        }
        // enqueue returns before the answer arrives. On the network path, this check therefore
        // sees only a value from the cache or from an earlier completed call.
        if (filterBaseResponseObj != null) {
            showFilterDialog();
        }

    }

    private void showFilterDialog() {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false,false, false, true, getContext(), filterBaseResponseObj,0, false, true);
        // Builds the two sort options shown in the dialog, with Newest selected first and Oldest
        // second.
        List<FilterSortModel> sort_map = new ArrayList<>();
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        sort_map.add(newestSort);
        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");

        sort_map.add(oldestSort);
        commonFilterDialog.add_sort_map(sort_map);




    }
    @Override
    public void onApplyFilter(ArrayList<Object> mSelectedList) {

    }
}
