/*
 * Resumes a waiting coroutine with the result of the existing-agreement-record query. Success
 * wraps the record, which may be null, under code "0". Failure keeps only the result code. Either
 * callback is ignored once the continuation is no longer active.
 */
package com.elvatra.qiankun.model.mine.vehicle

import kotlinx.coroutines.CancellableContinuation
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.resp.ExistAgreeRecordResp

internal class ExistAgreeAuthorizeRecordCallback constructor(private val continuation: CancellableContinuation<BaseResp<ExistAgreeRecordResp?>>) : Callback<ExistAgreeRecordResp?> {
    override fun onSuccess(resp: ExistAgreeRecordResp?) {
        continuation.takeIf { it.isActive }?.let {
            it.resume(BaseResp("0", null, resp), null)
        }
    }

    override fun onFailure(resultCode: String, message: String?) {
        continuation.takeIf { it.isActive }?.let {
            it.resume(BaseResp(resultCode), null)
        }
    }
}
