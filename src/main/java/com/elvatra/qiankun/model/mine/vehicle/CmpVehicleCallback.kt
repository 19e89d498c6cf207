/*
 * Turns a callback-style vehicle query into a suspended coroutine result. Success resumes with
 * code "0" and the list. Failure resumes with the given code and no data instead of an exception,
 * and errMsg is dropped.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.resp.CmpVehicleResp
import kotlinx.coroutines.CancellableContinuation

class CmpVehicleCallback(private val continuation: CancellableContinuation<BaseResp<List<CmpVehicleResp>>>) :
    Callback<List<CmpVehicleResp>> {

    override fun onSuccess(data: List<CmpVehicleResp>?) {
        // The isActive check stops a cancelled or already resumed continuation from being resumed
        // again.
        if (continuation.isActive) {
            continuation.resume(BaseResp("0", null, data), null)
        }
    }

    override fun onFailure(resultCode: String, errMsg: String?) {
        if (continuation.isActive) {
            continuation.resume(BaseResp(resultCode, null, null), null)
        }
    }
}
