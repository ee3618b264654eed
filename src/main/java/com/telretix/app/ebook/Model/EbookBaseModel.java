package com.telretix.app.ebook.Model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.telretix.app.Subscription.Model.EbookAttemptModel;
import com.telretix.app.ebook.database.PojoConverter;

import java.util.List;

/**
 * An eBook inside a package: the package id, the eBook id, whether it is a free or paid
 * entry, the eBook itself and the user's download records. Downloaded eBooks are kept in the
 * local ebooks table (the eBook as JSON, with the path of its encrypted copy).
 */
@Entity(tableName = "ebooks")
public class EbookBaseModel {
    @ColumnInfo(name = "id")
    @SerializedName("id")
    private Integer id;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "ebook_id")
    @SerializedName("ebook_id")
    private Integer ebookId = 0;

    @ColumnInfo(name = "type")
    @SerializedName("type")
    private String type;

    @ColumnInfo(name = "ebook")
    @TypeConverters(PojoConverter.class)
    @SerializedName("ebook")
    private EbookModel ebook;

    @Ignore
    @SerializedName("downloaded")
    private List<EbookAttemptModel> downloaded;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @NonNull
    public Integer getEbookId() {
        return ebookId;
    }

    public void setEbookId(@NonNull Integer ebookId) {
        this.ebookId = ebookId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public EbookModel getEbook() {
        return ebook;
    }

    public void setEbook(EbookModel ebook) {
        this.ebook = ebook;
    }

    public List<EbookAttemptModel> getDownloaded() {
        return downloaded;
    }

    @Override
    public String toString() {
        return "EbookBaseModel{id=" + id + ", ebookId=" + ebookId + ", type='" + type + "'}";
    }
}
