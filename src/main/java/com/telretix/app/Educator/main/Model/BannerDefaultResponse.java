/*
 * Gson reads the upload call's string "response" into this object, and the create screen keeps it
 * as the notification's promo URL.
 */
package com.telretix.app.Educator.main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the educator file upload call: the URL the uploaded file is served from.
 */
public class BannerDefaultResponse {
    @SerializedName("response")
    @Expose
    private String response;

    public String getResponse() {
        return response;
    }
}
