/*
 * Envelope of the attempt-start reply. Here success is a string, not a boolean, and
 * mockTestAttempt is null when its key is missing.
 */
package com.telretix.app.mocktest.model.mock_attempt;

import com.google.gson.annotations.SerializedName;

public class MockTestAttemptResponse {
    @SerializedName("success")
    private String success;
    @SerializedName("mockTestAttempt")
    private MockTestAttempt mockTestAttempt;

    public String getSuccess() {
        return success;
    }

    public MockTestAttempt getMockTestAttempt() {
        return mockTestAttempt;
    }
}
