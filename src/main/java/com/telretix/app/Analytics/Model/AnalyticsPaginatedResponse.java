/*
 * Gson fills this from one page of the time-spent history: the records under "data" and the link
 * to the following page. A page whose link is null has no successor.
 */
package com.telretix.app.Analytics.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of daily time-spent records; nextPageUrl is null on the last page.
 */
public class AnalyticsPaginatedResponse {

    @SerializedName("data")
    @Expose
    private List<AnalyticsGetModel> analyticsGetModelList;

    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    public List<AnalyticsGetModel> getAnalyticsGetModelList() {
        return analyticsGetModelList;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }
}
