/*
 * Gson fills created_at from the matching JSON key; the time stays an unparsed String.
 */
package com.telretix.app.Subscription.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A recorded download (view) of an eBook by the user.
 */
public class EbookAttemptModel {
    @SerializedName("created_at")
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }
}
