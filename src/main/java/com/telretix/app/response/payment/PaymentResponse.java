/*
 * Carries the values a gateway checkout for a cart needs. These are the amount and transaction id,
 * the buyer's name, phone and email, the product info, surl and furl, and the merchant fields.
 * Without @SerializedName, each JSON key follows the field name under the Gson naming policy in
 * use.
 */
package com.telretix.app.response.payment;

/**
 * The gateway parameters of a new cart payment, from the server.
 */
public class PaymentResponse {
    /**
     * A string as sent; no arithmetic is done on it here.
     */
    private String amount;
    private String txnid;
    private String phone;
    private String productinfo;
    private String firstname;
    private String email;
    private String surl;
    private String furl;
    /**
     * A boxed Boolean, so it is null when the key is absent, and unboxing it then throws.
     */
    private Boolean payuMoneyEnable;
    private String merchantkey;
    private String merchantId;
    private String saltKey;

    public String getAmount() {
        return amount;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getSurl() {
        return surl;
    }

    public String getFurl() {
        return furl;
    }

    public Boolean getPayuMoneyEnable() {
        return payuMoneyEnable;
    }

    public String getMerchantkey() {
        return merchantkey;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSaltKey() {
        return saltKey;
    }
}
