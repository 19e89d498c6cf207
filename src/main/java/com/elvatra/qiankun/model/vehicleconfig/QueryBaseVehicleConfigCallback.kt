/*
 * Adapts the Callback interface to a single lambda taking the result list and an optional failure
 * handler.
 */
package com.elvatra.qiankun.model.vehicleconfig

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp

class QueryBaseVehicleConfigCallback(
    private val onResult: (List<QueryBaseVehicleConfigResp>?, ((Throwable) -> Unit)?) -> Unit
) : Callback<List<QueryBaseVehicleConfigResp>?> {
    /**
     * Success passes the data with no handler.
     */
    override fun onSuccess(data: List<QueryBaseVehicleConfigResp>?) {
        onResult(data, null)
    }

    /**
     * Failure passes null data and a handler that logs eMsg; resultCode is dropped.
     */
    override fun onFailure(resultCode: String, eMsg: String?) {
        onResult(null, queryFailureLogger(eMsg))
    }
}
