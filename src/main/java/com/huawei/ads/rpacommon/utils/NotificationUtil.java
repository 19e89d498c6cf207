/*
 * Shows and removes one notification, always under the same id and channel, replacing its title
 * and text on each call. notify lazily creates a shared NotificationManager, registers the channel
 * and builds a NotificationCompat.Builder. The builder's tap and full-screen action relaunch the
 * intent of the activity passed on first use. Later calls only set new texts and post again under
 * the same id, so the notification is replaced rather than stacked. cancel removes it if a manager
 * exists.
 */
package com.huawei.ads.rpacommon.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.huawei.releaseadssdk.R;

/**
 * Notification util class
 *
 */
public class NotificationUtil {
    private static final String TAG = "NotificationUtil";

    private static final String NOTIFICATION_CHANNEL_ID = "to-do";

    private static final int NOTIFICATION_ID = 520471;

    /**
     * Both fields are created on the first notify and kept for the life of the process. As a
     * result, the channel is registered and the pending intent is built only once.
     */
    private static NotificationManager manager;
    private static NotificationCompat.Builder builder;

    /**
     * cancel the notification.
     */
    public static void cancel() {
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    @SuppressLint("WrongConstant")
    private static void createNotificationManager(final Activity activity) {
        if (manager == null) {
            manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "待办消息",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            manager.createNotificationChannel(notificationChannel);
        }
        if (builder == null) {
            Intent notificationIntent = activity.getIntent();
            if (notificationIntent == null) {
                return;
            }
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent;
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is added there. FLAG_UPDATE_CURRENT reuses the pending intent for this request code
            // and refreshes its extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(activity, NOTIFICATION_ID, notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(activity, NOTIFICATION_ID, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // The placeholder title and text are overwritten by notify. setOnlyAlertOnce lets
            // repeated posts under the same id update without alerting again, and the full-screen
            // intent reuses the tap intent.
            builder = new NotificationCompat.Builder(activity.getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.icon_rpa)
                    .setContentTitle("Title")
                    .setContentText("Text")
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent)
                    .setFullScreenIntent(pendingIntent, true)
                    .setWhen(System.currentTimeMillis())
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setChannelId(NOTIFICATION_CHANNEL_ID);
        }
    }

    /**
     * notify.
     *
     * @param activity activity
     * @param title title
     * @param text text
     */
    public static void notify(final Activity activity, final String title, final String text) {
        createNotificationManager(activity);
        builder.setContentTitle(title);
        builder.setContentText(text);
        Notification notification = builder.build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
