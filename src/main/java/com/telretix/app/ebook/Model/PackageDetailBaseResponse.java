package com.telretix.app.ebook.Model;

import com.google.gson.annotations.SerializedName;

public class PackageDetailBaseResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private PackageDataModel data;

    public boolean isSuccess() {
        return success;
    }

    public PackageDataModel getData() {
        return data;
    }
}
