/*
 * Fetches the environment config for one vehicle's brand from the account manager. A null brand is
 * passed as an empty string.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

class VehicleEnvConfigTask(private val vehicle: TspVehicle) {
    /**
     * 在异步执行并返回结果
     * @return 参数配置信息
     */
    suspend fun execute(): EnvConfig =TspAccountManager.getEnvConfigInfo(vehicle.brand.orEmpty())
}
