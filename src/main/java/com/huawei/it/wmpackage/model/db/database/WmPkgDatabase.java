/*
 * Declares a Room database over four entity tables at schema version 2 with schema export turned
 * off. Each abstract getter hands out the DAO for one table area, and Room supplies the
 * implementation.
 */
package com.huawei.it.wmpackage.model.db.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppDownloadDbRecord;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmpackage.model.beans.WmCommonJsInfo;
import com.huawei.it.wmpackage.model.db.dao.WmAppInfoDao;
import com.huawei.it.wmpackage.model.db.dao.WmCommonInfoDao;
import com.huawei.it.wmpackage.model.db.dao.WmDownloadInfoDao;
import com.huawei.it.wmpackage.model.db.dao.WmPluginJsonDao;

/**
 * The version number has to rise whenever these entities' columns change, or Room will reject the
 * existing on-disk schema.
 */
@Database(entities = {WmAppDescInfo.class, WmCommonJsInfo.class, WmAppDownloadDbRecord.class, WmPluginJsonInfo.class}, exportSchema = false, version = 2)
public abstract class WmPkgDatabase extends RoomDatabase {
    // Only delegates to the superclass and adds the @NonNull contract to the returned helper.
    @NonNull
    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        return super.getOpenHelper();
    }

    public abstract WmAppInfoDao getAppInfoDao();

    public abstract WmCommonInfoDao getCommonInfoDao();

    public abstract WmDownloadInfoDao getDownloadInfoDao();
    // Returns the DAO that reads and writes WeCodePluginJsonInfo rows.
    public abstract WmPluginJsonDao getPluginJsonDao();
}
