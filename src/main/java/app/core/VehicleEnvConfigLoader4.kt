/*
 * A null default vehicle yields an empty brand for the config query. That null vehicle is still
 * passed, with the result, to queryStorageHealth on the main thread.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用当前默认车辆的品牌查询环境配置信息，再切到主线程处理
 */
suspend fun loadVehicleEnvConfig() {
    val vehicle = CmpVehicleManager.mCurDefaultVehicleLiveData.value as TspVehicle?
    val brand = vehicle?.brand.orEmpty()
    val result = TspAccountManager.getEnvConfigInfo(brand)
    withContext(Dispatchers.Main) {
        queryStorageHealth(vehicle, result)
    }
}
