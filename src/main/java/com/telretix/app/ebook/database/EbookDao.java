package com.telretix.app.ebook.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telretix.app.ebook.Model.EbookBaseModel;

import java.util.List;

/**
 * The eBooks downloaded on this device (table ebooks). Implemented by EbookDao_Impl.
 */
@Dao
public interface EbookDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEbook(EbookBaseModel ebookBaseModel);

    @Query("SELECT * FROM ebooks WHERE ebook_id = :ebookId")
    EbookBaseModel getEbook(int ebookId);

    @Query("SELECT * FROM ebooks")
    List<EbookBaseModel> getAllEbooks();

    @Delete
    void deleteEbook(EbookBaseModel ebookBaseModel);
}
