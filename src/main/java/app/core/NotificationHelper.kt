/*
 * Builds and posts system notifications for push messages. buildNotification turns a push
 * notification's title, body and intent URI into a high-priority notification on the normal
 * channel, and tapping it opens an activity for that URI. The caller then hands the result to
 * showNotification, which replaces any notification already posted under the same id. Errors while
 * posting are logged, not thrown.
 */
package app.core

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.huawei.hms.push.RemoteMessage
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.constants.NotifyChannel

object NotificationHelper {

    @JvmStatic
    fun buildNotification(context: Context,
        notify: RemoteMessage.Notification,
        iconBitmap: Bitmap?, flag: Int): Notification {
        val channel = NotifyChannel.CHANNEL_NORMAL
        // bit 8 of flag drops the large icon
        val bitmap = if ((flag and 8) != 0) null else iconBitmap
        val b = NotificationCompat.Builder(context, channel.channelId).also {
            it.setPriority(NotificationCompat.PRIORITY_HIGH)
            it.setAutoCancel(notify.isAutoCancel)
            it.setWhen(System.currentTimeMillis())
            it.setContentTitle(notify.title)
            it.setContentText(notify.body)
            it.setSmallIcon(R.mipmap.ic_launcher)
            if (bitmap != null) {
                it.setLargeIcon(bitmap)
            }
            it.setAutoCancel(true)
        }
        // The tap action starts an activity for the URI from the push message. The PendingIntent
        // uses the push's notifyId as its request code. FLAG_UPDATE_CURRENT lets a later
        // notification with the same id replace the stored intent data.
        val intent = Intent().setData(Uri.parse(notify.intentUri))
        val pIntent = PendingIntent.getActivity(
            b.mContext, notify.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        b.setContentIntent(pIntent)
        return b.build()
    }

    @JvmStatic
    fun showNotification(context: Context?, id: Int, notification: Notification) {
        Logger.log("NotificationManager", "showNotify 展示通知栏")

        try {
            // With a null context the cast of null to NotificationManager throws. The catch below
            // then logs the error, and nothing is posted.
            val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            // Negative ids share a slot with their positive value, so -5 and 5 both post as 5.
            // Math.abs(Int.MIN_VALUE) stays negative. Cancelling first removes the old entry
            // before the new one is posted.
            manager.cancel(Math.abs(id))
            manager.notify(Math.abs(id), notification)
            Logger.log("NotificationManager", "showNotify Success")
        } catch (e: Exception) {
            Logger.i("NotificationManager", "showNotify Error " + e)
        }
    }
}
