/*
 * Loads the user's withdrawal settings from the server, shows them, and lets the user add or edit
 * bank details or submit a withdrawal. onViewCreated binds the views and starts
 * getWithdrawDetails. A successful reply goes to SetDataToUI, which sets what is visible, stores
 * the minimum and maximum limits in fields and attaches the click listeners bound to that reply.
 * The bank dialogs reload the details when they report true. The withdraw button runs
 * checkCondition against the stored limits before callWithDrawRequest sends the amount and, on
 * success, moves to CreditActivity.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Dialog.CreateUpdateBankDialog;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.Model.WithdrawModel.WithdrawResponse;
import com.telretix.app.home.activity.CreditActivity;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateWithdrawFragment extends Fragment {

    private TextView  withdraw;
    private EditText amount;
    /**
     * Upper limit from the most recent reply. It stays 0 until a reply carries a maximum, and
     * keeps its previous value when a later reply has none.
     */
    private double maxCredit;
    /**
     * Lower limit from the most recent reply, kept the same way as maxCredit. checkCondition
     * rejects amounts equal to it or below it.
     */
    private double mimCredit;
    private TextView  message;
    private View message_container;
    private TextView  pending_message;
    private View pending_message_container;
    private TextView  account_number;
    /**
     * Views whose visibility SetDataToUI switches according to whether bank details are needed and
     * whether withdrawal is allowed.
     */
    private View edit,apply,enterCreditContainer,bank_container;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_withdraw_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        edit = view.findViewById(R.id.edit);
        apply = view.findViewById(R.id.apply);
        bank_container = view.findViewById(R.id.bank_container);
        enterCreditContainer = view.findViewById(R.id.enterCreditContainer);
        pending_message_container = view.findViewById(R.id.pending_message_container);
        message_container = view.findViewById(R.id.message_container);
        withdraw = view.findViewById(R.id.withdraw);
        amount = view.findViewById(R.id.amount);
        pending_message = view.findViewById(R.id.pending_message);
        message = view.findViewById(R.id.message);
        account_number = view.findViewById(R.id.account_number);
        // Runs after every view is bound, because the reply handler writes to all of them.
        getWithdrawDetails();
        super.onViewCreated(view, savedInstanceState);
    }

    private void getWithdrawDetails(){
        Call<WithdrawBaseResponse> credit = CommunicationManager.getInstance().getWithdrawDetails(1);
        // If the call is null or the network check fails, nothing is sent and the screen keeps its
        // inflated state with no message.
        if (credit != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            credit.enqueue(new Callback<WithdrawBaseResponse>() {
                @Override
                public void onResponse(Call<WithdrawBaseResponse> call, Response<WithdrawBaseResponse> response) {
                    if (response.isSuccessful()) {
                        // Only successful replies reach the UI, so error codes and onFailure leave
                        // the screen unchanged. The body is read without a null check, so a
                        // successful reply must carry one.
                        SetDataToUI(response.body().getWithdrawResponse());
                    }
                }

                @Override
                public void onFailure(Call<WithdrawBaseResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Runs again after each reload. Every listener set here replaces the previous one, so the
     * listeners always read the newest reply.
     */
    private void SetDataToUI(WithdrawResponse withdrawResponse) {
        // Prefills the entry with the minimum amount as text. checkCondition accepts only amounts
        // above the minimum, so the user has to raise this value before withdrawing.
        amount.setText(""+withdrawResponse.getMinWithdrawAmount());
        // Styles the button and shows or hides the amount entry. The click handler checks
        // getCanWithdraw again before doing anything.
        if (withdrawResponse.getCanWithdraw()){
            withdraw.setTextColor(getResources().getColor(R.color.white));
            withdraw.setBackground(getResources().getDrawable(R.drawable.rect_corner_clicked));
            enterCreditContainer.setVisibility(View.VISIBLE);
        }else{
            withdraw.setTextColor(getResources().getColor(R.color.darker_gray));
            withdraw.setBackground(getResources().getDrawable(R.drawable.bg_rounded_grey));
            enterCreditContainer.setVisibility(View.GONE);
        }
        if (withdrawResponse.getMaxWithdrawAmount() != null){
            maxCredit = withdrawResponse.getMaxWithdrawAmount();
        }
        if (withdrawResponse.getMinWithdrawAmount() != null){
            mimCredit = withdrawResponse.getMinWithdrawAmount();
        }
        // When bank details are needed, only the apply button shows. Otherwise the edit button
        // shows, and the account number appears only if the reply has bank info. The bank
        // container is visible in both cases.
        if (withdrawResponse.getBankInfoNeeded()){
            apply.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
            account_number.setVisibility(View.GONE);
            bank_container.setVisibility(View.VISIBLE);
        }else{
            apply.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
            bank_container.setVisibility(View.VISIBLE);
            if (withdrawResponse.getBankInfo() != null) {
                account_number.setVisibility(View.VISIBLE);
                account_number.setText("A/c "+withdrawResponse.getBankInfo().getAcNumber());
            }
        }
        // Each message row shows only for non-null, non-empty text. Otherwise it is hidden, so a
        // reload clears an old message.
        if (withdrawResponse.getMessage() != null && !withdrawResponse.getMessage().isEmpty()){
            message.setVisibility(View.VISIBLE);
            message_container.setVisibility(View.VISIBLE);
            message.setText(withdrawResponse.getMessage());
        }else{
            message.setVisibility(View.GONE);
            message_container.setVisibility(View.GONE);
        }

        if (withdrawResponse.getPendingrequestmessage() != null && !withdrawResponse.getPendingrequestmessage().isEmpty()){
            pending_message.setVisibility(View.VISIBLE);
            pending_message_container.setVisibility(View.VISIBLE);
            pending_message.setText(withdrawResponse.getPendingrequestmessage());
        }else{
            pending_message.setVisibility(View.GONE);
            pending_message_container.setVisibility(View.GONE);
        }
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog prefilled with the stored bank fields. With no bank info, the
                // tap does nothing.
                if (withdrawResponse.getBankInfo() != null) {
                    CreateUpdateBankDialog dialog = new CreateUpdateBankDialog(getActivity(), new ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            // Only a Boolean true reloads the details. False or any other object
                            // leaves the screen as it is.
                            if (response instanceof Boolean){
                                if ((Boolean) response){
                                    getWithdrawDetails();
                                }
                            }
                        }
                    },withdrawResponse.getBankInfo().getAcName(),withdrawResponse.getBankInfo().getAcNumber(),withdrawResponse.getBankInfo().getIfscCode(),withdrawResponse.getBankInfo().getBranchName(),withdrawResponse.getBankInfo().getPancard());
                    dialog.showDialog();
                }

            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same dialog with no prefilled fields, for adding bank details.
                CreateUpdateBankDialog dialog = new CreateUpdateBankDialog(getActivity(), new ResponseListener() {
                    @Override
                    public void onResponse(Object response) {
                        if (response instanceof Boolean){
                            if ((Boolean) response){
                                getWithdrawDetails();
                            }
                        }
                    }
                });
                dialog.showDialog();
            }
        });

        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (withdrawResponse.getCanWithdraw()) {
                    // checkCondition parses the text as a double, and the request then parses it
                    // as a long. With limits 100 and 500, 150.5 passes the limits but gets the
                    // whole-amount error here, while 150 is sent.
                    if (checkCondition())
                    try {
                        // Sends the id of the bank info from the reply that was current when this
                        // listener was set.
                        callWithDrawRequest(Long.parseLong(amount.getText().toString()),withdrawResponse.getBankInfo().getId());
                    } catch (NumberFormatException e) {
                        amount.setError("Enter a whole amount");
                    }
                }
            }
        });

    }

    /**
     * Returns true only for a non-empty amount above 0 that is strictly above mimCredit and at
     * most maxCredit. Each rejection shows its own field error or toast.
     */
    private boolean checkCondition(){
        if (amount.getText().toString().isEmpty()){
            amount.setError("Field is empty");
            return false;
        }else if (Double.parseDouble(amount.getText().toString()) <= 0){
            Toast.makeText(getActivity(),"Maximum withdraw credit is greater than 0",Toast.LENGTH_SHORT).show();
            return false;
        }else if (maxCredit < Double.parseDouble(amount.getText().toString()) || mimCredit >= Double.parseDouble(amount.getText().toString())){
            if (mimCredit >= Double.parseDouble(amount.getText().toString())){
                Toast.makeText(getActivity(),"Entered credit is less than minimum credit withdraw",Toast.LENGTH_SHORT).show();
            }else if (maxCredit < Double.parseDouble(amount.getText().toString())) {
                Toast.makeText(getActivity(), "Entered credit is more than eligible credit", Toast.LENGTH_SHORT).show();
            }
            return false;
        }else {
            return true;
        }
    }


    public void callWithDrawRequest(long amount, int bank_id){
        // The progress dialog shown here is dismissed on every path below: success, a non-success
        // code, failure, and a call that is never sent.
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        Call<Object> credit = CommunicationManager.getInstance().callWithDrawRequest(amount, bank_id);
        if (credit != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            credit.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The activity check stops a reply that arrives after the fragment is detached
                    // from using it. On success, the host activity is replaced by CreditActivity
                    // with the withdraw_screen flag set to true.
                    if (response.isSuccessful() && getActivity() != null) {
                        getActivity().overridePendingTransition(0,0);
                        startActivity(new Intent(getActivity(), CreditActivity.class).putExtra("withdraw_screen",true));
                        getActivity().finish();
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }
}
