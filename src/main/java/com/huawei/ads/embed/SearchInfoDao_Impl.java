/*
 * Stores and reads SearchInfoEntity rows in a Room database, filtered by account, vehicle and map.
 * Writes use helpers built once in the constructor: an insertion adapter, an update adapter and
 * two shared delete statements. Each write runs in its own transaction, which commits only if the
 * statement returns normally. Reads bind arguments to a pooled query, walk the cursor and map
 * columns by name into fresh entities. The point field is written as a string by UtmPointConverter
 * and parsed back by it on reads, so both directions must agree on one format.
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

import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchInfoDao_Impl implements SearchInfoDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SearchInfoEntity> __insertionAdapterOfSearchInfoEntity;

    private final EntityDeletionOrUpdateAdapter<SearchInfoEntity> __updateAdapterOfSearchInfoEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * One converter instance serves both binding adapters and all three read methods.
     */
    private final UtmPointConverter __pointConvertUtil = new UtmPointConverter();

    /**
     * Every adapter and statement below is bound to this database, so one DAO instance serves
     * exactly one database.
     */
    public SearchInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once. The adapter keeps its compiled statement and reuses it for later inserts.
        this.__insertionAdapterOfSearchInfoEntity = new EntityInsertionAdapter<SearchInfoEntity>(__db) {
               @Override
               public String createQuery() {
                   // OR REPLACE means an insert that clashes on a unique constraint replaces the
                   // existing row instead of failing. nullif binds NULL in place of an id of 0,
                   // and any other id is written as given.
                   return "INSERT OR REPLACE INTO `SearchInfoEntity` (`desc`,`floor`,`type`,`point`,`id`,`vehicleId`,`mapId`,`accountId`,`clickCount`,`elementId`,`updateTime`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
               }

               @Override
               public void bind(SupportSQLiteStatement stmt, SearchInfoEntity value) {
                   // Parameter numbers follow the column list above: 1 desc, 2 floor, 3 type, 4
                   // point, 5 id, and so on up to 11 updateTime. Adding or moving a column means
                   // renumbering every bind here and in the update adapter. Strings bind NULL when
                   // absent, while the int and long fields are bound directly.
                   if (value.getDesc() == null) {
                       stmt.bindNull(1);
                   } else {
                       stmt.bindString(1, value.getDesc());
                   }
                   stmt.bindLong(2, value.getFloor());
                   stmt.bindLong(3, value.getType());
                   // When the converter returns null the column is stored as NULL, and the read
                   // methods pass that null back through toDrivenInfoArr.
                   String _tmp = SearchInfoDao_Impl.this.__pointConvertUtil.toPointStr(value.getPoint());
                   if (_tmp == null) {
                       stmt.bindNull(4);
                   } else {
                       stmt.bindString(4, _tmp);
                   }
                   stmt.bindLong(5, value.getId());
                   if (value.getVehicleId() == null) {
                       stmt.bindNull(6);
                   } else {
                       stmt.bindString(6, value.getVehicleId());
                   }
                   if (value.getMapId() == null) {
                       stmt.bindNull(7);
                   } else {
                       stmt.bindString(7, value.getMapId());
                   }
                   if (value.getAccountId() == null) {
                       stmt.bindNull(8);
                   } else {
                       stmt.bindString(8, value.getAccountId());
                   }
                   stmt.bindLong(9, value.getClickCount());
                   stmt.bindLong(10, value.getElementId());
                   stmt.bindLong(11, value.getUpdateTime());
               }
           };
        this.__updateAdapterOfSearchInfoEntity = new EntityDeletionOrUpdateAdapter<SearchInfoEntity>(__db) {
              @Override
              public String createQuery() {
                  // OR ABORT makes a constraint violation end this statement with an error rather
                  // than replace a row. The row is chosen by id. The id column is also rewritten
                  // through parameter 5, but from the same getter as the WHERE value, so this
                  // method cannot change an entity's id.
                  return "UPDATE OR ABORT `SearchInfoEntity` SET `desc` = ?,`floor` = ?,`type` = ?,`point` = ?,`id` = ?,`vehicleId` = ?,`mapId` = ?,`accountId` = ?,`clickCount` = ?,`elementId` = ?,`updateTime` = ? WHERE `id` = ?";
              }

              @Override
              public void bind(SupportSQLiteStatement stmt, SearchInfoEntity value) {
                  if (value.getDesc() == null) {
                      stmt.bindNull(1);
                  } else {
                      stmt.bindString(1, value.getDesc());
                  }
                  stmt.bindLong(2, value.getFloor());
                  stmt.bindLong(3, value.getType());
                  String _tmp = SearchInfoDao_Impl.this.__pointConvertUtil.toPointStr(value.getPoint());
                  if (_tmp == null) {
                      stmt.bindNull(4);
                  } else {
                      stmt.bindString(4, _tmp);
                  }
                  stmt.bindLong(5, value.getId());
                  if (value.getVehicleId() == null) {
                      stmt.bindNull(6);
                  } else {
                      stmt.bindString(6, value.getVehicleId());
                  }
                  if (value.getMapId() == null) {
                      stmt.bindNull(7);
                  } else {
                      stmt.bindString(7, value.getMapId());
                  }
                  if (value.getAccountId() == null) {
                      stmt.bindNull(8);
                  } else {
                      stmt.bindString(8, value.getAccountId());
                  }
                  stmt.bindLong(9, value.getClickCount());
                  stmt.bindLong(10, value.getElementId());
                  stmt.bindLong(11, value.getUpdateTime());
                  // Parameter 12 fills the WHERE clause, so an entity whose id matches no row
                  // updates nothing.
                  stmt.bindLong(12, value.getId());
              }
          };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
              @Override
              public String createQuery() {
                  // Removes only rows that match all three of account, vehicle and map. Comparing
                  // a column with a bound NULL is never true in SQL, so a null argument removes
                  // nothing.
                  String query = "DELETE FROM SearchInfoEntity WHERE accountId = ? AND vehicleId = ? AND mapId = ?";
                  return query;
              }
          };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
              @Override
              public String createQuery() {
                  String query = "DELETE FROM SearchInfoEntity WHERE id = ?";
                  return query;
              }
          };
    }

    /**
     * No converter classes are reported; point conversion goes through the field above instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int count(final int type, final String userId, final String vehicleId,
                     final String mapId) {
        // count(1) always yields exactly one row, so the fallback to 0 below only guards an empty
        // cursor. Because of SQL equality, a null userId, vehicleId or mapId matches no row and
        // gives 0.
        final String _sql = "SELECT count(1) FROM SearchInfoEntity WHERE type = ? AND accountId = ? AND vehicleId = ? AND mapId = ?";
        // The argument count 4 must equal the number of placeholders. The statement is taken from
        // a shared pool and handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (vehicleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleId);
        }
        _argIndex = 4;
        if (mapId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mapId);
        }
        // Room's guard that this blocking call is not made from inside a suspending transaction.
        // It runs before the query touches the database.
        __db.assertNotSuspendingTransaction();
        // Runs with no cancellation signal; the false flag asks for the cursor as returned rather
        // than a copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Cursor and pooled statement are both released even when reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int deleteAll(final String userId, final String vehicleId, final String mapId) {
        // The guard runs before acquire, so a failed check never takes the shared statement.
        __db.assertNotSuspendingTransaction();
        // acquire lends the cached compiled statement. The release in the finally block gives it
        // back so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (vehicleId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vehicleId);
        }
        _argIndex = 3;
        if (mapId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mapId);
        }
        // Without setTransactionSuccessful, endTransaction rolls the delete back, so an exception
        // from executeUpdateDelete leaves the table unchanged.
        __db.beginTransaction();
        try {
            // Number of rows removed; 0 when nothing matched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // The affected count is discarded, so deleting an id that is not present is silent.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Returns the row id reported for the insert. The adapter's statement is compiled on first use
     * and kept for later calls.
     */
    @Override
    public long insert(final SearchInfoEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSearchInfoEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SearchInfoEntity query(final String userId, final String vehicleId,
                                  final String mapId) {
        // Rows are sorted by updateTime ascending and only the first is read. Of rows with
        // updateTime 5, 9 and 7, this returns the one with 5. Rows with equal updateTime come back
        // in no fixed order. Returns null when nothing matches, which includes any null argument.
        final String _sql = "SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity WHERE accountId = ? AND vehicleId = ? AND mapId = ? ORDER BY updateTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (vehicleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleId);
        }
        _argIndex = 3;
        if (mapId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mapId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name, so reordering the SELECT list is harmless.
            // Renaming or dropping a selected column makes this throw IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            final SearchInfoEntity _result;
            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new SearchInfoEntity();
                // Id, click count, element id, update time, floor and type are read with no null
                // check, unlike the string columns.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpVehicleId;
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
                }
                _result.setVehicleId(_tmpVehicleId);
                final String _tmpMapId;
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                    _tmpMapId = null;
                } else {
                    _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
                }
                _result.setMapId(_tmpMapId);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _result.setAccountId(_tmpAccountId);
                final int _tmpClickCount;
                _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
                _result.setClickCount(_tmpClickCount);
                final long _tmpElementId;
                _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
                _result.setElementId(_tmpElementId);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _result.setDesc(_tmpDesc);
                final int _tmpFloor;
                _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
                _result.setFloor(_tmpFloor);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpPoint;
                if (_cursor.isNull(_cursorIndexOfPoint)) {
                    _tmpPoint = null;
                } else {
                    _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
                }
                // The stored text is parsed back by the same converter that wrote it; a NULL
                // column is passed to it as null.
                _result.setPoint(__pointConvertUtil.toDrivenInfoArr(_tmpPoint));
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
    public SearchInfoEntity query(final String point, final String userId,
                                  final String vehicleId, final String mapId) {
        // Matches the point text exactly, so the caller must pass a string in the format
        // toPointStr writes. A point equal in value but formatted differently finds nothing. With
        // no ORDER BY, which row is returned when several match is not fixed.
        final String _sql = "SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity WHERE point = ? AND accountId = ? AND vehicleId = ? AND mapId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (point == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, point);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (vehicleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleId);
        }
        _argIndex = 4;
        if (mapId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mapId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            final SearchInfoEntity _result;
            // Mapped only when at least one row matches; otherwise the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new SearchInfoEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpVehicleId;
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
                }
                _result.setVehicleId(_tmpVehicleId);
                final String _tmpMapId;
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                    _tmpMapId = null;
                } else {
                    _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
                }
                _result.setMapId(_tmpMapId);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _result.setAccountId(_tmpAccountId);
                final int _tmpClickCount;
                _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
                _result.setClickCount(_tmpClickCount);
                final long _tmpElementId;
                _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
                _result.setElementId(_tmpElementId);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _result.setDesc(_tmpDesc);
                final int _tmpFloor;
                _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
                _result.setFloor(_tmpFloor);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpPoint;
                if (_cursor.isNull(_cursorIndexOfPoint)) {
                    _tmpPoint = null;
                } else {
                    _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
                }
                _result.setPoint(__pointConvertUtil.toDrivenInfoArr(_tmpPoint));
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
    public List<SearchInfoEntity> queryAll(final String userId, final String vehicleId,
                                           final String mapId) {
        // Same filter as the single-row query, but sorted by updateTime descending. Rows with
        // updateTime 5, 9 and 7 come back as 9, 7, 5.
        final String _sql = "SELECT id, vehicleId, mapId, accountId, clickCount, elementId, updateTime, `desc`, floor, type, point FROM SearchInfoEntity WHERE accountId = ? AND vehicleId = ? AND mapId = ? ORDER BY updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (vehicleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleId);
        }
        _argIndex = 3;
        if (mapId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mapId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
            final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            // Presized to the row count. The loop starts before the first row, so an empty result
            // yields an empty list, never null.
            final List<SearchInfoEntity> _result = new ArrayList<SearchInfoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SearchInfoEntity _item;
                _item = new SearchInfoEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpVehicleId;
                if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                    _tmpVehicleId = null;
                } else {
                    _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
                }
                _item.setVehicleId(_tmpVehicleId);
                final String _tmpMapId;
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                    _tmpMapId = null;
                } else {
                    _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
                }
                _item.setMapId(_tmpMapId);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final int _tmpClickCount;
                _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
                _item.setClickCount(_tmpClickCount);
                final long _tmpElementId;
                _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
                _item.setElementId(_tmpElementId);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final int _tmpFloor;
                _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
                _item.setFloor(_tmpFloor);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpPoint;
                if (_cursor.isNull(_cursorIndexOfPoint)) {
                    _tmpPoint = null;
                } else {
                    _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
                }
                _item.setPoint(__pointConvertUtil.toDrivenInfoArr(_tmpPoint));
                // Each row gets its own entity, so list entries share no objects.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the number of rows updated, or 0 when no row has the entity's id. A constraint
     * failure throws out of handle and skips setTransactionSuccessful, so endTransaction rolls the
     * update back.
     */
    @Override
    public int update(final SearchInfoEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __updateAdapterOfSearchInfoEntity.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
}
