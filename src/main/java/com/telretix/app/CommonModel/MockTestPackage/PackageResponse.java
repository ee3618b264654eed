/*
 * Gson fills the outer success flag and one page of packages. Because success is a String, a check
 * has to compare text rather than test a boolean.
 */
package com.telretix.app.CommonModel.MockTestPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of mock test packages; success is the text "true" when the call worked.
 */
public class PackageResponse {
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private PackageListData data;

    public String getSuccess() {
        return success;
    }

    public PackageListData getData() {
        return data;
    }

    public static class PackageListData {
        @SerializedName("data")
        @Expose
        private List<PackageData> packageList;
        /**
         * Number of the last page, as text.
         */
        @SerializedName("last_page")
        @Expose
        private String last_page;

        public List<PackageData> getPackageList() {
            return packageList;
        }

        public String getLast_page() {
            return last_page;
        }
    }
}
