/*
 * Stores and reads, through Hawk key-value storage, one course analytics model under the key
 * "courseList" and a flag for whether the user rated the course. Each getter returns a default
 * when nothing is stored.
 */
package com.telretix.app.mycourse.analytics;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

public class CourseHawk {

    public static void saveCourseAnalyticModel(CourseAnalyticModel courseAnalyticModel) {
        Log.d("courseModel save", courseAnalyticModel.toString() );
        Hawk.put("courseList", courseAnalyticModel);

    }

    public static CourseAnalyticModel getCourseAnalyticModel() {
        // When nothing is stored, a new empty model is returned instead of null.
        return Hawk.get("courseList", new CourseAnalyticModel());
    }

    public static void setUserRated(boolean value)
    {
        Hawk.put("isUserRatedCourse", value);
    }
    public static boolean isUserRated()
    {
        return Hawk.get("isUserRatedCourse", false);
    }
}
