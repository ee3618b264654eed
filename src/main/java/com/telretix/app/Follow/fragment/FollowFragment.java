/*
 * Loads a horizontal strip of follow suggestions one page at a time. loadPage asks getListCall for
 * the current page and search and appends the rows. Scrolling to the right end asks for the next
 * page while no request is running and more pages exist. Four protected hooks (title, view-all
 * flag, type reported when empty, list call) let a subclass change the list without touching
 * paging. setSearch and refreshScreen reset paging and raise a generation counter, so replies to
 * earlier requests are dropped. A follow tap sends a follow request and removes the educator from
 * the strip on success.
 */
package com.telretix.app.Follow.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.Follow.adapter.TopEducatorAdapter;
import com.telretix.app.Follow.emptyListener.EmptyDataListener;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.Teacher.Model.FollowModel;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The educators the user may follow, as a strip on the follow screen: paged on scrolling to its
 * end, narrowed by the screen's search, and an educator leaves the strip once followed. When the
 * first page is empty the host is told.
 */
public class FollowFragment extends Fragment implements TopEducatorAdapter.OnclickListerner {
    /**
     * Passed to the adapter and kept in the arguments so a recreated fragment gets it back.
     */
    private boolean isFullScreenView;
    private EmptyDataListener emptyDataListener;
    private RecyclerView recyclerView;
    private TopEducatorAdapter topEducatorAdapter;
    private ProgressBar progressBar;
    private View followContainer;
    /**
     * Page last asked for, 1-based. It is raised before a request and lowered again when the
     * request can't be made or fails.
     */
    private int page = 1;
    private String search;
    /**
     * Set once the server reports no next page or gives no usable body; it stops scroll paging
     * until a reload.
     */
    private boolean stop;
    /**
     * True while a page request is in flight, so repeated scroll events at the end don't send the
     * same page twice.
     */
    private boolean mIsRequestSent;
    /**
     * Raised on each reload. A reply whose captured value differs belongs to a list already
     * cleared and is ignored.
     */
    private int listGeneration;

    public FollowFragment() {
        // Empty public constructor, needed when the system recreates the fragment
    }

    /**
     * Used when the host creates the fragment. Only the mode goes into the arguments; the listener
     * can't be stored there and is looked up again in onAttach.
     */
    public FollowFragment(boolean isFullScreenView, EmptyDataListener emptyDataListener) {
        this.isFullScreenView = isFullScreenView;
        this.emptyDataListener = emptyDataListener;
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_full_screen_view", isFullScreenView);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A recreated fragment takes its mode from its arguments and its listener from the screen.
        if (emptyDataListener == null && getArguments() != null) {
            isFullScreenView = getArguments().getBoolean("is_full_screen_view");
        }
        if (emptyDataListener == null && context instanceof EmptyDataListener) {
            emptyDataListener = (EmptyDataListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        followContainer = view.findViewById(R.id.follow_container);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.follow_recyclerview);
        TextView followTitle = view.findViewById(R.id.follow_title);
        followTitle.setText(getTitle());
        view.findViewById(R.id.newCourseViewAll).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TutorViewAllActivity.class);
            intent.putExtra("isInstitute", isInstitute());
            intent.putExtra("isFromFollowScreen", true);
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        topEducatorAdapter = new TopEducatorAdapter(getActivity(), isFullScreenView, new ArrayList<>(), getActivity(), this, false);
        recyclerView.setAdapter(topEducatorAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollHorizontally(1) returning false means the right end is reached. The
                // item-count check keeps an empty strip from asking for page 2 when page 1 brought
                // nothing.
                if (!recyclerView.canScrollHorizontally(1) && !mIsRequestSent && !stop && topEducatorAdapter.getItemCount() > 0) {
                    page++;
                    loadPage();
                }
            }
        });
        loadPage();
    }

    protected String getTitle() {
        return "Educators";
    }

    /**
     * Sent as the isInstitute extra to the view-all screen.
     */
    protected boolean isInstitute() {
        return false;
    }

    /**
     * The type reported to the EmptyDataListener.
     */
    protected String getType() {
        return "educator";
    }

    /**
     * The paged list request. Overriding it switches the strip to another list, and returning null
     * makes loadPage do nothing.
     */
    protected Call<EducatorBaseResponse> getListCall(int page, String search) {
        return CommunicationManager.getInstance().getEducator(page, search, null, null, null, null, null, null, null);
    }

    /**
     * Reloads the first page with the given search text.
     */
    public void setSearch(String query) {
        // Blank text counts as no search: "  " gives null, and " maths " gives "maths".
        search = (query == null || query.trim().isEmpty()) ? null : query.trim();
        reload();
    }

    /**
     * Drops the search and reloads the first page.
     */
    public void refreshScreen() {
        search = null;
        reload();
    }

    private void reload() {
        // Replies still in flight for the old list carry the old generation and are dropped when
        // they arrive.
        listGeneration++;
        page = 1;
        stop = false;
        // Cleared here because a dropped reply never resets it, which would otherwise block paging
        // for good.
        mIsRequestSent = false;
        // Before the view exists there is no adapter, so only the fields are reset, and
        // onViewCreated later loads page 1 with the new search.
        if (topEducatorAdapter != null) {
            topEducatorAdapter.clearlist();
            loadPage();
        }
    }

    private void loadPage() {
        // A page that can't be asked for now is asked for again on the next scroll.
        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            // Rolls back the raise made by the scroll listener: page 3 becomes 2, so the next
            // scroll asks for 3 again.
            if (page > 1) {
                page--;
            }
            return;
        }
        Call<EducatorBaseResponse> call = getListCall(page, search);
        // A null call from the hook loads nothing and leaves mIsRequestSent false.
        if (call == null) {
            return;
        }
        mIsRequestSent = true;
        progressBar.setVisibility(View.VISIBLE);
        // Page and generation are captured now because both fields may change before the reply
        // arrives.
        final int requestedPage = page;
        final int requestedGeneration = listGeneration;
        call.enqueue(new Callback<EducatorBaseResponse>() {
            @Override
            public void onResponse(Call<EducatorBaseResponse> call, Response<EducatorBaseResponse> response) {
                // A newer request owns mIsRequestSent and the progress bar, so a stale reply
                // returns before touching them.
                if (requestedGeneration != listGeneration) {
                    return;
                }
                mIsRequestSent = false;
                // The flag is reset before this check, so a reply that arrives after the view is
                // gone still unblocks paging without touching views.
                if (!isAdded()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                EducatorBaseResponse body = response.body();
                if (body != null && body.getResponse() != null) {
                    // A missing next page URL marks the last page.
                    stop = body.getResponse().getNextPageUrl() == null;
                    if (body.getResponse().getAuthorDetailModelList() != null) {
                        topEducatorAdapter.addToList(body.getResponse().getAuthorDetailModelList());
                    }
                } else {
                    // A body without a response is treated as the end, so the scroll listener
                    // stops asking.
                    stop = true;
                }
                // Only the first page decides whether the strip is empty; later pages only append.
                if (requestedPage == 1) {
                    showOrReportEmpty();
                }
            }

            @Override
            public void onFailure(Call<EducatorBaseResponse> call, Throwable t) {
                Log.d("follow", "onFailure: " + t.getMessage());
                if (requestedGeneration != listGeneration) {
                    return;
                }
                mIsRequestSent = false;
                // Same rollback as when offline, so the failed page is asked for again on the next
                // scroll; stop is left as it was.
                if (page > 1) {
                    page--;
                }
                if (!isAdded()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (requestedPage == 1) {
                    showOrReportEmpty();
                }
            }
        });
    }

    private void showOrReportEmpty() {
        // With nothing listed, the strip hides itself and tells the host, through getType, which
        // kind of list came back empty.
        if (topEducatorAdapter.getItemCount() == 0) {
            followContainer.setVisibility(View.GONE);
            emptyDataListener.EmptyListerner(getType());
        } else {
            followContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Onclick(Integer adapter_position, AuthorDetailModel authorDetailModel) {
        // Offline, the tap does nothing; otherwise a follow request for this author's id is sent.
        if (!NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }
        Call<FollowBaseResponse> call = CommunicationManager.getInstance().FollowApi(new FollowModel(authorDetailModel.getId(), "follow"));
        if (call != null) {
            call.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    // Only a 200 reply while still attached confirms the follow and takes the
                    // educator out of the strip; any other outcome leaves the list as it is.
                    if (response.code() == 200 && isAdded()) {
                        Toast.makeText(getActivity(), "You  followed " + authorDetailModel.getName(), Toast.LENGTH_SHORT).show();
                        topEducatorAdapter.removeItem(authorDetailModel);
                    }
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {
                    Log.d("follow", "onFailure: " + t.getMessage());
                }
            });
        }
    }

    @Override
    public void onBottomReached() {
    }

    @Override
    public void onCardClick(Integer adapter_position, AuthorDetailModel authorDetailModel) {
        // Opens the educator's own screen, keyed by author_id.
        Intent intent = new Intent(getActivity(), TeacherScreenActivity.class);
        intent.putExtra("author_id", authorDetailModel.getId());
        startActivity(intent);
    }
}
