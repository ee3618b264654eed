/*
 * Gson model for the filter tree. The list under the JSON key "response" is read into the field,
 * which stays null when that key is absent.
 */
package com.telretix.app.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The category tree used by every filter: categories with their sub-categories and subjects.
 */
public class FilterBaseResponse {
    @SerializedName("response")
    @Expose
    private List<FilterCategoryBaseModel> response;

    public List<FilterCategoryBaseModel> getResponse() {
        return response;
    }
}
