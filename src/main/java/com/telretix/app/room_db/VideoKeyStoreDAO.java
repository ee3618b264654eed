/*
 * Room builds both queries against the video_key_store table.
 */
package com.telretix.app.room_db;

import androidx.room.Dao;
import androidx.room.Query;

import com.telretix.app.room_model.VideoKeyStore;

/**
 * Reads and clears the stored signed URLs of course videos.
 */
@Dao
public interface VideoKeyStoreDAO {
    @Query("DELETE FROM video_key_store")
    void deleteAllFromTable();

    /**
     * Matches all four values exactly. A different update_at string returns null, and so does any
     * null argument, since = NULL is never true in SQL.
     */
    @Query("SELECT * FROM video_key_store WHERE unsigned_file_name = :fileName AND course_id = :courseId AND topic_id = :topicId AND update_at = :updatedAt LIMIT 1")
    VideoKeyStore getSignedUrl(String fileName, Integer courseId, Integer topicId, String updatedAt);
}
