/*
 * Turns push-service notification messages into local notifications and refreshes app data when
 * they arrive. getNotification builds a high-priority, auto-cancelling notification whose tap
 * opens either the message's deeplink or the app's launch screen. Both arrival callbacks refresh
 * the vehicle list when the title holds the vehicle-authorization phrase. The foreground callback
 * also re-queries unread conversations and posts the notification itself, using getNotification.
 */
package com.elvatra.qiankun.message

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.elvatra.qiankun.constants.NotifyChannel
import com.elvatra.qiankun.model.message.MessageApi
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager

import app.core.CommonUtils2
import app.core.Logger
import app.core.NotificationHelper

class JPushReceiver : JPushMessageReceiver() {

    val TAG = "JPushReceiver"

    override fun getNotification(
        context: Context?,
        notificationMessage: NotificationMessage?
    ): Notification? {
        // If either input is missing, no notification is built, and the foreground callback then
        // returns without posting anything.
        return if (context == null || notificationMessage == null) {
            null
        } else NotificationCompat.Builder(context, NotifyChannel.CHANNEL_NORMAL.channelId)
            .apply {
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setAutoCancel(true)
                setWhen(System.currentTimeMillis())
                setContentTitle(notificationMessage.notificationTitle)
                setContentText(notificationMessage.notificationContent)
                setSmallIcon(com.elvatra.qiankun.base.R.mipmap.ic_launcher)

                // With a deeplink the intent names no component and carries only its data; if the
                // deeplink is null or empty the intent opens the app's launcher screen.
                val deeplink = notificationMessage.deeplink?.takeIf { it.isNotEmpty() }
                val intent = if (deeplink != null) {
                    Intent().apply { data = deeplink.toUri() }
                } else {
                    // If the package has no launcher activity, an empty intent is used so a
                    // pending intent can still be created.
                    context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
                }
                // Using notificationId as the request code keeps the pending intents of different
                // notifications apart. FLAG_CANCEL_CURRENT replaces an earlier one with the same
                // id, so a repeated id carries the newest intent, and FLAG_IMMUTABLE stops the
                // sender from filling in the intent.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    notificationMessage.notificationId,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                setContentIntent(pendingIntent)
            }.build()
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        message?.also {
            Logger.info(TAG, "收到后台消息")
            onReceiveVehicleAuth(it)
        }
    }

    override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageUnShow(context, message)
        message?.also {
            Logger.info(TAG, "收到前台消息")
            onReceiveVehicleAuth(it)
            MessageApi.queryConversationsUnread()
            //receive notification in the foreground
            val notification = getNotification(context, it) ?: return@also
            // Posted under the message's own notificationId, the same value used as the pending
            // intent's request code.
            NotificationHelper.showNotification(
                context,
                it.notificationId,
                notification
            )
        }
    }

    private fun onReceiveVehicleAuth(message: NotificationMessage) {
        val notificationTitle = message.notificationTitle
        // A null title skips the refresh; the match is case-sensitive and may occur anywhere in
        // the title.
        if (notificationTitle != null &&
            notificationTitle.contains("车辆授权", false)
        ) {
            //刷新车辆信息
            Logger.info(TAG, CommonUtils2.concatTwo(message.notificationTitle, "，车辆刷新"))
            CmpVehicleManager.queryMyVehicle()
        }
    }
}
