/*
 * Envelope of the package home reply. Here success is a string, and data is null when its key is
 * missing.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;

public class AllPackageResponse {
    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private AllPackageDataHolder data;

    public String getSuccess() {
        return success;
    }

    public AllPackageDataHolder getData() {
        return data;
    }
}
