/*
 * Runs a PayUmoney checkout for a package and reports the result to the app's server, for the
 * package and mock-test screens that extend it. A subclass first calls setActivityType, then
 * call_get_transaction_id, which fetches the checkout data and shows ProceedToCheckoutDialog.
 * Pressing checkout calls startPayment, which fills a PayUmoney parameter builder, signs it with a
 * SHA-512 hash and opens the SDK flow. The SDK answers in onActivityResult, which sends a
 * confirmation request to the server; a 200 reply calls the matching subclass's
 * Refresh_onPaymentDone. The builder, environment, package id and type are shared fields that
 * these steps fill in order.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.EbookSubDetailActivity;
import com.telretix.app.Subscription.Activity.MockSubDetailActivity;
import com.telretix.app.app.AppEnvironment;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutDataModel;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Activity.ViewAllEBookActivity;
import com.telretix.app.firebaseAnalytics.FirebaseAnalyticsUtil;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mocktest.activity.ViewAllMockTestActivity;
import com.telretix.app.mocktest.util.ProceedToCheckoutDialog;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.payment.PaymentStatusBaseResponse;
import com.telretix.app.response.payment.PaymentStatusResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasePaymentActivity extends AppCompatActivity implements ProceedToCheckoutDialog.DialogInterfaceListener {


    /**
     * Built anew on each startPayment, then replaced by the same object once
     * calculateServerSideHashAndInitiatePayment has set its merchant hash.
     */
    private PayUmoneySdkInitializer.PaymentParam paymentParam;
    /**
     * Created once in setActivityType and reused on every payment; startPayment sets every field
     * it uses again, so values never carry over from an earlier checkout.
     */
    private PayUmoneySdkInitializer.PaymentParam.Builder builder;
    /**
     * Supplies the debug flag, merchant key and id for the builder, and the salt that ends the
     * hash string.
     */
    private AppEnvironment appEnvironment;

    /**
     * The screen used as context for dialogs and toasts, and the target of the refresh after a
     * confirmed payment.
     */
    BasePaymentActivity basePaymentActivity;
    /**
     * Set only by call_get_transaction_id; onActivityResult logs analytics only once it is
     * non-null.
     */
    private String type;

    private Long package_id;
    private String package_name;

    ProceedToCheckoutDialog viewDetailDialog;

    // this activity where to use to payment for different screen
    public void setActivityType(BasePaymentActivity basePaymentActivity, Long package_id, String package_name) {
        this.basePaymentActivity = basePaymentActivity;
        this.package_id = package_id;
        this.package_name = package_name;
        builder = new PayUmoneySdkInitializer.PaymentParam.Builder();
        ((PathshalaApplication) getApplication()).setAppEnvironment(AppEnvironment.PRODUCTION);
        appEnvironment = ((PathshalaApplication) getApplication()).getAppEnvironment();

    }


    /**
     * Copies the server's payudata into the builder and adds the merchant settings. The ten udf
     * fields are set to empty strings, and the hash later reads udf1 to udf5 back from the built
     * params, so these setters decide those hash segments. Any exception from building, hashing or
     * launching is only logged, so the user sees no payment screen and no message.
     */
    public void startPayment(PackageCheckoutDataModel package_Checkout_Response_Model) {
        builder.setAmount(package_Checkout_Response_Model.getPayudata().getAmount())
                .setTxnId(package_Checkout_Response_Model.getPayudata().getTxnid())
                .setPhone(package_Checkout_Response_Model.getPayudata().getPhone())
                .setProductName(package_Checkout_Response_Model.getPayudata().getProductinfo())
                .setFirstName(package_Checkout_Response_Model.getPayudata().getFirstname())
                .setEmail(package_Checkout_Response_Model.getPayudata().getEmail())
                .setsUrl(package_Checkout_Response_Model.getPayudata().getSurl())
                .setfUrl(package_Checkout_Response_Model.getPayudata().getFurl())
                .setUdf1("")
                .setUdf2("")
                .setUdf3("")
                .setUdf4("")
                .setUdf5("")
                .setUdf6("")
                .setUdf7("")
                .setUdf8("")
                .setUdf9("")
                .setUdf10("")
                .setIsDebug(appEnvironment.debug())
                .setKey(appEnvironment.merchantKey())
                .setMerchantId(appEnvironment.merchantID());
        try {
            paymentParam = builder.build();
            // The hash has to be set before the flow starts, because the SDK sends the params
            // exactly as they are handed over.
            paymentParam = calculateServerSideHashAndInitiatePayment(paymentParam);
            // Closes the progress dialog left open while the checkout dialog was shown, before the
            // SDK screen covers this activity.
            PathshalaApplication.getInstance().dismissProgressDialog();
            PayUmoneyFlowManager.startPayUMoneyFlow(paymentParam, this, R.style.AppTheme_default, false);
        } catch (Exception e) {
            Log.e("Test", " error s " + e.toString());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a finished PayUmoney flow with RESULT_OK and data is handled; a cancelled flow or
        // any other request code passes through with nothing sent to the server.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            String payResponse = transactionResponse.getPayuResponse();
            Gson gson = new Gson();
            // The SDK's raw response is JSON, parsed into the app's status model; its result
            // object supplies every field of the confirmation request.
            PaymentStatusBaseResponse payumoneystatusresponse = gson.fromJson(payResponse, PaymentStatusBaseResponse.class);
            if (transactionResponse.getPayuResponse() != null && payumoneystatusresponse != null) {
                boolean status = false;
                PaymentStatusResponse paymentresponse = payumoneystatusresponse.getResult();
                PaymentConfirmationRequest paymentConfirmationRequest = new PaymentConfirmationRequest();
                // The request is marked SUCCESS only when the SDK reports SUCCESSFUL; any other or
                // missing status becomes FAILED. The same flag later chooses which toast the
                // confirmation callback shows.
                if (transactionResponse.getTransactionStatus() != null && transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    paymentConfirmationRequest.setTxnStatus("SUCCESS");
                    status = true;
                } else {
                    paymentConfirmationRequest.setTxnStatus("FAILED");

                }


                if (paymentresponse != null) {
                    paymentConfirmationRequest.setTxnid(paymentresponse.getTxnid());
                    paymentConfirmationRequest.setMihpayid(paymentresponse.getMihpayid());
                    paymentConfirmationRequest.setFirstname(paymentresponse.getFirstname());
                    paymentConfirmationRequest.setEmail(paymentresponse.getEmail());
                    paymentConfirmationRequest.setPhone(paymentresponse.getPhone());
                    paymentConfirmationRequest.setAmount(paymentresponse.getAmount());
                    // A blank discount is sent as "0"; for example "  " trims to "" and becomes
                    // "0", while "10.00" is sent unchanged.
                    paymentConfirmationRequest.setDiscount(paymentresponse.getDiscount().trim().equals("") ? "0" : paymentresponse.getDiscount());
                    paymentConfirmationRequest.setNetAmountDebit(paymentresponse.getNetAmountDebit());
                    paymentConfirmationRequest.setStatus(paymentresponse.getStatus());
                    paymentConfirmationRequest.setUnMappedStatus(paymentresponse.getUnmappedstatus());
                    paymentConfirmationRequest.setPlatform("mobile");

                    // With no network the confirmation is skipped entirely and no message is
                    // shown, but the analytics event below is still logged.
                    if (NetworkUtil.checkNetworkStatus(this)) {
                        PathshalaApplication.getInstance().showProgressDialog(this);
                        paymentConfirmation(paymentConfirmationRequest, status);
                    }
                }

                // The analytics event is logged apart from the confirmation call and its outcome,
                // using the package id and the type saved when the transaction id was fetched.
                if (paymentresponse != null && type != null) {
                    FirebaseAnalyticsUtil.userPurchaseData(String.valueOf(package_id), type,
                            paymentresponse.getAmount(),
                            paymentresponse.getProductinfo(),
                            paymentresponse.getTxnid(),
                            paymentresponse.getStatus(),
                            paymentresponse.getMode());
                }




            }
        }
    }


    /**
     * Posts the confirmation and reacts on the callback. A 200 reply with status true shows
     * success and refreshes the screen; a 200 reply with status false shows the retry message; any
     * other code shows the support message. The progress dialog opened in onActivityResult is
     * closed on every path, including network failure. If the call comes back null, nothing
     * happens and that dialog stays open.
     */
    public void paymentConfirmation(PaymentConfirmationRequest request, boolean status) {

        Call<Object> call = CommunicationManager.getInstance().package_payment_confirm(request);
        if(call!=null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    if (response != null && response.code() == 200) {


                        if (status) {
                            Toast.makeText(basePaymentActivity, "Payment Success", Toast.LENGTH_SHORT).show();
                            // Refresh is dispatched by concrete screen type, so a new subclass
                            // must be added to this chain or it will show the success toast with
                            // no refresh.
                            if (basePaymentActivity instanceof MockPackageDetailActivity) {
                                ((MockPackageDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof ViewAllMockTestActivity) {
                                ((ViewAllMockTestActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof ViewAllEBookActivity) {
                                ((ViewAllEBookActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof EBookPackageDtlActivity) {
                                ((EBookPackageDtlActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof LiveMockPackageDetailActivity) {
                                ((LiveMockPackageDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof MockSubDetailActivity) {
                                ((MockSubDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            } else if (basePaymentActivity instanceof EbookSubDetailActivity) {
                                ((EbookSubDetailActivity) basePaymentActivity).Refresh_onPaymentDone();
                            }



                        } else {
                            Toast.makeText(basePaymentActivity, "Payment Failed, Please try again!!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(basePaymentActivity, "Something went wrong, please contact support", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<Object> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(basePaymentActivity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }



    }


    /**
     * Joins the params with pipes in the order key, txnid, amount, productInfo, firstName, email,
     * udf1 to udf5, then appends the salt and hashes the result. The six pipes after udf5 leave
     * five empty fields before the salt, so with all udfs empty the string reads
     * key|txnid|amount|productInfo|firstName|email|||||||||||salt. The hash is stored on the same
     * object that is returned.
     */
    public PayUmoneySdkInitializer.PaymentParam calculateServerSideHashAndInitiatePayment(PayUmoneySdkInitializer.PaymentParam paymentParam) {
        StringBuilder stringBuilder = new StringBuilder();
        HashMap<String, String> params = paymentParam.getParams();
        stringBuilder.append(params.get("key")).append("|");
        stringBuilder.append(params.get("txnid")).append("|");
        stringBuilder.append(params.get("amount")).append("|");
        stringBuilder.append(params.get("productInfo")).append("|");
        stringBuilder.append(params.get("firstName")).append("|");
        stringBuilder.append(params.get("email")).append("|");
        stringBuilder.append(params.get("udf1")).append("|");
        stringBuilder.append(params.get("udf2")).append("|");
        stringBuilder.append(params.get("udf3")).append("|");
        stringBuilder.append(params.get("udf4")).append("|");
        stringBuilder.append(params.get("udf5")).append("||||||");

        stringBuilder.append(appEnvironment.salt());

        String hash = hashCal(stringBuilder.toString());
        paymentParam.setMerchantHash(hash);


        return paymentParam;
    }

    /**
     * Holds the last checkout response; onCheckOutClicked reads it, so it must be filled by
     * call_get_transaction_id before checkout is pressed.
     */
    PackageCheckoutResponseModel package_Checkout_Response_Model;

    /**
     * Saves the type for analytics, then asks the server for the package's transaction data.
     * Without a network nothing happens and the user gets no message. On 200 the body is kept and
     * its price, tax, discount and payable amount are shown in the checkout dialog; on 404 the
     * server's error message is shown; any other code shows the generic error. A transport failure
     * is only logged.
     */
    public void call_get_transaction_id(String Type) {
        type = Type;
        if (NetworkUtil.checkNetworkStatus(basePaymentActivity)) {
            PathshalaApplication.getInstance().showProgressDialog(basePaymentActivity);
            Call<PackageCheckoutResponseModel> call = CommunicationManager.getInstance().getPackageTxnId(package_id, Type);
            if(call!=null) {

                call.enqueue(new Callback<PackageCheckoutResponseModel>() {
                    @Override
                    public void onResponse(Call<PackageCheckoutResponseModel> call, Response<PackageCheckoutResponseModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();

                        if (response != null && response.code() == 200) {
                            package_Checkout_Response_Model = response.body();
                            show_check_out_dialog(Type, package_name, package_Checkout_Response_Model.getData().getCheckout().getPrice(), package_Checkout_Response_Model.getData().getCheckout().getTax(), package_Checkout_Response_Model.getData().getCheckout().getDiscount(), package_Checkout_Response_Model.getData().getPayudata().getAmount());
                        } else if (response != null && response.code() == 404) {
                            CommonBaseResponse error = AppUtils.getErrorResponse(response.errorBody());
                            Toast.makeText(basePaymentActivity, error.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(basePaymentActivity, getResources().getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();

                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }

    }

    /**
     * Passes this activity as the listener, so the dialog's buttons come back to onCheckOutClicked
     * and onCancelClicked; the key argument carries the type.
     */
    public void show_check_out_dialog(String key, String package_name, String package_price, String gst_charges, String discount, String amt_payable) {
        viewDetailDialog = new ProceedToCheckoutDialog(key, basePaymentActivity, package_name, package_price, gst_charges, discount, amt_payable, this);
        viewDetailDialog.showDialog();
    }


    /**
     * Returns the SHA-512 digest as lowercase hex: 64 bytes become 128 characters. The text is
     * encoded with the platform's default charset before hashing.
     */
    public String hashCal(String str) {
        byte[] hashseq = str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-512");
            algorithm.reset();
            algorithm.update(hashseq);
            byte messageDigest[] = algorithm.digest();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte into its unsigned value, for example -1
                // becomes 255 and prints as "ff".
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                // Pads single-digit values so that every byte yields two characters; for example
                // 0x0A gives "a" and is written as "0a".
                if (hex.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(hex);
            }

        } catch (NoSuchAlgorithmException nsae) {
        }
        return hexString.toString();
    }


    /**
     * With no stored checkout response the dialog only closes; otherwise its data starts the
     * payment, and the dialog is dismissed in both cases.
     */
    @Override
    public void onCheckOutClicked() {
        if (package_Checkout_Response_Model != null)
            startPayment(package_Checkout_Response_Model.getData());

        viewDetailDialog.dismiss();
    }

    @Override
    public void onCancelClicked() {
        viewDetailDialog.dismiss();
    }
}
