package com.telretix.app.ebook.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the eBooks of a package; next_page_url is null on the last page.
 */
public class EbookBaseResponseModel {
    @SerializedName("data")
    private List<EbookBaseModel> data;
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @SerializedName("next_page_url")
    private String nextPageUrl;

    public List<EbookBaseModel> getData() {
        return data;
    }

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
