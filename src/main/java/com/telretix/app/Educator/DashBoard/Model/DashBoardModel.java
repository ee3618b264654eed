/*
 * Gson fills each dashboard tile through the serialized names. Only getters exist, so values come
 * from parsing alone, and a key missing from the JSON leaves its field null.
 */
package com.telretix.app.Educator.DashBoard.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dashboard tile: a label, its figure (as text) and the URL of its icon.
 */
public class DashBoardModel {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("image")
    @Expose
    private String image;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }
}
