/*
 * Room data access for the drivingTarget table: inserting, updating, pruning and reading target
 * rows keyed by route. The constructor builds three reusable statement helpers on the given
 * database: an insert adapter, an update adapter and a shared delete statement. Each write method
 * checks Room's transaction state, runs inside a transaction and returns a row id or row count;
 * getTarget reads a single row back. The UtmPoint field is stored as text, written with toPointStr
 * and read back with toDrivenInfoArr through the same UtmPointConverter instance.
 */
package com.huawei.ads.embed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;

import java.util.Collections;
import java.util.List;

public final class DrivingTargetDao_Impl implements DrivingTargetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrivingTargetEntity> __insertionAdapterOfDrivingTargetEntity;

  /**
   * A single converter instance serves both the bind methods and getTarget, so point text is
   * written and parsed by the same object.
   */
  private final UtmPointConverter __pointConvertUtil = new UtmPointConverter();

  private final EntityDeletionOrUpdateAdapter<DrivingTargetEntity> __updateAdapterOfDrivingTargetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOther;

  public DrivingTargetDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrivingTargetEntity = new EntityInsertionAdapter<DrivingTargetEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, letting the database assign the id; OR ABORT makes a
        // constraint conflict throw instead of replacing the row.
        return "INSERT OR ABORT INTO `drivingTarget` (`routeId`,`id`,`elementType`,`elementId`,`name`,`desc`,`calcType`,`point`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivingTargetEntity value) {
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getElementType());
        stmt.bindLong(4, value.getElementId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        stmt.bindLong(7, value.getCalcType());
        final String _tmp;
        // The point is bound as converter text, or as NULL when the converter returns null.
        _tmp = __pointConvertUtil.toPointStr(value.getPoint());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    this.__updateAdapterOfDrivingTargetEntity = new EntityDeletionOrUpdateAdapter<DrivingTargetEntity>(__db) {
      @Override
      public String createQuery() {
        // The id bound at index 9 selects the row; index 2 writes the same id back, so an update
        // never moves a row to another id.
        return "UPDATE OR ABORT `drivingTarget` SET `routeId` = ?,`id` = ?,`elementType` = ?,`elementId` = ?,`name` = ?,`desc` = ?,`calcType` = ?,`point` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrivingTargetEntity value) {
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getElementType());
        stmt.bindLong(4, value.getElementId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        stmt.bindLong(7, value.getCalcType());
        final String _tmp;
        _tmp = __pointConvertUtil.toPointStr(value.getPoint());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose routeId differs from the argument, leaving only that route's
        // targets.
        final String _query = "DELETE FROM drivingTarget WHERE routeId != ?";
        return _query;
      }
    };
  }

  @Override
  public long createTarget(final DrivingTargetEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the statement does not throw; otherwise
    // endTransaction rolls back and the exception propagates.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDrivingTargetEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DrivingTargetEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so the result is 0 when no row has the entity's
      // id.
      _total += __updateAdapterOfDrivingTargetEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOther(final int routeId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in finally, so it can be reused
    // afterwards even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOther.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routeId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOther.release(_stmt);
    }
  }

  @Override
  public DrivingTargetEntity getTarget(final int routeId) {
    final String _sql = "SELECT id, routeId, elementType, elementId, name, `desc`, calcType, point FROM drivingTarget WHERE routeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    // The column indexes below are looked up by name and throw if a column is missing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementType");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfCalcType = CursorUtil.getColumnIndexOrThrow(_cursor, "calcType");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final DrivingTargetEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final int _tmpElementType;
        _tmpElementType = _cursor.getInt(_cursorIndexOfElementType);
        final long _tmpElementId;
        _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final int _tmpCalcType;
        _tmpCalcType = _cursor.getInt(_cursorIndexOfCalcType);
        final UtmPoint _tmpPoint;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPoint)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPoint);
        }
        // A NULL point column passes null into the converter.
        _tmpPoint = __pointConvertUtil.toDrivenInfoArr(_tmp);
        _result = new DrivingTargetEntity(_tmpRouteId,_tmpElementType,_tmpElementId,_tmpName,_tmpDesc,_tmpCalcType,_tmpPoint);
        // The constructor takes no id, so the stored id is set afterwards.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the pooled query in finally frees both even if reading a
      // row throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes to Room; the point converter is created directly in this class.
    return Collections.emptyList();
  }
}
