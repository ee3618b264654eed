/*
 * Shows a paged, searchable and sortable list of the accounts the user follows, fetched through
 * CommunicationManager.getUserSocialStatus_following with the current page, search term and sort
 * key. View creation, pull-to-refresh, search submit or close and an applied filter each clear the
 * adapter and reset paging before fetching, and the adapter's onBottomReached loads further pages.
 * Only onApplyFilter sets sort_by, and no reset clears it, so the chosen sort carries into every
 * later fetch. A button opens TutorViewAllActivity, and follow changes reported by the adapter are
 * passed to the optional RefreshInterface.
 */
package com.telretix.app.account.fragment;

import android.content.Intent;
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
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.filter.FilterSortModel;
import com.telretix.app.home.activity.TutorViewAllActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.filter.CommonFilterDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowingFragment extends Fragment implements CommonFilterDialog.CommonFilterDialogInterface, UserSocialStatusAdapter.UserSocialAdapterInterface {
    private RecyclerView rV_user_follower_list;
    private FrameLayout filter_btn;
    /**
     * Sort key taken from the filter dialog; it is null until a filter is applied and is sent with
     * every request.
     */
    private String sort_by;
    private ConstraintLayout noDataContainer;
    private View followButton;
    private UserSocialStatusAdapter userSocialStatusAdapter;
    /**
     * Starts at 1, so the first load is treated as the first page and clears the list before
     * appending.
     */
    private int page = 1;
    private TextView empty;
    private RefreshInterface refreshInterface;
    /**
     * Set when a reply carries no next-page URL, and while true onBottomReached does nothing;
     * every reset sets it back to false.
     */
    private boolean isStop;
    /**
     * True while a request is pending, and it blocks onBottomReached and search submits until the
     * reply or failure arrives.
     */
    private boolean mIsReqSent;
    private View emptyText;
    private SwipeRefreshLayout pull_to_refresh;

    public UserFollowingFragment() {
    }

    public UserFollowingFragment(RefreshInterface refreshInterface) {
        this.refreshInterface = refreshInterface;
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
        filter_btn = view.findViewById(R.id.filter_btn);
        pull_to_refresh = view.findViewById(R.id.pull_to_refresh);
        emptyText = view.findViewById(R.id.linNoResult);
        empty = view.findViewById(R.id.empty);
        // The following list shows both the filter button and the button that opens
        // TutorViewAllActivity.
        filter_btn.setVisibility(View.VISIBLE);
        followButton = view.findViewById(R.id.viewActivity);
        followButton.setVisibility(View.VISIBLE);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens TutorViewAllActivity with the isInstitute extra set to false.
                startActivity(new Intent(getActivity(), TutorViewAllActivity.class).putExtra("isInstitute", false));
            }
        });
        pull_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mIsReqSent = false;
                isStop = false;
                userSocialStatusAdapter.clearList();
                call_user_activity_all_logs_api(true);
                // The spinner is stopped only after the fetch is enqueued, but the reply arrives
                // later, so the progress dialog is what shows the load.
                pull_to_refresh.setRefreshing(false);
            }
        });
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog with no earlier filter data: a null response, page -1 and both
                // flags false.
                showFilterDialog(null, -1, false, false);
            }
        });
        SearchView viewAllSearchView = view.findViewById(R.id.viewAllSearchView);
        userSocialStatusAdapter = new UserSocialStatusAdapter(getContext(), new ArrayList<>(), true, this);
        rV_user_follower_list.setAdapter(userSocialStatusAdapter);
        viewAllSearchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_str = null;
                viewAllSearchView.setQuery("", false);
                viewAllSearchView.setIconified(true);
                viewAllSearchView.clearFocus();
                userSocialStatusAdapter.clearList();
                page = 1;
                isStop = false;
                mIsReqSent = false;
                call_user_activity_all_logs_api(true);
            }
        });
        viewAllSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submits are ignored while a request is pending, and an empty query becomes null,
                // meaning no search term.
                if (!mIsReqSent) {
                    if (!s.isEmpty()) {
                        search_str = s;
                    } else {
                        search_str = null;
                    }
                    userSocialStatusAdapter.clearList();
                    isStop = false;
                    page = 1;
                    call_user_activity_all_logs_api(true);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the SearchView itself; only a submit starts a
                // search.
                return false;
            }
        });
        call_user_activity_all_logs_api(true);

    }

    /**
     * Creates a CommonFilterDialog that reports back through onApplyFilter, then gives it five
     * sort options in a fixed order with Newest preselected. The page parameter shadows the field
     * and is only passed on to the dialog.
     */
    public void showFilterDialog(FilterBaseResponse filterBaseResponse, int page, boolean isResetButtonPressed, boolean isLastPage) {
        CommonFilterDialog commonFilterDialog = new CommonFilterDialog(this);
        commonFilterDialog.showFilterDialog(false, true, false, false, getContext(), filterBaseResponse, page, isResetButtonPressed, isLastPage);
        List<FilterSortModel> sortList = new ArrayList<>();
        FilterSortModel filterSortModel = new FilterSortModel();
        filterSortModel.setSelected(true);
        filterSortModel.setSort_option("Newest");
        sortList.add(filterSortModel);
        FilterSortModel filterSortModel2 = new FilterSortModel();
        filterSortModel2.setSelected(false);
        filterSortModel2.setSort_option("Oldest");
        sortList.add(filterSortModel2);
        FilterSortModel filterSortModel3 = new FilterSortModel();
        filterSortModel3.setSelected(false);
        filterSortModel3.setSort_option("Institute");
        sortList.add(filterSortModel3);
        FilterSortModel filterSortModel4 = new FilterSortModel();
        filterSortModel4.setSelected(false);
        filterSortModel4.setSort_option("Educator");
        sortList.add(filterSortModel4);
        FilterSortModel filterSortModel5 = new FilterSortModel();
        filterSortModel5.setSelected(false);
        filterSortModel5.setSort_option("Quiz Creator");
        sortList.add(filterSortModel5);
        // The sort list is handed over after the dialog's showFilterDialog has been called.
        commonFilterDialog.add_sort_map(sortList);
    }

    /**
     * Current search term, or null for the full list.
     */
    private String search_str;


    /**
     * Does nothing without a network connection. Otherwise it requests the current page with both
     * the search term and sort_by, for example page 1, null and Newest after that sort is applied.
     */
    public void call_user_activity_all_logs_api(boolean showProgress) {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            mIsReqSent = true;
            emptyText.setVisibility(View.GONE);
            if (showProgress) {
                PathshalaApplication.getInstance().showProgressDialog(getActivity());
            }
            Call<FollowersResponseModel> userSocialStatusModelCall = CommunicationManager.getInstance().getUserSocialStatus_following(page, search_str, sort_by);
            if (userSocialStatusModelCall != null) {
                userSocialStatusModelCall.enqueue(new Callback<FollowersResponseModel>() {
                    @Override
                    public void onResponse(Call<FollowersResponseModel> call, Response<FollowersResponseModel> response) {
                        // Cleared first thing, so even a non-200 reply lets the next request
                        // start.
                        mIsReqSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (response.code() == 200) {
                            FollowersResponseModel usersSocial = response.body();
                            if (usersSocial != null && usersSocial.getResponse() != null) {
                                // A missing next-page URL marks the last page. For example, if
                                // page 3 comes back without one, scrolling further requests
                                // nothing.
                                if (usersSocial.getResponse().getNextPageUrl() == null) {
                                    isStop = true;
                                }
                                if (page == 1) {
                                    userSocialStatusAdapter.clearList();
                                }
                                userSocialStatusAdapter.add_to_list(usersSocial.getResponse().getData());
                            }
                            // This check runs for any 200 reply, including one with no body, so an
                            // empty list shows the message text; a non-200 reply leaves the view
                            // hidden.
                            if (userSocialStatusAdapter.getItemCount() == 0) {
                                labelEmptyText();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        mIsReqSent = false;
                        Log.e("Error", "Exception:" + t.getMessage());
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // A failure shows the no-result view even if earlier pages are still
                        // listed.
                        emptyText.setVisibility(View.VISIBLE);
                        labelEmptyText();
                    }
                });
            }
        }
    }

    /**
     * Resets paging and reloads page 1 without the progress dialog; the mIsReqSent check always
     * passes because the flag was just cleared.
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

    /**
     * Always sets the text, using the not-found message when there is a search term and the
     * not-following message otherwise.
     */
    private void labelEmptyText() {
        emptyText.setVisibility(View.VISIBLE);
        if (search_str != null && !search_str.isEmpty()) {
            empty.setText("Result not found");
        }else{
            empty.setText("Your are not following any one");
        }

    }

    @Override
    public void onApplyFilter(ArrayList<Object> filter_list) {
        // Takes the last element of the dialog's list as the sort key. The cast throws
        // ClassCastException if that element is not a String, and an empty list throws
        // IndexOutOfBoundsException.
        sort_by = (String) filter_list.get(filter_list.size() - 1);
        isStop = false;
        // Any option containing quiz, in any case, becomes quiz_creator, so Quiz Creator is sent
        // as quiz_creator while Newest or Educator are sent as shown.
        if (sort_by.toLowerCase().contains("quiz")) {
            sort_by = "quiz_creator";
        }
        // Unlike a search submit, applying a filter reloads even while a request is pending.
        userSocialStatusAdapter.clearList();
        page = 1;
        call_user_activity_all_logs_api(true);
    }

    @Override
    public void onBottomReached() {
        // Requests the next page only when no request is pending and the last reply still had a
        // next-page URL.
        if (!mIsReqSent && !isStop) {
            page++;
            call_user_activity_all_logs_api(false);
        }
    }

    @Override
    public void followButtonClicked() {
        // After a follow change, the no-result view is matched to the adapter count, then the
        // listener gets (false, true), whereas the followers list sends (true, false).
        if (userSocialStatusAdapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        if (refreshInterface != null) {
            refreshInterface.onRefresh(false, true);
        }
    }
}
