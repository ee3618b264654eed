/*
 * Gson fills it from one attempt_details entry of a finished quiz; both fields are primitives, so
 * a missing key leaves them at 0 rather than null.
 */
package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How many participants picked one option of a live quiz.
 */
public class AttemptDetails {

    @SerializedName("live_quiz_option_id")
    @Expose
    private int liveQuizOptionId;

    @SerializedName("selected_count")
    @Expose
    private long selectedCount;

    public int getLiveQuizOptionId() {
        return liveQuizOptionId;
    }

    public long getSelectedCount() {
        return selectedCount;
    }
}
