/*
 * Shows a paged, searchable list of the user's followers, loaded through CommunicationManager with
 * Retrofit into a UserSocialStatusAdapter. View creation, pull-to-refresh, search submit and
 * search close each reset the paging fields and fetch again, and the adapter's onBottomReached
 * callback loads the next page. The fields page, isStop, mIsReqSent and search_str are shared
 * between these handlers and the asynchronous callback. That callback clears the list on page 1,
 * appends the data, and shows the no-result view when the adapter stays empty. Follow changes
 * reported by the adapter are passed on to the optional RefreshInterface.
 */
package com.telretix.app.account.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.account.adapter.UserSocialStatusAdapter;
import com.telretix.app.account.model.RefreshInterface;
import com.telretix.app.account.model.usersocialstatus.FollowersResponseModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowersFragment extends Fragment implements UserSocialStatusAdapter.UserSocialAdapterInterface {
    private RecyclerView rV_user_follower_list;
    private TextView empty;
    private FrameLayout filter_btn;
    private ConstraintLayout noDataContainer;
    /**
     * Optional listener that stays null with the no-argument constructor, in which case
     * followButtonClicked notifies no one.
     */
    private RefreshInterface refreshInterface;
    /**
     * Set when a reply has no next-page URL, and while true onBottomReached fetches nothing more;
     * every reset sets it back to false.
     */
    private boolean isStop;
    private UserSocialStatusAdapter userSocialStatusAdapter;
    /**
     * Page number sent with each request; onBottomReached adds one to it and each reset puts it
     * back to 1.
     */
    private int page;
    /**
     * True from the moment a request is enqueued until its response or failure arrives, and it
     * keeps onBottomReached and search submits from starting a second request.
     */
    private boolean mIsReqSent;
    private View emptyText;
    private SwipeRefreshLayout pull_to_refresh;

    public UserFollowersFragment(RefreshInterface refreshInterface) {
        this.refreshInterface = refreshInterface;
    }

    public UserFollowersFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_followers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rV_user_follower_list = view.findViewById(R.id.subscriptionRCView);
        pull_to_refresh = view.findViewById(R.id.pull_to_refresh);
        filter_btn = view.findViewById(R.id.filter_btn);
        // The followers list offers no sort options, so the filter button is hidden.
        filter_btn.setVisibility(View.GONE);
        empty = view.findViewById(R.id.empty);
        SearchView viewAllSearchView = view.findViewById(R.id.viewAllSearchView);
        emptyText = view.findViewById(R.id.linNoResult);
        // The adapter starts empty, and its third argument is false here but true in the following
        // list; this fragment receives the adapter's scroll-end and follow callbacks.
        userSocialStatusAdapter = new UserSocialStatusAdapter(getContext(), new ArrayList<>(), false, this);
        rV_user_follower_list.setAdapter(userSocialStatusAdapter);
        pull_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, so during the reload only the progress
                // dialog shows loading.
                pull_to_refresh.setRefreshing(false);
                page = 1;
                mIsReqSent = false;
                isStop = false;
                userSocialStatusAdapter.clearList();
                call_user_activity_all_logs_api(true);
            }
        });
        viewAllSearchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query is dropped before the reset, so the reload returns the unfiltered
                // list.
                search_str = null;
                viewAllSearchView.setQuery("", false);
                viewAllSearchView.setIconified(true);
                viewAllSearchView.clearFocus();
                page = 1;
                isStop = false;
                mIsReqSent = false;
                userSocialStatusAdapter.clearList();
                call_user_activity_all_logs_api(true);
            }
        });
        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submits are ignored while a request is pending, and an empty query is stored as
                // null, meaning no search term.
                if (!mIsReqSent) {
                    if (!s.isEmpty()) {
                        search_str = s;
                    } else {
                        search_str = null;
                    }
                    page = 1;
                    isStop = false;
                    userSocialStatusAdapter.clearList();
                    call_user_activity_all_logs_api(true);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the SearchView's default handling; only a
                // submit starts a search.
                return false;
            }
        });
        call_user_activity_all_logs_api(true);

    }

    /**
     * Current search term, or null for the full list; it is sent with every page request.
     */
    private String search_str;

    /**
     * Does nothing when NetworkUtil reports no connection, so no request is made, no dialog is
     * shown and the no-result view is left as it is. Otherwise it requests the current page for
     * the current search term.
     */
    public void call_user_activity_all_logs_api(boolean showProgress) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            emptyText.setVisibility(View.GONE);
            mIsReqSent = true;
            if (showProgress) {
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
            }
            Call<FollowersResponseModel> userSocialStatusModelCall = CommunicationManager.getInstance().getUserSocialStatus(page, search_str);
            if (userSocialStatusModelCall != null) {
                userSocialStatusModelCall.enqueue(new Callback<FollowersResponseModel>() {
                    @Override
                    public void onResponse(Call<FollowersResponseModel> call, Response<FollowersResponseModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (response.code() == 200) {
                            FollowersResponseModel usersSocial = response.body();
                            if (usersSocial != null && usersSocial.getResponse() != null) {
                                // A missing next-page URL marks the last page. For example, a
                                // one-page result sets isStop on its first reply, so scrolling to
                                // the bottom fetches nothing more.
                                if (usersSocial.getResponse().getNextPageUrl() == null) {
                                    isStop = true;
                                }
                                // Clearing again on page 1 means only the latest first page stays
                                // listed, even if rows were added after the reset cleared the
                                // list.
                                if (page == 1) {
                                    userSocialStatusAdapter.clearList();
                                }
                                userSocialStatusAdapter.add_to_list(usersSocial.getResponse().getData());
                                // The no-result view appears only when the adapter is empty after
                                // appending, so a later empty page leaves earlier rows visible.
                                if (userSocialStatusAdapter.getItemCount() == 0) {
                                    emptyText.setVisibility(View.VISIBLE);
                                    labelEmptyText();
                                }
                            }
                        }
                        // The flag is reset for any status code, so a non-200 reply still lets the
                        // next request start.
                        mIsReqSent = false;
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        mIsReqSent = false;
                        Log.e("Error", "Exception:" + t.getMessage());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        emptyText.setVisibility(View.VISIBLE);
                        labelEmptyText();
                    }
                });
            }
        }
    }

    /**
     * Shows the no-result view, and sets the not-found text only when there is a non-empty search
     * term; otherwise the text is left as it was.
     */
    private void labelEmptyText() {
        emptyText.setVisibility(View.VISIBLE);
        if (search_str != null && !search_str.isEmpty()) {
            empty.setText("Result not found");
        }

    }

    /**
     * Resets paging and reloads page 1 without the progress dialog. The mIsReqSent check always
     * passes because the flag was cleared just above.
     */
    public void onrefreshView() {
        pull_to_refresh.setRefreshing(false);
        page = 1;
        mIsReqSent = false;
        isStop = false;
        userSocialStatusAdapter.clearList();
        if (!mIsReqSent) {
            call_user_activity_all_logs_api(false);
        }
    }

    @Override
    public void onBottomReached() {
        // With page 2 loaded and a next-page URL present, this requests page 3; once a reply has
        // no next-page URL, isStop blocks further calls.
        if (!mIsReqSent && !isStop) {
            page++;
            call_user_activity_all_logs_api(false);
        }
    }

    @Override
    public void followButtonClicked() {
        // After a follow change, the no-result view is matched to the adapter count, then the
        // listener gets (true, false), whereas the following list sends (false, true).
        if (userSocialStatusAdapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        if (refreshInterface != null) {
            refreshInterface.onRefresh(true, false);
        }
    }
}
