/*
 * Fallback for when the vehicle response list fails. On an IO coroutine it syncs vehicles, picks
 * the main-control vehicle the same way as the finish task, and loads the env config for that
 * vehicle's brand from TspAccountManager. When no main-control vehicle is found, it uses MHERO's
 * brand code. It then switches to Main to publish the default vehicle and call initTspEnv.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HandlerCmpVehicleRespListErrorTask(
    private val callback: Function1<Boolean, Unit>,
) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            CmpVehicleManager.syncVehicle()

            var mainCtrlVehicle =
                CmpVehicleManager.tspVehicleList.find { it.isCmpMainCtrl == true }
            // Unlike the finish task, no vehicle is promoted to default here, so defaultVehicle
            // may be null and is published as null.
            val defaultVehicle = CmpVehicleManager.tspVehicleList.find { it.isCmpDefault == true }
            if (Brand.canControlTspBrand.contains(defaultVehicle?.brand)) {
                defaultVehicle?.isCmpMainCtrl = true
                mainCtrlVehicle = defaultVehicle
            }

            val envConfig = TspAccountManager.getEnvConfigInfo(
                mainCtrlVehicle?.brand ?: Brand.MHERO.brandCode
            )
            withContext(Dispatchers.Main) {
                CmpVehicleManager.setMDefaultVehicle(defaultVehicle)
                CmpVehicleManager.mCurDefaultVehicleLiveData.postValue(defaultVehicle)
                CmpVehicleManager.initTspEnv(mainCtrlVehicle, envConfig, callback)
            }
        }
    }
}
