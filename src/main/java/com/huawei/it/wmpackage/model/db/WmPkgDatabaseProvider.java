/*
 * Opens one user's package database with Room at <default database
 * directory>/wm_<userId>/wmPkg.db. The constructor first moves the legacy database files from the
 * default directory into that subdirectory, then builds Room on the new path. One global
 * preference flag gates the move and is written before its tasks run, so the move is attempted at
 * most once whatever the outcome, and guest users never start it. Room adds the plugin.json table
 * when it upgrades a file from schema version 1 to 2.
 */
package com.huawei.it.wmpackage.model.db;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmSharedPreferences;
import com.huawei.it.wmpackage.model.beans.WmMigrateContext;
import com.huawei.it.wmpackage.model.db.database.WmPkgDatabase;
import com.huawei.it.wmpackage.model.db.migrate.WmMigrateProcessor;
import com.huawei.it.wmpackage.model.db.migrate.task.IWmMigrationTask;
import com.huawei.it.wmpackage.model.db.migrate.task.WmCopyDbFamilyTask;
import com.huawei.it.wmpackage.model.db.migrate.task.WmCreateUserDirTask;
import com.huawei.it.wmpackage.model.db.migrate.task.WmDelOldDbFamilyTask;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class WmPkgDatabaseProvider {
    private static final String TAG = "wema:package:WmPkgDatabaseProvider";
    /**
     * Directory prefix; user id "u1" gives the subdirectory wm_u1.
     */
    private static final String WM_PREFIX = "wm_";
    private final WmPkgDatabase database;

    /**
     * Room runs this only when opening a file at schema version 1. The table SQL must match what
     * Room expects for the plugin.json entity, or Room's check after migration fails when the
     * database opens.
     */
    private final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //添加新的表
            database.execSQL("CREATE TABLE WeCodePluginJsonInfo (wmIdOrWmPath TEXT NOT NULL,appId TEXT,minSdkVersionName TEXT,wecodeType TEXT,indexURL TEXT,versionName TEXT,navigationBar TEXT,extendsOptions TEXT,PRIMARY KEY  (wmIdOrWmPath))");
        }
    };

    // 构造函数需要提供用户userId，检查是否需要迁移历史数据
    public WmPkgDatabaseProvider(@NonNull String userId) {
        // 迁移历史数据
        migrateHistoryData(userId);

        // Migration above must finish first so the legacy files are already under this path when
        // Room opens it.
        String databasePath = getDatabasePath(userId);

        // 创建数据库实例
        database = Room.databaseBuilder(WmCore.getApplicationContext(), WmPkgDatabase.class, databasePath)
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2)
                .build();
    }

    public WmPkgDatabase getDatabase() {
        return database;
    }

    private String getDatabaseDir(@NonNull String userId) {
        // 通过用户ID获取数据库所在路径，位于默认数据库目录下的 wm_<userId> 子目录
        File databasePath = WmCore.getApplicationContext().getDatabasePath("wmPkg.db");
        File wmInfoDir = new File(databasePath.getParentFile(), WM_PREFIX + userId);
        return WmFileUtil.getCanonicalPath(wmInfoDir);
    }

    // 通过用户ID获取数据库在当前用户下的路径
    private String getDatabasePath(@NonNull String userId) {
        // Example: user u1 resolves to <database dir>/wm_u1/wmPkg.db, which keeps the legacy file
        // name.
        File databaseFile = new File(getDatabaseDir(userId), "wmPkg.db");
        return databaseFile.getPath();
    }

    // 检查是否需要迁移历史数据
    private void migrateHistoryData(@NonNull String userId) {
        if ("guest".equalsIgnoreCase(userId)) {
            //访客登录无需执行迁移
            WmLog.d(TAG, "guest mode no need migrate");
            return;
        }

        // The flag is not keyed by user, so once the first non-guest user runs this, every other
        // user skips migration.
        if (WmSharedPreferences.getBoolean("wm_global_context", "wmpackage_database_isolation_done", false)) {
            //WmPkgDatabase 已经做了数据隔离，直接返回，不需要执行迁移
            WmLog.w(TAG, "WmPkgDatabase no need migrateHistoryData, dbIsolation is done. userId: " + userId);
            return;
        }

        //此次调用后就不会再进入该方法
        WmSharedPreferences.put("wm_global_context", "wmpackage_database_isolation_done", true);

        List<IWmMigrationTask> tasks = Arrays.asList(
                new WmCreateUserDirTask(), //创建目标存储路径，数据库文件就存储在该路径下
                new WmCopyDbFamilyTask(), //将旧路径下的数据库文件备份到新路径
                new WmDelOldDbFamilyTask() //将旧路径下的数据库文件删除
        );

        File oldDirFile = WmCore.getApplicationContext().getDatabasePath("wmPkg.db").getParentFile();
        File targetDirFile = new File(getDatabaseDir(userId));

        WmMigrateProcessor processor = new WmMigrateProcessor(tasks);
        boolean result = processor.execute(new WmMigrateContext(userId, oldDirFile, targetDirFile));
        // The outcome is only logged; construction continues and Room opens the per-user path
        // either way.
        if (result) {
            WmLog.d(TAG, "Database migrate succeed");
        } else {
            WmLog.e(TAG, "Database migrate failed");
        }
    }
}
