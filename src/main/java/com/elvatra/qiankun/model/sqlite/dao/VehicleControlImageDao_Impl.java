/*
 * Implements the image DAO on a RoomDatabase. Insert binds each entity into a reused INSERT OR
 * REPLACE statement, delete runs a pooled DELETE by VIN hash, and getVehicleControlImage maps
 * cursor rows back into entities. updateData wraps the static delete-then-insert body in one outer
 * transaction, so the two nested writes commit or roll back together. Each write method begins,
 * marks successful and ends its transaction in try/finally.
 */
package com.elvatra.qiankun.model.sqlite.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleControlImageDao_Impl implements VehicleControlImageDao {
  private final RoomDatabase __db;

  // Binds columns 1 to 4 in the order of the INSERT column list: vin_sha256, function_name,
  // imageUrl, id.
  private final EntityInsertionAdapter<VehicleControlImageEntity> __insertionAdapterOfVehicleControlImageEntity;

  // Each acquire of this shared DELETE statement must be paired with a release, which delete does
  // in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VehicleControlImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleControlImageEntity = new EntityInsertionAdapter<VehicleControlImageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement id. For
        // example, id 0 inserts a new row, while id 5 replaces the existing row 5.
        return "INSERT OR REPLACE INTO `vehicle_control_image_entity` (`vin_sha256`,`function_name`,`imageUrl`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final VehicleControlImageEntity value) {
        // Null text fields are bound as SQL NULL rather than passed to bindString.
        if (value.getVinHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVinHash());
        }
        if (value.getFunctionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFunctionName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        // The id is always bound, and 0 becomes NULL through the query's nullif.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_control_image_entity WHERE vin_sha256=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(@NotNull final List<VehicleControlImageEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, yet the empty transaction is still committed.
      __insertionAdapterOfVehicleControlImageEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(@NotNull final String vinHash, @NotNull final List<VehicleControlImageEntity> entityList) {
    // Outer transaction: delete and insert each begin a nested one. If either throws,
    // setTransactionSuccessful is skipped and endTransaction rolls everything back, so the old
    // rows survive.
    __db.beginTransaction();
    try {
      VehicleControlImageDao.DefaultImpls.updateData(this, vinHash, entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NotNull final String vinHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (vinHash == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, vinHash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for reuse by the next delete.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<VehicleControlImageEntity> getVehicleControlImage(@NotNull final String vinHash) {
    final String _sql = "SELECT * FROM vehicle_control_image_entity WHERE vin_sha256 = ?";
    // Pooled query with one bind argument; it is released in the finally block along with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vinHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinHash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfVinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_sha256");
      final int _cursorIndexOfFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "function_name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count; when no rows match, the result is an empty list, not null.
      final List<VehicleControlImageEntity> _result = new ArrayList<VehicleControlImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleControlImageEntity _item;
        final String _tmpVinHash;
        if (_cursor.isNull(_cursorIndexOfVinHash)) {
          _tmpVinHash = null;
        } else {
          _tmpVinHash = _cursor.getString(_cursorIndexOfVinHash);
        }
        final String _tmpFunctionName;
        if (_cursor.isNull(_cursorIndexOfFunctionName)) {
          _tmpFunctionName = null;
        } else {
          _tmpFunctionName = _cursor.getString(_cursorIndexOfFunctionName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // The constructor takes only the three text columns, so id is set afterwards.
        _item = new VehicleControlImageEntity(_tmpVinHash,_tmpFunctionName,_tmpImageUrl);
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

  // No type converters are needed for this entity's columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
