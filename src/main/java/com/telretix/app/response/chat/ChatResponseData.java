/*
 * Parses one chat page in two parts. teacher_data reaches the educator's name through TeacherData
 * and Author, and chat_data's holder carries the message list and paging fields. Reading the name
 * takes three hops, any of which may be null.
 */
package com.telretix.app.response.chat;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.CommonModel.QA.ChatData;

import java.util.List;

/**
 * A page of a course's Q&A chat with the course's educator.
 */
public class ChatResponseData {
    @SerializedName("teacher_data")
    private TeacherData teacherData;
    @SerializedName("chat_data")
    private ChatDataHolder chatDataHolder;

    public TeacherData getTeacherData() {
        return teacherData;
    }

    public ChatDataHolder getChatDataHolder() {
        return chatDataHolder;
    }

    public static class TeacherData {
        @SerializedName("author")
        private Author author;

        public Author getAuthor() {
            return author;
        }
    }

    public static class Author {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One page of messages, newest first; next_page_url is null on the last page.
     */
    public static class ChatDataHolder {
        @SerializedName("data")
        private List<ChatData> data;
        @SerializedName("next_page_url")
        private String next_page_url;
        /**
         * last_page is a primitive int, so it reads 0 when the key is absent rather than null.
         */
        @SerializedName("last_page")
        private int last_page;

        public List<ChatData> getData() {
            return data;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public int getLast_page() {
            return last_page;
        }
    }
}
