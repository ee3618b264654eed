/*
 * The status is a String, not a number, so comparing it with the int flags in
 * AuthorResponse.FollowStatus needs a conversion.
 */
package com.telretix.app.Teacher.Model;

/**
 * Answer to a follow request: status is the new follow state, response the updated counts and messages.
 */
public class FollowBaseResponse {
    private String status;
    private FollowResponse response;

    public String getStatus() {
        return status;
    }

    public FollowResponse getResponse() {
        return response;
    }

    public static class FollowResponse {
        private String message;
        private String follow_msg;
        private int follower_count;
        /**
         * Integer, unlike follower_count, so it is null when the reply omits it, while a missing
         * follower count reads as 0.
         */
        private Integer studentsCount;

        public String getMessage() {
            return message;
        }

        public String getFollow_msg() {
            return follow_msg;
        }

        public int getFollower_count() {
            return follower_count;
        }

        public Integer getStudentsCount() {
            return studentsCount;
        }
    }
}
