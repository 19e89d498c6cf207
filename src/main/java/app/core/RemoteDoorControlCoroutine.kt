package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.protect.RemoteProtectManager

suspend fun remoteDoorControl(config: EnvConfig?, callback: TransactionCallback<MutableMap<String, Any?>>, vehicleId: Long) {
    // A missing config is reported through the callback with code -1 and nothing is sent.
    if (config == null) {
        Logger2.g("VPDApi", "can not get envConfig")
        callback.onFailure(-1, "envConfig is null")
        return
    }
    val helper = VehicleStatusHelperFactory.defaultHelper
    val ctrlCallback = RemoteCtrlCallback2(0)
    // The door command and the AVP control are both issued, one after the other, with the same
    // config and vehicle.
    helper.sendRemoteControl(config, vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.rcType, ctrlCallback, RemoteControlCallback(vehicleId, ctrlCallback, config, helper))
    CoolHeatBoxHelper.sendAvpRemoteControl(config, vehicleId, false, callback)
}
