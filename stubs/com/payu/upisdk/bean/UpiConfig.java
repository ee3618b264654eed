package com.payu.upisdk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Small stand-in for PayU UPI SDK's UpiConfig (not the real SDK): the merchant's key, the payment's
 * post data ("key=value&..."), its transaction id and an optional progress view (which is not
 * parcelled).
 */
public class UpiConfig implements Parcelable {

    private String merchantKey;
    private String payuPostData;
    private String transactionID;
    private transient View progressDialogCustomView;

    public UpiConfig() {
    }

    private UpiConfig(Parcel in) {
        merchantKey = in.readString();
        payuPostData = in.readString();
        transactionID = in.readString();
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public String getPayuPostData() {
        return payuPostData;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public View getProgressDialogCustomView() {
        return progressDialogCustomView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantKey);
        dest.writeString(payuPostData);
        dest.writeString(transactionID);
    }

    public static final Creator<UpiConfig> CREATOR = new Creator<UpiConfig>() {
        @Override
        public UpiConfig createFromParcel(Parcel in) {
            return new UpiConfig(in);
        }

        @Override
        public UpiConfig[] newArray(int size) {
            return new UpiConfig[size];
        }
    };
}
