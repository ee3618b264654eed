/*
 * Wraps the checkout under data, which is null when the field is missing.
 */
package com.telretix.app.common.payment.package_checkout;

/**
 * Answer to starting a package checkout.
 */
public class PackageCheckoutResponseModel {
    private PackageCheckoutDataModel data;

    public PackageCheckoutDataModel getData() {
        return data;
    }
}
