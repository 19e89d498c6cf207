/*
 * Holds the Room schema upgrade steps for the local database, one `Migration` constant per version
 * pair, and Room runs whichever chain links the stored version to the current one. Most steps are
 * single `ALTER TABLE` or `UPDATE` statements. The 1-to-2 step instead calls four private helpers,
 * each rebuilding one table by creating a temp copy, copying rows across, dropping the old table
 * and renaming the copy. Every step only issues SQL through the `SupportSQLiteDatabase` it is
 * given, and the class keeps no state apart from the log tag.
 */
package com.huawei.business.basebiz.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.core.base.utils.Logger;

/**
 * 数据库各版本的升级策略
 */
public class Migrations {
    /**
     * Tag passed to `Logger` by the 1-to-2 step and its helpers.
     */
    private static final String TAG = "Migrations";

    /**
     * SQLite lets `ADD COLUMN` declare NOT NULL only with a non-null default, so every existing
     * row gets viewPort 1 here.
     */
    public static final Migration V4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "ALTER TABLE dashcam_media " +
                    " ADD COLUMN " +
                    " viewPort INTEGER NOT NULL DEFAULT 1";
            database.execSQL(sql);
        }
    };

    public static final Migration V5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Folds media type 4 into type 3 for every stored row; afterwards the two former types
            // can no longer be told apart.
            String sql = "UPDATE dashcam_media SET mediaType=3 WHERE mediaType=4";
            database.execSQL(sql);
        }
    };

    public static final Migration V6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //地址搜索记录表改名
            String sql = "ALTER TABLE fence_search_record RENAME TO search_address_record";
            // After this step the table exists only under its new name, so later queries and later
            // steps must use search_address_record.
            database.execSQL(sql);
        }
    };

    public static final Migration V9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //表dashcam_media添加一个字段
            String sql = "ALTER TABLE dashcam_media " +
                    " ADD COLUMN " +
                    " source INTEGER NOT NULL DEFAULT 0";
            // Existing rows get source 0 through the default.
            database.execSQL(sql);
        }
    };

    public static final Migration V10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //表wifi_download添加三个字段
            String sql = "ALTER TABLE wifi_download " +
                    " ADD COLUMN " +
                    " canceledReason INTEGER NOT NULL DEFAULT 0";
            // SQLite's ADD COLUMN adds one column per statement, so the three new columns take
            // three separate statements, each defaulting existing rows to 0.
            database.execSQL(sql);

            sql = "ALTER TABLE wifi_download " +
                    " ADD COLUMN " +
                    " source INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);

            sql = "ALTER TABLE wifi_download " +
                    " ADD COLUMN " +
                    " startTime INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
        }
    };
    public static final Migration V11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "ALTER TABLE calendar_event " +
                    " ADD COLUMN " +
                    " source TEXT";
            // No default is given, so existing rows get NULL in source.
            database.execSQL(sql);
        }
    };

    public static final Migration V12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The first two statements add the columns with default 0, so every pre-existing row
            // then matches the `= 0` filters below.
            String sql = "ALTER TABLE dashcam_media " +
                    " ADD COLUMN " +
                    " startTime INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);

            sql = "ALTER TABLE dashcam_media " +
                    " ADD COLUMN " +
                    " endTime INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
            // The time is read when the migration runs, so old rows get the upgrade moment rather
            // than their real times. For example, a clip stored earlier ends up with startTime and
            // endTime both near the upgrade time. The two separate reads may differ by a few
            // milliseconds.
            sql = "UPDATE dashcam_media set startTime = " +
                    System.currentTimeMillis() + " where startTime = 0";
            database.execSQL(sql);
            sql = "UPDATE dashcam_media set endTime = " +
                    System.currentTimeMillis() + " where endTime = 0";
            database.execSQL(sql);
        }
    };

    public static final Migration V15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Nullable text column, so existing rows get NULL.
            String sql = "ALTER TABLE hi_event " +
                    " ADD COLUMN " +
                    " ExtraData TEXT";
            database.execSQL(sql);
        }
    };

    public static final Migration V16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Dropping first means the following CREATE IF NOT EXISTS always builds exactly this
            // layout, and any rows already in these two tables are discarded.
            String sql = "DROP TABLE IF EXISTS `cloud_light_files`";
            database.execSQL(sql);
            sql = "CREATE TABLE IF NOT EXISTS `cloud_light_files` (`fileId` INTEGER PRIMARY KEY "
                    + "AUTOINCREMENT NOT NULL, `fileName` TEXT, `filePath` TEXT, `createTime` "
                    + "INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` TEXT, `length1` INTEGER "
                    + "NOT NULL, `length2` INTEGER NOT NULL, `resourceId` TEXT, `url` TEXT)";
            database.execSQL(sql);
            sql = "DROP TABLE IF EXISTS `cloud_light_items`";
            database.execSQL(sql);
            sql = "CREATE TABLE IF NOT EXISTS `cloud_light_items` (`itemId` INTEGER PRIMARY KEY "
                    + "AUTOINCREMENT NOT NULL, `itemName` TEXT, `createTime` INTEGER NOT NULL, "
                    + "`applyState` INTEGER NOT NULL, `templateId` TEXT, `thumbnailFileId` TEXT, "
                    + "`videoFileId` TEXT, `vehicleId` INTEGER NOT NULL, `userId` TEXT, "
                    + "`editInfo` TEXT, `videoFilePath` TEXT, `zipFilePath` TEXT, `submitInfo` "
                    + "TEXT, `resourceId` TEXT)";
            database.execSQL(sql);
        }
    };

    public static final Migration V17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Nullable, with no default, so existing hi_event rows get NULL.
            String sql = "ALTER TABLE hi_event " +
                    " ADD COLUMN " +
                    " ProjectKey TEXT";
            database.execSQL(sql);
        }
    };

    public static final Migration V18_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both preview columns are nullable, so existing items get NULL in each.
            String sql = "ALTER TABLE cloud_light_items" +
                    " ADD COLUMN " +
                    " previewVideoFileId TEXT";
            database.execSQL(sql);
            sql = "ALTER TABLE cloud_light_items" +
                    " ADD COLUMN " +
                    " previewVideoFilePath TEXT";
            database.execSQL(sql);
        }
    };
    public static final Migration V19_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "ALTER TABLE cloud_light_items" +
                    " ADD COLUMN" +
                    " videoType INTEGER NOT NULL DEFAULT 0";
            // Existing items get videoType 0 and, below, videoVersion 0.
            database.execSQL(sql);
            sql = "ALTER TABLE cloud_light_items" +
                    " ADD COLUMN" +
                    " videoVersion INTEGER NOT NULL DEFAULT 0";
            database.execSQL(sql);
        }
    };

    public static final Migration V20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            String sql = "ALTER TABLE cloud_light_items" +
                    " ADD COLUMN" +
                    " mode INTEGER NOT NULL DEFAULT 1";
            // Unlike most added integer columns here, mode defaults existing items to 1.
            database.execSQL(sql);
        }
    };


    /**
     * Runs the four table rebuilds in a fixed order and logs only at the start and end. A failing
     * statement throws out of migrate, so the success line is not logged.
     */
    public static final Migration V1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Logger.i(TAG, "[migrate] update database version from v1 to v2");
            updateDashcamMediaTable(database);
            updateDashcamMediaFileTable(database);
            updateChargePoiCollectionTable(database);
            updateThreedRecordTable(database);
            Logger.i(TAG, "[migrate] update database version successfully");
        }
    };

    /**
     * The rebuild takes four steps: create the new layout under a temp name, copy rows, drop the
     * old table, then rename. The drop must come before the rename, because the target name must
     * be free.
     */
    private static void updateDashcamMediaTable(SupportSQLiteDatabase database) {
        Logger.i(TAG, "updateDashcamMediaTable begin");
        String sql = "CREATE TABLE dashcam_media_temp (id TEXT NOT NULL, "
            + "userId TEXT NOT NULL,"
            + "vehicleId INTEGER NOT NULL, "
            + "mediaType INTEGER NOT NULL,"
            + "shootTime INTEGER NOT NULL,"
            + "duration INTEGER NOT NULL,"
            + "totalSize INTEGER NOT NULL,"
            + "thumbnailPath TEXT,"
            + "position INTEGER NOT NULL,"
            + "downloadStatus INTEGER NOT NULL,"
            + "downloadProgress INTEGER NOT NULL,"
            + "PRIMARY KEY (id, userId))";
        database.execSQL(sql);

        // The old vin column feeds vehicleId, which is INTEGER NOT NULL, so a NULL vin in any row
        // makes this INSERT fail.
        sql = "INSERT INTO dashcam_media_temp("
            + "id, "
            + "userId, "
            + "vehicleId, "
            + "mediaType, "
            + "shootTime, "
            + "duration, "
            + "totalSize, "
            + "thumbnailPath, "
            + "position, "
            + "downloadStatus, "
            + "downloadProgress)"
            + "SELECT "
            + "id, "
            + "userId, "
            + "vin, "
            + "mediaType, "
            + "shootTime, "
            + "duration, "
            + "totalSize, "
            + "thumbnailPath, "
            + "position, "
            + "downloadStatus, "
            + "downloadProgress FROM dashcam_media";
        database.execSQL(sql);

        sql = "DROP TABLE dashcam_media";
        database.execSQL(sql);

        sql = "ALTER TABLE dashcam_media_temp RENAME TO dashcam_media";
        database.execSQL(sql);
        Logger.i(TAG, "updateDashcamMediaTable end");
    }

    private static void updateDashcamMediaFileTable(SupportSQLiteDatabase database) {
        Logger.i(TAG, "updateDashcamMediaFileTable begin");
        // This uses the same temp-copy-drop-rename sequence. Every column is copied by the same
        // name, and the new table's primary key is (media_id, fileId).
        String sql = "CREATE TABLE dashcam_media_file_temp (media_id TEXT NOT NULL, "
            + "fileId TEXT NOT NULL,"
            + "position INTEGER NOT NULL, "
            + "thumbnailFilePath TEXT,"
            + "imageFilePath TEXT,"
            + "mediaFilePath TEXT,"
            + "url TEXT,"
            + "fileSize INTEGER NOT NULL,"
            + "downloadSize INTEGER NOT NULL,"
            + "PRIMARY KEY (media_id, fileId))";
        database.execSQL(sql);

        sql = "INSERT INTO dashcam_media_file_temp("
            + "media_id, "
            + "fileId, "
            + "position, "
            + "thumbnailFilePath, "
            + "imageFilePath, "
            + "mediaFilePath, "
            + "url, "
            + "fileSize, "
            + "downloadSize)"
            + "SELECT "
            + "media_id, "
            + "fileId, "
            + "position, "
            + "thumbnailFilePath, "
            + "imageFilePath, "
            + "mediaFilePath, "
            + "url, "
            + "fileSize, "
            + "downloadSize FROM dashcam_media_file";
        database.execSQL(sql);

        sql = "DROP TABLE dashcam_media_file";
        database.execSQL(sql);

        sql = "ALTER TABLE dashcam_media_file_temp RENAME TO dashcam_media_file";
        database.execSQL(sql);
        Logger.i(TAG, "updateDashcamMediaFileTable end");
    }

    private static void updateChargePoiCollectionTable(@NonNull SupportSQLiteDatabase database) {
        Logger.i(TAG, "updateChargePoiCollectionTable begin");
        String sql = "CREATE TABLE charge_poi_collection_temp (userId TEXT NOT NULL, "
            + "poiLng REAL NOT NULL,"
            + "collectionPoiId TEXT, "
            + "poiId TEXT NOT NULL,"
            + "poiSource INTEGER NOT NULL DEFAULT 0,"
            + "poiAddress TEXT,"
            + "poiName TEXT,"
            + "poiType INTEGER NOT NULL DEFAULT 0,"
            + "poiAlias TEXT,"
            + "poiLat REAL NOT NULL,"
            + "isCollected INTEGER NOT NULL DEFAULT 1,"
            + "isSynchronized INTEGER NOT NULL DEFAULT 1,"
            + "PRIMARY KEY (userId, poiId))";
        database.execSQL(sql);

        // Columns are remapped: old poiId goes to collectionPoiId, poiMapId to poiId, type to
        // isCollected and syncStatus to isSynchronized. poiSource and poiType take their default
        // 0.
        sql = "INSERT INTO charge_poi_collection_temp("
            + "userId, "
            + "poiLng, "
            + "collectionPoiId, "
            + "poiId, "
            + " poiAddress, "
            + "poiName, "
            + "poiAlias, "
            + "poiLat, "
            + "isCollected, "
            + "isSynchronized)"
            + "SELECT "
            + "userId, "
            + "poiLng, "
            + "poiId, "
            + "poiMapId, "
            + " poiAddress, "
            + "poiName, "
            + "poiAlias, "
            + "poiLat, "
            + "type, "
            + " syncStatus FROM charge_poi_collection";
        database.execSQL(sql);

        // The copied type and syncStatus values are strings, and SQLite stores non-numeric text as
        // text even in INTEGER columns. These four updates turn the known strings into 1 or 0, for
        // example 'type_deleted' becomes isCollected 0. Any other string is left as it was.
        sql = "UPDATE charge_poi_collection_temp SET isCollected=1 "
            + "WHERE isCollected='type_added'";
        database.execSQL(sql);
        sql = "UPDATE charge_poi_collection_temp SET isCollected=0 "
            + "WHERE isCollected='type_deleted'";
        database.execSQL(sql);
        sql = "UPDATE charge_poi_collection_temp SET isSynchronized=1 "
            + "WHERE isSynchronized='status_synchronized'";
        database.execSQL(sql);
        sql = "UPDATE charge_poi_collection_temp SET isSynchronized=0 "
            + "WHERE isSynchronized='status_unsynchronized'";
        database.execSQL(sql);

        // Dropping happens only after the status strings are converted in the temp table.
        sql = "DROP TABLE charge_poi_collection";
        database.execSQL(sql);

        sql = "ALTER TABLE charge_poi_collection_temp RENAME TO charge_poi_collection";
        database.execSQL(sql);
        Logger.i(TAG, "updateChargePoiCollectionTable end");
    }

    private static void updateThreedRecordTable(@NonNull SupportSQLiteDatabase database) {
        Logger.i(TAG, "updateThreedRecordTable begin");
        String sql = "CREATE TABLE threed_record_temp (id INTEGER NOT NULL, "
            + "userId TEXT NOT NULL,"
            + "vehicleId TEXT , "
            + "thumbnailPath TEXT,"
            + "photoTime INTEGER NOT NULL DEFAULT 0,"
            + "lastUpdatedAt INTEGER NOT NULL DEFAULT 0,"
            + "createdAt INTEGER NOT NULL DEFAULT 0,"
            + "panoramaPath TEXT,"
            + "forwardPath TEXT,"
            + "backwardPath TEXT,"
            + "leftwardPath TEXT,"
            + "rightwardPath TEXT,"
            + "PRIMARY KEY (id, userId))";
        database.execSQL(sql);

        // Only id, userId and the five path columns are copied. vehicleId and thumbnailPath end up
        // NULL, and photoTime, lastUpdatedAt and createdAt take their default 0.
        sql = "INSERT INTO threed_record_temp("
            + "id, "
            + "userId, "
            + "panoramaPath, "
            + "forwardPath, "
            + "backwardPath, "
            + "leftwardPath, "
            + "rightwardPath)"
            + "SELECT "
            + "id, "
            + "userId, "
            + "panoramaPath, "
            + "forwardPath, "
            + "backwardPath, "
            + "leftwardPath,"
            + "rightwardPath FROM threed_record";
        database.execSQL(sql);

        sql = "DROP TABLE threed_record";
        database.execSQL(sql);

        sql = "ALTER TABLE threed_record_temp RENAME TO threed_record";
        database.execSQL(sql);
        // threed_record_file is removed with no replacement table, so its rows are discarded.
        sql = "DROP TABLE threed_record_file";
        database.execSQL(sql);

        Logger.i(TAG, "updateThreedRecordTable end");
    }

    /**
     * The private constructor stops instantiation, since the class only exposes static migration
     * constants.
     */
    private Migrations() {

    }
}
