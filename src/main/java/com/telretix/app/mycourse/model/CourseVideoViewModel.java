/*
 * Read-only holder with no constructor or setters; videoViewResponse may be null when the reply
 * carries no video state.
 */
package com.telretix.app.mycourse.model;

/**
 * Reply to a video view or like: code 200 and the video's like state and view count.
 */
public class CourseVideoViewModel {
    private int code;
    private CourseVideoViewResponse videoViewResponse;

    public int getCode() {
        return code;
    }

    public CourseVideoViewResponse getVideoViewResponse() {
        return videoViewResponse;
    }
}
