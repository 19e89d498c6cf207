package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig

suspend fun remoteDoorControl(config: EnvConfig?, callback: TransactionCallback<MutableMap<String, Any?>>, vehicleId: Long) {
    // A missing config is reported through the callback with code -1 and nothing is sent.
    if (config == null) {
        Logger2.error("VPDApi", "can not get envConfig")
        callback.onFailure(-1, "envConfig is null")
        return
    }
    val helper = VehicleStatusHelperFactory.defaultHelper
    val ctrlCallback = RemoteCtrlCallback2(0)
    // The door command and the AVP control are both issued, one after the other, with the same
    // config and vehicle.
    // The doors are locked (isLocked = true) as the car parks itself.
    helper.updateDoorLockStatus(vehicleId, true, ctrlCallback as ICallback<Void, BasicError>)
    CoolHeatBoxHelper.sendAvpRemoteControl(config, vehicleId, false, callback)
}
