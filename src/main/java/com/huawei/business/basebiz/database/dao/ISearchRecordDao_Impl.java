/*
 * Implements the charge search-record DAO on a RoomDatabase by converting SearchRecord fields to
 * statement slots on write and cursor columns back to objects on read. Insert, delete, batch
 * update and clear each run in their own transaction, which commits only when the statement
 * completes, so a failure leaves the table unchanged. Delete, update and find key rows on poiId.
 * The update statement binds poiId both as the new value and as the match condition. Reads use
 * pooled queries and always close the cursor and release the query in a finally block.
 */
package com.huawei.business.basebiz.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.business.basebiz.database.entry.SearchRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ISearchRecordDao_Impl implements ISearchRecordDao {
  /**
   * Database that every statement and transaction here runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchRecord> __insertionAdapterOfSearchRecord;

  private final EntityDeletionOrUpdateAdapter<SearchRecord> __deletionAdapterOfSearchRecord;

  /**
   * Kept separate from the deletion adapter. It has the same base type, but its statement rewrites
   * all seven columns.
   */
  private final EntityDeletionOrUpdateAdapter<SearchRecord> __updateAdapterOfSearchRecord;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ISearchRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchRecord = new EntityInsertionAdapter<SearchRecord>(__db) {
      @Override
      public String createQuery() {
        // Slot order 1 to 7 must stay in step with the bind calls below. REPLACE overwrites a row
        // that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `charge_search_record` (`poiId`,`poiAddress`,`poiName`,`poiSource`,`poiType`,`poiLat`,`poiLng`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
        if (value.getPoiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiId());
        }
        if (value.getPoiAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiAddress());
        }
        if (value.getPoiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiName());
        }
        // PoiSource and poiType are ints widened to long for binding. Lat and lng are primitive
        // doubles, so none of these four values can be NULL.
        stmt.bindLong(4, value.getPoiSource());
        stmt.bindLong(5, value.getPoiType());
        stmt.bindDouble(6, value.getPoiLat());
        stmt.bindDouble(7, value.getPoiLng());
      }
    };
    this.__deletionAdapterOfSearchRecord = new EntityDeletionOrUpdateAdapter<SearchRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `charge_search_record` WHERE `poiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
        if (value.getPoiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiId());
        }
      }
    };
    this.__updateAdapterOfSearchRecord = new EntityDeletionOrUpdateAdapter<SearchRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The throw skips setTransactionSuccessful in
        // update(), so the whole batch rolls back.
        return "UPDATE OR ABORT `charge_search_record` SET `poiId` = ?,`poiAddress` = ?,`poiName` = ?,`poiSource` = ?,`poiType` = ?,`poiLat` = ?,`poiLng` = ? WHERE `poiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
        // Slot 1 sets poiId to its current value and slot 8 finds the row, so this update cannot
        // move a record to a new poiId.
        if (value.getPoiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiId());
        }
        if (value.getPoiAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiAddress());
        }
        if (value.getPoiName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoiName());
        }
        stmt.bindLong(4, value.getPoiSource());
        stmt.bindLong(5, value.getPoiType());
        stmt.bindDouble(6, value.getPoiLat());
        stmt.bindDouble(7, value.getPoiLng());
        // If poiId is null, the WHERE clause becomes poiId = NULL, which matches no row and
        // updates nothing.
        if (value.getPoiId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPoiId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM charge_search_record";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SearchRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the rowid of the written row, for example a new rowid when REPLACE removed an older
      // row with a conflicting key.
      final long _result = __insertionAdapterOfSearchRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SearchRecord searchRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows removed, 0 when no row has the record's poiId.
      final int _result = __deletionAdapterOfSearchRecord.handle(searchRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<SearchRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed over the list. For example, three records of which one has no stored
      // poiId give 2, and an empty list gives 0.
      final int _result = __updateAdapterOfSearchRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Taken before beginTransaction, so the finally block always returns it to the holder for
    // reuse by the next clear().
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Count of deleted rows, which is the table's size before the call.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public SearchRecord find(String poiId) {
    final String _sql = "SELECT * FROM charge_search_record WHERE poiId =?";
    // Pooled query with one argument slot. The finally block releases it only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null poiId binds NULL and matches nothing, so find(null) returns null.
    if (poiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poiId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here rather than letting the code read data from the wrong column.
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
      final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
      final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
      final int _cursorIndexOfPoiLat = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
      final int _cursorIndexOfPoiLng = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
      final SearchRecord _result;
      // Only the first matching row is read. Further rows are ignored, and no match gives a null
      // result.
      if(_cursor.moveToFirst()) {
        _result = new SearchRecord();
        final String _tmpPoiId;
        if (_cursor.isNull(_cursorIndexOfPoiId)) {
          _tmpPoiId = null;
        } else {
          _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
        }
        _result.setPoiId(_tmpPoiId);
        final String _tmpPoiAddress;
        if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
          _tmpPoiAddress = null;
        } else {
          _tmpPoiAddress = _cursor.getString(_cursorIndexOfPoiAddress);
        }
        _result.setPoiAddress(_tmpPoiAddress);
        final String _tmpPoiName;
        if (_cursor.isNull(_cursorIndexOfPoiName)) {
          _tmpPoiName = null;
        } else {
          _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        }
        _result.setPoiName(_tmpPoiName);
        final int _tmpPoiSource;
        // Numeric columns are read into primitives without null checks.
        _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
        _result.setPoiSource(_tmpPoiSource);
        final int _tmpPoiType;
        _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
        _result.setPoiType(_tmpPoiType);
        final double _tmpPoiLat;
        _tmpPoiLat = _cursor.getDouble(_cursorIndexOfPoiLat);
        _result.setPoiLat(_tmpPoiLat);
        final double _tmpPoiLng;
        _tmpPoiLng = _cursor.getDouble(_cursorIndexOfPoiLng);
        _result.setPoiLng(_tmpPoiLng);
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
  public List<SearchRecord> findAll() {
    final String _sql = "SELECT * FROM charge_search_record";
    // No argument slots are needed because the query takes no parameters. There is no ordering
    // clause, so rows come back in whatever order SQLite yields.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "poiAddress");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
      final int _cursorIndexOfPoiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "poiSource");
      final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
      final int _cursorIndexOfPoiLat = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLat");
      final int _cursorIndexOfPoiLng = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLng");
      // Pre-sized from the row count. An empty table yields an empty list, never null.
      final List<SearchRecord> _result = new ArrayList<SearchRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchRecord _item;
        // A new SearchRecord is made for each row and filled field by field through its setters in
        // column order.
        _item = new SearchRecord();
        final String _tmpPoiId;
        if (_cursor.isNull(_cursorIndexOfPoiId)) {
          _tmpPoiId = null;
        } else {
          _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
        }
        _item.setPoiId(_tmpPoiId);
        final String _tmpPoiAddress;
        if (_cursor.isNull(_cursorIndexOfPoiAddress)) {
          _tmpPoiAddress = null;
        } else {
          _tmpPoiAddress = _cursor.getString(_cursorIndexOfPoiAddress);
        }
        _item.setPoiAddress(_tmpPoiAddress);
        final String _tmpPoiName;
        if (_cursor.isNull(_cursorIndexOfPoiName)) {
          _tmpPoiName = null;
        } else {
          _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
        }
        _item.setPoiName(_tmpPoiName);
        final int _tmpPoiSource;
        _tmpPoiSource = _cursor.getInt(_cursorIndexOfPoiSource);
        _item.setPoiSource(_tmpPoiSource);
        final int _tmpPoiType;
        _tmpPoiType = _cursor.getInt(_cursorIndexOfPoiType);
        _item.setPoiType(_tmpPoiType);
        final double _tmpPoiLat;
        _tmpPoiLat = _cursor.getDouble(_cursorIndexOfPoiLat);
        _item.setPoiLat(_tmpPoiLat);
        final double _tmpPoiLng;
        _tmpPoiLng = _cursor.getDouble(_cursorIndexOfPoiLng);
        _item.setPoiLng(_tmpPoiLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned last, after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a String, int or double, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
