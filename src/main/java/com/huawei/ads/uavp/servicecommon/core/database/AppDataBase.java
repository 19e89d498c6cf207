/*
 * Room database declaration that lists the three entity tables and exposes one DAO for each. Room
 * generates the implementation from this abstract class, and version 4 is its schema number.
 */
package com.huawei.ads.uavp.servicecommon.core.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.huawei.ads.embed.AvpTaskDao;
import com.huawei.ads.embed.DrivingTargetDao;
import com.huawei.ads.embed.SearchInfoDao;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;

/**
 * The parking tasks' database (schema version 4): avpTask, drivingTarget and SearchInfoEntity.
 */
@Database(entities = {AvpTaskEntity.class, DrivingTargetEntity.class, SearchInfoEntity.class}, version = 4)
public abstract class AppDataBase extends RoomDatabase {
    // The DAO getters are abstract; Room's generated subclass supplies their implementations.
    public abstract AvpTaskDao getAvpTaskDao();

    public abstract DrivingTargetDao getDrivingTargetDao();

    public abstract SearchInfoDao getSearchInfoDao();
}
