/*
 * Holds the list found under "response". @Expose only matters when Gson is built to exclude fields
 * that lack it; otherwise it has no effect.
 */
package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.liveClasses.model.LiveClassesItem;

import java.util.List;

/**
 * The student's subscribed live courses.
 */
public class LiveClassesResponse {

    @SerializedName("response")
    @Expose
    private List<LiveClassesItem> response;

    public List<LiveClassesItem> getResponse() {
        return response;
    }
}
