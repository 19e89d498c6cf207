/*
 * Resumes vehicle status polling on the default status view model, passing the environment config
 * and whatever vehicle the default-vehicle holder currently contains.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager

internal fun vehiclePollCoroutine(envConfig: EnvConfig) {
    VehicleControlManager.defaultVehicleStatusViewModel.continuePoll(
        envConfig, CmpVehicleManager.mCurDefaultVehicleLiveData.value
    )
}
