/*
 * Drives a UPI payment. startPayment stores the callback and config in UpiSdkState and opens
 * PaymentResponseUpiSdkActivity, while the activity-bound instance handles the network replies.
 * The "initiate" reply is parsed into a UpiIntentResponse, and its merchant VPA, name, amount,
 * reference id, token and return URL are kept in fields that launchPackageIntent and
 * verifyTransaction read later, so that reply must arrive before either is called.
 * launchPackageIntent hands a UPI deep link to a chosen app and arms a 20-minute timeout.
 * verifyTransaction posts the outcome to the stored return URL, and its "VERIFY" reply becomes a
 * success or failure callback, is logged to analytics, and then finishes the activity.
 */
package com.payu.upisdk.upiintent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.widgets.PayUProgressDialog;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.UpiSdkState;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.listeners.UpiResultListener;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiLogger;
import com.payu.upisdk.util.UpiUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpiPaymentController implements PayuNetworkAsyncTaskInterface {

    /**
     * Return URL from the initiate reply; verifyTransaction posts to it, so it stays null until
     * that reply is parsed.
     */
    private String verifyUrl;
    /**
     * The merchant's raw key=value post data; it decides isUpiIntent and supplies the amount,
     * txnId and key lookups made through UpiUtils.getPostValue.
     */
    String postData;
    private PayUAnalytics analytics;
    /**
     * Holds the 20-minute wait after a UPI app is launched; it is replaced on each launch and
     * cancelled when the verify reply arrives.
     */
    private Timer timeoutTimer;
    private String merchantVpa;

    private String referenceId;

    private String amount;

    /**
     * Token from the initiate reply, sent with the verify call in the intent flow.
     */
    private String token;

    /**
     * Created lazily by showProgressDialog and dismissed when any network reply arrives.
     */
    private PayUProgressDialog progressDialog;
    private UpiResultListener resultListener;
    public String merchantKey;

    /**
     * Held weakly so that the controller does not keep the activity alive by itself.
     */
    public WeakReference<Activity> activityRef;
    private String merchantName;

    /**
     * True when the post data selects PaymentOption.UPI_INTENT; it chooses the format of the
     * verify payload.
     */
    private boolean isUpiIntent;

    /**
     * The activity must implement UpiResultListener, because it is cast here and later receives
     * the parsed initiate reply.
     */
    UpiPaymentController(Activity activity, String postData) {
        this.activityRef = new WeakReference<>(activity);
        this.postData = postData;

        UpiUtils utils = new UpiUtils();
        resultListener = (UpiResultListener) activity;
        isUpiIntent = UpiUtils.getPaymentOption(postData) == PaymentOption.UPI_INTENT;
        String PAYU_BASE = UpiSdkState.SINGLETON.environment.getPostUrl();
        analytics = PayUAnalytics.getInstance(activity.getApplicationContext(), "local_cache_analytics");
    }

    /**
     * Used for startPayment, which sets the only fields it needs, the activity reference and
     * merchant key.
     */
    public UpiPaymentController() {
    }

    final void launchPackageIntent(String packageName) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        // This is the generic intent scenario
        UpiLogger.log(
                "Class Name: " + UpiPaymentController.class.getCanonicalName() + "Package name Generic Intent " + packageName);
        intent.setAction(Intent.ACTION_VIEW);
        // Prefers the amount from the initiate reply and falls back to the posted amount when that
        // is null or empty; for example, a reply without an amount uses the merchant's posted
        // value.
        String amt = TextUtils.isEmpty(amount) ? UpiUtils.getPostValue(postData, "amount") : amount;
        // The deep link takes its transaction id from the post data's txnId field and has its
        // currency fixed to INR.
        String upiUri =
                UpiUtils.buildUpiUri(
                        merchantVpa,
                        merchantName,
                        amt,
                        UpiUtils.getPostValue(postData, "txnId"),
                        referenceId,
                        "INR");
        intent.setData(Uri.parse(upiUri));

        // Request code 101 tags the UPI app's result when it returns to the activity.
        activityRef.get().startActivityForResult(intent, 101);
        // Any timer from an earlier launch is cancelled first, so only one timeout is ever
        // pending.
        if (timeoutTimer != null) {
            UpiUtils utils = new UpiUtils();
            utils.cancelTimer(timeoutTimer);
        }
        timeoutTimer = new Timer();
        // 1200000 ms is 20 minutes; when it elapses, a TimeoutTask bound to this controller runs
        // on the timer's background thread.
        timeoutTimer.schedule(
                new TimeoutTask(this), 1200000L);
    }

    public final void startPayment(PayUUPICallback uupiCallback, Activity activity, UpiConfig upiConfig) {
        UpiSdkState.SINGLETON.uupiCallback = uupiCallback;
        UpiSdkState.SINGLETON.customProgressView = upiConfig.getProgressDialogCustomView();
        this.activityRef = new WeakReference<>(activity);
        merchantKey = upiConfig.getMerchantKey();
        // Clears data from an earlier session before storing this payment's data under the
        // merchant key.
        UpiUtils.clearPreviousSession(activityRef.get());
        UpiUtils.initPaymentData(merchantKey, activityRef.get(), upiConfig.getPayuPostData());
        Intent intent = new Intent(activity, PaymentResponseUpiSdkActivity.class);
        // The transaction id comes from the txnid field of the parsed post data and travels to the
        // activity inside the config extra.
        upiConfig.setTransactionID((String) UpiUtils.parsePostData(upiConfig.getPayuPostData()).get("txnid"));
        intent.putExtra("upiConfig", upiConfig);
        activityRef.get().startActivity(intent);
    }

    /**
     * Shows the progress dialog and then posts the outcome asynchronously; the reply returns
     * through onPayuNetworkAsyncTaskResponse with task id VERIFY.
     */
    final void verifyTransaction(String status, String errorMsg) {
        showProgressDialog();

        // This local shadows the postData field, so the field still holds the merchant's post data
        // for the key and txnId lookups in the verify handler.
        String postData;

        if (!isUpiIntent) {
            // The non-intent flow sends the raw status; for example, status fail with errorMsg x
            // gives txnStatus=fail&failureReason=x.
            postData = "txnStatus=" + status + "&failureReason=" + errorMsg;
        } else {
            // UPI intent flow
            String action = status.equalsIgnoreCase("cancel") ? "cancelTxn" : status.equalsIgnoreCase("fail") ? "failTxn" : "finish";
            postData = "token=" + token + "&action=" + action + "&failureReason=" + errorMsg;
        }

        PayUNetworkAsyncTaskData networkAsyncTaskData = new PayUNetworkAsyncTaskData();
        networkAsyncTaskData.setHttpMethod("POST");
        networkAsyncTaskData.setPostData(String.valueOf(postData));
        UpiLogger.log(
                "Class Name: " + UpiPaymentController.class.getCanonicalName() + "Verify Url " + verifyUrl);
        UpiLogger.log(
                "Class Name: " + UpiPaymentController.class.getCanonicalName() + "Verify Postdata " + postData);
        networkAsyncTaskData.setUrl(verifyUrl);
        PayUNetworkAsyncTask payUNetworkAsyncTask =
                new PayUNetworkAsyncTask(this, "VERIFY");
        // Runs on the shared thread pool, so this request does not queue behind other AsyncTasks
        // on the default serial executor.
        payUNetworkAsyncTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, networkAsyncTaskData);
    }

    /**
     * Returns null, not an empty list, for a missing or empty array. Entries that are not JSON
     * objects are skipped, and each app gets a null icon, with name and package from optString,
     * which are empty when absent.
     */
    private static List<UpiAppInfo> parseUpiApps(JSONArray apps) {
        if (apps != null && apps.length() > 0) {
            List<UpiAppInfo> list = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                try {
                    JSONObject app = apps.getJSONObject(i);
                    list.add(new UpiAppInfo(app.optString("name"), null, app.optString("package")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return list;
        }
        return null;
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String taskId) {
        // Every reply first dismisses the progress dialog, provided the activity still exists and
        // is not finishing.
        if (progressDialog != null
                && progressDialog.isShowing()
                && activityRef.get() != null
                && !activityRef.get().isFinishing()) {
            progressDialog.dismiss();
        }
        switch (taskId) {
            case "VERIFY":
                String result = UpiUtils.parseVerifyResponse(response);
                UpiLogger.log(
                        "Class Name: " + UpiPaymentController.class.getCanonicalName() + "Verify Result " + result);
                UpiLogger.log(
                        "Class Name: " + UpiPaymentController.class.getCanonicalName() + "Verify Response " + response);

                if (!TextUtils.isEmpty(result)) {
                    // parseStatus defaults to failure, so invalid JSON or a missing result.status
                    // takes the failure branch, while any other status value, not only success, is
                    // reported as success.
                    if (parseStatus(result).equalsIgnoreCase("failure")) {
                        UpiLogger.log(
                                "Class Name: " + UpiPaymentController.class.getCanonicalName()
                                        + "Status Failure PaymentHandler upisdk ");
                        analytics.log(
                                UpiUtils.createAnalyticsData(
                                        activityRef.get().getApplicationContext(),
                                        "trxn_status_upi_sdk",
                                        "failure_transaction",
                                        UpiUtils.getPostValue(postData, "key"),
                                        UpiUtils.getPostValue(postData, "txnId")));
                        PayUUPICallback uupiCallback = UpiSdkState.SINGLETON.uupiCallback;
                        if (uupiCallback != null) {
                            uupiCallback.onPaymentFailure(result, null);
                        }
                    } else {
                        UpiLogger.log(
                                "Class Name: " + UpiPaymentController.class.getCanonicalName()
                                        + "Status Success PaymentHandler upisdk ");
                        analytics.log(
                                UpiUtils.createAnalyticsData(
                                        activityRef.get().getApplicationContext(),
                                        "trxn_status_upi_sdk",
                                        "success_transaction",
                                        UpiUtils.getPostValue(postData, "key"),
                                        UpiUtils.getPostValue(postData, "txnId")));
                        PayUUPICallback uupiCallback = UpiSdkState.SINGLETON.uupiCallback;
                        if (uupiCallback != null) {
                            uupiCallback.onPaymentSuccess(result, null);
                        }
                    }
                } else {
                    // A null or empty parsed result is treated as failure and reported with a null
                    // payload.
                    UpiLogger.log(
                            "Class Name: " + UpiPaymentController.class.getCanonicalName()
                                    + "Status Failure else PaymentHandler upisdk ");
                    analytics.log(
                            UpiUtils.createAnalyticsData(
                                    activityRef.get().getApplicationContext(),
                                    "trxn_status_upi_sdk",
                                    "failure_transaction",
                                    UpiUtils.getPostValue(postData, "key"),
                                    UpiUtils.getPostValue(postData, "txnId")));
                    PayUUPICallback uupiCallback = UpiSdkState.SINGLETON.uupiCallback;
                    if (uupiCallback != null) {
                        uupiCallback.onPaymentFailure(null, null);
                    }
                }
                // The pending timeout is cancelled so it cannot fire after the outcome has been
                // reported.
                if (timeoutTimer != null) {
                    UpiUtils utils = new UpiUtils();
                    utils.cancelTimer(timeoutTimer);
                }
                // The activity is finished after every verify reply, whatever the outcome.
                activityRef.get().finish();
                break;
            // Reply to the payment initiation; it fills the fields that the deep link and the
            // verify call use later.
            case "initiate":
                UpiLogger.log(
                        "Class Name: " + UpiPaymentController.class.getCanonicalName() + "cbAsynTaskResponse: " + response);
                if (response != null) {
                    if (taskId != null) {
                        try {
                            JSONObject rawResult = new JSONObject(response);
                            // optString returns an empty string for a missing key, so absent
                            // values are stored as empty rather than null.
                            merchantName = rawResult.optString("merchantName");
                            verifyUrl = rawResult.optString("returnUrl");
                            merchantVpa = rawResult.optString("merchantVpa");
                            referenceId = rawResult.optString("referenceId");
                            amount = rawResult.optString("amount");
                            String txnId = rawResult.optString("txnId");
                            token = rawResult.optString("token");
                            String upiPushDisable = rawResult.optString("upiPushDisabled");
                            String pushServiceUrl = rawResult.optString("pushServiceUrl");
                            String upiServicePollInterval = rawResult.optString("upiServicePollInterval");
                            String sdkUpiPushExpiry = rawResult.optString("sdkUpiPushExpiry");
                            String sdkUpiVerificationInterval = rawResult.optString("sdkUpiVerificationInterval");
                            String disableIntentSeamlessFailure = rawResult.optString("disableIntentSeamlessFailure");
                            String intentSdkCombineVerifyAndPayButton = rawResult.optString("intentSdkCombineVerifyAndPayButton");
                            List<UpiAppInfo> appList =
                                    UpiPaymentController.parseUpiApps(rawResult.optJSONArray("apps"));
                            String vpaRegex = rawResult.optString("vpaRegex");
                            String apiResponseStatus = rawResult.optString("result");
                            String apiResponseMsg = rawResult.optString("message");
                            // Reads the lowercase key status; optInt gives 0 when the key is
                            // missing or not numeric.
                            int Status = rawResult.optInt("Status".toLowerCase());

                            UpiIntentResponse intentResponse = new UpiIntentResponse();
                            intentResponse.setMerchantName(merchantName);
                            intentResponse.setMerchantVpa(merchantVpa);
                            intentResponse.setReferenceId(referenceId);
                            intentResponse.setReturnUrl(verifyUrl);
                            intentResponse.setAmount(amount);
                            intentResponse.setToken(token);
                            intentResponse.setReturnUrl(verifyUrl);
                            // Set only when the value is present and is not the text null, which
                            // optString yields for a JSON null value.
                            if (!TextUtils.isEmpty(intentSdkCombineVerifyAndPayButton) && !intentSdkCombineVerifyAndPayButton.equalsIgnoreCase("null"))
                                intentResponse.setIntentSdkCombineVerifyAndPayButton(intentSdkCombineVerifyAndPayButton);
                            intentResponse.setDisableIntentSeamlessFailure(disableIntentSeamlessFailure);
                            intentResponse.setTxnId(txnId);
                            intentResponse.setApps(appList);
                            intentResponse.setVpa_regex(vpaRegex);
                            SocketPaymentResponse socketPaymentResponse = new SocketPaymentResponse();
                            socketPaymentResponse.setUpiPushDisabled(upiPushDisable);
                            socketPaymentResponse.setPushServiceUrl(pushServiceUrl);
                            socketPaymentResponse.setUpiServicePollInterval(upiServicePollInterval);
                            socketPaymentResponse.setSdkUpiPushExpiry(sdkUpiPushExpiry);
                            socketPaymentResponse.setSdkUpiVerificationInterval(sdkUpiVerificationInterval);
                            intentResponse.setSocketPaymentResponse(socketPaymentResponse);

                            intentResponse.setApiResponseStatus(apiResponseStatus);
                            intentResponse.setApiResponseMsg(apiResponseMsg);
                            intentResponse.setStatus(Status);
                            // The listener receives the built response; on a JSON parse failure or
                            // a null reply it receives null instead.
                            resultListener.onIntentResponse(intentResponse);
                        } catch (JSONException e) {
                            resultListener.onIntentResponse(null);
                            e.printStackTrace();
                        }
                    } else {
                        resultListener.onIntentResponse(null);
                    }
                } else {
                    resultListener.onIntentResponse(null);
                }
        }
    }

    /**
     * Reuses one dialog per controller, and applies the default settings only when UpiSdkState
     * holds no custom progress view.
     */
    final void showProgressDialog() {
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            if (progressDialog == null)
                progressDialog = new PayUProgressDialog(activityRef.get(), UpiSdkState.SINGLETON.customProgressView);
            progressDialog.setCancelable(false);
            if (UpiSdkState.SINGLETON.customProgressView == null)
                progressDialog.setPayUDialogSettings(activityRef.get());
            progressDialog.show();
        }
    }

    /**
     * Returns result.status from the verify JSON, or failure when the JSON is invalid or either
     * key is missing; for example, {"result":{"status":"success"}} gives success, while
     * {"result":{}} gives failure.
     */
    private static String parseStatus(String verifyResult) {
        String status = "failure";
        try {
            JSONObject resultData = new JSONObject(verifyResult);
            if (resultData.has("result")) {
                JSONObject result = resultData.getJSONObject("result");
                if (result.has("Status".toLowerCase())) {
                    status = result.getString("Status".toLowerCase());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

}
