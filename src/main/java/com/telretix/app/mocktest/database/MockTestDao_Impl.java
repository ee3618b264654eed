/*
 * Stores MockTestEntity objects in the mocktests table, one row per mock test id. PojoConverter
 * turns the test data into text on write and back into a list on read. Insert, update and both
 * deletes each run in a transaction that commits only if the statement finishes without throwing.
 * The delete statements are prepared once, acquired per call and released in finally, while each
 * read acquires its own RoomSQLiteQuery and releases it along with the cursor.
 */
package com.telretix.app.mocktest.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telretix.app.mocktest.model.mock_test.MockTestEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MockTestDao_Impl implements MockTestDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means inserting an entity whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<MockTestEntity> __insertionAdapterOfMockTestEntity;

  /**
   * The id is bound twice, as the new value and in the WHERE clause, so an update keeps the key
   * and changes only the data. An id with no row updates nothing.
   */
  private final EntityDeletionOrUpdateAdapter<MockTestEntity> __updateAdapterOfMockTestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMockTestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromTable;

  public MockTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMockTestEntity = new EntityInsertionAdapter<MockTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mocktests` (`mocktest_id`,`mocktest_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MockTestEntity value) {
        stmt.bindLong(1, value.getMockTestId());
        final String _tmp;
        _tmp = PojoConverter.aToString(value.getMockTestData());
        // A null converted value is stored as SQL NULL, which the nullable mocktest_data column
        // accepts.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfMockTestEntity = new EntityDeletionOrUpdateAdapter<MockTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `mocktests` SET `mocktest_id` = ?,`mocktest_data` = ? WHERE `mocktest_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MockTestEntity value) {
        stmt.bindLong(1, value.getMockTestId());
        final String _tmp;
        _tmp = PojoConverter.aToString(value.getMockTestData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getMockTestId());
      }
    };
    this.__preparedStmtOfDeleteMockTestEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mocktests WHERE mocktest_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mocktests";
        return _query;
      }
    };
  }

  @Override
  public void insertMockTestEntity(MockTestEntity mockTestEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; after an exception,
    // endTransaction rolls the change back.
    try {
      __insertionAdapterOfMockTestEntity.insert(mockTestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMockTestEntity(MockTestEntity mockTestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMockTestEntity.handle(mockTestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMockTestEntity(int mockTestId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after it
    // ends, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMockTestEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mockTestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMockTestEntity.release(_stmt);
    }
  }

  @Override
  public void deleteAllFromTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromTable.acquire();
    __db.beginTransaction();
    try {
      // No argument is bound, so every row in mocktests is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromTable.release(_stmt);
    }
  }

  @Override
  public MockTestEntity getMockTest(int mockTestId) {
    // With a single bound id, in(?) matches exactly as equality would.
    final String _sql = "Select * from mocktests where mocktest_id in(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mockTestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMockTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_id");
      final int _cursorIndexOfMockTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_data");
      final MockTestEntity _result;
      // mocktest_id is the primary key, so at most one row matches. No match returns null, and
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new MockTestEntity();
        final int _tmpMockTestId;
        _tmpMockTestId = _cursor.getInt(_cursorIndexOfMockTestId);
        _result.setMockTestId(_tmpMockTestId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMockTestData);
        // Stored text, including a NULL read back as null, is turned into the entity's data by
        // PojoConverter.aToList.
        _result.setMockTestData(PojoConverter.aToList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MockTestEntity> getAllMockTests() {
    final String _sql = "Select * from mocktests";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMockTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_id");
      final int _cursorIndexOfMockTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_data");
      // Sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<MockTestEntity> _result = new ArrayList<MockTestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MockTestEntity _item;
        _item = new MockTestEntity();
        final int _tmpMockTestId;
        _tmpMockTestId = _cursor.getInt(_cursorIndexOfMockTestId);
        _item.setMockTestId(_tmpMockTestId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMockTestData);
        _item.setMockTestData(PojoConverter.aToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
