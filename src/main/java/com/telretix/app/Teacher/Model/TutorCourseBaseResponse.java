/*
 * Pairs a reply code with one course page; code is an Integer and is null when absent.
 */
package com.telretix.app.Teacher.Model;

/**
 * Reply to a request for an educator's courses.
 */
public class TutorCourseBaseResponse {
    private Integer code;
    private TutorModelClass response;

    public Integer getCode() {
        return code;
    }

    public TutorModelClass getResponse() {
        return response;
    }
}
