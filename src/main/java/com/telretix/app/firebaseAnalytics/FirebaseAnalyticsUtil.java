/*
 * Sends user properties and purchase events to Firebase Analytics. Each call fetches the analytics
 * instance held by the application object, so that object must already exist.
 */
package com.telretix.app.firebaseAnalytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.app.PathshalaApplication;

public class FirebaseAnalyticsUtil {

    public static void userProperty(String name, String value) {
        FirebaseAnalytics mFirebaseAnalytics = PathshalaApplication.getInstance().getFirebaseAnalytics();
        mFirebaseAnalytics.setUserProperty(name, value);
    }

    /**
     * Logs a PURCHASE event in which every parameter is a string, including the value. The bundle
     * also carries the current user id and fixed values for currency, app mode, client id and
     * store flag. Any argument passed as null goes into the Bundle as null.
     */
    public static void userPurchaseData(String val_id, String prodType, String value, String product, String txnid, String status, String payment_type) {
        FirebaseAnalytics mFirebaseAnalytics = PathshalaApplication.getInstance().getFirebaseAnalytics();
        Bundle Buybundle = new Bundle();

        Buybundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        Buybundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, prodType);
        Buybundle.putString(FirebaseAnalytics.Param.ITEM_ID, val_id);
        Buybundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnid);
        Buybundle.putString(FirebaseAnalytics.Param.VALUE, value);
        // Converts the user id with String.valueOf, so a null id is sent as the text "null".
        Buybundle.putString("user_id", String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));
        Buybundle.putString("app_mode", "prod");
        Buybundle.putString("status", status);
        Buybundle.putString("payment_mode", payment_type);
        Buybundle.putString("client_id", String.valueOf(2367));
        Buybundle.putString("is_edustore_app", String.valueOf(false));
        Buybundle.putString("product_info", product);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Buybundle);

    }
}
