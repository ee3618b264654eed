/*
 * A mutable request whose two fields start null and are filled through the setters before sending;
 * nothing here checks that type is one of the two allowed strings.
 */
package com.telretix.app.mycourse.model;

/**
 * A view ("count") or a like ("like") of one chapter video.
 */
public class VideoViewRequest {
    private String type;
    private String video_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
