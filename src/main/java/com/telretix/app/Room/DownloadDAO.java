/*
 * Declares Room operations on the two download tables. DownloadModel rows are keyed by video_url
 * and DownloadDocModel rows by doc_url; @Delete and @Update use these keys to find the row.
 */
package com.telretix.app.Room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Queries over the downloaded videos (offline_table) and documents (offline_doc_table).
 * Implemented by the generated DownloadDAO_Impl.
 */
@Dao
public interface DownloadDAO {
    /**
     * With Room's default conflict strategy, inserting a second row with the same key throws
     * rather than replacing the row.
     */
    @Insert
    void insertNewEntry(DownloadModel model);

    @Insert
    void insertDocNewEntry(DownloadDocModel model);

    /**
     * Both overloads share one name and are told apart by argument type.
     */
    @Delete
    void deleteVideoKey(DownloadModel model);

    @Delete
    void deleteVideoKey(DownloadDocModel model);

    @Update
    void updateVideoKey(DownloadModel model);

    @Update
    void updateDocKey(DownloadDocModel model);

    @Query("DELETE FROM offline_table")
    void deleteAllFromTable();

    @Query("DELETE FROM offline_doc_table")
    void deleteAllDocFromTable();

    /**
     * in() with one argument acts as equality. Single-row methods return null when nothing matches
     * and the first matching row when several do.
     */
    @Query("Select * from offline_table where location in(:location)")
    DownloadModel GetModelFromLocation(String location);

    @Query("Select * from offline_table")
    List<DownloadModel> get_all_data();

    @Query("Select * from offline_doc_table")
    List<DownloadDocModel> get_all_doc_data();

    @Query("Select * from offline_table where video_url in(:video_url)")
    DownloadModel GetModelFromUrl(String video_url);

    @Query("Select * from offline_doc_table where doc_url in(:doc_url)")
    DownloadDocModel GetModelDocFromUrl(String doc_url);

    /**
     * download_id is nullable, so rows without an id never match here.
     */
    @Query("Select * from offline_table where download_id in(:id)")
    List<DownloadModel> GetModelFromId(Long id);

    @Query("Select * from offline_table where title in(:video_title)")
    List<DownloadModel> GetModelFromTitle(String video_title);

    @Query("Select * from offline_table where file_name in (:file_name)")
    List<DownloadModel> GetModelFromFileName(String file_name);

    @Query("Select * from offline_doc_table where file_name in (:file_name)")
    List<DownloadDocModel> GetModelDocFromFileName(String file_name);
}
