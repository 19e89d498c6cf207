/*
 * Shows and removes the digital key service's system notifications through the platform
 * notification manager. Each notification kind has a fixed integer ID. Every post first registers
 * one high-importance channel, then builds the caller's builder and shows it under the given ID.
 */
package com.elvatra.qiankun.model.digitalkey

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context

object NotificationManager {

    private const val TAG = "NotificationManager"

    const val NOTIFICATION_CHANNEL_ID = "com.elvatra.qiankunapp.digitalkey.notification"

    /**
     * The three IDs are distinct, so each kind of notification is replaced or cancelled without
     * touching the others.
     */
    const val NOTIFICATION_ID_BLUETOOTH_STATE = 10000001

    const val NOTIFICATION_ID_PAIR_CODE = 10000002

    const val NOTIFICATION_ID_PING_PANG = 10000003

    fun notifyNotification(context: Context, notificationId: Int, builder: Notification.Builder) {
        val notificationManger = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // 创建 notification-channel
        val notificationChannel =
            NotificationChannel(
                // 标识
                NOTIFICATION_CHANNEL_ID,
                // 展示给用户的名字
                "数字车钥匙服务",
                // 优先级类型为 heads-up
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.importance = android.app.NotificationManager.IMPORTANCE_HIGH
        // Registering the same channel ID again on each post creates no duplicate channel.
        notificationManger.createNotificationChannel(notificationChannel)

        // 显示
        val notification: Notification = builder.build()
        // Posting under an ID that is already showing replaces that notification instead of adding
        // a second one.
        notificationManger.notify(notificationId, notification)
    }

    fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManger = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Removes only the notification shown under this ID.
        notificationManger.cancel(notificationId)
    }
}
