/*
 * Implements IHiEventDao for table hi_event, whose rows are grouped by vin. queryVin lists the
 * vehicles stored for a ProjectKey, queryList reads one vehicle's rows in id order, and delete
 * removes that vehicle's rows up to an id, so a caller can report one vehicle at a time and then
 * delete what it sent. The insert binds the nullable Long id as given, with no nullif step, and
 * REPLACE overwrites a row whose id is already stored. Writes run in their own transactions, and
 * reads close their cursor and release their RoomSQLiteQuery in finally. After the table is
 * emptied and clearAutoId runs, the next null-id insert gets id 1.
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

import com.huawei.business.basebiz.bean.HiEventReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IHiEventDao_Impl implements IHiEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HiEventReportBean.HiEventDataBean> __insertionAdapterOfHiEventDataBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClearAutoId;

  public IHiEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHiEventDataBean = new EntityInsertionAdapter<HiEventReportBean.HiEventDataBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind positions 1 to 9 below, with id at 8 and vin
        // at 9.
        return "INSERT OR REPLACE INTO `hi_event` (`DkeyEventId`,`DkeyEventResult`,`EventId`,`ExtraData`,`HappenTime`,`KeyId`,`ProjectKey`,`id`,`vin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HiEventReportBean.HiEventDataBean value) {
        bindString(stmt, 1, value.getDkeyEventId());
        bindString(stmt, 2, value.getDkeyEventResult());
        // EventId is bound as a number with no NULL case; every other column except id goes
        // through the null-aware bindString.
        stmt.bindLong(3, value.getEventId());
        bindString(stmt, 4, value.getExtraData());
        bindString(stmt, 5, value.getHappenTime());
        bindString(stmt, 6, value.getKeyId());
        bindString(stmt, 7, value.getProjectKey());
        // A null id is bound as NULL, so SQLite assigns the next AUTOINCREMENT value.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        bindString(stmt, 9, value.getVin());
      }
    };
    // The statement takes the id first and the vin second, matching the binds in delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hi_event WHERE id <= ? AND vin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAutoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'hi_event'";
        return _query;
      }
    };
  }

  /**
   * Null goes through bindNull because a string bind does not accept null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final HiEventReportBean.HiEventDataBean event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned rowid is the stored id, either the bean's own value or the one SQLite
      // assigned for a null id.
      final long _result = __insertionAdapterOfHiEventDataBean.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Long id, final String vin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, and id <= NULL matches no row, so nothing is deleted and 0 is
    // returned.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    // vin limits the delete to one vehicle even though ids are shared across the table: with rows
    // 1 (vin A), 2 (vin B) and 3 (vin A), delete(3, "A") removes rows 1 and 3, returns 2 and keeps
    // row 2.
    bindString(_stmt, 2, vin);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int clearAutoId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAutoId.acquire();
    __db.beginTransaction();
    try {
      // Returns 1 when hi_event had a counter row in sqlite_sequence and 0 otherwise.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAutoId.release(_stmt);
    }
  }

  @Override
  public long counts() {
    final String _sql = "SELECT COUNT(*) FROM hi_event";
    // The query has no arguments, so the pooled query object is sized for 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always yields one row, so 0 is returned only for an empty cursor.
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
  public List<String> queryVin(final String projectKey) {
    // DISTINCT lists each vin once, and a null projectKey matches nothing, giving an empty list.
    final String _sql = "SELECT DISTINCT vin FROM hi_event WHERE ProjectKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (projectKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, projectKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A NULL vin in the table becomes a null list element.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HiEventReportBean.HiEventDataBean> queryList(final String vin) {
    // ORDER BY id gives the vehicle's events in id order, so the last element's id is the bound to
    // pass to delete with the same vin.
    final String _sql = "SELECT * FROM hi_event WHERE vin = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (vin == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDkeyEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "DkeyEventId");
      final int _cursorIndexOfDkeyEventResult = CursorUtil.getColumnIndexOrThrow(_cursor, "DkeyEventResult");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "EventId");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "ExtraData");
      final int _cursorIndexOfHappenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "HappenTime");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyId");
      final int _cursorIndexOfProjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final List<HiEventReportBean.HiEventDataBean> _result = new ArrayList<HiEventReportBean.HiEventDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HiEventReportBean.HiEventDataBean _item = new HiEventReportBean.HiEventDataBean();
        _item.setDkeyEventId(_cursor.isNull(_cursorIndexOfDkeyEventId) ? null : _cursor.getString(_cursorIndexOfDkeyEventId));
        _item.setDkeyEventResult(_cursor.isNull(_cursorIndexOfDkeyEventResult) ? null : _cursor.getString(_cursorIndexOfDkeyEventResult));
        _item.setEventId(_cursor.getLong(_cursorIndexOfEventId));
        _item.setExtraData(_cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData));
        _item.setHappenTime(_cursor.isNull(_cursorIndexOfHappenTime) ? null : _cursor.getString(_cursorIndexOfHappenTime));
        _item.setKeyId(_cursor.isNull(_cursorIndexOfKeyId) ? null : _cursor.getString(_cursorIndexOfKeyId));
        _item.setProjectKey(_cursor.isNull(_cursorIndexOfProjectKey) ? null : _cursor.getString(_cursorIndexOfProjectKey));
        // id is read back as a Long and stays null when the column is NULL, matching the nullable
        // id on insert.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setVin(_cursor.isNull(_cursorIndexOfVin) ? null : _cursor.getString(_cursorIndexOfVin));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when building a bean throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column is a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
