/*
 * Chooses the main-control and default vehicles and resolves the environment config for the main
 * vehicle's brand. Then, on the main thread, it publishes the default vehicle and starts TSP
 * environment initialisation.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryMyVehicle(
    cmpVehicleRespList: List<TspVehicle>,
    callback: ((Boolean) -> Unit)?
) {
    var mainCtrlVehicle = cmpVehicleRespList.firstOrNull { cmpVehicleItem ->
        cmpVehicleItem.isCmpMainCtrl == true
    }
    // A default vehicle of a TSP-controllable brand overrides any vehicle already flagged
    // isCmpMainCtrl, and the flag is set on that shared list object.
    val defaultVehicle = cmpVehicleRespList.firstOrNull { cmpVehicleItem ->
        cmpVehicleItem.isCmpDefault == true
    }.apply {
        // 默认车辆可控制TSP时，作为主控车辆
        if (Brand.canControlTspBrand.contains(this?.brand)) {
            this?.isCmpMainCtrl = true
            mainCtrlVehicle = this
        }
    }
    // Falls back to the MHERO brand code when no vehicle is main-control.
    val envConfig = TspAccountManager.getEnvConfigInfo(mainCtrlVehicle?.brand ?: Brand.MHERO.brandCode)
    withContext(Dispatchers.Main) {
        CmpVehicleManager.setMDefaultVehicle(defaultVehicle)
        CmpVehicleManager.mCurDefaultVehicleLiveData.postValue(defaultVehicle)
        CmpVehicleManager.initTspEnv(
            mainCtrlVehicle,
            envConfig, InitTspEnvCallback(callback)
        )
    }
}
