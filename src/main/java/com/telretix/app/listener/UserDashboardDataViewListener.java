/*
 * Two independent success and failure pairs, one for dashboard data and one for the user's
 * courses; failures pass a message string.
 */
package com.telretix.app.listener;

import com.telretix.app.response.dashboard.UserDashboardResponse;
import com.telretix.app.response.mycourses.MyCourseResponse;

/**
 * Results of the student dashboard and my-courses requests run by UserDashboardDataPresenter.
 */
public interface UserDashboardDataViewListener {
    void onUserDataSuccess(UserDashboardResponse response);

    void onUserDataFailure(String msg);

    void onMyCoursesSuccess(MyCourseResponse response);

    void onMyCoursesFailure(String msg);
}
