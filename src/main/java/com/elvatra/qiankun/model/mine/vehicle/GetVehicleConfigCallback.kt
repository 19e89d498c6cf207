/*
 * Turns the vehicle-configuration ICallback into a coroutine result. Success resumes with the
 * response, while business and network errors are logged and resume with null.
 */
package com.elvatra.qiankun.model.mine.vehicle

import kotlinx.coroutines.CancellableContinuation
import app.core.Logger2
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.entity.response.VehicleConfigRsp

/**
 * 车辆配置接口回调回来的对象
 * 该对象实现ICallback
 */
internal class GetVehicleConfigCallback(private val continuation: CancellableContinuation<VehicleConfigRsp?>)
    : ICallback<VehicleConfigRsp?, BasicError?> {
    override fun onSuccess(result: VehicleConfigRsp?) {
        if (continuation.isActive) {
            continuation.resume(result, null)
        }
    }

    /**
     * Both error paths resume with null rather than throwing, so the caller sees the same null for
     * either failure and only the log tells them apart.
     */
    override fun onBusinessError(error: BasicError?) {
        Logger2.e("CmpVehicleManager", "queryVehicleConfig error $error")
        if (continuation.isActive)  {
            continuation.resume(null, null)
        }
    }

    override fun onNetworkError(throwable: Throwable?) {
        Logger2.e("CmpVehicleManager", "queryVehicleConfig onNetworkError $throwable")
        if (continuation.isActive) {
            continuation.resume(null, null)
        }
    }
}
