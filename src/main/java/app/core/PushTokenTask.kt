package app.core

import android.content.Context
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.push.impl.PushApiFactory
import com.huawei.hms.aaid.HmsInstanceId

/**
 * Asks HMS Push for this device's token (off the main thread) and registers a token given at once with the push
 * server; an empty answer means the token comes later through HPushService.onNewToken, which registers it.
 */
class PushTokenTask(private val context: Context) : Runnable {
    override fun run() {
        val token = HmsInstanceId.getInstance(context).getToken()
        Logger2.log("PushManager", "get hms token end, empty: ${token.isNullOrEmpty()}")
        if (!token.isNullOrEmpty()) {
            PushApiFactory.INSTANCE.getApi().registerPushToken(token, TypedCallback(2) as Callback<Unit>)
        }
    }
}
