package com.telretix.app.ebook.Model;

import com.google.gson.annotations.SerializedName;

public class EbookBaseResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private EbookBaseResponseModel data;

    public boolean getSuccess() {
        return success;
    }

    public EbookBaseResponseModel getData() {
        return data;
    }
}
