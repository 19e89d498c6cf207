/*
 * Logs the result of a vehicle sync under the CmpVehicleManager tag, adding the code and message
 * when the sync fails.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.base.Callback

import app.core.Logger2
import kotlin.Unit as SyncResult

class SyncVehicleCallback : Callback<SyncResult> {

    override fun onSuccess(result: SyncResult?) {
        Logger2.log(
            "CmpVehicleManager",
            "sync vehicle success"
        )
    }

    /**
     * resultMessage may be null, and then prints as "null".
     */
    override fun onFailure(resultCode: String, resultMessage: String?) {
        Logger2.log(
            "CmpVehicleManager",
            "sync vehicle failed, $resultCode, $resultMessage"
        )
    }
}
