/*
 * Returns the vehicle control image DAO from the repository's database, looked up through the
 * application held in AppHolder each time it is called.
 */
package com.elvatra.qiankun.model.vehicleconfig

import com.elvatra.qiankun.model.sqlite.VehicleConfigRepository
import com.elvatra.qiankun.model.sqlite.dao.VehicleControlImageDao
import app.core.AppHolder

/**
 * 获取数据库 DAO
 */
internal fun loadVehicleControlImageDao(): VehicleControlImageDao {
    val database = VehicleConfigRepository.INSTANCE.getDatabase(AppHolder.mApplication)
    return database.getVehicleControlImageDao()
}
