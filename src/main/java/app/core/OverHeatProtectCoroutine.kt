package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.explore.ExploreApi
import com.elvatra.qiankun.model.explore.OperType
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 设置过热保护状态
 * @param tspVehicle 车辆信息
 * @param activeTemp 激活温度
 * @param operType 操作类型
 */
suspend fun overHeatProtectCoroutine(tspVehicle: TspVehicle, activeTemp: Int?, operType: OperType) {
    // 在 IO 线程构建 EnvConfig
    val envConfig: EnvConfig = withContext(Dispatchers.IO) {
        // The EnvConfig is built on the IO dispatcher, and the status request then runs on the
        // caller's context.
        VehicleEnvConfigTask(tspVehicle).execute()
    }
    // A null activeTemp is passed through unchanged.
    ExploreApi.api.setOverHeatProtectStatus(
        envConfig,
        tspVehicle.getVehicleId(),
        activeTemp,
        operType,
    )
}

/** The launch target that Java hands to CoroutineLauncher: sets the overheat protection status. */
class OverHeatProtectCoroutine(
    private val tspVehicle: TspVehicle,
    private val activeTemp: Int?,
    private val operType: OperType
) : CoroutineLauncher.Task {
    override suspend fun invoke() = overHeatProtectCoroutine(tspVehicle, activeTemp, operType)
}
