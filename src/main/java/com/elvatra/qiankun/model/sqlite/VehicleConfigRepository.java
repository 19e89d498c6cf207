/*
 * Holds a single process-wide VehicleConfigDatabase for vehicle_config.db, built on first request
 * with three migrations and the logging open callback. Later calls return that same instance
 * whatever context they pass.
 */
package com.elvatra.qiankun.model.sqlite;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elvatra.qiankun.model.sqlite.migration.VehicleConfigMigrations;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleConfigRepository {

    public static final VehicleConfigRepository INSTANCE = new VehicleConfigRepository();
    private static final String TAG = "VehicleConfigRepository";
    private static volatile VehicleConfigDatabase mDatabase;

    private VehicleConfigRepository() {
    }

    /**
     * Double-checked locking on the VehicleConfigDatabase class: the volatile field is read
     * without locking, and only the first thread to find it null builds the database. A null
     * context fails the parameter check before any of this.
     */
    public final VehicleConfigDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (mDatabase == null) {
            synchronized (VehicleConfigDatabase.class) {
                if (mDatabase == null) {

                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, VehicleConfigDatabase.class, "vehicle_config.db");
                    VehicleConfigMigrations vehicleConfigMigrations = VehicleConfigMigrations.INSTANCE;
                    mDatabase = (VehicleConfigDatabase) databaseBuilder.addMigrations(vehicleConfigMigrations.getV1_3(), vehicleConfigMigrations.getV3_4(), vehicleConfigMigrations.getV4_5()).addCallback(new VehicleConfigDatabaseCallback()).build();
                }
            }
        }
        VehicleConfigDatabase vehicleConfigDatabase = mDatabase;
        Intrinsics.checkNotNull(vehicleConfigDatabase);
        return vehicleConfigDatabase;
    }


}
