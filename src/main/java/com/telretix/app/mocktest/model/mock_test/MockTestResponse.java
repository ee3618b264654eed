/*
 * Gson envelope of a mock test reply: the success flag, kept as text, and the attempt under data.
 */
package com.telretix.app.mocktest.model.mock_test;

import com.google.gson.annotations.SerializedName;

public class MockTestResponse {
    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private MockTestData mockTestData;

    public String getSuccess() {
        return success;
    }

    public MockTestData getMockTestData() {
        return mockTestData;
    }
}
