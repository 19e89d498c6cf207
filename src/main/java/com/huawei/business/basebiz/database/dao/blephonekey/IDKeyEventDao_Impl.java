/*
 * Implements IDKeyEventDao for table dkey_event. An insertion adapter writes a
 * DKeyEventReportBean, and two shared statements delete reported rows by id and drop the table's
 * sqlite_sequence counter row. counts and query read rows by status. Each write runs in its own
 * transaction, and each read closes its cursor and releases its RoomSQLiteQuery in finally. After
 * the table is emptied and clearAutoId runs, the next inserted bean gets id 1.
 */
package com.huawei.business.basebiz.database.dao.blephonekey;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IDKeyEventDao_Impl implements IDKeyEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DKeyEventReportBean> __insertionAdapterOfDKeyEventReportBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClearAutoId;

  public IDKeyEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDKeyEventReportBean = new EntityInsertionAdapter<DKeyEventReportBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new bean gets the next AUTOINCREMENT value.
        return "INSERT OR REPLACE INTO `dkey_event` (`id`,`status`,`cardId`,`eventType`,`occurTime`,`resultCode`,`errorCode`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DKeyEventReportBean value) {
        // An id of 0 becomes NULL through nullif, so a new bean gets a fresh id; a nonzero id
        // replaces the stored row that has that id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStatus());
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventType());
        }
        // occurTime and resultCode are bound as numbers and have no NULL case, unlike the three
        // string columns.
        stmt.bindLong(5, value.getOccurTime());
        stmt.bindLong(6, value.getResultCode());
        if (value.getErrorCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getErrorCode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The <= removes every row up to the given id whatever its status: with ids 1 to 5 stored,
        // passing 3 deletes rows 1, 2 and 3 and returns 3.
        final String _query = "DELETE FROM dkey_event WHERE id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAutoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sqlite_sequence keeps one counter row per AUTOINCREMENT table, and this statement
        // removes only the dkey_event row.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'dkey_event'";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DKeyEventReportBean event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned rowid is the bean's id, whether the bean supplied it or nullif had SQLite
      // assign it.
      final long _result = __insertionAdapterOfDKeyEventReportBean.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and on failure too, so the statement can be acquired
      // again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int clearAutoId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAutoId.acquire();
    __db.beginTransaction();
    try {
      // Returns 1 when the counter row existed and 0 when there was none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAutoId.release(_stmt);
    }
  }

  @Override
  public long counts(final int status) {
    final String _sql = "SELECT COUNT(*) FROM dkey_event WHERE status = ?";
    // Query object from Room's pool, sized for one argument and given back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) without GROUP BY always yields one row, so the 0 branch covers only an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DKeyEventReportBean> query(final int status) {
    // ORDER BY id returns events in id order, so the last element's id is the highest one and can
    // be passed to delete.
    final String _sql = "SELECT * FROM dkey_event WHERE status = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfOccurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "occurTime");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      // getCount sizes the list up front; a status with no rows gives an empty list, never null.
      final List<DKeyEventReportBean> _result = new ArrayList<DKeyEventReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DKeyEventReportBean _item;
        _item = new DKeyEventReportBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // status and resultCode are read with getInt, and the string columns keep NULL as null.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setCardId(_cursor.isNull(_cursorIndexOfCardId) ? null : _cursor.getString(_cursorIndexOfCardId));
        _item.setEventType(_cursor.isNull(_cursorIndexOfEventType) ? null : _cursor.getString(_cursorIndexOfEventType));
        _item.setOccurTime(_cursor.getLong(_cursorIndexOfOccurTime));
        _item.setResultCode(_cursor.getInt(_cursorIndexOfResultCode));
        _item.setErrorCode(_cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getString(_cursorIndexOfErrorCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column is a long, an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
