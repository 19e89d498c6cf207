package com.elvatra.qiankun.model.sqlite;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elvatra.qiankun.model.sqlite.dao.TirePressureDao;
import com.elvatra.qiankun.model.sqlite.dao.VehicleConfigInfoDao;
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlConfigDao;
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlImageDao;
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity;
import com.elvatra.qiankun.model.sqlite.entity.VehicleConfigInfo;
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity;
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity;

/**
 * The vehicle configuration database (schema version 5, as VehicleConfigDatabase_Impl builds it): the configuration
 * of each model, its tire pressure ranges, and the vehicle control items and their images.
 */
@Database(entities = {VehicleConfigInfo.class, TirePressureConfigEntity.class, VehicleControlConfigEntity.class,
        VehicleControlImageEntity.class}, version = 5)
public abstract class VehicleConfigDatabase extends RoomDatabase {
    public abstract VehicleConfigInfoDao getVehicleConfigDao();

    public abstract TirePressureDao getTirePressureDao();

    public abstract VehicleControlConfigDao getVehicleControlDao();

    public abstract VehicleControlImageDao getVehicleControlImageDao();
}
