/*
 * Contract for dashboard calls; the course list is paged by start and offset and narrowed by
 * category, status, sort and keyword.
 */
package com.telretix.app.presenter;

/**
 * Student dashboard requests: the counts and the page-wise list of enrolled courses.
 */
public interface UserDashboardDataPresenter {
    void getUserData(String apiToken);

    void getMyCourseList(String apiToken, int start, int offset, String courseCategory, String courseStatus, String sortType, String searchKeyword);
}
