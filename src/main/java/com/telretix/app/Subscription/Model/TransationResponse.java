/*
 * Gson fills these fields by their exact names, since none carries @SerializedName. For example,
 * mocktest_checkout_Items must match its JSON key letter for letter. The amounts stay Strings and
 * are never parsed here. Each of the three item lists may be null when its key is absent. Only
 * status has a setter, so it is the one value that can change on a loaded object.
 */
package com.telretix.app.Subscription.Model;

import java.util.List;

/**
 * One payment of the user: what it bought (courses, a mock-test package or an e-book package),
 * its amounts, status and time ("yyyy-MM-dd HH:mm:ss").
 */
public class TransationResponse {
    /**
     * Boxed Long, so it is null when the key is missing.
     */
    private Long id;
    private String txnid;
    private String status;
    /**
     * Money values arrive as text; any arithmetic needs parsing first.
     */
    private String price;
    private String tax;
    private String discount;
    private String total;
    /**
     * Stored as the raw text; any parsing must use that text's format.
     */
    private String createdAt;
    private List<CheckoutItem> courseCheckoutItems;
    private List<MocktestCheckoutItem> mocktest_checkout_Items;
    private List<EbookCheckoutItem> checkout_item_ebook;

    public Long getId() {
        return id;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public String getTax() {
        return tax;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotal() {
        return total;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<CheckoutItem> getCourseCheckoutItems() {
        return courseCheckoutItems;
    }

    public List<MocktestCheckoutItem> getMocktest_checkout_Items() {
        return mocktest_checkout_Items;
    }

    public List<EbookCheckoutItem> getCheckout_item_ebook() {
        return checkout_item_ebook;
    }

    public static class MocktestCheckoutItem {
        private PackageDetails mocktest_pkg_dtls;

        public PackageDetails getMocktest_pkg_dtls() {
            return mocktest_pkg_dtls;
        }
    }

    public static class EbookCheckoutItem {
        private PackageDetails package_details_ebook;

        public PackageDetails getPackage_details_ebook() {
            return package_details_ebook;
        }
    }

    /**
     * Shared by the mock-test and e-book lines, which both need only a title.
     */
    public static class PackageDetails {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
