/*
 * Stores and reads avpTask rows for AvpTaskEntity objects through Room on SQLite. The constructor
 * builds the insert and update adapters once, and each write runs inside its own transaction, so a
 * failure rolls it back. The delete uses one shared prepared statement that is acquired and
 * released on every call. The same converter instance turns drivenIndexes into a String on the way
 * in and parses it back on the way out. Lookups match user, vehicle and map ids, while deletes
 * match only vehicle and map ids.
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

import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;

import java.util.Collections;
import java.util.List;

public final class AvpTaskDaoImpl implements AvpTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AvpTaskEntity> __insertionAdapterOfAvpTaskEntity;

  /**
   * Converts the entity's drivenIndexes value to the text held in the drivenIndexes column and
   * back; when it yields null, the column gets NULL.
   */
  private final AvpTaskEntity.DrivenIndexesConvert __drivenIndexesConvert = new AvpTaskEntity.DrivenIndexesConvert();

  private final EntityDeletionOrUpdateAdapter<AvpTaskEntity> __updateAdapterOfAvpTaskEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AvpTaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvpTaskEntity = new EntityInsertionAdapter<AvpTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that was never saved does not write
        // 0 as its key. Under OR ABORT, a constraint conflict fails the statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `avpTask` (`routeId`,`id`,`userid`,`vehicleId`,`mapId`,`drivenIndex`,`processState`,`realStateName`,`calcType`,`drivenIndexes`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvpTaskEntity value) {
        // Bind indexes follow the column list in the query, so routeId is 1 and id is 2;
        // reordering one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleId());
        }
        if (value.getMapId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMapId());
        }
        stmt.bindLong(6, value.getDrivenIndex());
        stmt.bindLong(7, value.getProcessState());
        if (value.getRealStateName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealStateName());
        }
        stmt.bindLong(9, value.getCalcType());
        // A null from the converter is bound as NULL, and getTask reads that back as a null string
        // before converting it again.
        final String _tmp = __drivenIndexesConvert.toDrivenInfoStr(value.getDrivenIndexes());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__updateAdapterOfAvpTaskEntity = new EntityDeletionOrUpdateAdapter<AvpTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the row is located by the id bound at index
        // 11; if no row has that id, nothing changes.
        return "UPDATE OR ABORT `avpTask` SET `routeId` = ?,`id` = ?,`userid` = ?,`vehicleId` = ?,`mapId` = ?,`drivenIndex` = ?,`processState` = ?,`realStateName` = ?,`calcType` = ?,`drivenIndexes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvpTaskEntity value) {
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVehicleId());
        }
        if (value.getMapId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMapId());
        }
        stmt.bindLong(6, value.getDrivenIndex());
        stmt.bindLong(7, value.getProcessState());
        if (value.getRealStateName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealStateName());
        }
        stmt.bindLong(9, value.getCalcType());
        final String _tmp = __drivenIndexesConvert.toDrivenInfoStr(value.getDrivenIndexes());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // This is the same id bound at index 2, so id is set to its own value and the WHERE clause
        // finds the row by it.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses SQL equality, so a vehicleId or mapId bound as NULL matches no rows.
        final String _query = "DELETE FROM avpTask WHERE vehicleId = ? AND mapId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no converter has to be supplied from outside; the drivenIndexes
   * conversion uses the instance held in the field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long createTask(final AvpTaskEntity entity) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
      final long _result = __insertionAdapterOfAvpTaskEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AvpTaskEntity getTask(final String userId, final String vehicleId, final String mapId) {
    // Only the first matching row is used, and null is returned when none match. Equality with
    // NULL is never true, so passing any null argument also yields null.
    final String _sql = "SELECT id, userid, vehicleId, routeId, mapId, drivenIndex, drivenIndexes, processState, calcType, realStateName FROM avpTask WHERE userid = ? AND vehicleId = ? AND mapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (vehicleId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, vehicleId);
    }
    if (mapId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, mapId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal. The cursor and the pooled query object are
    // released in finally, even when a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws instead of silently reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfDrivenIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenIndex");
      final int _cursorIndexOfDrivenIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenIndexes");
      final int _cursorIndexOfProcessState = CursorUtil.getColumnIndexOrThrow(_cursor, "processState");
      final int _cursorIndexOfCalcType = CursorUtil.getColumnIndexOrThrow(_cursor, "calcType");
      final int _cursorIndexOfRealStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "realStateName");
      final AvpTaskEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpMapId;
        if (_cursor.isNull(_cursorIndexOfMapId)) {
          _tmpMapId = null;
        } else {
          _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
        }
        // The constructor takes user, vehicle, map and route; the remaining fields are filled in
        // by the setters that follow.
        _result = new AvpTaskEntity(_tmpUserId,_tmpVehicleId,_tmpMapId,_tmpRouteId);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setDrivenIndex(_cursor.getInt(_cursorIndexOfDrivenIndex));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDrivenIndexes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDrivenIndexes);
        }
        // A NULL column reaches the converter as null.
        _result.setDrivenIndexes(__drivenIndexesConvert.toDrivenInfoArr(_tmp));
        _result.setProcessState(_cursor.getInt(_cursorIndexOfProcessState));
        _result.setCalcType(_cursor.getInt(_cursorIndexOfCalcType));
        final String _tmpRealStateName;
        if (_cursor.isNull(_cursorIndexOfRealStateName)) {
          _tmpRealStateName = null;
        } else {
          _tmpRealStateName = _cursor.getString(_cursorIndexOfRealStateName);
        }
        _result.setRealStateName(_tmpRealStateName);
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
  public int update(final AvpTaskEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, which is 0 when no row has the entity's
      // id.
      final int _result = __updateAdapterOfAvpTaskEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String vehicleId, final String mapId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared across calls, so the outer finally hands it back once this call is
    // done with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      // Index 1 is vehicleId and index 2 is mapId, matching their order in the DELETE query.
      int _argIndex = 1;
      if (vehicleId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vehicleId);
      }
      _argIndex = 2;
      if (mapId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mapId);
      }
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when nothing matched.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
