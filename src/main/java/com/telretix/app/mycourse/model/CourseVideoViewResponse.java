/*
 * Both values stay strings, so callers compare like_video with "1" and must parse view_count
 * before using it numerically.
 */
package com.telretix.app.mycourse.model;

/**
 * A chapter video's state for the user: like_video "1" when liked, and its view count.
 */
public class CourseVideoViewResponse {
    private String like_video;
    private String view_count;

    public String getLike_video() {
        return like_video;
    }

    public String getView_count() {
        return view_count;
    }
}
