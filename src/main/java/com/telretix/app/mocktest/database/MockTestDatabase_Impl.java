/*
 * Sets up the SQLite database behind MockTestDatabase at schema version 1. On creation it builds
 * the mocktests table and Room's master table. On opening it checks the live mocktests table
 * against the expected columns. The open helper also passes create, open and destructive-migration
 * events to any registered callbacks. getMockTestDao hands out one lazily created MockTestDao_Impl
 * bound to this database.
 */
package com.telretix.app.mocktest.database;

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

@SuppressWarnings("unchecked")
public final class MockTestDatabase_Impl extends MockTestDatabase {
  private volatile MockTestDao _mockTestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mocktest_id is a non-null integer primary key, so each mock test id holds one row;
        // mocktest_data is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mocktests` (`mocktest_id` INTEGER NOT NULL, `mocktest_data` TEXT, PRIMARY KEY(`mocktest_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here is the same first string passed to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc9a4f395d80d8ff2c0a19a9ae308079')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only mocktests is dropped; registered callbacks are then told of the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `mocktests`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker started before callbacks run, so the
        // callbacks see a database ready for use.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMocktests = new HashMap<String, TableInfo.Column>(2);
        // The arguments give type, not-null flag and primary-key position: mocktest_id is required
        // and first in the key, while mocktest_data is optional and outside it.
        _columnsMocktests.put("mocktest_id", new TableInfo.Column("mocktest_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMocktests.put("mocktest_data", new TableInfo.Column("mocktest_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMocktests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMocktests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMocktests = new TableInfo("mocktests", _columnsMocktests, _foreignKeysMocktests, _indicesMocktests);
        final TableInfo _existingMocktests = TableInfo.read(_db, "mocktests");
        // Any difference between the expected and the found table fails validation, with a message
        // that lists both.
        if (! _infoMocktests.equals(_existingMocktests)) {
          return new RoomOpenHelper.ValidationResult(false, "mocktests(com.telretix.app.mocktest.model.mock_test.MockTestEntity).\n"
                  + " Expected:\n" + _infoMocktests + "\n"
                  + " Found:\n" + _existingMocktests);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc9a4f395d80d8ff2c0a19a9ae308079", "d505a0bca2f090a457e8bff986e5a8b3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only mocktests is watched; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mocktests");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the rows are deleted inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mocktests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete, a full WAL checkpoint runs, then VACUUM. SQLite forbids VACUUM inside a
      // transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MockTestDao getMockTestDao() {
    // Double-checked locking on a volatile field: once the DAO exists, the fast path skips the
    // lock. The second check inside the lock stops two threads from each creating a DAO.
    if (_mockTestDao != null) {
      return _mockTestDao;
    } else {
      synchronized(this) {
        if(_mockTestDao == null) {
          _mockTestDao = new MockTestDao_Impl(this);
        }
        return _mockTestDao;
      }
    }
  }
}
