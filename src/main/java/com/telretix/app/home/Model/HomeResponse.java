/*
 * Gson model of a home payload with two parts: a popularFreeCourses object holding a course list,
 * and a youtubeLive block. Either part is null when it is absent from the JSON.
 */
package com.telretix.app.home.Model;

import com.telretix.app.home.response.popular.PopularCoursesDatum;
import java.util.List;

/**
 * The older home payload: popular free courses and YouTube classes.
 */
public class HomeResponse {
    private PopularFreeCourses popularFreeCourses;
    private YoutubeLiveBaseResponse youtubeLive;

    public PopularFreeCourses getPopularFreeCourses() {
        return popularFreeCourses;
    }

    public YoutubeLiveBaseResponse getYoutubeLive() {
        return youtubeLive;
    }

    public static class PopularFreeCourses {
        /**
         * The fully qualified type is the same PopularCoursesDatum imported above.
         */
        private List<com.telretix.app.home.response.popular.PopularCoursesDatum> data;

        public List<com.telretix.app.home.response.popular.PopularCoursesDatum> getData() {
            return data;
        }
    }
}
