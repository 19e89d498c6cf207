package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elvatra.qiankun.h5.WebActivity
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.community.file.FileApi
import com.elvatra.qiankun.model.community.file.ImageAuditResultReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
    // A null message gives null ids, so no query runs and null is sent back. Malformed JSON is
    // treated as a single task id made from the raw message.
    val taskIds = try {
        if (message != null) {
            Gson().fromJson(message, ImageAuditResultReq::class.java)?.taskIds
        } else {
            null
        }
    } catch (e: JsonSyntaxException) {
        Logger2.printError("JsBridge", "queryAuditResult", e, false)
        listOf(message ?: "")
    }
    var result: BaseResp? = null
    if (taskIds != null) {
        val api = FileApi.api
        // Suspends until the query, launched on Main in the activity's lifecycle scope, hands its
        // result back.
        result = suspendCancellableCoroutine<BaseResp?> { continuation ->
            val onResult: (BaseResp?) -> Unit = { resp -> continuation.resume(resp) }
            val activity = jsBridge.target as WebActivity
            (activity.getBind() as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                onResult(
                    api.queryMediaTasks(
                        ImageAuditResultReq2(
                            taskIds =
                            ArrayList(taskIds)
                        )
                    )
                )
            }
            continuation.invokeOnCancellation { }
        }
    }
    // Called in every case, with null when there were no ids.
    jsBridge.respond(result, action)
}
