/*
 * Gson maps the key header_url onto the field image, so getImage returns the header URL.
 */
package com.telretix.app.Teacher.Model;

import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * An eBook package row on an educator's page; its id opens the package.
 */
public class EbookModel extends RecyclerViewItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("header_url")
    private String image;

    /**
     * Passes 1 to the RecyclerViewItem constructor, unlike CourseModel and the mock test rows,
     * which pass 0.
     */
    public EbookModel() {
        super(1);
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
