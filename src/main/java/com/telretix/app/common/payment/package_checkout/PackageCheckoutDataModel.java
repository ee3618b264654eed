/*
 * Two parts: checkout holds the amounts shown to the user and payudata holds the parameters passed
 * to the payment step. Every value is a string exactly as received, so nothing here computes or
 * checks totals.
 */
package com.telretix.app.common.payment.package_checkout;

/**
 * The checkout of one package: the price breakdown and the gateway parameters.
 */
public class PackageCheckoutDataModel {
    private Checkout checkout;
    private Payudata payudata;

    public Checkout getCheckout() {
        return checkout;
    }

    public Payudata getPayudata() {
        return payudata;
    }

    public static class Checkout {
        /**
         * Kept as text; parse before any arithmetic such as price plus tax minus discount.
         */
        private String price;
        private String tax;
        private String discount;

        public String getPrice() {
            return price;
        }

        public String getTax() {
            return tax;
        }

        public String getDiscount() {
            return discount;
        }
    }

    public static class Payudata {
        /**
         * Independent of checkout.price; nothing in this class ties the two amounts together.
         */
        private String amount;
        private String txnid;
        private String phone;
        private String productinfo;
        private String firstname;
        private String email;
        private String surl;
        private String furl;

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
    }
}
