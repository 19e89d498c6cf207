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
        // Errors pass code and message through unchanged; success reports the mapped ChargeInfo,
        // not the raw status.
        vh.fetchChargingStatus(envConfig, object : ICallback<VehicleChargingStatus> {
            override fun onError(errorCode: Int, errorMsg: String?) {
                transactionCallback.onFailure(UavpError(errorCode, errorMsg))
            }

            override fun onSuccess(data: VehicleChargingStatus) {
                mapChargeInfo(data) { chargeInfo ->
                    transactionCallback.onSuccess(chargeInfo)
                }
            }
        })
    }
}
