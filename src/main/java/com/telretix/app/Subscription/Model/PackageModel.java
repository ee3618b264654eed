/*
 * Pairs a package with its purchase checkout id. The id is a String and may be null. Gson fills
 * each field from the key named in its annotation.
 */
package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;

/**
 * An eBook package the user holds, with the checkout id of its purchase (null when assigned
 * without one).
 */
public class PackageModel {
    @SerializedName("checkout_id")
    private String checkoutId;
    @SerializedName("ebook_package")
    private EBookPackageModel ebookPackageData;
    /**
     * A primitive boolean, so it stays false when the JSON has no "adView" key.
     */
    @SerializedName("adView")
    private boolean adView;

    public String getCheckoutId() {
        return checkoutId;
    }

    public EBookPackageModel getEbookPackageData() {
        return ebookPackageData;
    }

    public boolean isAdView() {
        return adView;
    }
}
