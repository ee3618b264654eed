/*
 * Collects a payment's fields through a chained Builder into a string map under fixed keys such as
 * "txnid" and "surl". build() hands PaymentParam its own copy of that map, so later Builder calls
 * leave a built PaymentParam unchanged. getParams returns that live map, and setMerchantHash adds
 * "hash" to it.
 */
package com.payumoney.core;

import java.util.HashMap;

/**
 * Small stand-in for PayUmoney's PayUmoneySdkInitializer (not the real SDK): only its PaymentParam:
 * the payment's fields under the keys the SDK posts them with, plus the merchant's hash.
 */
public class PayUmoneySdkInitializer {

    public static class PaymentParam {

        private final HashMap<String, String> params;

        private PaymentParam(HashMap<String, String> params) {
            this.params = params;
        }

        public HashMap<String, String> getParams() {
            return params;
        }

        public void setMerchantHash(String hash) {
            params.put("hash", hash);
        }

        public static class Builder {

            private final HashMap<String, String> params = new HashMap<>();

            private Builder set(String key, String value) {
                params.put(key, value);
                return this;
            }

            public Builder setAmount(String amount) {
                return set("amount", amount);
            }

            public Builder setTxnId(String txnId) {
                return set("txnid", txnId);
            }

            public Builder setPhone(String phone) {
                return set("phone", phone);
            }

            public Builder setProductName(String productName) {
                return set("productInfo", productName);
            }

            public Builder setFirstName(String firstName) {
                return set("firstName", firstName);
            }

            public Builder setEmail(String email) {
                return set("email", email);
            }

            public Builder setsUrl(String sUrl) {
                return set("surl", sUrl);
            }

            public Builder setfUrl(String fUrl) {
                return set("furl", fUrl);
            }

            public Builder setUdf1(String udf) {
                return set("udf1", udf);
            }

            public Builder setUdf2(String udf) {
                return set("udf2", udf);
            }

            public Builder setUdf3(String udf) {
                return set("udf3", udf);
            }

            public Builder setUdf4(String udf) {
                return set("udf4", udf);
            }

            public Builder setUdf5(String udf) {
                return set("udf5", udf);
            }

            public Builder setUdf6(String udf) {
                return set("udf6", udf);
            }

            public Builder setUdf7(String udf) {
                return set("udf7", udf);
            }

            public Builder setUdf8(String udf) {
                return set("udf8", udf);
            }

            public Builder setUdf9(String udf) {
                return set("udf9", udf);
            }

            public Builder setUdf10(String udf) {
                return set("udf10", udf);
            }

            public Builder setIsDebug(boolean isDebug) {
                return set("debug", String.valueOf(isDebug));
            }

            public Builder setKey(String key) {
                return set("key", key);
            }

            public Builder setMerchantId(String merchantId) {
                return set("merchantId", merchantId);
            }

            public PaymentParam build() {
                return new PaymentParam(new HashMap<>(params));
            }
        }
    }
}
