/*
 * Fetches the tire pressure DAO from the repository's database, obtained with the application held
 * by AppHolder on every call.
 */
package com.elvatra.qiankun.model.vehicleconfig

import com.elvatra.qiankun.model.sqlite.VehicleConfigRepository
import com.elvatra.qiankun.model.sqlite.dao.TirePressureDao
import app.core.AppHolder

/**
 * 获取数据库 DAO
 */
internal fun loadTirePressureDao(): TirePressureDao {
    val database = VehicleConfigRepository.INSTANCE.getDatabase(AppHolder.mApplication)
    return database.getTirePressureDao()
}
