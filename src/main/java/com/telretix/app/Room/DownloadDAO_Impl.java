/*
 * Persists and reads two kinds of download records, video entries in offline_table and document
 * entries in offline_doc_table, through Room's RoomDatabase. Each write builds its SQL and
 * parameter binding once in the constructor, then runs it inside its own transaction so a failed
 * statement is rolled back. Each read binds at most one argument, runs a plain SELECT, and turns
 * cursor rows into DownloadModel or DownloadDocModel objects. Deletes and updates find rows by URL
 * only: video_url for videos, doc_url for documents. The doc table has one column fewer than the
 * video table, since it has no threshold column.
 */
package com.telretix.app.Room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DownloadDAO with hand-written SQL and cursor mapping for both tables; the annotation
 * only silences unchecked and deprecation warnings and changes no behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDAO_Impl implements DownloadDAO {
  // Database handle shared by every adapter and query below; all transactions begin and end on it,
  // so each write method's begin/end pair must stay balanced.
  private final RoomDatabase __db;

  // Inserts one DownloadModel row; the placeholder order in its bind method must match the column
  // list in its SQL.
  private final EntityInsertionAdapter<DownloadModel> __insertionAdapterOfDownloadModel;

  // Inserts one DownloadDocModel row, binding nine values because offline_doc_table has no
  // threshold column.
  private final EntityInsertionAdapter<DownloadDocModel> __insertionAdapterOfDownloadDocModel;

  // Deletes the video row whose video_url equals the model's URL; no other field takes part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<DownloadModel> __deletionAdapterOfDownloadModel;

  // Deletes the document row whose doc_url equals the model's URL.
  private final EntityDeletionOrUpdateAdapter<DownloadDocModel> __deletionAdapterOfDownloadDocModel;

  // Rewrites every column of the video row matched by video_url.
  private final EntityDeletionOrUpdateAdapter<DownloadModel> __updateAdapterOfDownloadModel;

  // Rewrites every column of the document row matched by doc_url.
  private final EntityDeletionOrUpdateAdapter<DownloadDocModel> __updateAdapterOfDownloadDocModel;

  // Reusable parameterless statement that empties offline_table; callers must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromTable;

  // Reusable parameterless statement that empties offline_doc_table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocFromTable;

  // Only builds the adapters and statement holders and touches no table. Each createQuery supplies
  // SQL that is compiled against __db when the adapter or statement is first used, so a bad column
  // name in these strings fails at that first call, not here.
  public DownloadDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadModel = new EntityInsertionAdapter<DownloadModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate unique key, stop this
        // statement and throw. The calling method then skips setTransactionSuccessful, so nothing
        // from that call is kept.
        return "INSERT OR ABORT INTO `offline_table` (`download_id`,`video_url`,`location`,`file_name`,`title`,`status`,`download_title`,`download_view_limit`,`user_download_count`,`threshold`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadModel value) {
        // download_id is a boxed Long, so a missing id becomes NULL in the row instead of causing
        // an unboxing failure.
        if (value.getDownloadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDownloadId());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoUrl());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        // The view limit, download count and threshold are bound with no null branch, so their
        // getters must always yield a number. Their Java values are widened to SQLite integers as
        // they are.
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
        stmt.bindLong(10, value.getThreshold());
      }
    };
    this.__insertionAdapterOfDownloadDocModel = new EntityInsertionAdapter<DownloadDocModel>(__db) {
      @Override
      public String createQuery() {
        // Nine columns, the video list without threshold, with doc_url in the place of video_url;
        // the placeholder count must stay at nine.
        return "INSERT OR ABORT INTO `offline_doc_table` (`download_id`,`doc_url`,`location`,`file_name`,`title`,`status`,`download_title`,`download_view_limit`,`user_download_count`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDocModel value) {
        if (value.getDownloadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDownloadId());
        }
        if (value.getDocUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocUrl());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        // Positions 8 and 9 close the statement; binding a tenth value here would fail because the
        // SQL has only nine placeholders.
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
      }
    };
    this.__deletionAdapterOfDownloadModel = new EntityDeletionOrUpdateAdapter<DownloadModel>(__db) {
      @Override
      public String createQuery() {
        // Matching uses = against the model's video_url. If that URL is null, the comparison is
        // never true in SQL, so nothing is deleted and no error is raised.
        return "DELETE FROM `offline_table` WHERE `video_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadModel value) {
        if (value.getVideoUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoUrl());
        }
      }
    };
    this.__deletionAdapterOfDownloadDocModel = new EntityDeletionOrUpdateAdapter<DownloadDocModel>(__db) {
      @Override
      public String createQuery() {
        // Same rule for documents: only doc_url picks the row, and a null doc_url deletes nothing.
        return "DELETE FROM `offline_doc_table` WHERE `doc_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDocModel value) {
        if (value.getDocUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocUrl());
        }
      }
    };
    this.__updateAdapterOfDownloadModel = new EntityDeletionOrUpdateAdapter<DownloadModel>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: ten SET values followed by the WHERE key. Since the key comes from
        // the same model, the row is found by the URL the model holds now.
        return "UPDATE OR ABORT `offline_table` SET `download_id` = ?,`video_url` = ?,`location` = ?,`file_name` = ?,`title` = ?,`status` = ?,`download_title` = ?,`download_view_limit` = ?,`user_download_count` = ?,`threshold` = ? WHERE `video_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadModel value) {
        if (value.getDownloadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDownloadId());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoUrl());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
        // Threshold fills the last SET slot; the WHERE key still follows at 11.
        stmt.bindLong(10, value.getThreshold());
        // The same video_url is bound again as the match key. For example, a model with URL u and
        // status changed updates the row whose video_url is u and writes u back into video_url. A
        // row therefore cannot be moved to a new URL this way: a model carrying the new URL
        // matches no row and changes nothing.
        if (value.getVideoUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVideoUrl());
        }
      }
    };
    this.__updateAdapterOfDownloadDocModel = new EntityDeletionOrUpdateAdapter<DownloadDocModel>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values, then doc_url in the WHERE clause.
        return "UPDATE OR ABORT `offline_doc_table` SET `download_id` = ?,`doc_url` = ?,`location` = ?,`file_name` = ?,`title` = ?,`status` = ?,`download_title` = ?,`download_view_limit` = ?,`user_download_count` = ? WHERE `doc_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDocModel value) {
        if (value.getDownloadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDownloadId());
        }
        if (value.getDocUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocUrl());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
        // doc_url is bound a second time as the key, with the same consequence as for videos: an
        // update cannot change which URL a row is stored under.
        if (value.getDocUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocUrl());
        }
      }
    };
    // No WHERE clause, so every video row goes. No arguments are bound, which lets one compiled
    // statement be reused across calls.
    this.__preparedStmtOfDeleteAllFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_table";
        return _query;
      }
    };
    // Empties offline_doc_table the same way, leaving offline_table untouched.
    this.__preparedStmtOfDeleteAllDocFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_doc_table";
        return _query;
      }
    };
  }

  // Adds one video row inside its own transaction. If the insert throws, for example on an ABORT
  // conflict, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
  // the insert back, then the exception reaches the caller.
  @Override
  public void insertNewEntry(final DownloadModel model) {
    // Room check that throws if this blocking call runs inside a coroutine-suspending transaction,
    // where it could deadlock the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadModel.insert(model);
      // Marks the transaction for commit. It must come after the insert and before endTransaction;
      // without it endTransaction rolls back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction begun above is always closed, whether the insert
      // committed or threw.
      __db.endTransaction();
    }
  }

  // Document counterpart of insertNewEntry, with the same begin, mark, end order and the same
  // rollback on failure.
  @Override
  public void insertDocNewEntry(final DownloadDocModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadDocModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the video row with this model's video_url. handle returns the number of rows affected,
  // which is dropped here, so a call that matches no row looks the same to the caller as a
  // successful delete.
  @Override
  public void deleteVideoKey(final DownloadModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overload for documents that matches on doc_url. Java picks this version or the video one from
  // the static type of the argument, so passing a DownloadModel never touches offline_doc_table.
  @Override
  public void deleteVideoKey(final DownloadDocModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadDocModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored video row that shares the model's video_url with all of the model's
  // fields. The count of changed rows is dropped, so an unknown URL gives a silent no-op.
  @Override
  public void updateVideoKey(final DownloadModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored document row that shares the model's doc_url; as with videos, a
  // non-matching URL changes nothing and reports nothing.
  @Override
  public void updateDocKey(final DownloadDocModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadDocModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every video row in one transaction. The shared statement is taken before the
  // transaction and returned after it ends.
  @Override
  public void deleteAllFromTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when no other caller holds it; the matching
    // release below makes it reusable.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is dropped; an already empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the statement is returned to the
      // holder even when the delete throws.
      __preparedStmtOfDeleteAllFromTable.release(_stmt);
    }
  }

  // Same acquire, delete, release sequence for offline_doc_table.
  @Override
  public void deleteAllDocFromTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocFromTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDocFromTable.release(_stmt);
    }
  }

  // Returns the first video row whose location equals the argument, or null when none matches.
  @Override
  public DownloadModel GetModelFromLocation(final String location) {
    // IN with a single placeholder behaves as equality. A null location binds NULL, and IN (NULL)
    // matches no row, so a null argument always yields null.
    final String _sql = "Select * from offline_table where location in(?)";
    // Takes a pooled query object sized for one argument; it must be released after the cursor is
    // closed, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (location == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, location);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays backed by the database until closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read. A missing column
      // throws here, so a table that lacks one of these ten names fails even when it has no rows.
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final DownloadModel _result;
      // Only the first row is used. With no ORDER BY, when several rows share a location, which
      // one comes back depends on SQLite's scan order.
      if(_cursor.moveToFirst()) {
        final Long _tmpDownloadId;
        // download_id is the only column null-checked before reading, because the model keeps it
        // as a nullable Long.
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        // The integer columns are read straight into int without a null check; the text columns
        // above pass through getString as stored.
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        // The constructor receives status before title, which differs from the order the columns
        // were read in. Any change to DownloadModel's parameter order has to be mirrored in every
        // such call in this class.
        _result = new DownloadModel(_tmpDownloadId,_tmpVideoUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount,_tmpThreshold);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released; both run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every video row as a list in the order SQLite yields it; an empty table gives an empty
  // list, never null.
  @Override
  public List<DownloadModel> get_all_data() {
    final String _sql = "Select * from offline_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      // Sizing the list from getCount avoids growth while copying; getCount may make the cursor
      // count all rows up front.
      final List<DownloadModel> _result = new ArrayList<DownloadModel>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits row one first and returns
      // false once the rows run out.
      while(_cursor.moveToNext()) {
        final DownloadModel _item;
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        // Each row becomes a new DownloadModel with status passed ahead of title, the same
        // argument order used by the single-row readers.
        _item = new DownloadModel(_tmpDownloadId,_tmpVideoUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount,_tmpThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every document row; unlike the video readers it maps nine columns, since
  // offline_doc_table has no threshold.
  @Override
  public List<DownloadDocModel> get_all_doc_data() {
    final String _sql = "Select * from offline_doc_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      // Pre-sized to the row count, as in get_all_data.
      final List<DownloadDocModel> _result = new ArrayList<DownloadDocModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadDocModel _item;
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpDocUrl;
        _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        // DownloadDocModel also receives status before title; keep this order in step with that
        // constructor.
        _item = new DownloadDocModel(_tmpDownloadId,_tmpDocUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one video row by exact video_url, the same key deletes and updates use, and returns
  // null when none matches.
  @Override
  public DownloadModel GetModelFromUrl(final String video_url) {
    // A null video_url binds NULL, which matches no row, so the method then returns null instead
    // of throwing.
    final String _sql = "Select * from offline_table where video_url in(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (video_url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video_url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final DownloadModel _result;
      // With more than one row sharing this URL, only the first is returned and the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        _result = new DownloadModel(_tmpDownloadId,_tmpVideoUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount,_tmpThreshold);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one document row by exact doc_url and returns null when none matches.
  @Override
  public DownloadDocModel GetModelDocFromUrl(final String doc_url) {
    final String _sql = "Select * from offline_doc_table where doc_url in(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doc_url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc_url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final DownloadDocModel _result;
      // Only the first matching document row is mapped; a miss leaves the result null.
      if(_cursor.moveToFirst()) {
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpDocUrl;
        _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        _result = new DownloadDocModel(_tmpDownloadId,_tmpDocUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every video row whose download_id equals the argument, as a list, unlike the URL
  // lookups, which return one object.
  @Override
  public List<DownloadModel> GetModelFromId(final Long id) {
    final String _sql = "Select * from offline_table where download_id in(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and, through IN (NULL), matches nothing, giving an empty list. It does
    // not match rows whose download_id is itself NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Long is unboxed here only after the null check above, so a null id never reaches
      // bindLong.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final List<DownloadModel> _result = new ArrayList<DownloadModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadModel _item;
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        _item = new DownloadModel(_tmpDownloadId,_tmpVideoUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount,_tmpThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all video rows whose title equals the argument exactly; a null title gives an empty
  // list for the same IN (NULL) reason.
  @Override
  public List<DownloadModel> GetModelFromTitle(final String video_title) {
    final String _sql = "Select * from offline_table where title in(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (video_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video_title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final List<DownloadModel> _result = new ArrayList<DownloadModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadModel _item;
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        _item = new DownloadModel(_tmpDownloadId,_tmpVideoUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount,_tmpThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all video rows stored under the given file_name; no rows or a null argument give an
  // empty list.
  @Override
  public List<DownloadModel> GetModelFromFileName(final String file_name) {
    final String _sql = "Select * from offline_table where file_name in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (file_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final List<DownloadModel> _result = new ArrayList<DownloadModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadModel _item;
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        _item = new DownloadModel(_tmpDownloadId,_tmpVideoUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount,_tmpThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all document rows stored under the given file_name, mapped with the nine document
  // columns; no match or a null argument gives an empty list.
  @Override
  public List<DownloadDocModel> GetModelDocFromFileName(final String file_name) {
    final String _sql = "Select * from offline_doc_table where file_name in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (file_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "download_title");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_view_limit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_download_count");
      final List<DownloadDocModel> _result = new ArrayList<DownloadDocModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadDocModel _item;
        final Long _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        }
        final String _tmpDocUrl;
        _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDownloadTitle;
        _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        // Same constructor order as the other document reader: status, then title.
        _item = new DownloadDocModel(_tmpDownloadId,_tmpDocUrl,_tmpLocation,_tmpFileName,_tmpStatus,_tmpTitle,_tmpDownloadTitle,_tmpDownloadViewLimit,_tmpUserDownloadCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
