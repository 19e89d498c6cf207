/*
 * Defines three Room migrations for the vehicle configuration database, each exposed through a
 * getter on the singleton. The 1→3 step rebuilds three config tables from scratch, while 3→4 and
 * 4→5 add columns in place. Because each step's end version is the next one's start, a version 1
 * database reaches 5 by running V1_3, V3_4 and V4_5 in that order. Every step logs its start
 * through Logger2 under TAG.
 */
package com.elvatra.qiankun.model.sqlite.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.Logger2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VehicleConfigMigrations {
    public static final String TAG = "VehicleConfigMigrations";
    public static final VehicleConfigMigrations INSTANCE = new VehicleConfigMigrations();

    private VehicleConfigMigrations() {
    }

    /**
     * Jumps straight from 1 to 3. It drops and recreates the tables, so any rows stored in them
     * are discarded rather than carried over.
     */
    private static final Migration V1_3 = new Migration(1, 3) {
        @Override
        public void migrate(@NotNull final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            Logger2.INSTANCE.log(TAG, "[migrate] update database version from v1 to v3");

            // Dropping first ensures the CREATE applies the new schema even when a table of that
            // name already exists.
            database.execSQL("DROP TABLE IF EXISTS `vehicle_control_config_entity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_control_config_entity` (\n" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "`vin_sha256` TEXT NOT NULL DEFAULT '',\n" +
                    "`function_code` TEXT NOT NULL DEFAULT '',\n" +
                    "`object_zh` TEXT DEFAULT '', \n" +
                    "`object_en` TEXT DEFAULT '', \n" +
                    "`function_zh` TEXT DEFAULT '', \n" +
                    "`function_en` TEXT DEFAULT '')");

            database.execSQL("DROP TABLE IF EXISTS `tire_pressure_config_entity`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `tire_pressure_config_entity` (\n" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "`vin_sha256` TEXT NOT NULL DEFAULT '',\n" +
                    "`config_name` TEXT NOT NULL DEFAULT '',\n" +
                    "`normal_tire_pressure` TEXT DEFAULT '',\n" +
                    "`tire_alarm_percentage` TEXT DEFAULT '')");

            database.execSQL("DROP TABLE IF EXISTS `vehicle_control_image_entity`");
            // Matches the columns the image DAO writes and reads: vin_sha256, function_name,
            // imageUrl and an autoincrement id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_control_image_entity` (\n" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "`vin_sha256` TEXT NOT NULL DEFAULT '',\n" +
                    "`function_name` TEXT NOT NULL DEFAULT '',\n" +
                    "`imageUrl` TEXT DEFAULT '')");
            // Logged only if all six statements succeed, because a failing execSQL throws before
            // reaching this line.
            Logger2.INSTANCE.log(TAG, "[migrate] update database version successfully");
        }
    };

    @NotNull
    public Migration getV1_3() {
        return V1_3;
    }

    /**
     * object_code is NOT NULL, which SQLite allows in ALTER TABLE ADD COLUMN only with a non-null
     * default, hence DEFAULT ''.
     */
    private static final Migration V3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NotNull final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            Logger2.INSTANCE.log(TAG, "[migrate] update database version from v3 to v4");

            // Existing rows read powerType as 0; the column stays nullable.
            database.execSQL("ALTER TABLE `vehicleConfigInfo` ADD COLUMN `powerType` INTEGER DEFAULT 0");

            // 车控配置增加object_code
            database.execSQL("ALTER TABLE `vehicle_control_config_entity` ADD COLUMN `object_code` TEXT NOT NULL DEFAULT ''");
        }
    };

    @NotNull
    public Migration getV3_4() {
        return V3_4;
    }

    /**
     * 车型配置，增加方向盘热度配置
     */
    private static final Migration V4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NotNull final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            Logger2.INSTANCE.log(TAG, "[migrate] update database version from v4 to v5");

            // Existing rows read steeringWheelHeat as 0.
            database.execSQL("ALTER TABLE `vehicleConfigInfo` ADD COLUMN `steeringWheelHeat` INTEGER DEFAULT 0");
        }
    };

    @NotNull
    public Migration getV4_5() {
        return V4_5;
    }
}
