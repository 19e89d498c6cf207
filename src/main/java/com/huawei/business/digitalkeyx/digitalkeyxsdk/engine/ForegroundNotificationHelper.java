/*
 * Posts and removes one ongoing notification under the fixed id 999998. Both methods act only when
 * DKUtils reports that the foreground service is in use and BLENotificationManager is not
 * supplying a custom notification, so a cancel is skipped in exactly the cases where a show was.
 * showForegroundNotification registers the channel on every call and builds the notification from
 * BLENotificationManager's title and channel name. It also attaches a tap intent that opens the
 * app's launcher activity. A later call with new text replaces the earlier notification because
 * the id is reused.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLENotificationManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.businessui.baseui.utils.AppUtils;
import com.huawei.core.base.utils.Utils;

public class ForegroundNotificationHelper {
    public static void showForegroundNotification(String contentText) {
        if (!DKUtils.getInstance().isUseForegroundService() || BLENotificationManager.getInstance().isCustomNotification()) {
            return;
        }
        Context context = Utils.getApp().getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // High importance is given in the constructor and again below. Android keeps a channel's
        // importance once the channel exists, so these settings only matter when it is first
        // created.
        NotificationChannel channel = new NotificationChannel("", BLENotificationManager.getInstance().getNotificationChannelName(), NotificationManager.IMPORTANCE_HIGH);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);
        Notification.Builder builder = new Notification.Builder(context, channel.getId());
        // Ongoing and not auto-cancelling, so a swipe or a tap does not remove it;
        // cancelForegroundNotification is the way it is taken down.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setShowWhen(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(AppUtils.getAppIcon());
        builder.setSubText(null);
        builder.setContentTitle(BLENotificationManager.getInstance().getNotificationContextTitle());
        builder.setContentText(contentText);
        builder.setActions();
        builder.setContentIntent(createContentIntent());
        notificationManager.notify(999998, builder.build());
    }

    public static void cancelForegroundNotification() {
        if (!DKUtils.getInstance().isUseForegroundService() || BLENotificationManager.getInstance().isCustomNotification()) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(999998);
    }

    @SuppressLint("WrongConstant")
    private static PendingIntent createContentIntent() {
        // The tap target is the app's own launcher activity, found through the package manager.
        Intent intent = Utils.getApp().getApplicationContext().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getApplicationContext().getPackageName());
        // Both branches pass request code 1002 and the same flag value. FLAG_UPDATE_CURRENT makes
        // a repeated call update the existing PendingIntent instead of adding a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(Utils.getApp().getApplicationContext(), 1002, intent, 33554432 | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getActivity(Utils.getApp().getApplicationContext(), 1002, intent,
                    33554432 | PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
}
