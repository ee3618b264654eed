/*
 * Gson fills attempt_id from the reply; with no setter, the id is read-only once parsed.
 */
package com.telretix.app.mocktest.model.mock_attempt;

import com.google.gson.annotations.SerializedName;

/**
 * The attempt the server opened (or resumed) for a mock test.
 */
public class MockTestAttempt {
    @SerializedName("attempt_id")
    private String attempt_id;

    public String getAttempt_id() {
        return attempt_id;
    }
}
