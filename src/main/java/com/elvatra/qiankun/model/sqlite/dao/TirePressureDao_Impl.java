/*
 * Implements TirePressureDao over Room for the tire_pressure_config_entity table. insert writes
 * through an INSERT OR REPLACE adapter, and delete reuses one compiled DELETE keyed by vin_sha256.
 * updateData opens a single transaction around TirePressureDao.DefaultImpls.updateData, and the
 * delete and insert calls made there join that transaction. getTirePressureConfig reads back every
 * row for a hash and builds the entities column by column.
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

import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TirePressureDao_Impl implements TirePressureDao {
  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR REPLACE, so a row that hits a key conflict overwrites the stored
   * one.
   */
  private final EntityInsertionAdapter<TirePressureConfigEntity> __insertionAdapterOfTirePressureConfigEntity;

  /**
   * Compiled once and reused across delete calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TirePressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTirePressureConfigEntity = new EntityInsertionAdapter<TirePressureConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so the table assigns one; an entity with a
        // non-zero id replaces the row holding that id.
        return "INSERT OR REPLACE INTO `tire_pressure_config_entity` (`vin_sha256`,`config_name`,`normal_tire_pressure`,`tire_alarm_percentage`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TirePressureConfigEntity value) {
        // Nullable strings are bound as NULL; the id at position 5 is a primitive and is bound
        // directly.
        if (value.getVinHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVinHash());
        }
        if (value.getConfigName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConfigName());
        }
        if (value.getNormalTirePressure() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNormalTirePressure());
        }
        if (value.getTireAlarmPercentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTireAlarmPercentage());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tire_pressure_config_entity WHERE vin_sha256=?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so a failure part-way leaves none of it stored; when
   * called from updateData, this transaction nests inside the outer one.
   */
  @Override
  public void insert(final List<TirePressureConfigEntity> tirePressureConfigEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTirePressureConfigEntity.insert(tirePressureConfigEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null hash is bound as NULL, and since vin_sha256 = NULL is never true in SQL, that call
   * deletes nothing.
   */
  @Override
  public void delete(final String vinHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (vinHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vinHash);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Follows the same null rule as delete: a null hash matches no rows, and the result is an empty
   * list, not null.
   */
  @Override
  public List<TirePressureConfigEntity> getTirePressureConfig(final String vinHash) {
    final String _sql = "SELECT * FROM tire_pressure_config_entity WHERE vin_sha256 = ?";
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
      // Column positions are found once by name; getColumnIndexOrThrow throws if a column is
      // missing.
      final int _cursorIndexOfVinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_sha256");
      final int _cursorIndexOfConfigName = CursorUtil.getColumnIndexOrThrow(_cursor, "config_name");
      final int _cursorIndexOfNormalTirePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "normal_tire_pressure");
      final int _cursorIndexOfTireAlarmPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "tire_alarm_percentage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TirePressureConfigEntity> _result = new ArrayList<TirePressureConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TirePressureConfigEntity _item;
        final String _tmpVinHash;
        if (_cursor.isNull(_cursorIndexOfVinHash)) {
          _tmpVinHash = null;
        } else {
          _tmpVinHash = _cursor.getString(_cursorIndexOfVinHash);
        }
        final String _tmpConfigName;
        if (_cursor.isNull(_cursorIndexOfConfigName)) {
          _tmpConfigName = null;
        } else {
          _tmpConfigName = _cursor.getString(_cursorIndexOfConfigName);
        }
        final String _tmpNormalTirePressure;
        if (_cursor.isNull(_cursorIndexOfNormalTirePressure)) {
          _tmpNormalTirePressure = null;
        } else {
          _tmpNormalTirePressure = _cursor.getString(_cursorIndexOfNormalTirePressure);
        }
        final String _tmpTireAlarmPercentage;
        if (_cursor.isNull(_cursorIndexOfTireAlarmPercentage)) {
          _tmpTireAlarmPercentage = null;
        } else {
          _tmpTireAlarmPercentage = _cursor.getString(_cursorIndexOfTireAlarmPercentage);
        }
        _item = new TirePressureConfigEntity(_tmpVinHash,_tmpConfigName,_tmpNormalTirePressure,_tmpTireAlarmPercentage);
        // The id is not a constructor argument, so it is copied in with setId after the entity is
        // built.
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
   * The outer transaction makes the delete and insert run by DefaultImpls commit together, so if
   * insert throws, the delete is rolled back as well and the old configs remain. For example, a
   * hash with three stored configs and a two-item list carrying that hash ends up with the two new
   * rows.
   */
  @Override
  public void updateData(final String vinHash, final List<TirePressureConfigEntity> entityList) {
    __db.beginTransaction();
    try {
      TirePressureDao.DefaultImpls.updateData(TirePressureDao_Impl.this, vinHash, entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column is a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
