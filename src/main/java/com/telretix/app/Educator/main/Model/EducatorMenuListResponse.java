/*
 * Gson reads the "response" array into EducatorMenuListItemDtls objects, keeping the server's
 * order. The list is null when the key is missing.
 */
package com.telretix.app.Educator.main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the educator menu call: the side menu entries, in order.
 */
public class EducatorMenuListResponse {
    @SerializedName("response")
    @Expose
    private List<EducatorMenuListItemDtls> response;

    public List<EducatorMenuListItemDtls> getResponse() {
        return response;
    }
}
