/*
 * Holds the parameters of a course-list query: list kind, category and subcategory ids, sort key,
 * search text and paging. FeaturedCoursesViewModel passes it unchanged to
 * CommunicationManager.getCourseList. Every field keeps its Java default (null strings, zero ids
 * and page) until a setter runs.
 */
package com.telretix.app.home.request;

/**
 * Which page of which course list to fetch (type, category, sort, search).
 */
public class HomeCourseRequest {
    private String type;
    private long categoryId;
    private long subcategoryId;
    private String sort;
    private String search;
    /**
     * Page number and page size both stay 0 unless set, and are passed on exactly as stored.
     */
    private int page;
    private int perPageCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(long subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPerPageCount() {
        return perPageCount;
    }

    public void setPerPageCount(int perPageCount) {
        this.perPageCount = perPageCount;
    }
}
