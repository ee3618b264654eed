/*
 * Unwraps the response key into SearchResponse; that is null when the key is missing, so check it
 * before reading any kind of result.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the v1 search: results by kind.
 */
public class SearchDataResponse {
    @SerializedName("response")
    @Expose
    private SearchResponse response;

    public SearchResponse getResponse() {
        return response;
    }
}
