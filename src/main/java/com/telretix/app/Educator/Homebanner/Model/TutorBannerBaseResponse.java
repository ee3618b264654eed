/*
 * Gson maps the "response" array of banners. A missing key gives null, which the view model passes
 * on as it is.
 */
package com.telretix.app.Educator.Homebanner.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the educator home banner list call.
 */
public class TutorBannerBaseResponse {
    @SerializedName("response")
    @Expose
    private List<TutorBannerResponse> response;

    public List<TutorBannerResponse> getResponse() {
        return response;
    }
}
