/*
 * Gson wrapper whose response array holds the Campaigns; null when the key is absent.
 */
package com.telretix.app.Educator.QA.Model.Campign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the campaign list call: the campaigns still open for the educator.
 */
public class CampignBaseResponse {
    @SerializedName("response")
    @Expose
    private List<Campaigns> response;

    public List<Campaigns> getResponse() {
        return response;
    }
}
