/*
 * Gson model of the analytics reply envelope: a status string, a numeric code and the paginated
 * payload under "response". A missing "code" leaves the int at 0, and getCode boxes it into an
 * Integer, so it never returns null.
 */
package com.telretix.app.Analytics.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnalyticsBaseResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
    private AnalyticsPaginatedResponse response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AnalyticsPaginatedResponse getResponse() {
        return response;
    }

    public void setResponse(AnalyticsPaginatedResponse response) {
        this.response = response;
    }

    @SerializedName("code")
    @Expose
    private int code;

    public Integer getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
