/*
 * Resolves a vehicle's environment config from its brand, then signs command data with that config
 * on the main thread.
 */
package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获取车辆的环境配置信息后签名保护数据
 * @param vehicleId 车辆ID
 * @param map 指令参数内容
 * @param msgType 消息类型
 * @param needCert 是否需要证书
 * @param transactionCallback 回调
 */
fun getEnvConfig(
    vehicleId: Long,
    map: Map<String, Any?>,
    msgType: String?,
    needCert: Boolean,
    transactionCallback: TransactionCallback<Map<String, Any?>>
) {
    // The function returns at once; results arrive only through transactionCallback.
    CoroutineScope(Dispatchers.Main).launch {
        // An unknown vehicle id leaves envConfig null, and signing still runs with that null
        // config.
        val vehicle: TspVehicle? = CmpVehicleManager.getTspVehicleList().find { it.vehicleId == vehicleId }
        val envConfig: EnvConfig? = vehicle?.let {
            // A vehicle without a brand is looked up with an empty brand string.
            TspAccountManager.getEnvConfigInfo(it.brand ?: "")
        }
        withContext(Dispatchers.Main) {
            signProtectDataNoSms(envConfig, vehicleId, map, msgType, needCert, transactionCallback)
        }
    }
}
