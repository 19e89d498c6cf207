/*
 * Returns the vehicle control DAO from the repository's database, which is looked up with the
 * application held in AppHolder on each call.
 */
package com.elvatra.qiankun.model.vehicleconfig

import com.elvatra.qiankun.model.sqlite.VehicleConfigRepository
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlConfigDao
import app.core.AppHolder

/**
 * 获取数据库 DAO
 */
internal fun loadVehicleConfigDao(): VehicleControlConfigDao {
    val database = VehicleConfigRepository.INSTANCE.getDatabase(AppHolder.mApplication)
    return database.getVehicleControlDao()
}
