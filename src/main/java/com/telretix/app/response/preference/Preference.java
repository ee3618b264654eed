/*
 * Unwraps the preference key into the app's category model; that is null when the key is absent,
 * so check it before reading the category.
 */
package com.telretix.app.response.preference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.category.CategoryResponse;

/**
 * One category the user has chosen as a study preference.
 */
public class Preference {
    @SerializedName("preference")
    @Expose
    private CategoryResponse preference;

    public CategoryResponse getPreference() {
        return preference;
    }
}
