/*
 * Gson finds the page wrapped under "response". The inner model carries the package items, the
 * link to the next page and the page size.
 */
package com.telretix.app.CommonModel.EbookPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of e-book packages.
 */
public class EBookPackageListResponse {
    /**
     * A public field, read directly rather than through a getter. It is null when the body has no
     * "response" object.
     */
    @SerializedName("response")
    @Expose
    public EbookPackageListDataModel ebookPackageListDataModel;

    public static class EbookPackageListDataModel {
        @SerializedName("data")
        @Expose
        private List<EBookPackageModel> data;
        /**
         * Null on the last page.
         */
        @SerializedName("next_page_url")
        @Expose
        private String next_page_url;
        /**
         * A primitive, so a missing per_page reads as 0.
         */
        @SerializedName("per_page")
        @Expose
        private int per_page;

        public List<EBookPackageModel> getData() {
            return data;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public int getPer_page() {
            return per_page;
        }
    }
}
