/*
 * Every value is a string, including page and perPageCount, so numbers are passed as text, as in
 * setPage("2"). There are no getters: Java code only writes these fields, and Gson reads them by
 * reflection when it serializes the request.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.google.gson.annotations.SerializedName;

/**
 * Paging, search, sort and filter parameters of the package and bookmark lists. Fields left null
 * are not sent.
 */
public class PackageRequest {
    @SerializedName("author")
    private String author;
    @SerializedName("type")
    private String type;
    @SerializedName("category_id")
    private String category_id;
    /**
     * A request object reused for the next page keeps all earlier filters; only setPage changes,
     * and clearing a filter means setting it back to null.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("perPageCount")
    private String perPageCount;
    /**
     * sort and price_sort go under separate keys, so both can be set at once.
     */
    @SerializedName("sort")
    private String sort;
    @SerializedName("price_sort")
    private String price_sort;
    @SerializedName("search")
    private String search;
    @SerializedName("from_date")
    private String from_date;
    @SerializedName("to_date")
    private String to_date;

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageCount(String perPageCount) {
        this.perPageCount = perPageCount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setPrice_sort(String price_sort) {
        this.price_sort = price_sort;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
