/*
 * Gson maps the "response" array into a list of settlement lines. An absent key gives null rather
 * than an empty list.
 */
package com.telretix.app.Educator.DashBoard.Model.SettilementModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the pending settlement call: the educator's settlements not yet paid out.
 */
public class SettlementModel {
    @SerializedName("response")
    @Expose
    private List<SettlementResponse> response;

    public List<SettlementResponse> getResponse() {
        return response;
    }
}
