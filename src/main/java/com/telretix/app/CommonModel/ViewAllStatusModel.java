/*
 * Gson wraps each page under "response". PageModel holds the raw items, the next page link, the
 * total and the page size. Because the items are a List of Object, Gson turns each JSON object
 * into a generic map, which the screen then converts.
 */
package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of any list (courses, quizzes, feed posts, notifications, ...). The items stay
 * untyped; each screen converts them to its own item class.
 */
public class ViewAllStatusModel {
    @SerializedName("response")
    @Expose
    private PageModel response;

    public PageModel getResponse() {
        return response;
    }

    public static class PageModel {
        @SerializedName("data")
        @Expose
        private List<Object> dataModel;
        /**
         * Null on the last page.
         */
        @SerializedName("next_page_url")
        @Expose
        private String next_page_url;
        /**
         * Read as text: the forum's post count is parsed from it.
         */
        @SerializedName("total")
        @Expose
        private String total;
        /**
         * Boxed, so it is null when absent.
         */
        @SerializedName("per_page")
        @Expose
        private Integer per_page;

        public List<Object> getDataModel() {
            return dataModel;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public String getTotal() {
            return total;
        }

        public Integer getPer_page() {
            return per_page;
        }
    }
}
