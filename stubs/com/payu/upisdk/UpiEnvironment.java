package com.payu.upisdk;

/**
 * Small stand-in for PayU UPI SDK's UpiEnvironment (not the real SDK): which PayU server payments
 * are posted to.
 */
public enum UpiEnvironment {
    PRODUCTION("https://secure.payu.in/_payment"),
    SANDBOX("https://sandboxsecure.payu.in/_payment");

    private final String postUrl;

    UpiEnvironment(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }
}
