/*
 * Loads the environment config for the vehicle's brand, passing an empty brand string when the
 * vehicle has none.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

class VehicleEnvConfigLoader2(
    private val tspVehicle: TspVehicle,
) {
    suspend fun load(): EnvConfig =
        TspAccountManager.getEnvConfigInfo(tspVehicle.brand ?: "")
}
