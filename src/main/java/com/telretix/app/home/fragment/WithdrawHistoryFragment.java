/*
 * Shows the user's withdrawal history as a paged list. onViewCreated resets the page counter to 1,
 * loads page one and installs a PaginationScrollListener. getWithdrawDetails requests whatever
 * page the shared page field holds, and its callback appends the rows to the adapter, recomputes
 * TOTAL_PAGES, and shows or hides the pending-request banner and the empty-state view. The
 * listener and the callback share isLoading, so a new page is not requested while one is being
 * fetched or scheduled.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.Model.WithdrawModel.WithdrawResponse;
import com.telretix.app.home.adapter.WithdrawAdopter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawHistoryFragment extends Fragment {

    /**
     * Starts with an empty list and only grows through addList; nothing here clears it, so each
     * page is appended after the previous ones.
     */
    private WithdrawAdopter withdrawAdopter;
    private RecyclerView recyclerView;

    /**
     * True while a page fetch is scheduled or in flight; PaginationScrollListener skips loading
     * while it is set.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Page count taken from the last successful response; starting at 1 means the listener's
     * currentPage < total check fails until the first response arrives.
     */
    private int TOTAL_PAGES = 1;
    /**
     * Mirrors page; this is the value the scroll listener compares against TOTAL_PAGES.
     */
    private int currentPage = 1;
    /**
     * Page number sent with the next request; loadMoreItems increments it before fetching.
     */
    private int page = 1;
    private View linNoResult;
    private TextView pending_message;
    private View pending_message_container;

    public WithdrawHistoryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdraw_history_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        pending_message_container = view.findViewById(R.id.pending_message_container);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        linNoResult = view.findViewById(R.id.linNoResult);
        pending_message = view.findViewById(R.id.pending_message);
        withdrawAdopter = new WithdrawAdopter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(withdrawAdopter);
        // Reset to page one because a new, empty adapter was just installed; otherwise rows would
        // start from a later page.
        page = 1;
        currentPage = page;
        getWithdrawDetails();
        recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {

            @Override
            protected void loadMoreItems() {
                // The request runs 500 ms after the scroll. isLoading is held during that wait, so
                // more scroll events in that window queue no extra page increments.
                isLoading = true;
                // Runs on the main thread after the delay, so the page change and the adapter
                // update stay on the UI thread.
                new Handler().postDelayed(() -> {
                    isLoading = false;
                    // advance to the next page before requesting it
                    page++;
                    currentPage = page;
                    getWithdrawDetails();
                }, 500);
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
        super.onViewCreated(view, savedInstanceState);
    }

    private void getWithdrawDetails() {
        // Nothing is sent when the call is null or there is no network, and isLoading is left as
        // it was.
        Call<WithdrawBaseResponse> withdrawBaseResponseCall = CommunicationManager.getInstance().getWithdrawDetails(page);
        if (withdrawBaseResponseCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            isLoading = true;
            withdrawBaseResponseCall.enqueue(new Callback<WithdrawBaseResponse>() {
                @Override
                public void onResponse(Call<WithdrawBaseResponse> call, Response<WithdrawBaseResponse> response) {
                    if (response.isSuccessful()) {

                        if (response.body().getWithdrawResponse() != null && response.body().getWithdrawResponse().getWithdrawHistory() != null) {
                            // Page count is total / perPage rounded up. With total 25 and perPage
                            // 10, 2.5 is cut to 2, and remainder 5 raises it to 3. With total 20,
                            // the result is 2 with remainder 0, so it stays 2.
                            double totalCount = Double.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getTotal());
                            double perPage = Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getPerPage());
                            double decimalPageCount = (totalCount / perPage);
                            int totalCountInt = Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getTotal());
                            int totalPardInt = Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory().getPerPage());
                            int remainder = totalCountInt % totalPardInt;
                            int totalPageCount = (int) decimalPageCount;
                            totalPageCount = remainder > 0 ? totalPageCount + 1 : totalPageCount;
                            TOTAL_PAGES = totalPageCount;
                        }

                        // Runs even when the history is null; setDataToRecyclerView checks for
                        // that before reading it.
                        setDataToRecyclerView(response.body().getWithdrawResponse());

                        // The banner and its container are shown only when the server sends a
                        // pending-request message; otherwise both are hidden, including any banner
                        // left from an earlier page.
                        if (response.body().getWithdrawResponse() != null && response.body().getWithdrawResponse().getPendingrequestmessage() != null) {
                            pending_message.setVisibility(View.VISIBLE);
                            pending_message_container.setVisibility(View.VISIBLE);
                            pending_message.setText(response.body().getWithdrawResponse().getPendingrequestmessage());
                        } else {
                            pending_message.setVisibility(View.GONE);
                            pending_message_container.setVisibility(View.GONE);

                        }
                    }
                    // Cleared whether or not the HTTP status was successful, so a failed page does
                    // not block later scroll loads.
                    isLoading = false;

                    // Depends on the adapter's total across all pages, so once page one has rows,
                    // an empty later page does not show the empty view.
                    if (withdrawAdopter.getItemCount() <= 0) {
                        linNoResult.setVisibility(View.VISIBLE);
                    } else {
                        linNoResult.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<WithdrawBaseResponse> call, Throwable t) {
                    // A network or parse failure appends nothing, but it still frees the loader
                    // and updates the empty view the same way.
                    isLoading = false;

                    if (withdrawAdopter.getItemCount() <= 0) {
                        linNoResult.setVisibility(View.VISIBLE);
                    } else {
                        linNoResult.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Appends and never replaces; a null response, null history or empty data list leaves the
     * adapter unchanged.
     */
    private void setDataToRecyclerView(WithdrawResponse run) {

        if (run != null && run.getWithdrawHistory() != null && !AppUtils.isEmpty(run.getWithdrawHistory().getData())) {
            withdrawAdopter.addList(run.getWithdrawHistory().getData());
        }
    }
}
