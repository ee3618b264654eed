/*
 * Holds no state. Each method asks CommunicationManager for a Retrofit call, enqueues it, and
 * returns a LiveData that the callback later fills. Retrofit on Android runs callbacks on the main
 * thread, which is why they can use setValue. Callers must observe the returned object, since a
 * new one comes back on every call.
 */
package com.telretix.app.Subscription.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.Subscription.Model.RefundResponse;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.account.model.Transactions.TransactionStatusModel;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's course transactions and refund requests. Each call starts one request and returns
 * a new LiveData that emits once: the result, or null when the call fails.
 */
public class TransationViewModel extends ViewModel {

    /**
     * The course purchases, in one list.
     */
    public LiveData<List<TransationResponse>> GetTransationDetails() {
        MutableLiveData<List<TransationResponse>> transactions = new MutableLiveData<>();
        // Page 1 and the type "course" are fixed here, so only that first page of course purchases
        // is ever requested.
        Call<TransactionStatusModel> call = CommunicationManager.getInstance().getTransationDetails(1, "course");
        // When no call is produced, the LiveData is returned but never emits, and an observer
        // keeps waiting; in the list screen the progress bar stays visible.
        if (call != null) {
            call.enqueue(new Callback<TransactionStatusModel>() {
                @Override
                public void onResponse(Call<TransactionStatusModel> call, Response<TransactionStatusModel> response) {
                    TransactionStatusModel body = response.body();
                    // An HTTP error, an empty body or a missing "response" all emit null, the same
                    // value as a network failure.
                    if (response.isSuccessful() && body != null && body.getResponse() != null) {
                        transactions.setValue(body.getResponse().getData());
                    } else {
                        transactions.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<TransactionStatusModel> call, Throwable t) {
                    transactions.setValue(null);
                }
            });
        }
        return transactions;
    }

    /**
     * Asks for the refund of one transaction.
     */
    public LiveData<RefundResponse> refundCall(Integer transactionId) {
        MutableLiveData<RefundResponse> refund = new MutableLiveData<>();
        Call<RefundResponse> call = CommunicationManager.getInstance().refundTransaction(transactionId);
        if (call != null) {
            call.enqueue(new Callback<RefundResponse>() {
                @Override
                public void onResponse(Call<RefundResponse> call, Response<RefundResponse> response) {
                    // Retrofit gives a null body for non-2xx replies, so a server error also
                    // reaches observers as null.
                    refund.setValue(response.body());
                }

                @Override
                public void onFailure(Call<RefundResponse> call, Throwable t) {
                    refund.setValue(null);
                }
            });
        }
        // Returned before the request finishes; the value arrives later through the callback.
        return refund;
    }
}
