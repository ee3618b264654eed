/*
 * Supplies the concrete database behind TelreTixRoomDB. createOpenHelper builds the SQLite helper,
 * whose delegate creates, drops, opens and checks video_key_store. createInvalidationTracker
 * watches that table, clearAllTables empties it, and getvideoDAO makes one DAO per database on
 * first use. Room calls the delegate hooks as SQLite opens the file: create or migrate first, then
 * open.
 */
package com.telretix.app.room_db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of TelreTixRoomDB, written the way Room generates it (no annotation
 * processor runs in this build): it creates and validates video_key_store as VideoKeyStoreDAO_Impl
 * reads it.
 */
@SuppressWarnings("unchecked")
public final class TelreTixRoomDB_Impl extends TelreTixRoomDB {
  private volatile VideoKeyStoreDAO _videoKeyStoreDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must equal the @Database version. The first hash passed below must match the
    // row written into room_master_table, or Room rejects the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and nullability here must agree with the list in
        // onValidateSchema; changing one without the other makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_key_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unsigned_file_name` TEXT, `key_url` TEXT, `course_id` INTEGER, `topic_id` INTEGER, `update_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema hash that Room reads back on every open to detect a changed
        // schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b1e0c9d4a2f4e6b8c3d5f7a9b1c2d3e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration is taken, which getDb_instance allows; registered
        // callbacks hear of it after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `video_key_store`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before the invalidation tracker starts and the callbacks run,
        // since both use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrating; this schema has no FTS table, so there are
        // none to find.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives its name, type, not-null flag and primary-key position: id is NOT NULL
        // at position 1, and the other five are nullable at 0.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("unsigned_file_name", new TableInfo.Column("unsigned_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("key_url", new TableInfo.Column("key_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("course_id", new TableInfo.Column("course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("topic_id", new TableInfo.Column("topic_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("video_key_store", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, "video_key_store");
        // Equality covers columns, foreign keys and indices. For example, key_url stored as
        // INTEGER fails, and the message shows both shapes.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "video_key_store(com.telretix.app.room_model.VideoKeyStore).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7b1e0c9d4a2f4e6b8c3d5f7a9b1c2d3e", "c4d2e0f8a6b44c2e9d7f5a3b1c9e7d5f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so video_key_store is the only table tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_key_store");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread returns early when main-thread queries are allowed, as getDb_instance
    // sets, so this can run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `video_key_store`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the main file, and VACUUM then shrinks that
      // file. SQLite refuses VACUUM inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoKeyStoreDAO getvideoDAO() {
    // This is the fast path, taken without locking. The synchronized block checks again, so two
    // threads never build two DAOs for one database.
    if (_videoKeyStoreDAO != null) {
      return _videoKeyStoreDAO;
    } else {
      synchronized(this) {
        if(_videoKeyStoreDAO == null) {
          _videoKeyStoreDAO = new VideoKeyStoreDAO_Impl(this);
        }
        return _videoKeyStoreDAO;
      }
    }
  }
}
