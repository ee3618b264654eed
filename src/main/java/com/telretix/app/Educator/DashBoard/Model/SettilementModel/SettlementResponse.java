/*
 * Each list element carries only its "message" text, which is meant to be displayed as it arrives.
 */
package com.telretix.app.Educator.DashBoard.Model.SettilementModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pending settlement, as the line of text the server words for it.
 */
public class SettlementResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
