/*
 * success is text, so callers compare it with "true" as a string rather than as a boolean. message
 * has no getter, so it cannot be read through this class.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a mock test question (un)bookmark; success is "true" when it was stored.
 */
public class MTBookmarkingResponse {
    @SerializedName("success")
    private String success;
    @SerializedName("message")
    private String message;

    public String getSuccess() {
        return success;
    }
}
