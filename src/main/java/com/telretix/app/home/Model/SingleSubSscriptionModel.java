/*
 * Gson model holding one SubscriptionResponse under response. Expose marks the field for Gson
 * setups that read only exposed fields.
 */
package com.telretix.app.home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;

/**
 * One subscription plan, fetched by its id (from a shared link, banner or notification).
 */
public class SingleSubSscriptionModel {
    @Expose
    @SerializedName("response")
    private SubscriptionResponse response;

    public SubscriptionResponse getResponse() {
        return response;
    }
}
