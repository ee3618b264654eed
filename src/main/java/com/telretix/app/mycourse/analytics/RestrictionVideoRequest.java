/*
 * Request body built through setters only: it has no getters, nothing checks the values, and any
 * field that is not set stays null.
 */
package com.telretix.app.mycourse.analytics;

/**
 * Reports one view ("is_view" "1") or one download ("is_download" "1") of a course chapter, which
 * counts against the chapter's view or download limit.
 */
public class RestrictionVideoRequest {
    private String course_id;
    private String type;
    private String type_id;
    private String is_view;
    private String is_download;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }
}
