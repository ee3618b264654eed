/*
 * Shows the user's transactions in a horizontal list and lets them view a transaction's breakdown
 * or ask for a refund. onViewCreated sets up TransactionAdapter with this fragment as its
 * callback, then GetTransationData observes TransationViewModel's transaction LiveData. Each
 * emission replaces the adapter contents and tells an optional LoadedBaseInterface whether the
 * list was empty. Card clicks open ViewDetailDialog. Refund clicks go through a confirmation
 * dialog and then refundCall; on a success status the row is marked "refundinitiated" and the
 * server message is shown.
 */
package com.telretix.app.Subscription.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.TransactionViewAllActivity;
import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.Subscription.ViewModel.TransationViewModel;
import com.telretix.app.Subscription.adapter.TransactionAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class MyTransactionFragment  extends Fragment implements TransactionAdapter.TransactionAdapterInterface {


    private TransationViewModel transationViewModel;
    private RecyclerView recyclerView;
    private TransactionAdapter transactionAdapter;
    private List<TransationResponse> transationResponses;
    private TextView viewAll;
    /**
     * onLoaded is called only while Page equals 1.
     */
    int Page=1;
    private LinearLayout titleLayout;
    public MyTransactionFragment() {
    }
    /**
     * Stays null with the no-argument constructor; every call on it is guarded.
     */
    private LoadedBaseInterface mLoadedListener;

    public MyTransactionFragment(LoadedBaseInterface listener) {
        mLoadedListener = listener;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transation_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.transation_recycylerview);
        // Horizontal layout, so the transactions scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        transationResponses = new ArrayList<>();
        titleLayout = view.findViewById(R.id.root);
        viewAll = view.findViewById(R.id.tv_viewall);
        // The view-all link starts hidden; its click opens TransactionViewAllActivity.
        viewAll.setVisibility(View.GONE);
        // The ViewModel is scoped to this fragment, so it lasts across view recreation while the
        // fragment exists.
        transationViewModel = ViewModelProviders.of(this).get(TransationViewModel.class);
        viewAll.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), TransactionViewAllActivity.class));
        });
        transactionAdapter = new TransactionAdapter(false,getActivity(), transationResponses,this);
        recyclerView.setAdapter(transactionAdapter);
        GetTransationData();
    }
    public void GetTransationData(){
        // Without network no observer is added and the listener is never told about the load.
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            // The observer is tied to the view lifecycle and stops when the view is destroyed;
            // each call to this method adds another observer.
            transationViewModel.GetTransationDetails().observe(getViewLifecycleOwner(), transationResponseResource -> {
                if (transationResponseResource != null && !AppUtils.isEmpty(transationResponseResource)) {
                    titleLayout.setVisibility(View.VISIBLE);
                    // Clearing first makes each emission replace the list rather than append to
                    // it.
                    transactionAdapter.clearList();
                    transactionAdapter.addToList(transationResponseResource);
                    // onLoaded gets false when rows arrived and true when the result was null or
                    // empty; titleLayout is only made visible in the first case.
                    if(Page==1&&mLoadedListener!=null)
                        mLoadedListener.onLoaded(false,"transaction");
                    Log.d("transation", "onChanged: "+transationResponseResource.size());
                } else {
                    if(Page==1&&mLoadedListener!=null)
                        mLoadedListener.onLoaded(true,"transaction");
                }
            });
        }

    }

    /**
     * Left empty: reaching the end of the row loads nothing more.
     */
    @Override
    public void onBottomReached() {

    }

    @Override
    public void onCardClick(Integer position,String courses, String amount, String tax, String discount, String total) {
        Log.d("transation", "onCardClick: "+position);
        new ViewDetailDialog(getActivity(),position,courses,amount,tax,discount,total).showDialog();

    }

    @Override
    public void onRefundClick(int position, Integer transationId) {
        showRefundConfirmationDialog(position,transationId);
    }
    /**
     * The refund call runs only after the user agrees; disagreeing just cancels the dialog.
     */
    private void showRefundConfirmationDialog(Integer position, Integer transationId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.msg_refund_confirmation));
        // Positive button requests the refund
        builder.setPositiveButton(getString(R.string.agree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CallRefundAapi(position,transationId );
                dialog.dismiss();
            }
        });
        // Negative button just closes the dialog
        builder.setNegativeButton(getString(R.string.disagree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Create and show the dialog
        builder.show();
    }

    /**
     * The LiveData is observed for the fragment's lifecycle. The row is marked "refundinitiated"
     * and a message is shown only when the status equals "success" (case-insensitive) and a
     * message is present; otherwise nothing visible happens.
     */
    private void CallRefundAapi(Integer position, Integer transationId) {
        if (NetworkUtil.checkNetworkStatus(getActivity())){
            transationViewModel.refundCall(transationId).observe(this, response -> {
                if (response!=null){
                    if (response.getStatus().equalsIgnoreCase("success")){
                        if (response.getResponse().getMsg()!=null){
                            if(transactionAdapter!=null)
                                transactionAdapter.changeStatus(position, "refundinitiated");
                            showSuccessDialog(response.getResponse().getMsg());
                        }
                    }

                }
            });
        }
    }
    /**
     * Plain one-button dialog that shows the refund message and closes on OK.
     */
    private void showSuccessDialog(String message) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.btn_ok),new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Show the dialog
            builder.show();

    }

}
