/*
 * Holds one filter category as Gson reads it from JSON, with each field bound to the key named in
 * its @SerializedName, on top of FilterBaseModel. A category carries its sub-category options, a
 * subject list and a selected flag. Only option, selected, value and id have setters, so callers
 * can change just those after parsing; the other fields are read-only.
 */
package com.telretix.app.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.viewall_model.SubjectModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterCategoryBaseModel extends FilterBaseModel {
    /**
     * Boxed Integer fields such as this one stay null when the JSON omits the key, so callers that
     * unbox them must check for null first.
     */
    @Expose
    @SerializedName("add_by")
    private Integer addBy;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("options")
    private List<FilterSubCategoryModel> option;
    /**
     * Because this is a primitive, an absent key leaves it false rather than null.
     */
    @Expose
    @SerializedName("selected")
    private boolean isSelected;

    @Expose
    @SerializedName("others")
    private String others;
    @Expose
    @SerializedName("parent_id")
    private Integer parentId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("subject")
    private List<SubjectModel> subject;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * category's options.
     */
    public List<FilterSubCategoryModel> getOption() {
        return option;
    }

    public void setOption(List<FilterSubCategoryModel> option) {
        this.option = option;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAddBy() {
        return addBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getOthers() {
        return others;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getStatus() {
        return status;
    }

    public List<SubjectModel> getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }

    /**
     * Prints every field for logging: string fields are quoted, null fields print as null, and the
     * lists print through their elements' own toString.
     */
    @NotNull
    @Override
    public String toString() {
        return "FilterCategoryBaseModel{" +
                "addBy=" + addBy +
                ", createdAt='" + createdAt + '\'' +
                ", id=" + id +
                ", option=" + option +
                ", isSelected=" + isSelected +
                ", others='" + others + '\'' +
                ", parentId=" + parentId +
                ", status='" + status + '\'' +
                ", subject=" + subject +
                ", type='" + type + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
