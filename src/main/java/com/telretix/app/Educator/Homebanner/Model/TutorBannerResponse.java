/*
 * Gson fills a banner from the list answer, and these rows feed a diffing list. id is an Integer,
 * so the header row compares as null, while is_published is an int that defaults to 0. The banner
 * dialog reads type, link, id and isPublished to preselect its spinners and rebuild the update
 * request.
 */
package com.telretix.app.Educator.Homebanner.Model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One home banner of the educator: what it opens (type and link, the id of that item), its title,
 * image and whether it is published. An empty instance serves as the table's header row.
 */
public class TutorBannerResponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    /**
     * Stays 0 when the key is missing, and the update call sends it back as that value.
     */
    @SerializedName("is_published")
    @Expose
    private int isPublished;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getIsPublished() {
        return isPublished;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Rows are the same banner when their ids match (the header row has none); unchanged when what
     * the table shows is equal.
     */
    public static final DiffUtil.ItemCallback<TutorBannerResponse> itemCallback = new DiffUtil.ItemCallback<TutorBannerResponse>() {
        @Override
        public boolean areItemsTheSame(@NonNull TutorBannerResponse oldItem, @NonNull TutorBannerResponse newItem) {
            // Objects.equals treats two null ids as equal, so header rows match each other.
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull TutorBannerResponse oldItem, @NonNull TutorBannerResponse newItem) {
            // Only updatedAt, status and type are compared. A title or thumbnail change with the
            // same updatedAt keeps the old row content.
            return Objects.equals(oldItem.updatedAt, newItem.updatedAt) && Objects.equals(oldItem.status, newItem.status)
                    && Objects.equals(oldItem.type, newItem.type);
        }
    };
}
