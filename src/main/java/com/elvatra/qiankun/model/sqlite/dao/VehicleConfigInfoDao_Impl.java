/*
 * Stores and loads VehicleConfigInfo records in the vehicleConfigInfo table through Room. The
 * constructor builds two reusable pieces on the one RoomDatabase. The first is an insertion
 * adapter that binds an entity's 21 config fields plus its id. The second is a shared DELETE
 * filtered on brandCode and vehicleConfigWord. insert and deleteConfigInfo each wrap their single
 * statement in a transaction, and getConfigInfo binds the same two keys to a pooled query and maps
 * the first matching row back into a new entity. replaceConfig hands the interface's default
 * replaceConfig body to Room's suspending withTransaction, so the work in that body runs inside
 * one transaction.
 */
package com.elvatra.qiankun.model.sqlite.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Collections;
import java.util.List;

public final class VehicleConfigInfoDao_Impl implements VehicleConfigInfoDao {
    /**
     * Database that every statement here compiles against and every transaction here begins and
     * ends on; both statement helpers are built on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused for every insert; it compiles the SQL from createQuery and calls bind
     * once per entity.
     */
    private final EntityInsertionAdapter<VehicleConfigInfo> __insertionAdapterOfVehicleConfigInfo;
    /**
     * One compiled DELETE reused across calls; acquire hands it out and release returns it, so
     * every acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteConfigInfo;

    public VehicleConfigInfoDao_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfVehicleConfigInfo = new EntityInsertionAdapter<VehicleConfigInfo>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as an id already present, throw an
                // exception instead of overwriting the existing row. nullif turns an id of 0 into
                // NULL so the database generates the key, while a nonzero id is written as given.
                return "INSERT OR ABORT INTO `vehicleConfigInfo` (`brandCode`,`vehicleConfigWord`,`fragrance`,`anion`,`indoorPm25`,`frontTrunk`,`frontSunroofBlinder`,`backSunroofBlinder`,`chargingCap`,`fuelCap`,`driverSeatHeat`,`frontPassengerHeat`,`secondLeftHeat`,`secondRightHeat`,`driverVentilation`,`frontPassengerVentilation`,`secondLeftVentilation`,`secondRightVentilation`,`thermalBox`,`powerType`,`steeringWheelHeat`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement,
                    VehicleConfigInfo vehicleConfigInfo) {
                // Parameter numbers follow the column order in createQuery, so adding or moving a
                // column means renumbering every bind below; a null value is bound explicitly as
                // SQL NULL.
                if (vehicleConfigInfo.getBrandCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, vehicleConfigInfo.getBrandCode());
                }
                if (vehicleConfigInfo.getVehicleConfigWord() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, vehicleConfigInfo.getVehicleConfigWord());
                }
                if (vehicleConfigInfo.getFragrance() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    // Integer fields are widened to long for bindLong, and the null check above
                    // keeps a null Integer from ever being unboxed.
                    supportSQLiteStatement.bindLong(3, vehicleConfigInfo.getFragrance());
                }
                if (vehicleConfigInfo.getAnion() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, vehicleConfigInfo.getAnion());
                }
                if (vehicleConfigInfo.getIndoorPm25() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, vehicleConfigInfo.getIndoorPm25());
                }
                if (vehicleConfigInfo.getFrontTrunk() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, vehicleConfigInfo.getFrontTrunk());
                }
                if (vehicleConfigInfo.getFrontSunroofBlinder() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, vehicleConfigInfo.getFrontSunroofBlinder());
                }
                if (vehicleConfigInfo.getBackSunroofBlinder() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, vehicleConfigInfo.getBackSunroofBlinder());
                }
                if (vehicleConfigInfo.getChargingCap() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, vehicleConfigInfo.getChargingCap());
                }
                if (vehicleConfigInfo.getFuelCap() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, vehicleConfigInfo.getFuelCap());
                }
                if (vehicleConfigInfo.getDriverSeatHeat() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, vehicleConfigInfo.getDriverSeatHeat());
                }
                if (vehicleConfigInfo.getFrontPassengerHeat() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, vehicleConfigInfo.getFrontPassengerHeat());
                }
                if (vehicleConfigInfo.getSecondLeftHeat() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, vehicleConfigInfo.getSecondLeftHeat());
                }
                if (vehicleConfigInfo.getSecondRightHeat() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, vehicleConfigInfo.getSecondRightHeat());
                }
                if (vehicleConfigInfo.getDriverVentilation() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, vehicleConfigInfo.getDriverVentilation());
                }
                if (vehicleConfigInfo.getFrontPassengerVentilation() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, vehicleConfigInfo.getFrontPassengerVentilation());
                }
                if (vehicleConfigInfo.getSecondLeftVentilation() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, vehicleConfigInfo.getSecondLeftVentilation());
                }
                if (vehicleConfigInfo.getSecondRightVentilation() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, vehicleConfigInfo.getSecondRightVentilation());
                }
                if (vehicleConfigInfo.getThermalBox() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, vehicleConfigInfo.getThermalBox());
                }
                if (vehicleConfigInfo.getPowerType() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindLong(20, vehicleConfigInfo.getPowerType());
                }
                if (vehicleConfigInfo.getSteeringWheelHeat() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindLong(21, vehicleConfigInfo.getSteeringWheelHeat());
                }
                // The id is a primitive long, so it has no null branch and is the only value bound
                // unconditionally.
                supportSQLiteStatement.bindLong(22, vehicleConfigInfo.getId());
            }
        };
        __preparedStmtOfDeleteConfigInfo = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row whose two keys both match, whether that is zero rows or many.
                return "DELETE FROM vehicleConfigInfo WHERE brandCode = ? AND vehicleConfigWord = ?";
            }
        };
    }

    /**
     * Returns an empty list, since every value bound or read here is a String, Integer or long,
     * which SQLite stores without converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(VehicleConfigInfo info) {
        // Fails fast when called from a thread that inherited a suspending Room transaction's
        // context, where blocking access is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVehicleConfigInfo.insert(info);
            // Marking success before endTransaction commits the row; if insert throws, this line
            // is skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteConfigInfo(String brandCode, String vehicleConfigWord) {
        __db.assertNotSuspendingTransaction();
        // Acquired before binding and returned in the finally block even when the delete throws,
        // so the shared statement stays available to later calls.
        SupportSQLiteStatement acquire = __preparedStmtOfDeleteConfigInfo.acquire();
        // A null key is bound as NULL, and since brandCode = NULL is never true in SQL, no row is
        // deleted in that case.
        if (brandCode == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, brandCode);
        }
        if (vehicleConfigWord == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, vehicleConfigWord);
        }
        __db.beginTransaction();
        try {
            // The affected-row count it returns is dropped, so callers cannot tell whether zero or
            // many rows were removed.
            acquire.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, inside finally, so a failed delete still gives
            // the statement back.
            __preparedStmtOfDeleteConfigInfo.release(acquire);
        }
    }

    @Override
    public VehicleConfigInfo getConfigInfo(String brandCode, String vehicleConfigWord) {
        // Holders for the 16 nullable integer columns read before the constructor call; the last
        // three integer columns are read inline in the constructor arguments.
        VehicleConfigInfo vehicleConfigInfo;
        Integer num;
        Integer num2;
        Integer num3;
        Integer num4;
        Integer num5;
        Integer num6;
        Integer num7;
        Integer num8;
        Integer num9;
        Integer num10;
        Integer num11;
        Integer num12;
        Integer num13;
        Integer num14;
        Integer num15;
        Integer num16;
        // Pooled query object sized for 2 arguments; it is released in the finally block so the
        // pool can reuse it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM vehicleConfigInfo WHERE brandCode = ? AND vehicleConfigWord = ?", 2);
        if (brandCode == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, brandCode);
        }
        if (vehicleConfigWord == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, vehicleConfigWord);
        }
        __db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal, so this method owns
        // the cursor and must close it.
        Cursor query = DBUtil.query(__db, acquire, false, null);
        try {
            // Columns are found by name rather than by position, so the SELECT * column order does
            // not matter, and a missing column throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "brandCode");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "vehicleConfigWord");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "fragrance");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "anion");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "indoorPm25");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "frontTrunk");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "frontSunroofBlinder");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "backSunroofBlinder");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "chargingCap");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "fuelCap");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "driverSeatHeat");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "frontPassengerHeat");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "secondLeftHeat");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "secondRightHeat");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "driverVentilation");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "frontPassengerVentilation");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "secondLeftVentilation");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "secondRightVentilation");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "thermalBox");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "powerType");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "steeringWheelHeat");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Only the first row is mapped: if several rows share the two keys the rest are
            // ignored, and if no row matches the method returns null.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // isNull is checked first because Android's SQLite cursor returns 0 from getInt
                // for a NULL column, which would turn an unset value into a real 0.
                if (query.isNull(columnIndexOrThrow3)) {
                    num = null;
                } else {
                    num = Integer.valueOf(query.getInt(columnIndexOrThrow3));
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(query.getInt(columnIndexOrThrow4));
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(query.getInt(columnIndexOrThrow5));
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    num4 = null;
                } else {
                    num4 = Integer.valueOf(query.getInt(columnIndexOrThrow6));
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    num5 = null;
                } else {
                    num5 = Integer.valueOf(query.getInt(columnIndexOrThrow7));
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    num6 = null;
                } else {
                    num6 = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    num7 = null;
                } else {
                    num7 = Integer.valueOf(query.getInt(columnIndexOrThrow9));
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    num8 = null;
                } else {
                    num8 = Integer.valueOf(query.getInt(columnIndexOrThrow10));
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    num9 = null;
                } else {
                    num9 = Integer.valueOf(query.getInt(columnIndexOrThrow11));
                }
                if (query.isNull(columnIndexOrThrow12)) {
                    num10 = null;
                } else {
                    num10 = Integer.valueOf(query.getInt(columnIndexOrThrow12));
                }
                if (query.isNull(columnIndexOrThrow13)) {
                    num11 = null;
                } else {
                    num11 = Integer.valueOf(query.getInt(columnIndexOrThrow13));
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    num12 = null;
                } else {
                    num12 = Integer.valueOf(query.getInt(columnIndexOrThrow14));
                }
                if (query.isNull(columnIndexOrThrow15)) {
                    num13 = null;
                } else {
                    num13 = Integer.valueOf(query.getInt(columnIndexOrThrow15));
                }
                if (query.isNull(columnIndexOrThrow16)) {
                    num14 = null;
                } else {
                    num14 = Integer.valueOf(query.getInt(columnIndexOrThrow16));
                }
                if (query.isNull(columnIndexOrThrow17)) {
                    num15 = null;
                } else {
                    num15 = Integer.valueOf(query.getInt(columnIndexOrThrow17));
                }
                if (query.isNull(columnIndexOrThrow18)) {
                    num16 = null;
                } else {
                    num16 = Integer.valueOf(query.getInt(columnIndexOrThrow18));
                }
                // Arguments follow the constructor's parameter order, not the column names; for
                // example the 18th argument, num16, comes from secondRightVentilation.
                VehicleConfigInfo vehicleConfigInfo2 = new VehicleConfigInfo(string, string2, num, num2, num3, num4, num5, num6, num7, num8, num9, num10, num11, num12, num13, num14, num15, num16, query.isNull(columnIndexOrThrow19) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow19)), query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20)), query.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow21)));
                // id is not a constructor argument, so it is set afterwards, read with getLong and
                // no null check.
                vehicleConfigInfo2.setId(query.getLong(columnIndexOrThrow22));
                vehicleConfigInfo = vehicleConfigInfo2;
            } else {
                vehicleConfigInfo = null;
            }
            return vehicleConfigInfo;
        } finally {
            // Closing the cursor and releasing the pooled query both run even when mapping throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object replaceConfig(final VehicleConfigInfo vehicleConfigInfo, Continuation<? super Unit> continuation) {
        // Returns whatever withTransaction returns for the suspending call, which may be the
        // coroutine suspension marker rather than a result. This DAO is passed to the default
        // body, so calls it makes through the DAO run inside the transaction.
        return RoomDatabaseKt.withTransaction(__db,
                continuation2 -> VehicleConfigInfoDao.DefaultImpls.replaceConfig(VehicleConfigInfoDao_Impl.this, vehicleConfigInfo, (Continuation) continuation2),
                continuation);
    }
}
