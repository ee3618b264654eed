/*
 * Gson fills one instance per sent notification, with every field held as a string, and the
 * setters let code build rows by hand. DIFF_CALLBACK lets a list adapter tell which rows stayed
 * the same and which changed when a new list is submitted.
 */
package com.telretix.app.Educator.main.Model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One notification the educator published: its batch, type, action, when it was sent and how
 * many students read it. The list's header row is an instance holding the column titles.
 */
public class EducatorNotificationDataModel {
    @SerializedName("batch_id")
    @Expose
    private String batch_id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * A String, so it is shown as sent and DIFF_CALLBACK compares it as text; "5" and "05" count
     * as different.
     */
    @SerializedName("client_read_count")
    @Expose
    private String client_read_count;

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getClient_read_count() {
        return client_read_count;
    }

    public void setClient_read_count(String client_read_count) {
        this.client_read_count = client_read_count;
    }

    /**
     * Identity is the batch id plus the send time. Objects.equals treats two nulls as equal, so
     * two rows that both lack these fields match each other.
     */
    public static final DiffUtil.ItemCallback<EducatorNotificationDataModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<EducatorNotificationDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull EducatorNotificationDataModel oldItem, @NonNull EducatorNotificationDataModel newItem) {
            return Objects.equals(oldItem.batch_id, newItem.batch_id) && Objects.equals(oldItem.created_at, newItem.created_at);
        }

        @Override
        public boolean areContentsTheSame(@NonNull EducatorNotificationDataModel oldItem, @NonNull EducatorNotificationDataModel newItem) {
            // Contents are equal only when identity matches and type, action and read count also
            // match as text. created_at is not checked again because identity already covers it.
            // For example, a read count going from "3" to "4" keeps the row but rebinds it.
            return areItemsTheSame(oldItem, newItem) && Objects.equals(oldItem.type, newItem.type)
                    && Objects.equals(oldItem.action, newItem.action) && Objects.equals(oldItem.client_read_count, newItem.client_read_count);
        }
    };
}
