/*
 * Looks up the vehicle by id in the TSP vehicle list, resolves its brand's environment config, and
 * fetches charge info on the main dispatcher, reporting to callback.
 */
package app.core

import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.withContext

/**
 * 获取环境配置并在主线程调用协程
 *
 * @param vehicleId 车辆ID
 * @param callback 交易回调
 */
suspend fun VehicleEnvConfigCoroutine4(
    vehicleId: Long,
    callback: TransactionCallback<ChargeInfo>
) {
    val vehicle = CmpVehicleManager.getTspVehicleList().find { it.vehicleId.toLong() == vehicleId }
    // envConfig stays null when no vehicle matches and is still passed to fetchChargeInfo.
    val envConfig: EnvConfig? = vehicle?.let {
        TspAccountManager.getEnvConfigInfo(it.brand ?: "")
    }

    // 在主线程调用协程，传递回调
    withContext(MainDispatcherHolder.dispatcher) {
        fetchChargeInfo(envConfig, vehicleId, callback)
    }
}
