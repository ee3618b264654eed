/*
 * Wraps one enrolment record whose id and course id are boxed, so either can be null even when the
 * record exists.
 */
package com.telretix.app.response.details.enroll;

/**
 * The user's enrolment in a course; response is null when not enrolled.
 */
public class EnrollGetDetailBaseResponse {
    private Enrollment response;

    public Enrollment getResponse() {
        return response;
    }

    public static class Enrollment {
        private Integer id;
        private Integer courseId;

        public Integer getId() {
            return id;
        }

        public Integer getCourseId() {
            return courseId;
        }
    }
}
