package com.telretix.app.ebook.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding or removing an eBook package from the wishlist.
 */
public class WishlistResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
