/*
 * Implements the search-address DAO on a RoomDatabase by binding each record field to numbered
 * statement slots on write and copying cursor columns back into records on read. Each of insert,
 * deleteRecord and clear runs in its own transaction, which commits only when the statement
 * completes. The two reads bind userId into a pooled query and close the cursor and release the
 * query in a finally block.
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

import com.huawei.business.basebiz.database.entry.SearchAddressRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ISearchAddressRecordDao_Impl implements ISearchAddressRecordDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchAddressRecord> __insertionAdapterOfSearchAddressRecord;

  private final EntityDeletionOrUpdateAdapter<SearchAddressRecord> __deletionAdapterOfSearchAddressRecord;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the three statement holders once per DAO, so later calls reuse them instead of
   * rebuilding their SQL.
   */
  public ISearchAddressRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchAddressRecord = new EntityInsertionAdapter<SearchAddressRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_address_record` (`poiId`,`userId`,`lat`,`lng`,`name`,`address`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchAddressRecord value) {
        if (value.getPoiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLng());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfSearchAddressRecord = new EntityDeletionOrUpdateAdapter<SearchAddressRecord>(__db) {
      @Override
      public String createQuery() {
        // Matches on poiId alone, so deleting a record removes every row with that poiId
        // regardless of its userId.
        return "DELETE FROM `search_address_record` WHERE `poiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchAddressRecord value) {
        if (value.getPoiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_address_record";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SearchAddressRecord record) {
    // Room's guard that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. With REPLACE, a conflicting row is removed
      // first and the new one is written in its place.
      final long _result = __insertionAdapterOfSearchAddressRecord.insertAndReturnId(record);
      // Marks the work for commit. If insertAndReturnId throws, this step is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(final SearchAddressRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only poiId. If no row matches, nothing is deleted and no error is raised.
      __deletionAdapterOfSearchAddressRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction, so the finally block can always release it back to the
    // shared holder even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Number of rows deleted across all users, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<SearchAddressRecord> findAll(String userId) {
    final String _sql = "SELECT * FROM  search_address_record WHERE userId=?";
    // Pooled query with one argument slot. It is released only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and because userId=NULL is never true in SQL, the result is then
    // an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop. A missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final List<SearchAddressRecord> _result = new ArrayList<SearchAddressRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchAddressRecord _item;
        _item = new SearchAddressRecord();
        final String _tmpPoiId;
        if (_cursor.isNull(_cursorIndexOfPoiId)) {
          _tmpPoiId = null;
        } else {
          _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
        }
        _item.setPoiId(_tmpPoiId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final double _tmpLat;
        // Lat and lng are read into primitive doubles, so they have no null check.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer findTableCount(String userId) {
    final String _sql = "SELECT COUNT(*) FROM search_address_record WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) yields one row, so the result is the number of matching rows, for example 0 when
      // the user has none or userId is null.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
   * Returns an empty list because every column maps to a String or double, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
