/*
 * Turns the bind-vehicles callback into a coroutine result: success resumes with a BaseResp of
 * code "0" carrying the response, failure resumes with only the result code, and the isActive
 * checks keep a cancelled or already resumed continuation from being resumed again.
 */
package com.elvatra.qiankun.model.mine.vehicle

import kotlinx.coroutines.CancellableContinuation
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.resp.BindTspVehiclesResp

internal class BindingSaleVehicleCallback(private val continuation: CancellableContinuation<BaseResp<BindTspVehiclesResp>>) :
    Callback<BindTspVehiclesResp?> {
    override fun onSuccess(resp: BindTspVehiclesResp?) {
        if (continuation.isActive) {
            continuation.resume(BaseResp("0", null, resp), null)
        }
    }

    override fun onFailure(resultCode: String, message: String?) {
        if (continuation.isActive) {
            continuation.resume(BaseResp(resultCode), null)
        }
    }
}
