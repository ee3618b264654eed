/*
 * Gson puts the JSON key package, a Java keyword that cannot name a field, into packageData.
 * checkout_id and expired_at keep the string form they arrive in and are not parsed as dates here.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;

/**
 * A mock test package the user holds: the package with its checkout id and expiry date.
 */
public class MyPackageData {
    @SerializedName("package")
    private PackageData packageData;
    @SerializedName("checkout_id")
    private String checkout_id;
    @SerializedName("expired_at")
    private String expired_at;

    public PackageData getPackageData() {
        return packageData;
    }

    public String getCheckout_id() {
        return checkout_id;
    }

    public String getExpired_at() {
        return expired_at;
    }
}
