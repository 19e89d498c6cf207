/*
 * Room callback that the repository registers: on every open it rejects a null db, runs the base
 * hook first, then writes one log line.
 */
package com.elvatra.qiankun.model.sqlite;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.AppLogger;
import kotlin.jvm.internal.Intrinsics;

/* Logs each time the vehicle config database is opened. */
public final class VehicleConfigDatabaseCallback extends RoomDatabase.Callback {
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onOpen(db);
        AppLogger.INSTANCE.log("VehicleConfigRepository", "vehicle_config.db onOpen");
    }


}
