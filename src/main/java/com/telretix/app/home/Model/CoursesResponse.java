/*
 * Holds the list of course entries that Gson fills from a data field; the list is null when the
 * field is absent.
 */
package com.telretix.app.home.Model;

import com.telretix.app.home.response.popular.PopularCoursesDatum;
import java.util.List;

/**
 * The courses of one home section.
 */
public class CoursesResponse {
    private List<PopularCoursesDatum> data;

    public List<PopularCoursesDatum> getData() {
        return data;
    }
}
