/*
 * Outer reply; the page sits under "data", and its package list sits under "data" again.
 */
package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a request for the user's eBook packages.
 */
public class EbookSubBaseResponse {
    @SerializedName("data")
    private EbookSubResponse data;

    public EbookSubResponse getData() {
        return data;
    }
}
