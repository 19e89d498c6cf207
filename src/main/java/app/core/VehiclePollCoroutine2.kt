/*
 * Starts status polling on the default vehicle status view model, tagged "ExploreFragment", using
 * the environment config looked up by the vehicle's brand.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager

suspend fun startVehiclePoll2(tspVehicle: TspVehicle?) {
    val brand = tspVehicle?.brand
    // A null vehicle, or a null or empty brand, ends here without polling.
    if (brand.isNullOrEmpty()) {
        return
    }

    val envConfig: EnvConfig =
        TspAccountManager.getEnvConfigInfo(brand)

    VehicleControlManager.INSTANCE.getDefaultVehicleStatusViewModel()
        .startPoll(envConfig, tspVehicle, "ExploreFragment")
}
