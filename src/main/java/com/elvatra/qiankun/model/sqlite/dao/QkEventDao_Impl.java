/*
 * Stores event rows in one SQLite table through Room and reads them back in ascending id order.
 * queryBatch returns the lowest ids first, and the id of its last row can then be passed to
 * deleteBatch or updateReportCount, which both act on every row up to that id. deleteOverReport
 * removes rows whose report_count has reached a limit, getCount gives the row total, and
 * getOldestTime gives the smallest time_stamp. Each write runs in its own transaction on the
 * shared RoomDatabase, and each read closes its cursor and releases its query before it returns.
 */
package com.elvatra.qiankun.model.sqlite.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatra.qiankun.model.sqlite.entity.QkEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class QkEventDao_Impl implements QkEventDao {
  /**
   * The database that every statement here is compiled against and on which every transaction is
   * begun and ended.
   */
  private final RoomDatabase __db;

  /**
   * Writes QkEvent rows with INSERT OR REPLACE, so a row that hits a key conflict replaces the
   * stored one instead of failing the insert.
   */
  private final EntityInsertionAdapter<QkEvent> __insertionAdapterOfQkEvent;

  /**
   * Compiled once and reused across calls through acquire and release, as are the two statements
   * below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBatch;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReportCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOverReport;

  public QkEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQkEvent = new EntityInsertionAdapter<QkEvent>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders follow the column list in order; nullif(?, 0) turns an id of 0
        // into NULL so the table assigns the key, while a non-zero id is written as given and
        // replaces any row holding that id.
        return "INSERT OR REPLACE INTO `event` (`accountId`,`vin`,`deviceId`,`appVersion`,`event_id`,`app_event_type`,`app_event_id`,`extra_data`,`time_stamp`,`report_count`,`channel_id`,`net_type`,`trans_id`,`expand`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QkEvent value) {
        // Each nullable string is bound as NULL rather than handed to bindString; event id,
        // timestamp, report count and id come from primitives and are bound directly.
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getVin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVin());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppVersion());
        }
        stmt.bindLong(5, value.getEventId());
        if (value.getAppEventType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppEventType());
        }
        if (value.getAppEventId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppEventId());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraData());
        }
        stmt.bindLong(9, value.getTimestamp());
        stmt.bindLong(10, value.getReportCount());
        if (value.getChannelId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChannelId());
        }
        if (value.getNetType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNetType());
        }
        if (value.getTransId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTransId());
        }
        if (value.getExpand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpand());
        }
        // Feeds the nullif placeholder: an id of 0 is stored as NULL and gets a fresh key, while
        // an id of 42 is written as 42.
        stmt.bindLong(15, value.getId());
      }
    };
    // Removes every row whose id is at or below the bound value, so passing the last id of a
    // queryBatch result removes the rows that batch returned.
    this.__preparedStmtOfDeleteBatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE id <= ?";
        return _query;
      }
    };
    // Adds one to report_count for every row at or below the bound id, so a row at count 2 moves
    // to 3.
    this.__preparedStmtOfUpdateReportCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event set report_count = report_count + 1 WHERE id <= ?";
        return _query;
      }
    };
    // Removes rows whose report_count has reached the bound value; with 3 bound, rows at 3 or more
    // are removed and rows at 2 stay.
    this.__preparedStmtOfDeleteOverReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE report_count >= ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so if any row fails, endTransaction runs without
   * the success mark and none of the list is kept.
   */
  @Override
  public void insert(final List<QkEvent> qkEventData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQkEvent.insert(qkEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the list insert, applied to a single row.
   */
  @Override
  public void insert(final QkEvent qkEventData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQkEvent.insert(qkEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The id is bound before the transaction begins; the finally block ends the transaction and then
   * releases the statement, so the next call can reuse it even when this delete throws.
   */
  @Override
  public void deleteBatch(final long largestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBatch.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, largestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBatch.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, bind, transaction and release order as deleteBatch, with the
   * report_count limit as the only argument.
   */
  @Override
  public void deleteOverReport(final long overReport) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOverReport.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, overReport);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOverReport.release(_stmt);
    }
  }

  /**
   * Reads the single value that count(1) returns; the fallback of 0 covers a cursor with no row,
   * and the finally block closes the cursor and releases the pooled query on every path.
   */
  @Override
  public long getCount() {
    final String _sql = "SELECT count(1) FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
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

  /**
   * Returns null both for an empty table and when the smallest time_stamp is NULL, because SQLite
   * sorts NULLs first in ascending order, so one NULL time_stamp makes this return null.
   */
  @Override
  public Long getOldestTime() {
    final String _sql = "SELECT time_stamp FROM event ORDER BY time_stamp asc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most count rows in ascending id order; count 0 yields an empty list, and a negative
   * count makes SQLite apply no limit, so every row comes back.
   */
  @Override
  public List<QkEvent> queryBatch(final int count) {
    final String _sql = "SELECT * FROM event ORDER BY id asc LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfAppEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_type");
      final int _cursorIndexOfAppEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_event_id");
      final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfReportCount = CursorUtil.getColumnIndexOrThrow(_cursor, "report_count");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfNetType = CursorUtil.getColumnIndexOrThrow(_cursor, "net_type");
      final int _cursorIndexOfTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_id");
      final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the cursor's row count so the list does not grow while it fills.
      final List<QkEvent> _result = new ArrayList<QkEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QkEvent _item;
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final int _tmpEventId;
        // event_id, time_stamp and report_count are read as primitives with no null check,
        // matching how bind writes them.
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        final String _tmpAppEventType;
        if (_cursor.isNull(_cursorIndexOfAppEventType)) {
          _tmpAppEventType = null;
        } else {
          _tmpAppEventType = _cursor.getString(_cursorIndexOfAppEventType);
        }
        final String _tmpAppEventId;
        if (_cursor.isNull(_cursorIndexOfAppEventId)) {
          _tmpAppEventId = null;
        } else {
          _tmpAppEventId = _cursor.getString(_cursorIndexOfAppEventId);
        }
        final String _tmpExtraData;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmpExtraData = null;
        } else {
          _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpReportCount;
        _tmpReportCount = _cursor.getInt(_cursorIndexOfReportCount);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpNetType;
        if (_cursor.isNull(_cursorIndexOfNetType)) {
          _tmpNetType = null;
        } else {
          _tmpNetType = _cursor.getString(_cursorIndexOfNetType);
        }
        final String _tmpTransId;
        if (_cursor.isNull(_cursorIndexOfTransId)) {
          _tmpTransId = null;
        } else {
          _tmpTransId = _cursor.getString(_cursorIndexOfTransId);
        }
        final String _tmpExpand;
        if (_cursor.isNull(_cursorIndexOfExpand)) {
          _tmpExpand = null;
        } else {
          _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
        }
        _item = new QkEvent(_tmpAccountId,_tmpVin,_tmpDeviceId,_tmpAppVersion,_tmpEventId,_tmpAppEventType,_tmpAppEventId,_tmpExtraData,_tmpTimestamp,_tmpReportCount,_tmpChannelId,_tmpNetType,_tmpTransId,_tmpExpand);
        // The constructor takes no id, so it is read from the id column and set afterwards; this
        // is the value a caller passes on to deleteBatch or updateReportCount.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same acquire, bind, transaction and release order as deleteBatch; it only raises counts, and
   * rows are removed by deleteOverReport or deleteBatch.
   */
  @Override
  public void updateReportCount(final long largestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, largestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReportCount.release(_stmt);
    }
  }

  /**
   * No type converters are needed because every column maps to a String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
