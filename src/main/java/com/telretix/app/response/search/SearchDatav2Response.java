/*
 * Unwraps the response key into Searchv2Response; that is null when the key is missing, so check
 * it before reading any kind of result.
 */
package com.telretix.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the v2 search: results by kind.
 */
public class SearchDatav2Response {
    @SerializedName("response")
    @Expose
    private Searchv2Response response;

    public Searchv2Response getResponse() {
        return response;
    }
}
