package com.payu.upisdk.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.payu.upisdk.PaymentOption;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Small stand-in for PayU UPI SDK's UpiUtils (not the real SDK): reading the payment's post data
 * ("key=value&..."), the UPI payment link, the session kept in shared preferences and analytics
 * events.
 */
public class UpiUtils {

    private static final String SESSION_PREFS = "upi_sdk_session";

    public void cancelTimer(Timer timer) {
        timer.cancel();
    }

    /** The post data as a map; values are URL-decoded. */
    public static Map<String, String> parsePostData(String postData) {
        Map<String, String> values = new HashMap<>();
        if (postData == null) return values;
        for (String pair : postData.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                values.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return values;
    }

    /** The value posted under key, whatever its case; null when there is none. */
    public static String getPostValue(String postData, String key) {
        for (Map.Entry<String, String> entry : parsePostData(postData).entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) return entry.getValue();
        }
        return null;
    }

    /** Bank code "INTENT" means paying in a UPI app, "UPI" a collect request; null otherwise. */
    public static PaymentOption getPaymentOption(String postData) {
        String bankCode = getPostValue(postData, "bankcode");
        if ("INTENT".equalsIgnoreCase(bankCode)) return PaymentOption.UPI_INTENT;
        if ("UPI".equalsIgnoreCase(bankCode)) return PaymentOption.UPI_COLLECT;
        return null;
    }

    /** The upi://pay link a UPI app opens to pay the merchant. */
    public static String buildUpiUri(String merchantVpa, String merchantName, String amount, String txnId, String referenceId, String currency) {
        return new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", merchantVpa)
                .appendQueryParameter("pn", merchantName)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("tid", txnId)
                .appendQueryParameter("tr", referenceId)
                .appendQueryParameter("cu", currency)
                .build().toString();
    }

    public static void clearPreviousSession(Activity activity) {
        activity.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void initPaymentData(String merchantKey, Activity activity, String postData) {
        activity.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).edit()
                .putString("merchantKey", merchantKey)
                .putString("postData", postData)
                .apply();
    }

    /** The verify response when it is a JSON object, else null. */
    public static String parseVerifyResponse(String response) {
        if (response == null) return null;
        try {
            new JSONObject(response);
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    public static String createAnalyticsData(Context context, String key, String value, String merchantKey, String txnId) {
        try {
            return new JSONObject()
                    .put("package_name", context.getPackageName())
                    .put("key", key)
                    .put("value", value)
                    .put("merchant_key", merchantKey)
                    .put("txnid", txnId)
                    .put("ts", System.currentTimeMillis())
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
