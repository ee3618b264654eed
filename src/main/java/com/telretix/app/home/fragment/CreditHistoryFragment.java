/*
 * Shows the user's credit history in a paged list with an optional credit or debit filter.
 * getCreditData fetches the current page for the current filter and appends it to the adapter. The
 * scroll listener advances page after a one second delay, and filter taps reset all paging state
 * through changeSelection and getUpdatedList. creditCall tracks the newest request so that replies
 * to older ones are dropped. isLoading keeps the scroll listener from starting a load while one is
 * pending.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.home.Model.CreditModel.CreditBaseResponse;
import com.telretix.app.home.adapter.CreditAdopter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditHistoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private View linNoResult;
    private CreditAdopter creditAdopter;
    private View creditContainer,debitContainer;
    private ImageView credit_check,debit_check;
    /**
     * Computed from each reply's total and per-page size. It is 0 until the first reply arrives.
     */
    private int TOTAL_PAGE = 0;
    private int page =1;
    /**
     * Only isLoading starts true, so scrolling cannot request page 2 before the first reply clears
     * it. isLastPage starts false.
     */
    private boolean isLastPage, isLoading = true;

    private filterOptions selectedOption = filterOptions.ALL;
    /**
     * Main-thread handler for the delayed page loads. getUpdatedList clears it, so a queued load
     * cannot run after a reset.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The newest request sent. Each callback compares its own call with this one so that stale
     * replies are ignored.
     */
    private Call<CreditBaseResponse> creditCall;

    private enum filterOptions{
        ALL,
        CREDIT,
        DEBIT
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.credit_history_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        creditContainer = view.findViewById(R.id.creditContainer);
        debitContainer = view.findViewById(R.id.debitContainer);
        credit_check = view.findViewById(R.id.credit_check);
        debit_check = view.findViewById(R.id.debit_check);
        linNoResult = view.findViewById(R.id.linNoResult);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        creditAdopter = new CreditAdopter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(creditAdopter);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set immediately, so repeated scroll events during the delay do not
                // queue more loads.
                if (!isLoading) {
                    // The page is incremented before the request reads it, and both run after a
                    // one second delay.
                    isLoading = true;
                    handler.postDelayed(() -> {
                        page++;
                        // Cleared before getCreditData, which sets it again only if it actually
                        // sends. If the network check fails, page stays advanced and isLoading
                        // stays false.
                        isLoading = false;
                        getCreditData();
                    }, 1000);
                }
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGE;
            }

            @Override
            public int getCurrentPage() {
                return page;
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
        creditContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the active filter again returns to ALL, and tapping the other one
                // switches to it.
                if (selectedOption == filterOptions.CREDIT){
                    selectedOption = filterOptions.ALL;
                }else{
                    selectedOption = filterOptions.CREDIT;
                }
                changeSelection();
            }
        });

        debitContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOption == filterOptions.DEBIT){
                    selectedOption = filterOptions.ALL;
                }else{
                    selectedOption = filterOptions.DEBIT;
                }
                changeSelection();
            }
        });
        getCreditData();
        super.onViewCreated(view, savedInstanceState);
    }

    private void getCreditData(){
        // spendType gives null for ALL, and that null is passed on as is.
        Call<CreditBaseResponse> credit = CommunicationManager.getInstance().getCeditList(spendType(),page);
        // Stored before enqueue, so any reply still pending from an earlier call sees a different
        // creditCall and is ignored.
        creditCall = credit;
        if (credit != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            isLoading = true;
            credit.enqueue(new Callback<CreditBaseResponse>() {
                @Override
                public void onResponse(Call<CreditBaseResponse> call, Response<CreditBaseResponse> response) {
                    // After a filter change, a late reply for the old filter returns here without
                    // touching the list or isLoading.
                    if (credit != creditCall) {
                        return;
                    }
                    if (response != null && response.isSuccessful() && response.body().getCreditResponse() != null) {
                        if (response.body().getCreditResponse().getCreditHistory() != null) {
                            // page count rounded up when the last page is only partly filled
                            double resultPerPage = Double.valueOf(response.body().getCreditResponse().getCreditHistory().getTotal());
                            double perPageRes = Integer.valueOf(response.body().getCreditResponse().getCreditHistory().getPerPage());
                            Double pageCount = resultPerPage / perPageRes;
                            int mode = Integer.valueOf(response.body().getCreditResponse().getCreditHistory().getTotal()) % Integer.valueOf(response.body().getCreditResponse().getCreditHistory().getPerPage());
                            // With a total of 45 and 10 per page, the division gives 4.5, which is
                            // cut to 4, and the remainder 5 adds one page for 5. With a total of
                            // 40, the remainder is 0 and the count stays 4.
                            TOTAL_PAGE = pageCount.intValue() + (mode > 0 ? 1 : 0);
                        }
                        if (response.body().getCreditResponse().getCreditHistory() != null
                                && !AppUtils.isEmpty(response.body().getCreditResponse().getCreditHistory().getData())) {
                            // Pages are appended in the order they arrive. An empty or missing
                            // page adds nothing.
                            creditAdopter.addList(response.body().getCreditResponse().getCreditHistory().getData());
                        }
                    }
                    // Cleared after any current reply, successful or not, so scrolling can start
                    // another load.
                    isLoading = false;
                    // The empty state depends only on what the adapter holds, so items already
                    // loaded stay shown after a later page fails.
                    if (creditAdopter.getItemCount() <= 0) {
                        linNoResult.setVisibility(View.VISIBLE);
                    } else {
                        linNoResult.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<CreditBaseResponse> call, Throwable t) {
                    if (credit != creditCall) {
                        return;
                    }
                    isLoading = false;
                    if (creditAdopter.getItemCount() <= 0) {
                        linNoResult.setVisibility(View.VISIBLE);
                    } else {
                        linNoResult.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Maps the filter to the type value sent with the request. ALL and null both give null.
     */
    private String spendType(){
        if (selectedOption != null) {
            if (selectedOption == filterOptions.CREDIT) {
                return "credit";
            } else if (selectedOption == filterOptions.DEBIT) {
                return "debit";
            } else {
                return null;
            }
        }else {
            return null;
        }
    }

    /**
     * Every branch updates both tick icons and reloads the list from page 1.
     */
    public void changeSelection(){
        if (selectedOption == filterOptions.CREDIT){
            Glide.with(this).load(R.drawable.ic_select_tick).into(credit_check);
            Glide.with(this).load(R.drawable.ic_select).into(debit_check);
            getUpdatedList();
        }else if (selectedOption == filterOptions.DEBIT){
            Glide.with(this).load(R.drawable.ic_select_tick).into(debit_check);
            Glide.with(this).load(R.drawable.ic_select).into(credit_check);
            getUpdatedList();
        }
        else{
            Glide.with(this).load(R.drawable.ic_select).into(credit_check);
            Glide.with(this).load(R.drawable.ic_select).into(debit_check);
            getUpdatedList();
        }
    }

    public void getUpdatedList(){
        // Resets the paging state so the next fetch starts at page 1 with loading allowed.
        page = 1;
        isLastPage = false;
        isLoading = false;
        // Removes any queued delayed load, so its page++ and fetch cannot run after this reset and
        // advance the new filter's page.
        handler.removeCallbacksAndMessages(null);
        // The list is emptied before the fetch, so the new filter's pages are appended to an empty
        // adapter.
        creditAdopter.clearList();
        getCreditData();
    }
}
