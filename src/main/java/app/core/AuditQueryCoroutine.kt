/*
 * Reads audit task ids from a JSON message sent through the web bridge, asks the file API for the
 * image audit results of those ids, and replies through the bridge under the given action. The
 * callback-style API is wrapped so the caller suspends until the result arrives. When the message
 * is null or has no ids, no query is made and the reply carries null.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.file.FileApi
import com.elvatra.qiankun.model.community.file.ImageAuditResult
import com.elvatra.qiankun.model.community.file.ImageAuditResultReq
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 查询审核结果
 */
suspend fun queryAuditResult(
    message: String?,
    jsBridge: WebJsBridge,
    action: String,
) {
    val taskIds = try {
        if (message != null) {
            Gson().fromJson(message, ImageAuditResultReq::class.java)?.taskIds
        } else {
            null
        }
    } catch (e: JsonSyntaxException) {
        Logger2.printError("JsBridge", "queryAuditResult", e, false)
        // Malformed JSON is not fatal: the raw message becomes the only task id, so "abc" queries
        // ["abc"].
        listOf(message ?: "")
    }
    // Remains null when there are no task ids, and that null is what the bridge sends.
    var result: BaseResp<List<ImageAuditResult>>? = null
    if (taskIds != null) {
        val api = FileApi.api
        // Suspends until the query hands its result back: code "0" with the results, or the
        // failure's code and message.
        result = suspendCancellableCoroutine<BaseResp<List<ImageAuditResult>>?> { continuation ->
            api.queryAuditResult(ArrayList(taskIds), object : Callback<List<ImageAuditResult>> {
                override fun onSuccess(data: List<ImageAuditResult>?) = continuation.resume(BaseResp("0", null, data))

                override fun onFailure(resultCode: String, message: String?) =
                    continuation.resume(BaseResp(resultCode, message, null))
            })
            continuation.invokeOnCancellation { }
        }
    }
    jsBridge.sendResponse(result, action)
}
