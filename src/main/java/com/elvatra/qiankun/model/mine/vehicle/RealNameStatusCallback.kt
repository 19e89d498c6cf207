/*
 * Bridges the real-name status request to a suspended coroutine by resuming it with a string.
 * Success gives "true" or "false", and either kind of error gives the text "null".
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp
import app.core.Logger2
import kotlinx.coroutines.CancellableContinuation

/**
 * 查询用户实名认证状态 ✅回调
 *
 */
class RealNameStatusCallback(
    private val continuation: CancellableContinuation<String>,
) : ICallback<QueryRealNameStatusResp, BasicError> {

    override fun onSuccess(t: QueryRealNameStatusResp?) {
        // The status is true only when resultCode equals "2"; a null response gives false.
        val status = t?.resultCode == "2"
        Logger2.info("CmpVehicleManager", "realNameStatus ${t?.resultCode}")
        // The isActive check skips a continuation that is no longer active, such as one already
        // cancelled or resumed.
        if (continuation.isActive) continuation.resume(status.toString(), null)
    }

    override fun onBusinessError(e: BasicError?) {
        Logger2.e("CmpVehicleManager", "queryRealNameStatus onBusinessError")
        if (continuation.isActive) continuation.resume("null", null)
    }

    override fun onNetworkError(e: Throwable?) {
        Logger2.e("CmpVehicleManager", "queryRealNameStatus onNetworkError")
        if (continuation.isActive) continuation.resume("null", null)
    }
}
