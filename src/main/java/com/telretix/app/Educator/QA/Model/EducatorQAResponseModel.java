/*
 * Gson wrapper for the Q & A list: response holds one QAUser per student chat, each carrying what
 * a row shows and what opening the chat needs.
 */
package com.telretix.app.Educator.QA.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The students who asked the educator questions in a course chat, latest first; is_read is 0
 * while the educator has not opened the chat since.
 */
public class EducatorQAResponseModel {
    @SerializedName("response")
    @Expose
    private List<QAUser> response;

    public List<QAUser> getResponse() {
        return response;
    }

    public static class QAUser {
        /**
         * Kept as text and passed to the chat screen as the chat_id extra.
         */
        @SerializedName("chat_id")
        @Expose
        private String chatId;
        /**
         * Passed to the chat screen as the int extra CourseId.
         */
        @SerializedName("course_id")
        @Expose
        private int courseId;
        @SerializedName("course_title")
        @Expose
        private String courseTitle;
        /**
         * The student's id, passed to the chat as the text extra user_id.
         */
        @SerializedName("user_id")
        @Expose
        private int userId;
        /**
         * Matched by the screen's search and shown as the row title and the chat partner name; may
         * be null.
         */
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("avatar")
        @Expose
        private String avatar;
        /**
         * Shown on the row as received, with no parsing.
         */
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * A value above 0 hides the row's unread mark.
         */
        @SerializedName("is_read")
        @Expose
        private int isRead;

        public String getChatId() {
            return chatId;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getIsRead() {
            return isRead;
        }
    }
}
