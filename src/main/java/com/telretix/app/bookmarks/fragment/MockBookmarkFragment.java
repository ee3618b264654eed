/*
 * Shows the user's bookmarked mock test questions one card at a time in a horizontally snapping
 * list, loading them page by page through MockTestBookmarkViewModel. onViewCreated builds the
 * views, subscribes to the view model's response and error LiveData, then starts at page 1; later
 * requests come from the scroll listener, the refresh icon, swipe-to-refresh and the search box.
 * The paging state (currentPage, TOTAL_PAGES, isLoading) is shared between the scroll listener,
 * which advances it, and the observers, which settle it when a result or error arrives. A filter
 * dialog and a regional/English language toggle sit on top of the list.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.bookmarks.adapter.MockBookmarkAdapter;
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkData;
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.bookmarks.viewmodel.MockTestBookmarkViewModel;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the language icon and as the callback target handed to
 * CommonFilterDialog.
 */
public class MockBookmarkFragment extends Fragment implements View.OnClickListener, CommonFilterDialog.CommonFilterDialogInterface {

    /**
     * Host activity, set in onAttach and cleared in onDetach; used for the adapter, animations,
     * intents and toasts.
     */
    private BookmarksActivity mContext;
    private LinearLayout linNoResult;
    private TextView viewActivity;
    private SwipeRefreshLayout swipe_to_refresh;
    private ImageView refreshView;
    private FrameLayout filter_btn;
    private RecyclerView mockBookmarkRecyclerView;
    private ProgressBar loadingBar;
    private TextView loadingText;
    private TextView empty;
    private SearchView searchView;
    private ImageView mockLanguage;
    private MockBookmarkAdapter mockBookmarkAdapter;
    private MockTestBookmarkViewModel viewModel;
    /**
     * Items asked for in each page request, sent to the server as a string.
     */
    private int pagePerCount = 10;
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Last page number reported by the server; stays 1 until the first response arrives.
     */
    private int TOTAL_PAGES = PAGE_START;
    /**
     * Page numbers are 1-based; this is the page most recently requested.
     */
    private int currentPage = PAGE_START;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and so its paging fields, across configuration changes of
        // the host.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must be a BookmarksActivity, or this cast throws ClassCastException.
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
        return inflater.inflate(R.layout.fragment_mock_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment, so its LiveData outlives a recreated view.
        viewModel = new ViewModelProvider(this).get(MockTestBookmarkViewModel.class);
        initView(view);
        // initView must run first because the observers and getLatestPackageList use the adapter
        // and search view it creates.
        handleViewModel();

        loadingText.setText("Loading..");
        loadingBar.setVisibility(View.VISIBLE);

        getLatestPackageList();
    }

    /**
     * Starts over from page 1: resets the paging state and empties the adapter before requesting,
     * so results for a new query or a refresh never mix with the old pages.
     */
    private void getLatestPackageList() {
        isLoading = false;
        isLastPage = false;
        TOTAL_PAGES = PAGE_START;
        currentPage = PAGE_START;

        mockBookmarkAdapter.clearAll();
        mockBookmarkAdapter.notifyDataSetChanged();

        getBookmarkList();
    }

    /**
     * Builds a request for currentPage; the result is not returned here but delivered later
     * through the observers set up in handleViewModel.
     */
    private void getBookmarkList() {

        PackageRequest packageRequest = new PackageRequest();

        packageRequest.setPage(String.valueOf(currentPage));
        packageRequest.setPerPageCount(String.valueOf(pagePerCount));

        String search = searchView.getQuery().toString();
        // The search term is only sent when the box has text, so an empty box asks for all
        // bookmarks.
        if (!search.isEmpty()) {
            packageRequest.setSearch(searchView.getQuery().toString().trim());
        }

        viewModel.getBookmarkedList(packageRequest);
    }

    private void handleViewModel() {

        // Observers are bound to the fragment view's lifecycle, so they are removed when the view
        // is destroyed.
        viewModel.mockTestBookmarkResponseLiveData().observe(getViewLifecycleOwner(), bookmarkResponse -> {

            mockBookmarkRecyclerView.setVisibility(View.VISIBLE);

            refreshView.setEnabled(true);
            refreshView.clearAnimation();

            isLoading = false;
            // last_page arrives as a string and must be numeric, since Integer.parseInt throws on
            // anything else.
            TOTAL_PAGES = Integer.parseInt(bookmarkResponse.getData().getLast_page());

            // Only bookmarks that still have a question are shown
            ArrayList<MockTestBookmarkData> bookmarks = new ArrayList<>();
            for (MockTestBookmarkData bookmarkData : bookmarkResponse.getData().getBookmarkDataList()) {
                if (bookmarkData.getQuestion() != null) {
                    bookmarks.add(bookmarkData);
                }
            }

            // The empty state is only shown for page 1; for example, if page 2 has no items with a
            // question, nothing is added and the cards already loaded stay visible.
            if (bookmarks.size() <= 0 && currentPage == PAGE_START) {
                linNoResult.setVisibility(View.VISIBLE);
                emptyText();
            } else {

                mockBookmarkAdapter.addAll(bookmarks);

                loadingBar.setVisibility(View.GONE);
                loadingText.setVisibility(View.GONE);
                linNoResult.setVisibility(View.GONE);

            }

        });

        viewModel.isError().observe(getViewLifecycleOwner(), isError -> {

            if (isError) {
                refreshView.setEnabled(true);
                refreshView.clearAnimation();
            }

            // Only a failure on the first page replaces the list with the no-result layout; a
            // failed later page keeps the cards already shown.
            if (isError && currentPage == PAGE_START) {
                mockBookmarkRecyclerView.setVisibility(View.GONE);

                linNoResult.setVisibility(View.VISIBLE);
                emptyText();
                loadingText.setText("No data found");
                loadingText.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
            }

            // A failed request lets pagination ask for the same page again.
            if (isError && isLoading) {
                isLoading = false;
                if (currentPage > PAGE_START) {
                    currentPage = currentPage - 1;
                }
            }

        });

    }

    /**
     * A query made only of spaces counts as no search here, so the user sees the "not bookmarked
     * yet" message rather than "No data found".
     */
    private void emptyText() {

        String search = searchView.getQuery().toString();

        if (!search.trim().isEmpty()) {
            empty.setText("No data found");
        } else {
            empty.setText("Seems like you haven't bookmarked anything yet");
        }
    }

    private void initView(View view) {

        linNoResult = view.findViewById(R.id.linNoResult);
        viewActivity = view.findViewById(R.id.viewActivity);
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);
        refreshView = view.findViewById(R.id.refreshImage);
        mockBookmarkRecyclerView = view.findViewById(R.id.mockBookmarkRecyclerView);
        loadingBar = view.findViewById(R.id.loadingBar);
        loadingText = view.findViewById(R.id.loadingText);
        empty = view.findViewById(R.id.empty);
        mockLanguage = view.findViewById(R.id.mockLanguage);
        mockLanguage.setOnClickListener(this);

        searchView = view.findViewById(R.id.bookmarkSearchView);

        mockBookmarkRecyclerView.setNestedScrollingEnabled(false);

        // A horizontal layout together with the PagerSnapHelper below makes each swipe settle on
        // exactly one bookmark card.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mockBookmarkRecyclerView.setLayoutManager(mLayoutManager);
        mockBookmarkRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mockBookmarkAdapter = new MockBookmarkAdapter(mContext, new ArrayList<>());
        // The adapter reports when its list becomes empty, so the no-result layout can appear
        // after items are removed from inside the adapter.
        mockBookmarkAdapter.setListener(new MockBookmarkAdapter.BookmarkListerner() {
            @Override
            public void isEmpty() {
                linNoResult.setVisibility(View.VISIBLE);
            }
        });
        mockBookmarkRecyclerView.setAdapter(mockBookmarkAdapter);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mockBookmarkRecyclerView);

        filter_btn = view.findViewById(R.id.filter_btn);

        // findViewById returns null when the layout has no view with this id, so the filter click
        // is wired only when the button exists.
        if (filter_btn != null) {
            filter_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryApi();
                }
            });
        }

        mockBookmarkRecyclerView.addOnScrollListener(new PaginationScrollListener(mockBookmarkRecyclerView.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // isLoading and currentPage change at once, before the 500 ms delay, so further
                // scroll events see a load in progress and do not ask for the same page twice.
                isLoading = true;
                currentPage = currentPage + 1;
                new Handler().postDelayed(() -> {
                    getBookmarkList();
                }, 500);
            }

            // The listener compares these values with the scroll position to decide whether
            // loadMoreItems should run.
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
                Animation rotation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_refresh);
                rotation.setRepeatCount(Animation.INFINITE);
                refreshView.startAnimation(rotation);
                // The button stays disabled and spinning until the next response or error
                // re-enables it and clears the animation.
                refreshView.setEnabled(false);
                getLatestPackageList();
            }
        });

        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the refreshed data arrives later through
                // the observers.
                swipe_to_refresh.setRefreshing(false);
                getLatestPackageList();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Submitting a query reloads from page 1 with the typed term; returning false leaves
            // SearchView's default submit handling in place.
            @Override
            public boolean onQueryTextSubmit(String s) {

                getLatestPackageList();

                return false;
            }

            // Clearing the box reloads the unfiltered list, while typing alone sends no request
            // until submit.
            @Override
            public boolean onQueryTextChange(String newText) {

                if (newText.isEmpty()) {
                    getLatestPackageList();
                }
                return false;
            }
        });

        // Opens the mock test home screen and closes the bookmarks activity so back does not
        // return to this empty list.
        viewActivity.setOnClickListener(v -> {
            Intent mHome = new Intent(mContext, MockHomeMainActivity.class);
            startActivity(mHome);
            mContext.finish();
        });

    }

    /**
     * Filter data for the dialog, taken from the CategoryHawk cache or from the network response.
     */
    private FilterBaseResponse filterBaseResponseObj;

    /**
     * Opens the filter dialog, fetching the filter data first only when CategoryHawk holds none
     * with a response.
     */
    private void CategoryApi() {
        Call<FilterBaseResponse> call;

        if (CategoryHawk.getCatgoryDtl() != null && CategoryHawk.getCatgoryDtl().getResponse() != null) {
            filterBaseResponseObj = CategoryHawk.getCatgoryDtl();
        } else {
            PathshalaApplication.getInstance().showProgressDialog(getActivity());

            call = CommunicationManager.getInstance().dynamic_filterApi();
            // The request is sent only when the network is available and a call was created; the
            // progress dialog shown above is dismissed in both callbacks.
            if (NetworkUtil.checkNetworkStatus(getContext()) && call != null) {
                Log.d("filter", "onclick: inside");
                call.enqueue(new Callback<FilterBaseResponse>() {
                    @Override
                    public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("filter", "onclick: inside" + response.code());
                        // Only a 200 response is cached and opens the dialog; any other status
                        // just closes the progress dialog.
                        if (response.code() == 200) {

                            filterBaseResponseObj = response.body();
                            CategoryHawk.setCategory_dtl(filterBaseResponseObj);
                            showFilterDialog();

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
        // This check runs right after enqueue, before the async response arrives, so on a cache
        // miss the dialog opens here only if data was already set earlier; otherwise the
        // response opens it.
        if (filterBaseResponseObj != null) {

            showFilterDialog();
        }
    }

    //Filter

    private void showFilterDialog() {

        CommonFilterDialog dialog = new CommonFilterDialog(this);
        dialog.showFilterDialog(false, false, false, true, getContext(), filterBaseResponseObj, 0, false, true);

        // Two sort choices are offered, with Newest selected by default and Oldest unselected.
        List<FilterSortModel> sortOptions = new ArrayList<>();
        FilterSortModel newestSort = new FilterSortModel();
        newestSort.setSelected(true);
        newestSort.setSort_option("Newest");
        sortOptions.add(newestSort);
        FilterSortModel oldestSort = new FilterSortModel();
        oldestSort.setSelected(false);
        oldestSort.setSort_option("Oldest");
        sortOptions.add(oldestSort);

        // The sort options are attached after the dialog has been shown, so the dialog is on
        // screen before it gets them.
        dialog.add_sort_map(sortOptions);
    }

    @Override
    public void onApplyFilter(ArrayList<Object> selected_items) {

    }

    @Override
    public void onClick(View v) {

        // The toggle only works when the adapter reports that a second language exists.
        if(v == mockLanguage) {
            if(mockBookmarkAdapter != null) {
                if(mockBookmarkAdapter.isLanguagesAvailable()) {

                    // The icon is set to the language being switched to: when regional text is
                    // showing, the tap switches to English and shows the English icon.
                    boolean showRegionalLanguage = mockBookmarkAdapter.getShowRegionalLanguage();

                    if(showRegionalLanguage) {
                        mockLanguage.setImageResource(R.drawable.langu_english);
                    } else {
                        mockLanguage.setImageResource(R.drawable.langu_regional);
                    }

                    mockBookmarkAdapter.setShowRegionalLanguage(!showRegionalLanguage);

                } else {
                    // Without a regional version the current state is left as it is and the user
                    // is told only English exists.
                    Toast.makeText(mContext, "Only English is available for this mock test", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
