/*
 * Reads the cached account info and returns it to the web page through the bridge as a response
 * for the given action, with a status code. The value reaches the waiting coroutine through a
 * callback. When info exists, the callback runs on the main dispatcher in the web activity's
 * lifecycle scope, so the coroutine resumes there. When there is no info, it resumes at once with
 * null.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.account.AccountBaseInfo
import com.elvatra.qiankun.model.base.BaseResp
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun accountInfoFetchCoroutine2(
    bridge: WebJsBridge,
    action: String
) {
    // The coroutine stays suspended until the callback resumes the continuation, on one of the two
    // paths below.
    val userInfo = suspendCancellableCoroutine<AccountBaseInfo?> { continuation ->
        val callback: (AccountBaseInfo?, Any?) -> Unit = { result, _ -> continuation.resume(result) }
        val info = AccountApi.accountInfo
        info?.let {
            val baseInfo = AccountBaseInfo(
                it.accountId,
                it.nickname,
                it.avatarUrl,
                it.signature
            )
            ((bridge.target as WebActivity).bind as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                callback(baseInfo, null)
            }
        } ?: callback(null, null)
        continuation.invokeOnCancellation { }
    }
    // Non-null info is sent with code "0" and the data. Null is sent with code "-1" and no
    // payload.
    if (userInfo != null) {
        val t = BaseResp("0", null, userInfo)
        bridge.sendResponse(t, action)
    } else {
        val t = BaseResp<AccountBaseInfo>("-1", null, null)
        bridge.sendResponse(t, action)
    }
}
