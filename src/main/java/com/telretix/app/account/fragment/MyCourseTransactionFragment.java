/*
 * Lists the user's transactions in a RecyclerView and refills that list from a LiveData supplied
 * by TransationViewModel. Both the first view setup and a swipe refresh clear the adapter and call
 * GetTransationData. The mIsReqSent flag is set when the observer is attached and cleared when a
 * value arrives, so a refresh is skipped while that flag is set. The adapter reports card taps
 * back through the interface, and each tap opens a ViewDetailDialog. The refund flow runs in
 * order: the confirmation dialog calls CallRefundAapi, which marks the row and then shows the
 * server's message in showSuccessDialog.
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
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's callback interface, so the adapter passed `this` reports card taps,
 * bottom events and refund taps back to this fragment.
 */
public class MyCourseTransactionFragment extends Fragment implements TransactionAdapter.TransactionAdapterInterface {


    private TransactionAdapter transactionAdapter;
    private List<TransationResponse> transationResponses;
    private RecyclerView recyclerView;
    private TransationViewModel transationViewModel;
    private TextView viewActivity;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True from the start of GetTransationData until its observer receives a value; the refresh
     * listener and the initial load both skip reloading while it is set.
     */
    private boolean mIsReqSent = false;

    int Page = 1;


    private View linNoResult;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container, and its child views are
        // looked up later in onViewCreated.
        return inflater.inflate(R.layout.my_lo_transaction, container, false);

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.transation_recycylerview);
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty and is handed to the adapter below as its initial data; after that, rows
        // change only through clearList and addToList.
        transationResponses = new ArrayList<>();

        linNoResult = view.findViewById(R.id.linNoResult);

        // Because the view model is scoped to this fragment, refundCall and GetTransationDetails
        // are served by the same instance.
        transationViewModel = ViewModelProviders.of(this).get(TransationViewModel.class);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner stops at once, so it does not track whether the reload is
                        // still running.
                        swipeRefreshLayout.setRefreshing(false);
                        if (!mIsReqSent) {

                            // The list is cleared first, so the rows that arrive replace the
                            // current ones instead of being appended after them.
                            transactionAdapter.clearList();
                            GetTransationData();
                        }

                    }
                }
        );
        // The adapter is created after the refresh listener is registered, but the listener only
        // reads transactionAdapter when a refresh fires, and by then it has been assigned.
        transactionAdapter = new TransactionAdapter(Boolean.FALSE,getActivity(), transationResponses, this);
        recyclerView.setAdapter(transactionAdapter);

        if (!mIsReqSent) {

            transactionAdapter.clearList();
            GetTransationData(); }

        viewActivity=view.findViewById(R.id.viewActivity);
        viewActivity.setText("View Courses");
        viewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(getActivity(), ViewAllActivity1.class);
                startActivity(intent);
            }
        });

    }

    public void GetTransationData(){
        mIsReqSent = true;
        // The activity, not the fragment, is the lifecycle owner here, so this observer stays
        // registered for as long as the activity lives.
        transationViewModel.GetTransationDetails().observe(getActivity(), new Observer<List<TransationResponse>>() {
            @Override
            public void onChanged(List<TransationResponse> transations) {


                mIsReqSent = false;
                // A non-empty result is appended to the adapter, while a null or empty result
                // shows the no-result view.
                if (transations!=null && !AppUtils.isEmpty(transations)){
                    transactionAdapter.addToList(transations);
                    Log.d("transation", "onChanged: "+transations.size());
                }
                else {
                    linNoResult.setVisibility(View.VISIBLE);
                }

            }
        });

    }
    @Override
    public void onCardClick(Integer id, String PackgeName, String date, String refundable, String price, String refundstatus) {
        Log.d("transation", "onCardClick: "+id);
        // All six values reported by the tapped card are passed straight to the detail dialog.
        ViewDetailDialog viewDetailDialog = new ViewDetailDialog(getActivity(), id, PackgeName,date,refundable,price,refundstatus);
        viewDetailDialog.showDialog();
    }

    @Override
    public void onBottomReached() {

    }

    @Override
    public void onRefundClick(int position, Integer id) {
    }

    /**
     * Agree sends the refund request and then closes the dialog; disagree cancels the dialog
     * without calling anything.
     */
    private void showRefundConfirmationDialog(final Integer position,final Integer id) {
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
        // This observer is bound to the fragment's lifecycle, so results are delivered only while
        // the fragment is active.
        transationViewModel.refundCall(id).observe(this, new Observer<RefundResponse>() {
            @Override
            public void onChanged(RefundResponse response) {
                // All three checks must pass. A null response, a status other than "success"
                // (compared ignoring case, so "SUCCESS" also passes) or a missing message leaves
                // the row and the screen unchanged.
                if (response != null && response.getStatus().equalsIgnoreCase("success") && response.getResponse().getMsg() != null) {
                    if (transactionAdapter!=null){

                        // The position is the row index the adapter supplied with the refund tap,
                        // and only that row's status is changed.
                        transactionAdapter.changeStatus(position,"refundinitiated");
                    }
                    showSuccessDialog(response.getResponse().getMsg());

                }
            }
        });
    }

    /**
     * Shows the server's refund message with a single OK button that dismisses the dialog.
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
