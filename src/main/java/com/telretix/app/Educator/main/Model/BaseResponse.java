/*
 * Gson maps the "response" array into Item objects, each holding an integer id and a title.
 */
package com.telretix.app.Educator.main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the educator course list and lesson assignment calls: items to choose from, each an id
 * and a title.
 */
public class BaseResponse {
    @SerializedName("response")
    @Expose
    private List<Item> response;

    public List<Item> getResponse() {
        return response;
    }

    /**
     * EduContentLoader turns the id into text with String.valueOf, so every item type can share
     * one list of string ids.
     */
    public static class Item {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
