package com.telretix.app.ebook.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telretix.app.ebook.Model.EbookBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of EbookDao, written the way Room generates it (no annotation processor
 * runs in this build). The eBook column holds the EbookModel as JSON (PojoConverter).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EbookDao_Impl implements EbookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EbookBaseModel> __insertionAdapterOfEbookBaseModel;

  private final EntityDeletionOrUpdateAdapter<EbookBaseModel> __deletionAdapterOfEbookBaseModel;

  public EbookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEbookBaseModel = new EntityInsertionAdapter<EbookBaseModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ebooks` (`id`,`ebook_id`,`type`,`ebook`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EbookBaseModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getEbookId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp;
        _tmp = PojoConverter.alistToString(value.getEbook());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEbookBaseModel = new EntityDeletionOrUpdateAdapter<EbookBaseModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ebooks` WHERE `ebook_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EbookBaseModel value) {
        stmt.bindLong(1, value.getEbookId());
      }
    };
  }

  @Override
  public void insertEbook(final EbookBaseModel ebookBaseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEbookBaseModel.insert(ebookBaseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEbook(final EbookBaseModel ebookBaseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEbookBaseModel.handle(ebookBaseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EbookBaseModel getEbook(final int ebookId) {
    final String _sql = "SELECT * FROM ebooks WHERE ebook_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ebookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final EbookBaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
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
  public List<EbookBaseModel> getAllEbooks() {
    final String _sql = "SELECT * FROM ebooks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EbookBaseModel> _result = new ArrayList<EbookBaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private EbookBaseModel __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfEbook = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook");
    final EbookBaseModel _item = new EbookBaseModel();
    if (_cursor.isNull(_cursorIndexOfId)) {
      _item.setId(null);
    } else {
      _item.setId(_cursor.getInt(_cursorIndexOfId));
    }
    _item.setEbookId(_cursor.getInt(_cursorIndexOfEbookId));
    _item.setType(_cursor.getString(_cursorIndexOfType));
    final String _tmp;
    _tmp = _cursor.getString(_cursorIndexOfEbook);
    _item.setEbook(PojoConverter.astringToList(_tmp));
    return _item;
  }
}
