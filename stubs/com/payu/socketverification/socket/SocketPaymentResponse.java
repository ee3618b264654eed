package com.payu.socketverification.socket;

/**
 * Small stand-in for PayU socket verification's SocketPaymentResponse (not the real SDK): the push
 * and polling settings that came with a payment's "initiate" response.
 */
public class SocketPaymentResponse {

    private String upiPushDisabled;
    private String pushServiceUrl;
    private String upiServicePollInterval;
    private String sdkUpiPushExpiry;
    private String sdkUpiVerificationInterval;

    public void setUpiPushDisabled(String upiPushDisabled) {
        this.upiPushDisabled = upiPushDisabled;
    }

    public void setPushServiceUrl(String pushServiceUrl) {
        this.pushServiceUrl = pushServiceUrl;
    }

    public void setUpiServicePollInterval(String upiServicePollInterval) {
        this.upiServicePollInterval = upiServicePollInterval;
    }

    public void setSdkUpiPushExpiry(String sdkUpiPushExpiry) {
        this.sdkUpiPushExpiry = sdkUpiPushExpiry;
    }

    public void setSdkUpiVerificationInterval(String sdkUpiVerificationInterval) {
        this.sdkUpiVerificationInterval = sdkUpiVerificationInterval;
    }
}
