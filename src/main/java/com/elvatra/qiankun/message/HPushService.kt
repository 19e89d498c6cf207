/*
 * Handles HMS push callbacks: incoming messages and refreshed push tokens. A data payload is
 * parsed as JSON, and the authorization event types trigger a reload of the user's vehicles. A
 * notification payload is shown either straight away or, when it has an image URL, after the image
 * loads through PushNotificationLoader. After any notification, the unread conversation count is
 * re-queried. A new non-empty token is registered with the push API.
 */
package com.elvatra.qiankun.message

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.message.MessageApi
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.push.impl.PushApiFactory
import com.elvatra.qiankun.model.sqlite.entity.Convo
import app.core.VehiclePushMessage
import app.core.Logger2
import app.core.NotificationHelper
import app.core.ImageLoader
import app.core.PushNotificationLoader
import app.core.RefreshCallback2
import app.core.SwitchableCallback
import org.json.JSONException
import org.json.JSONObject

class HPushService : HmsMessageService(){

    /**
     * Tag used for every log line this service writes.
     */
    val logTag = "HmsPushMessageService"

    /**
     * The data and notification parts are handled independently, so one message can both refresh
     * vehicles and show a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger2.log(logTag, "收到消息")
        remoteMessage.let {
            if (it.data != null) {
                Logger2.log(logTag, "静默消息处理")
                val data = it.data
                var vehicleMessage: VehiclePushMessage? = null

                // Empty or unparsable data leaves vehicleMessage null, so no refresh is done.
                if (data != null && !data.isEmpty()) {
                    try {
                        // The JSON is expected as {"type": ..., "data": {"plateNo", "vehicleInfo",
                        // "vehicleId"}}; a missing "data" object makes every field except type
                        // null.
                        val jsonObject = JSONObject(data)
                        val type = jsonObject.optString("type", "")
                        val dataObj = jsonObject.optJSONObject("data")
                        val plateNo = dataObj?.optString("plateNo")
                        val vehicleInfo = dataObj?.optString("vehicleInfo")
                        Logger2.log(logTag, "[handleMessageData] JSON解析成功")
                        // A missing or non-numeric vehicleId gives 0 from optLong, so vehicleId
                        // becomes the string "0".
                        vehicleMessage = VehiclePushMessage(
                            type = type,
                            plateNo = plateNo,
                            vehicleInfo = vehicleInfo,
                            vehicleId = dataObj?.optLong("vehicleId")?.toString()
                        )
                    } catch (e: JSONException) {
                        Logger2.d(logTag, "[handleMessageData] JSON解析失败", e, false)
                    } catch (e: Exception) {
                        Logger2.d(logTag, "[handleMessageData] 数据处理异常", e, false)
                    }
                } else {
                    Logger2.log(logTag, "[handleMessageData] 收到的数据为空")
                }
                vehicleMessage?.let {
                    // 静默推送处理
                    Logger2.log(logTag, "静默消息，车辆刷新，type: ${it.type}")
                    // Only these three authorization events trigger a vehicle query; other types
                    // are only logged.
                    when (it.type) {
                        "AuthorizationSubmit",
                        "AuthorizationCancelled",
                        "AuthorizationExpired" -> {
                            CmpVehicleManager.queryMyVehicle()
                        }
                    }
                }
            }
            if (it.notification != null) {
                val pNc = it.notification
                Logger2.log(logTag, "NC前台消息处理")
                try {
                    // Without an image URL the notification is built and shown at once; otherwise
                    // the bitmap is loaded at 200x200, and PushNotificationLoader receives it
                    // together with the notification.
                    if (null == pNc.imageUrl) {
                        val notification =
                            NotificationHelper.buildNotification(
                                this,
                                pNc,
                                null,
                                10
                            )
                        if (notification != null) {
                            NotificationHelper.showNotification(this, pNc.notifyId, notification)
                        }
                    } else {
                        //大图推送
                        ImageLoader.loadBitmap(
                            this, pNc.imageUrl.toString(), arrayOf(200, 200),
                            PushNotificationLoader(this, pNc)
                        )
                    }
                } catch (e: Exception) {
                    Logger2.i(logTag, "showNotify Error $e")
                }
                // This sits outside the try, so the unread query runs even when showing the
                // notification failed.
                MessageApi.queryConversationsUnread(RefreshCallback2(this) as Callback<List<Convo>?>)
            }
        }

    }

    /**
     * An empty token is logged but not registered.
     */
    override fun onNewToken(token: String, bundle: Bundle) {
        super.onNewToken(token, bundle)

        Logger2.log(logTag, "have received refresh token.")
        if (token.isNotEmpty()) {
            PushApiFactory.INSTANCE.getApi().registerPushToken(token, SwitchableCallback(this,3) as Callback<Unit>)
            Logger2.log(logTag, "sending token to server.")
        }

    }

}
