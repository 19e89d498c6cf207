package com.elvatra.qiankun.model.mine.vehicle

import app.core.CancellableContinuation
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.resp.BindTspVehiclesResp

/**
 * Bridges the callback into a suspended caller; success resumes with result code "0" and the
 * response, failure resumes with only the failure code, so callers never get an exception.
 */
internal class BindingSaleVehicleCallback(private val continuation: CancellableContinuation<Any?>) :
    Callback<BindTspVehiclesResp?> {
    override fun onSuccess(resp: BindTspVehiclesResp?) {
        // Skipping inactive continuations avoids resuming one that was already cancelled or
        // completed.
        if (continuation.isActive) {
            continuation.resumeWithHandler(BaseResp("0", obj = resp), null as ((Throwable) -> Unit)?)
        }
    }

    override fun onFailure(resultCode: String, message: String?) {
        if (continuation.isActive) {
            continuation.resumeWithHandler(BaseResp(resultCode), null as ((Throwable) -> Unit)?)
        }
    }
}
