/*
 * A two-level envelope: the outer data object carries paging counts and, under its own nested data
 * key, the list of held packages.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the mock test packages the user holds.
 */
public class MyPackageResponse {
    @SerializedName("success")
    private String success;
    @SerializedName("data")
    private Data data;

    public String getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static, so Gson can create it without an outer MyPackageResponse instance.
     */
    public static class Data {
        /**
         * Both counts arrive as strings; total "25" with per_page "10" means 25 packages listed 10
         * per page, and callers must parse them first.
         */
        @SerializedName("total")
        private String total;
        @SerializedName("per_page")
        private String per_page;
        /**
         * Null when the nested data key is missing, empty for an empty array.
         */
        @SerializedName("data")
        private List<MyPackageData> packageList;

        public String getTotal() {
            return total;
        }

        public String getPer_page() {
            return per_page;
        }

        public List<MyPackageData> getPackageList() {
            return packageList;
        }
    }
}
