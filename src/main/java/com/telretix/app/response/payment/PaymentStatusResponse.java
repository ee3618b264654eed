/*
 * Parses the transaction record inside the gateway's result: ids, buyer details, amounts and
 * status fields, all kept as strings exactly as sent.
 */
package com.telretix.app.response.payment;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's transaction details.
 */
public class PaymentStatusResponse {
    private String txnid;
    private String mihpayid;
    private String firstname;
    private String email;
    private String phone;
    /**
     * Amounts are strings, so parse them before comparing or adding.
     */
    private String amount;
    private String discount;
    /**
     * The only key named explicitly; the other fields take their key from the field name under
     * Gson's naming policy.
     */
    @SerializedName("net_amount_debit")
    private String netAmountDebit;
    /**
     * Compare it as a string; nothing here maps it to a fixed set of values.
     */
    private String status;
    private String unmappedstatus;
    private String productinfo;
    private String mode;

    public String getTxnid() {
        return txnid;
    }

    public String getMihpayid() {
        return mihpayid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getNetAmountDebit() {
        return netAmountDebit;
    }

    public String getStatus() {
        return status;
    }

    public String getUnmappedstatus() {
        return unmappedstatus;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public String getMode() {
        return mode;
    }
}
