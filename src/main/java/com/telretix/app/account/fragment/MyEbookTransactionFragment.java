/*
 * Shows the user's eBook transactions page by page. loadTransationData asks CommunicationManager
 * for the current Page with type "ebook" and appends each non-empty page to the adapter. Page and
 * mReqSent are shared by the refresh listener, onBottomReached and the Retrofit callbacks: a
 * refresh resets Page to 1 and clears the rows, a bottom event raises Page, and a failure lowers
 * it. Because mReqSent blocks refreshes and bottom events while a call is pending, refreshes and
 * page loads never overlap. Card taps open a ViewDetailDialog, and the refund flow runs from
 * confirmation through TransationViewModel.refundCall to a success dialog.
 */
package com.telretix.app.account.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.Subscription.ViewModel.TransationViewModel;
import com.telretix.app.Subscription.adapter.TransactionAdapter;
import com.telretix.app.Subscription.fragment.ViewDetailDialog;
import com.telretix.app.account.model.Transactions.TransactionStatusModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's callbacks; this fragment drives paging through onBottomReached.
 */
public class MyEbookTransactionFragment extends Fragment implements TransactionAdapter.TransactionAdapterInterface  {


    private TransactionAdapter transactionAdapter;
    private List<TransationResponse> transationResponses;
    private RecyclerView recyclerView;
    private TransationViewModel transationViewModel;
    private TextView viewActivity;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * True only between enqueuing a call and receiving its onResponse or onFailure callback.
     */
    private boolean mReqSent;

    /**
     * The page number sent with each request. It starts at 1, and the failure path never lowers it
     * below 1.
     */
    int Page = 1;

    private View linNoResult;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.my_lo_transaction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.transation_recycylerview);
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        transationResponses = new ArrayList<>();

        linNoResult = view.findViewById(R.id.linNoResult);

        // Here the view model serves only the refund call; the list itself is fetched directly
        // through CommunicationManager.
        transationViewModel = ViewModelProviders.of(this).get(TransationViewModel.class);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner stops at once instead of waiting for the reload to finish.
                        swipeRefreshLayout.setRefreshing(false);
                        if (!mReqSent) {


                            // Page is reset before the list is cleared so that loading starts
                            // over. For example, after pages 1 to 3 have loaded, a refresh
                            // requests page 1 against an empty list.
                            Page = 1;
                            transactionAdapter.clearList();
                            loadTransationData();
                        }

                    }
                }
        );
        // The adapter is assigned before the first load and before any refresh can fire, so the
        // callbacks always find it set.
        transactionAdapter = new TransactionAdapter(Boolean.FALSE,getActivity(), transationResponses, this);
        recyclerView.setAdapter(transactionAdapter);

        // The first load is not guarded by mReqSent and always requests Page as it stands, which
        // is 1 on a freshly created fragment.
        loadTransationData();

        viewActivity=view.findViewById(R.id.viewActivity);
        viewActivity.setText("View eBooks");
        viewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(getActivity(), EbookPackageListActivity.class);
                startActivity(intent);
            }
        });


    }




    private void loadTransationData(){
        // Set only once a request is actually enqueued, so with no connection later refreshes
        // and page loads are not blocked.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Asks for the current page of the "ebook" type; the same call with "package" serves
            // the mock-test list.
            Call<TransactionStatusModel> transactionsCall = CommunicationManager.getInstance().getTransationDetails(Page,"ebook");



            // A null call skips the request, and the flag is left clear as in the offline case.
            if (transactionsCall != null) {
                mReqSent = true;
                transactionsCall.enqueue(new Callback<TransactionStatusModel>() {
                    @Override
                    public void onResponse(Call<TransactionStatusModel> call, Response<TransactionStatusModel> response) {
                        // The application-wide progress dialog is dismissed on both success and
                        // failure.
                        PathshalaApplication.getInstance().dismissProgressDialog();

                        // The flag is cleared before the body is checked, so even an unusable
                        // response lets the next refresh or bottom event go ahead.
                        mReqSent = false;
                        // Retrofit's body() is null for a non-2xx response, and that case falls
                        // through to the else branch below.
                        TransactionStatusModel transactionStatusModel=response.body();

                        if (transactionStatusModel != null) {
                            // Each page returns its own rows, and these are appended after the
                            // rows from earlier pages.
                            List<TransationResponse> transatiolist=transactionStatusModel.getResponse().getData();
                            if (transatiolist!=null && !AppUtils.isEmpty(transatiolist)){
                                transactionAdapter.addToList(transatiolist);
                                // The no-result view is hidden as soon as any page adds rows.
                                linNoResult.setVisibility(View.GONE);
                            }
                            else if (transactionAdapter.getItemCount() == 0) {

                                // An empty page shows the no-result view only when no earlier
                                // page has filled the list.
                                linNoResult.setVisibility(View.VISIBLE);
                            }


                        } else {
                            // A response without a body shows the no-result view.
                            linNoResult.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<TransactionStatusModel> call, Throwable throwable) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        mReqSent = false;
                        // A failed request logs, clears the flag and lowers the page number, so the
                        // next bottom event asks for the same page again.
                        if (Page > 1) {
                            --Page;
                        }
                        // Only the throwable's message is logged; no message is shown to the user.
                        Log.e("Error", "MockTestTransacation list" + throwable.getMessage());

                    }
                });
            }
        }
    }
    @Override
    public void onCardClick(Integer id, String PackgeName, String date, String refundable, String price, String refundstatus) {
        Log.d("transation", "onCardClick: "+id);
        ViewDetailDialog viewDetailDialog = new ViewDetailDialog(getActivity(), id, PackgeName,date,refundable,price,refundstatus);
        // Unlike the mock-test list, which passes true, this list opens the detail dialog with the
        // caption set to false.
        viewDetailDialog.setCaption(false);
        viewDetailDialog.showDialog();
    }

    @Override
    public void onBottomReached() {
        // Load the next page unless a request is still pending
        if (!mReqSent) {
            // Raised before the request, so an empty page still advances the counter; a failed
            // request lowers it again.
            ++Page;

            // For example, with Page at 2 a bottom event requests page 3. If that call fails, Page
            // drops back to 2, and the next event requests page 3 again.
            loadTransationData();
        }
    }

    @Override
    public void onRefundClick(int position, Integer id) {
    }

    /**
     * Agree sends the refund request and closes the dialog; disagree cancels it without calling
     * anything.
     */
    private void showRefundConfirmationDialog(final Integer position, final Integer id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.msg_refund_confirmation));
        builder.setPositiveButton(getString(R.string.agree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User clicked OK button
                CallRefundAapi(position,id);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.disagree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void CallRefundAapi(final Integer position,Integer id){
        // This observer is tied to the fragment's lifecycle, so the result is handled only while
        // the fragment is active.
        transationViewModel.refundCall(id).observe(this, new Observer<RefundResponse>() {
            @Override
            public void onChanged(RefundResponse response) {
                // A null response, a non-"success" status (compared ignoring case) or a missing
                // message leaves the row and the screen unchanged.
                if (response != null && response.getStatus().equalsIgnoreCase("success") && response.getResponse().getMsg() != null) {
                    if (transactionAdapter!=null){

                        // Only the row at the position the adapter reported for the refund tap is
                        // marked.
                        transactionAdapter.changeStatus(position,"refundinitiated");
                    }
                    showSuccessDialog(response.getResponse().getMsg());

                }
            }
        });
    }

    /**
     * Shows the server's refund message with one OK button that closes the dialog.
     */
    private void showSuccessDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User clicked OK button
                dialog.dismiss();
            }
        });
        builder.show();
    }

}
