package com.payu.upisdk.upiintent;

import com.payu.socketverification.socket.SocketPaymentResponse;

import java.util.List;

/**
 * Small stand-in for PayU UPI SDK's UpiIntentResponse (not the real SDK): the parsed "initiate"
 * response of a UPI payment.
 */
public class UpiIntentResponse {

    private String merchantName;
    private String merchantVpa;
    private String referenceId;
    private String returnUrl;
    private String amount;
    private String token;
    private String intentSdkCombineVerifyAndPayButton;
    private String disableIntentSeamlessFailure;
    private String txnId;
    private List<UpiAppInfo> apps;
    private String vpaRegex;
    private SocketPaymentResponse socketPaymentResponse;
    private String apiResponseStatus;
    private String apiResponseMsg;
    private int status;

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantVpa(String merchantVpa) {
        this.merchantVpa = merchantVpa;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setIntentSdkCombineVerifyAndPayButton(String value) {
        intentSdkCombineVerifyAndPayButton = value;
    }

    public void setDisableIntentSeamlessFailure(String value) {
        disableIntentSeamlessFailure = value;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    void setApps(List<UpiAppInfo> apps) {
        this.apps = apps;
    }

    List<UpiAppInfo> getApps() {
        return apps;
    }

    public void setVpa_regex(String vpaRegex) {
        this.vpaRegex = vpaRegex;
    }

    public void setSocketPaymentResponse(SocketPaymentResponse socketPaymentResponse) {
        this.socketPaymentResponse = socketPaymentResponse;
    }

    public void setApiResponseStatus(String apiResponseStatus) {
        this.apiResponseStatus = apiResponseStatus;
    }

    public void setApiResponseMsg(String apiResponseMsg) {
        this.apiResponseMsg = apiResponseMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
