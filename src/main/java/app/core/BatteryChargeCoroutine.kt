/*
 * Sends a battery-charge remote control for a vehicle. The charge limit travels in a follow-up
 * command built from the same helper, config, id and callback. With no config it only logs an
 * error.
 */
package app.core

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.protect.RemoteProtectManager

internal fun batteryChargeCoroutine(envConfig: EnvConfig?, vehicleId: Long, capacity: Int) {
    if (envConfig == null) {
        Logger.error("VPDApi", "can not get envConfig")
    } else {
        val rcCommand = VehicleStatusHelperFactory.defaultHelper
        val userId = vehicleId
        val callback = RemoteCtrlCallback2(1)
        // Percent becomes a fraction, e.g. capacity 80 gives 0.8f.
        val chargeLimitValue = (capacity / 100.0).toFloat()
        val rcType = RemoteProtectManager.RemoteCtrlType.RC_BATTERY_CHARGE.rcType
        rcCommand.sendRemoteControl(envConfig, userId, rcType, callback as ICallback<Void, BasicError>, ChargeLimitCommand(rcCommand, chargeLimitValue, envConfig, userId, callback))
    }
}
