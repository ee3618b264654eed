/*
 * Envelope of the result-analysis reply. Here success is a real boolean, false when missing, and
 * data is null when absent.
 */
package com.telretix.app.mocktest.model.mock_result_analysis;

import com.google.gson.annotations.SerializedName;

public class ResultAnalysisResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private ResultAnalysisData data;

    public boolean isSuccess() {
        return success;
    }

    public ResultAnalysisData getData() {
        return data;
    }
}
