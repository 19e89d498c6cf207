/*
 * Implements VehicleControlConfigDao over one RoomDatabase for the vehicle_control_config_entity
 * table, whose rows are grouped by the vin_sha256 hash. The constructor prepares an insertion
 * adapter that binds seven text fields and the id, plus a reusable DELETE keyed on the hash.
 * insert and delete each run in their own transaction, and getVehicleControlConfig maps every
 * matching row into a list. updateData wraps the interface's delete-then-insert body in an outer
 * transaction, so the inner transactions join it and the swap commits or rolls back as one.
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

import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VehicleControlConfigDao_Impl implements VehicleControlConfigDao {
    /**
     * Shared by both statement helpers and by every transaction below.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<VehicleControlConfigEntity> __insertionAdapterOfVehicleControlConfigEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public VehicleControlConfigDao_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfVehicleControlConfigEntity = new EntityInsertionAdapter<VehicleControlConfigEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that breaks a unique constraint, such as an existing id,
                // is removed and the new row is written in its place. An id of 0 becomes NULL
                // through nullif, letting the database assign a new key.
                return "INSERT OR REPLACE INTO `vehicle_control_config_entity` (`vin_sha256`,`object_code`,`function_code`,`object_zh`,`object_en`,`function_zh`,`function_en`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement,
                    VehicleControlConfigEntity vehicleControlConfigEntity) {
                // Bind slots follow the column order in createQuery, where 1 is vin_sha256 and 8
                // is id, so the two must change together.
                if (vehicleControlConfigEntity.getVinHash() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, vehicleControlConfigEntity.getVinHash());
                }
                if (vehicleControlConfigEntity.getObjectCode() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, vehicleControlConfigEntity.getObjectCode());
                }
                if (vehicleControlConfigEntity.getFunctionCode() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, vehicleControlConfigEntity.getFunctionCode());
                }
                if (vehicleControlConfigEntity.getObjectZh() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, vehicleControlConfigEntity.getObjectZh());
                }
                if (vehicleControlConfigEntity.getObjectEn() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, vehicleControlConfigEntity.getObjectEn());
                }
                if (vehicleControlConfigEntity.getFunctionZh() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, vehicleControlConfigEntity.getFunctionZh());
                }
                if (vehicleControlConfigEntity.getFunctionEn() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, vehicleControlConfigEntity.getFunctionEn());
                }
                // Bound unconditionally as a long; with id 0 the nullif in the query turns it into
                // NULL.
                supportSQLiteStatement.bindLong(8, vehicleControlConfigEntity.getId());
            }
        };
        __preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM vehicle_control_config_entity WHERE vin_sha256=?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(List<VehicleControlConfigEntity> configEntityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity in the list is written in this one transaction, so if any insert
            // throws, setTransactionSuccessful is skipped and none of them are kept. An empty list
            // writes nothing and still commits.
            __insertionAdapterOfVehicleControlConfigEntity.insert(configEntityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String vinHash) {
        __db.assertNotSuspendingTransaction();
        // Taken from the shared holder and given back in the finally block, even if the delete
        // fails.
        SupportSQLiteStatement acquire = __preparedStmtOfDelete.acquire();
        // A null hash is bound as NULL, and vin_sha256=NULL is never true in SQL, so nothing is
        // deleted.
        if (vinHash == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vinHash);
        }
        __db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public List<VehicleControlConfigEntity> getVehicleControlConfig(String vinHash) {
        String string;
        String string2;
        String string3;
        String string4;
        String string5;
        String string6;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM vehicle_control_config_entity WHERE vin_sha256 = ?", 1);
        if (vinHash == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vinHash);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is neither copied nor cancellable, so it is closed in the finally block.
        Cursor query = DBUtil.query(__db, acquire, false, null);
        try {
            // Indexes are looked up by column name once, before the loop, and a missing column
            // throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "vin_sha256");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "object_code");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "function_code");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "object_zh");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "object_en");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "function_zh");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "function_en");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Sized to the row count up front; the result is never null, only empty when no row
            // matches.
            ArrayList<VehicleControlConfigEntity> arrayList = new ArrayList<>(query.getCount());
            // moveToNext starts from the position before the first row and visits each row once,
            // in the order the query returns them.
            while (query.moveToNext()) {
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    string4 = null;
                } else {
                    string4 = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    string5 = null;
                } else {
                    string5 = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    string6 = null;
                } else {
                    string6 = query.getString(columnIndexOrThrow6);
                }
                // The seventh string, function_en, is read inline, and the id is set after
                // construction because the constructor does not take it.
                VehicleControlConfigEntity vehicleControlConfigEntity = new VehicleControlConfigEntity(string, string2, string3, string4, string5, string6, query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                vehicleControlConfigEntity.setId(query.getLong(columnIndexOrThrow8));
                arrayList.add(vehicleControlConfigEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void updateData(final String vinHash, final List<VehicleControlConfigEntity> entityList) {
        // This outer transaction makes the delete and insert transactions nested, so they commit
        // only when this one ends successfully; if the insert throws, the earlier delete is rolled
        // back too. For example, three old rows for hash h and a new list of two end with exactly
        // those two rows, or with the original three on failure.
        __db.beginTransaction();
        try {
            VehicleControlConfigDao.DefaultImpls.updateData(VehicleControlConfigDao_Impl.this, vinHash, entityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
