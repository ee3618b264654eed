/*
 * Holds the rows of one page together with the total across all pages, which callers compare to
 * tell whether more pages remain.
 */
package com.telretix.app.response.mycourses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the student's enrolled courses, with the total count and the page size.
 */
public class MyCourseResponse {
    @SerializedName("data")
    private List<Datum> data;
    @SerializedName("total")
    private int total;
    /**
     * The page size arrives as a string, so parse it before comparing it with total.
     */
    @SerializedName("per_page")
    private String perPage;

    public List<Datum> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public String getPerPage() {
        return perPage;
    }
}
