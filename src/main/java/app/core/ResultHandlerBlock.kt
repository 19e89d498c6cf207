package app.core

import android.graphics.BitmapFactory
import android.util.Base64
import com.elvatra.qiankun.common.activity.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block [WebCallback] launches with the image the server made (base64, optionally as a data
 * URL): decodes it and offers it in the share dialog.
 */
class ResultHandlerBlock(
    private val base64: String,
    private val activity: BaseActivity,
    private val bridge: WebJsBridge,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { handle() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun handle() {
        val bytes = try {
            Base64.decode(base64.substringAfter(","), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        showShareDialog(activity, bitmap, bridge)
    }
}
