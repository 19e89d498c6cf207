package app.core

import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig

internal fun fetchChargeInfo(
    envConfig: EnvConfig?,
    vehicleId: Long,
    transactionCallback: TransactionCallback<ChargeInfo>
) {
    // A null config only logs; the callback is never invoked, so callers waiting on it get neither
    // success nor failure.
    if (envConfig == null) {
        Logger2.error("VPDApi", "can not get envConfig")
    } else {
        val vh = VehicleStatusHelperFactory.getVehicleStatusHelper(vehicleId)
        // Errors pass code and message through unchanged; success reports the ChargeInfo made
        // from the charge part of the latest status, not the raw status.
        vh.inquiryLatestStatus(envConfig, VehicleCallbackBridge(transactionCallback, 0))
    }
}
