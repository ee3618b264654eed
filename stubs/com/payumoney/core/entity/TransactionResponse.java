/*
 * Holds how a payment ended and its response text, parcelled as two strings (the status by enum
 * name, or null) so it can travel in an Intent extra.
 */
package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Small stand-in for PayUmoney's TransactionResponse (not the real SDK): how a payment ended and
 * the gateway's response (JSON) for it.
 */
public class TransactionResponse implements Parcelable {

    public enum TransactionStatus {SUCCESSFUL, FAILED}

    private final TransactionStatus transactionStatus;
    private final String payuResponse;

    public TransactionResponse(TransactionStatus transactionStatus, String payuResponse) {
        this.transactionStatus = transactionStatus;
        this.payuResponse = payuResponse;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getPayuResponse() {
        return payuResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionStatus == null ? null : transactionStatus.name());
        dest.writeString(payuResponse);
    }

    public static final Creator<TransactionResponse> CREATOR = new Creator<TransactionResponse>() {
        @Override
        public TransactionResponse createFromParcel(Parcel in) {
            String status = in.readString();
            return new TransactionResponse(status == null ? null : TransactionStatus.valueOf(status), in.readString());
        }

        @Override
        public TransactionResponse[] newArray(int size) {
            return new TransactionResponse[size];
        }
    };
}
