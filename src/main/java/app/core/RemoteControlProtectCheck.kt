/*
 * Asks the remote control manager whether the vehicle supports RC protect, using the given
 * environment config. RemoteAbilityCallback gets the answer together with the abilities manager
 * and the vehicle ID.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

internal class RemoteControlProtectCheck(
    private val envConfig: EnvConfig,
    private val tspVehicle: TspVehicle,
) {
    fun check() {
        RemoteProtectManager2.getInstance()
        val vehicleId = tspVehicle.vehicleId
        val abilitiesManager = MultiRemoteAbilitiesManager.getInstance()
        ApiFactory.getRemoteCtrlMng().isSupportRCProtect(
            envConfig, vehicleId,
            RemoteAbilityCallback(abilitiesManager, vehicleId, null)
        )
    }
}
