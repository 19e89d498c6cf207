/*
 * Turns the confirm-authorization callback into a coroutine result and logs which branch ran under
 * the CmpVehicleManager tag. Each branch runs only while the continuation is still active. Success
 * yields code "0" with the Void payload, and failure keeps the result code but drops the message.
 */
package com.elvatra.qiankun.model.mine.vehicle

import kotlinx.coroutines.CancellableContinuation
import app.core.Logger2
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback

internal class ConfirmAgreeAuthorizeRecordCallback constructor(private val continuation: CancellableContinuation<BaseResp<Void?>>) : Callback<Void?> {
    override fun onSuccess(resp: Void?) {
        continuation.takeIf { it.isActive }?.let {
            Logger2.i("CmpVehicleManager", "confirmAgreeAuthorize onSuccess")
            it.resume(BaseResp("0", null, resp), null)
        }
    }

    override fun onFailure(resultCode: String, message: String?) {
        continuation.takeIf { it.isActive }?.let {
            Logger2.i("CmpVehicleManager", "confirmAgreeAuthorize onFailure")
            it.resume(BaseResp(resultCode), null)
        }
    }
}
