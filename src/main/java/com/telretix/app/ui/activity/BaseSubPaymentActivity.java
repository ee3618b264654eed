/*
 * Adds subscription purchase to the shared payment activity. setActivityType stores the chosen
 * option in fields. call_get_transaction_id sends them to the server and opens the base checkout
 * dialog with the returned price, tax, discount and payable amount. paymentConfirmation then posts
 * the payment result to the subscription endpoint. The fields and the inherited
 * package_Checkout_Response_Model are shared state, so setActivityType must run before
 * call_get_transaction_id, and resetType clears both. Subclasses supply Refresh_onPaymentDone for
 * what happens after a confirmed payment.
 */
package com.telretix.app.ui.activity;

import android.util.Log;
import android.widget.Toast;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for an educator's subscription plan the way BasePaymentActivity pays for a package: the
 * server opens a transaction for the chosen plan option ("subscribe", or "renew" of the current
 * plan) with any promo or credit token, the checkout is shown, PayUmoney takes the payment, and
 * its result is reported to the server. The subscription starts only when the server accepts a
 * successful payment; the screen then goes on to the user's subscriptions.
 */
public abstract class BaseSubPaymentActivity extends BasePaymentActivity {
    /**
     * Set only by setActivityType and cleared by resetType. Until set, a transaction request would
     * send zero ids and a null type and tokens.
     */
    private int subscriptionId;
    private int optionId;
    private String title;
    private String subType;
    private String discountToken;
    private String discountType;

    /**
     * The plan option to buy, as SubscriptionInterface.assignType hands it over: plan id, option
     * id, currency type (unused), plan title, "subscribe" or "renew", days left and months of the
     * current plan (shown, not sent; the server checks them), and the promo or credit applied.
     */
    public void setActivityType(BaseSubPaymentActivity activity, int subscriptionId, int optionId, int videoCurrencyType,
                                String title, String subType, Integer daysLeft, Integer monthValidity,
                                Double discountMax, String discountToken, String discountType) {
        // The base class gets the plan id widened to long, together with the title.
        // videoCurrencyType, daysLeft, monthValidity and discountMax are not kept anywhere.
        setActivityType(activity, (long) subscriptionId, title);
        this.subscriptionId = subscriptionId;
        this.optionId = optionId;
        this.title = title;
        this.subType = subType;
        this.discountToken = discountToken;
        this.discountType = discountType;
    }

    public void resetType() {
        subscriptionId = 0;
        optionId = 0;
        title = null;
        subType = null;
        discountToken = null;
        discountType = null;
        // Clearing the inherited checkout as well means no response from an earlier purchase
        // carries into the next one.
        package_Checkout_Response_Model = null;
    }

    public void call_get_transaction_id() {
        // Without a network this returns with no request and no progress dialog.
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        Call<PackageCheckoutResponseModel> call = CommunicationManager.getInstance().getSubscriptionTxnId(subscriptionId, optionId, subType,
                discountToken, discountType);
        // A null call also returns before the progress dialog is shown, so no dialog is left open.
        if (call == null) {
            return;
        }
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<PackageCheckoutResponseModel>() {
            @Override
            public void onResponse(Call<PackageCheckoutResponseModel> call, Response<PackageCheckoutResponseModel> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // Only a 200 with a body and data opens the checkout. Anything else, including a
                // non-200 with a body, shows the generic error.
                if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    package_Checkout_Response_Model = response.body();
                    // The stored response feeds the base payment flow, and "teacher_subscription"
                    // is passed as the checkout dialog's type.
                    show_check_out_dialog("teacher_subscription", title, package_Checkout_Response_Model.getData().getCheckout().getPrice(),
                            package_Checkout_Response_Model.getData().getCheckout().getTax(),
                            package_Checkout_Response_Model.getData().getCheckout().getDiscount(),
                            package_Checkout_Response_Model.getData().getPayudata().getAmount());
                } else {
                    Toast.makeText(BaseSubPaymentActivity.this, getResources().getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PackageCheckoutResponseModel> call, Throwable t) {
                // A transport failure only logs it, so the user sees the progress dialog close
                // with no message.
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Reports the payment to the teacher subscription receipt instead of the package one.
     */
    @Override
    public void paymentConfirmation(PaymentConfirmationRequest request, boolean status) {
        Call<Object> call = CommunicationManager.getInstance().subscription_payment_confirm(request);
        if (call == null) {
            // The progress dialog is dismissed on every path, including this early return.
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // There are three outcomes. A 200 with a successful payment shows success and
                // calls Refresh_onPaymentDone. A 200 with a failed payment asks the user to retry.
                // Any other code asks the user to contact support, whatever the payment status.
                if (response.code() == 200 && status) {
                    Toast.makeText(BaseSubPaymentActivity.this, "Payment Success", Toast.LENGTH_SHORT).show();
                    Refresh_onPaymentDone();
                } else if (response.code() == 200) {
                    Toast.makeText(BaseSubPaymentActivity.this, "Payment Failed, Please try again!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BaseSubPaymentActivity.this, "Something went wrong, please contact support", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(BaseSubPaymentActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public abstract void Refresh_onPaymentDone();
}
