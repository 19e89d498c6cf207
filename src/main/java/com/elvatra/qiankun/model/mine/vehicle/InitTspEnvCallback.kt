/*
 * Callback for setting up the TSP environment. The ICallback methods only log which outcome
 * arrived. Invoking the object as a function forwards to the wrapped callback.
 */
package com.elvatra.qiankun.model.mine.vehicle

import app.core.Logger2
import com.huawei.business.basebiz.bean.Vehicle
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback

class InitTspEnvCallback(private val callback: ((Boolean) -> Unit)? = null) : ICallback<List<Vehicle>, BasicError>, (Boolean) -> Unit {
    override fun onSuccess(result: List<Vehicle>) {
        Logger2.logger.i("CmpVehicleManager", "onSuccess")
    }

    override fun onBusinessError(error: BasicError?) {
        Logger2.logger.i("CmpVehicleManager", "onBusinessError")
    }

    override fun onNetworkError(throwable: Throwable) {
        Logger2.logger.i("CmpVehicleManager", "onNetworkError")
    }

    /**
     * The incoming flag is not passed on: the wrapped callback always receives true, and nothing
     * happens when it is null.
     */
    override fun invoke(it: Boolean) {
        callback?.invoke(true)
    }
}
