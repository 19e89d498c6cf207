package com.elvatra.qiankun.model.mine.vehicle

import app.core.Logger2
import com.elvatra.qiankun.model.base.Brand
import com.huawei.business.basebiz.bean.Vehicle
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig

/**
 * Receives the vehicles of one TSP environment and hands them on as TspVehicles of that
 * environment's brand; errors hand on null with the error code (-1 for a network error).
 */
class QueryTspVehiclesCallback(
    private val envConfig: EnvConfig,
    private val callback: ((MutableList<TspVehicle>?, Int?) -> Unit)?,
) : ICallback<List<Vehicle>, BasicError> {
    override fun onSuccess(response: List<Vehicle>?) {
        Logger2.info("CmpVehicleManager", "getVehicles success, size:${response?.size}, projectType:${envConfig.projectType}")
        val brand = Brand.fromProjectTypeStr(envConfig.projectType)?.brandCode
        callback?.invoke(response?.mapTo(ArrayList()) { TspVehicle(brand).convert(it) }, null)
    }

    override fun onBusinessError(e: BasicError?) {
        Logger2.e("CmpVehicleManager", "getVehicles error, projectType:${envConfig.projectType}, code:${e?.code}")
        callback?.invoke(null, e?.code)
    }

    override fun onNetworkError(e: Throwable?) {
        Logger2.e("CmpVehicleManager", "getVehicles error, projectType:${envConfig.projectType}, error:onNetworkError")
        callback?.invoke(null, -1)
    }
}
