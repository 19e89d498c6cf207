/*
 * Launches one IO coroutine per tspVehicleList entry whose brand needs config, and suspends until
 * all of them finish. filter takes a snapshot of the list before any launch.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.base.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * 并发查询所有需要车辆配置的品牌车辆的配置
 */
internal suspend fun CoroutineScope.queryAllVehicleConfigAndImage() {
    CmpVehicleManager.tspVehicleList
        .filter { Brand.needVehicleConfigBrand.contains(it.brand) }
        .map { cmpVehicleInfo ->
            launch(Dispatchers.IO) {
                CmpVehicleManager.queryVehicleConfig(cmpVehicleInfo)
            }
        }.joinAll()
}
