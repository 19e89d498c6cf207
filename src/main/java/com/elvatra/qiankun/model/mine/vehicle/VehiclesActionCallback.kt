/*
 * Adapts the vehicle-list request to a callback that takes the list and a success flag. It logs
 * the list size, or the error, together with the environment's project type.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.google.gson.Gson
import com.huawei.business.basebiz.bean.Vehicle
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import app.core.Logger2

class VehiclesActionCallback(
    private val envConfig: EnvConfig,
    private val callback: (List<Vehicle>?, Boolean) -> Unit,
) :
    ICallback<List<Vehicle>, BasicError> {

    override fun onSuccess(response: List<Vehicle>?) {
        Logger2.info("CmpVehicleManager", "getVehicles success, size:${response?.size}, projectType:${envConfig.projectType}")
        // Success passes the list as it was received, which may be null, so callers should check
        // the flag rather than the list.
        callback(response, true)
    }

    override fun onBusinessError(e: BasicError?) {
        Logger2.e("CmpVehicleManager", "getVehicles error, projectType:${envConfig.projectType}, error:${Gson().toJson(e)}")
        // Both error paths pass a null list with false.
        callback(null, false)
    }

    override fun onNetworkError(e: Throwable?) {
        Logger2.e("CmpVehicleManager", "getVehicles error, projectType:${envConfig.projectType}, error:onNetworkError")
        callback(null, false)
    }
}
