/*
 * Gson writes both ids as strings under mocktest_id and package_id. An id never set stays null,
 * and Gson by default omits it from the body.
 */
package com.telretix.app.mocktest.model.mock_attempt;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that starts an attempt of a mock test of a package.
 */
public class MockTestAttemptRequest {
    @SerializedName("mocktest_id")
    private String mocktest_id;
    @SerializedName("package_id")
    private String package_id;

    public void setMocktest_id(String mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
