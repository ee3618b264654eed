/*
 * A page of packages with counts. total covers all pages and per_page the page size, so a total of
 * 45 with per_page 20 means three pages. The list is null if the key is absent.
 */
package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the eBook packages the user bought.
 */
public class EbookSubResponse {
    @SerializedName("data")
    private List<PackageModel> data;
    @SerializedName("total")
    private int total;
    @SerializedName("per_page")
    private int perPage;

    public List<PackageModel> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getPerPage() {
        return perPage;
    }
}
