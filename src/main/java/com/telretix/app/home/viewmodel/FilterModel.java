/*
 * Immutable holder of a search filter. The sort key and the category and subcategory ids are kept
 * as strings exactly as passed to the constructor and never change afterwards.
 */
package com.telretix.app.home.viewmodel;

/**
 * The sort and category filter chosen for a search.
 */
public class FilterModel {
    private String sort;
    private String category_id;
    private String sub_category_id;

    public FilterModel(String sort, String category_id, String sub_category_id) {
        this.sort = sort;
        this.category_id = category_id;
        this.sub_category_id = sub_category_id;
    }

    public String getSort() {
        return sort;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }
}
