/*
 * Reads and clears the video_key_store table through the RoomDatabase passed to the constructor. A
 * lookup binds four match values into a pooled query, reads at most one row and maps it column by
 * column onto a new VideoKeyStore. The clear runs one cached DELETE statement inside a
 * transaction. Neither method may run inside a suspending transaction, and both return their
 * pooled objects to Room in finally blocks.
 */
package com.telretix.app.room_db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telretix.app.room_model.VideoKeyStore;

/**
 * Room's implementation of VideoKeyStoreDAO, written the way Room generates it (no annotation
 * processor runs in this build).
 */
@SuppressWarnings("unchecked")
public final class VideoKeyStoreDAO_Impl implements VideoKeyStoreDAO {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromTable;

  public VideoKeyStoreDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The DELETE statement is created once and reused: acquire hands out the cached statement, and
    // release gives it back for the next call.
    this.__preparedStmtOfDeleteAllFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM video_key_store";
      }
    };
  }

  @Override
  public void deleteAllFromTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromTable.acquire();
    // The delete commits only if executeUpdateDelete returns without throwing; otherwise
    // endTransaction rolls it back. Releasing in finally returns the statement even when the
    // delete fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromTable.release(_stmt);
    }
  }

  @Override
  public VideoKeyStore getSignedUrl(String fileName, Integer courseId, Integer topicId, String updatedAt) {
    final String _sql = "SELECT * FROM video_key_store WHERE unsigned_file_name = ? AND course_id = ? AND topic_id = ? AND update_at = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null argument is bound as SQL NULL. A comparison with NULL is never true, so a call with
    // any null argument finds no row and returns null.
    if (fileName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fileName);
    }
    if (courseId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, courseId);
    }
    if (topicId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, topicId);
    }
    if (updatedAt == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, updatedAt);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false and null uses the cursor as returned, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the result lacks any of the columns, so a renamed column fails here
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnsignedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "unsigned_file_name");
      final int _cursorIndexOfKeyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "key_url");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final VideoKeyStore _result;
      if (_cursor.moveToFirst()) {
        _result = new VideoKeyStore();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUnsigned_file_name(_cursor.getString(_cursorIndexOfUnsignedFileName));
        _result.setKey_url(_cursor.getString(_cursorIndexOfKeyUrl));
        // NULL in course_id or topic_id becomes a null Integer. The text columns go through
        // getString, which already yields null for NULL.
        _result.setCourse_id(_cursor.isNull(_cursorIndexOfCourseId) ? null : _cursor.getInt(_cursorIndexOfCourseId));
        _result.setTopic_id(_cursor.isNull(_cursorIndexOfTopicId) ? null : _cursor.getInt(_cursorIndexOfTopicId));
        _result.setUpdate_at(_cursor.getString(_cursorIndexOfUpdateAt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
