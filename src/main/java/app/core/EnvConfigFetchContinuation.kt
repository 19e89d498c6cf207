/*
 * Sends an AVP remote-control command for a vehicle using the environment config, and fails the
 * callback at once when no config is available.
 */
package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig

internal fun fetchEnvConfig(
    config: EnvConfig?,
    callback: TransactionCallback<Map<String, Any?>>,
    vehicleId: Long
) {
    // A null config reports code -1 and sends no request.
    if (config == null) {
        Logger2.info("VPDApi", "can not get envConfig")
        callback.onFailure(-1, "envConfig is null")
        return
    }
    CoolHeatBoxHelper.sendAvpRemoteControl(config, vehicleId, true, callback)
}
