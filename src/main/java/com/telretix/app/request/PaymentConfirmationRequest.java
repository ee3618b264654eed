/*
 * A bean holding what a payment gateway returned, every value as a string, with only getters and
 * setters. Nothing here checks or derives a value. Each field carries exactly the text the caller
 * copies in and stays null until set.
 */
package com.telretix.app.request;

/**
 * The gateway's result, reported to the server, which alone grants the purchase.
 */
public class PaymentConfirmationRequest {
    /**
     * txnStatus, status and unMappedStatus are three separate fields set independently. None is
     * computed from another, so each must be copied from the gateway result on its own.
     */
    private String txnStatus;
    private String txnid;
    private String mihpayid;
    private String firstname;
    private String email;
    private String phone;
    /**
     * amount, discount and netAmountDebit are kept as text with no arithmetic linking them, so
     * their formatting is sent as given. For example, "100.00" stays "100.00" rather than becoming
     * 100.
     */
    private String amount;
    private String discount;
    private String netAmountDebit;
    private String status;
    private String unMappedStatus;
    /**
     * platform is set by the caller like every other field; nothing here fills it in.
     */
    private String platform;

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getMihpayid() {
        return mihpayid;
    }

    public void setMihpayid(String mihpayid) {
        this.mihpayid = mihpayid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getNetAmountDebit() {
        return netAmountDebit;
    }

    public void setNetAmountDebit(String netAmountDebit) {
        this.netAmountDebit = netAmountDebit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnMappedStatus() {
        return unMappedStatus;
    }

    public void setUnMappedStatus(String unMappedStatus) {
        this.unMappedStatus = unMappedStatus;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
