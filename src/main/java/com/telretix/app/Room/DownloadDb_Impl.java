/*
 * Supplies Room with the schema of the two download tables through a RoomOpenHelper delegate.
 * createAllTables builds the tables in a fresh file, onValidateSchema checks an existing file
 * against the same column lists, and dropAllTables serves destructive migration. The invalidation
 * tracker watches both tables, and getDownloadDAO hands out one DownloadDAO_Impl per database. The
 * CREATE statements, the column lists and the stored hash must change together, since the database
 * fails to open when they disagree.
 */
package com.telretix.app.Room;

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
 * Room's implementation of DownloadDb, written the way Room generates it (no annotation processor
 * runs in this build): it creates and validates offline_table and offline_doc_table as
 * DownloadDAO_Impl reads and writes them.
 */
@SuppressWarnings("unchecked")
public final class DownloadDb_Impl extends DownloadDb {
  /**
   * Created on first use by getDownloadDAO; volatile so the check outside the lock sees a fully
   * constructed DAO.
   */
  private volatile DownloadDAO _downloadDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and matches version = 1 on DownloadDb.
    // The first hash after the delegate must equal the identity_hash inserted in createAllTables;
    // the second is a legacy hash that is also accepted on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // video_url is the primary key and NOT NULL, so each URL has exactly one row; the three
        // count columns are NOT NULL, while download_id and the text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_table` (`download_id` INTEGER, `video_url` TEXT NOT NULL, `location` TEXT, `file_name` TEXT, `title` TEXT, `status` TEXT, `download_title` TEXT, `download_view_limit` INTEGER NOT NULL, `user_download_count` INTEGER NOT NULL, `threshold` INTEGER NOT NULL, PRIMARY KEY(`video_url`))");
        // Same layout, keyed by doc_url and without threshold.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_doc_table` (`download_id` INTEGER, `doc_url` TEXT NOT NULL, `location` TEXT, `file_name` TEXT, `title` TEXT, `status` TEXT, `download_title` TEXT, `download_view_limit` INTEGER NOT NULL, `user_download_count` INTEGER NOT NULL, PRIMARY KEY(`doc_url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this identity_hash back on open and compares it with the hash given to
        // RoomOpenHelper; the two strings must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d2f6b1c0e7a4f3b9a8c1d2e3f405162')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive migration; room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `offline_table`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_doc_table`");
        // Callbacks come from the database builder; the builder in DownloadDb registers none, so
        // these loops do nothing for it.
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
        // Removes FTS sync triggers before a migration; neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of offline_table. Each Column gives name, SQLite type, whether it is NOT
        // NULL, its position in the primary key (0 for none) and its default value, and the map
        // must match what createAllTables creates.
        final HashMap<String, TableInfo.Column> _columnsOfflineTable = new HashMap<String, TableInfo.Column>(10);
        _columnsOfflineTable.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks video_url as the only primary key column, matching PRIMARY
        // KEY(`video_url`).
        _columnsOfflineTable.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("download_title", new TableInfo.Column("download_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("download_view_limit", new TableInfo.Column("download_view_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("user_download_count", new TableInfo.Column("user_download_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTable.put("threshold", new TableInfo.Column("threshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineTable = new TableInfo("offline_table", _columnsOfflineTable, _foreignKeysOfflineTable, _indicesOfflineTable);
        final TableInfo _existingOfflineTable = TableInfo.read(_db, "offline_table");
        // TableInfo.read takes the live layout from SQLite. Any difference in a column, key,
        // foreign key or index fails validation, and Room then refuses to open the database and
        // reports this message with both layouts.
        if (! _infoOfflineTable.equals(_existingOfflineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_table(com.telretix.app.Room.DownloadModel).\n"
                  + " Expected:\n" + _infoOfflineTable + "\n"
                  + " Found:\n" + _existingOfflineTable);
        }
        // Same check for offline_doc_table, with nine columns since threshold is absent.
        final HashMap<String, TableInfo.Column> _columnsOfflineDocTable = new HashMap<String, TableInfo.Column>(9);
        _columnsOfflineDocTable.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("doc_url", new TableInfo.Column("doc_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("download_title", new TableInfo.Column("download_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("download_view_limit", new TableInfo.Column("download_view_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDocTable.put("user_download_count", new TableInfo.Column("user_download_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineDocTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineDocTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineDocTable = new TableInfo("offline_doc_table", _columnsOfflineDocTable, _foreignKeysOfflineDocTable, _indicesOfflineDocTable);
        final TableInfo _existingOfflineDocTable = TableInfo.read(_db, "offline_doc_table");
        if (! _infoOfflineDocTable.equals(_existingOfflineDocTable)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_doc_table(com.telretix.app.Room.DownloadDocModel).\n"
                  + " Expected:\n" + _infoOfflineDocTable + "\n"
                  + " Found:\n" + _existingOfflineDocTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d2f6b1c0e7a4f3b9a8c1d2e3f405162", "a3c1e5f7092b4d6e8f1a3c5e7092b4d6");
    // The file name comes from configuration.name, the DB_NAME that DownloadDb passes to the
    // builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the actual SQLite helper; the callback above runs
    // when the file is created, opened or migrated.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed for change notifications; there are no FTS shadow tables
    // or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_table","offline_doc_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offline_table`");
      _db.execSQL("DELETE FROM `offline_doc_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends, so it also happens when a delete fails. The
      // WAL checkpoint writes pending pages back to the main file, and because SQLite cannot
      // VACUUM inside a transaction, VACUUM waits on the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadDAO getDownloadDAO() {
    // Checked first without the lock so later calls skip synchronization; the second check inside
    // the lock keeps two threads from building two DAOs.
    if (_downloadDAO != null) {
      return _downloadDAO;
    } else {
      synchronized(this) {
        if(_downloadDAO == null) {
          _downloadDAO = new DownloadDAO_Impl(this);
        }
        return _downloadDAO;
      }
    }
  }
}
