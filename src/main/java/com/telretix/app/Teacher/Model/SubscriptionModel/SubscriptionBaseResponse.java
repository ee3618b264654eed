/*
 * Every field carries @Expose, which matters only when the Gson instance excludes unexposed
 * fields.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An educator's (or institute's) subscription plans.
 */
public class SubscriptionBaseResponse {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("response")
    private List<SubscriptionResponse> response;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Lets a caller build a reply directly; getResponse later returns the given plan list
     * unchanged.
     */
    public SubscriptionBaseResponse(int code, List<SubscriptionResponse> response, String message) {
        this.code = code;
        this.response = response;
        this.message = message;
    }

    public List<SubscriptionResponse> getResponse() {
        return response;
    }
}
