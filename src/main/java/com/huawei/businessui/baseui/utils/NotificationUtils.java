/*
 * Builds and posts status-bar notifications through the app's NotificationManager. Each path first
 * creates a NotificationChannel, because each Notification.Builder here is bound to a channel id,
 * then fills in icon, title and text. sendNotification(String, String) and getNotification both
 * post under id 1, which cancelNotification clears. createNotificationBuilder and the
 * five-argument sendNotification split the work, so the caller chooses the channel and the
 * notification id.
 */
package com.huawei.businessui.baseui.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.huawei.core.base.utils.Utils;
import com.huawei.vcloud.ivcs.base.utils.CommonUtil;

import java.util.UUID;

public class NotificationUtils {


    /**
     * 发送通知栏通知
     *
     * @param title 通知栏的title
     * @param text 通知栏的文本信息
     */
    public static void sendNotification(String title, String text) {
        NotificationManager mNotificationManager =
                (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);

        // 创建NotificationChannel对象 8.0以上
        NotificationChannel notificationChannel = new NotificationChannel(title, text,
                NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        mNotificationManager.createNotificationChannel(notificationChannel);

        Notification.Builder mBuilder = new Notification.Builder(Utils.getApp(), notificationChannel.getId());
        mBuilder.setSmallIcon(AppUtils.getAppIcon());// 通知栏显示的小图标

        mBuilder.setContentTitle(title); // 通知栏标题

        mBuilder.setContentText(text);// 通知栏内容
        Notification notification = mBuilder.build();

        // With the fixed id 1, each call replaces whatever was last posted under that id,
        // including a notification from getNotification.
        mNotificationManager.notify(1, notification);
    }

    /**
     * 取消通知栏
     */
    public static void cancelNotification() {
        Context ctx = Utils.getApp();
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1);
    }

    /**
     * 获取通知Builder
     *
     * @param title 通知栏的title
     * @param text 通知栏的文本信息
     * @return 通知Builder
     */
    public static Notification.Builder getNotification(String title, String text) {
        NotificationManager mNotificationManager =
                (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);

        int version = Build.VERSION.SDK_INT;

        NotificationChannel notificationChannel =
                new NotificationChannel(title, text, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mNotificationManager.createNotificationChannel(notificationChannel);

        Notification.Builder builder =
                new Notification.Builder(Utils.getApp(), notificationChannel.getId());

        Intent nfIntent = Utils.getApp()
                .getPackageManager()
                .getLaunchIntentForPackage(Utils.getApp().getPackageName());

        // 设置PendingIntent
        if (version >= Build.VERSION_CODES.S) {
            builder.setContentIntent(
                    PendingIntent.getActivity(Utils.getApp(), 0, nfIntent,
                            PendingIntent.FLAG_IMMUTABLE));
        } else {
            builder.setContentIntent(
                    PendingIntent.getActivity(Utils.getApp(), 0, nfIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT));
        }

        // 设置图标
        builder.setSmallIcon(AppUtils.getAppIcon())
                // 设置通知栏标题
                .setContentTitle(title) // 通知栏标题
                .setContentText(text) // 通知栏内容
                .setStyle(new Notification.BigTextStyle().bigText(text));

        Notification notification = builder.build();

        // The notification is posted here and the builder is still returned, so a caller can
        // change it and post it again under id 1.
        mNotificationManager.notify(1, notification);
        return builder;

    }



    private NotificationUtils() {

    }

    /**
     * 创建通知
     *
     * @param channelId channelId
     * @param channel channel
     * @return Notification.Builder
     */
    public static Notification.Builder createNotificationBuilder(String channelId, String channel) {
        // Uses IMPORTANCE_HIGH, unlike getNotification's IMPORTANCE_LOW. The returned builder has
        // nothing set on it except the channel.
        NotificationChannel notificationChannel =
                new NotificationChannel(channelId, channel, NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager noMg =
                (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        noMg.createNotificationChannel(notificationChannel);

        Notification.Builder mBuilder = new Notification.Builder(Utils.getApp(), channelId);
        return mBuilder;
    }



    /**
     * 发送通知
     *
     * @param mBuilder mBuilder
     * @param intent intent
     * @param title title
     * @param content content
     * @param id id
     */
    public static void sendNotification(
            Notification.Builder mBuilder, Intent intent, String title, String content, int id) {
        // The request code comes from CommonUtil.getRandomId(). PendingIntents with equal intents
        // and the same request code share one entry, whose extras FLAG_UPDATE_CURRENT would
        // overwrite.
        PendingIntent startMainPendingIntent =
                PendingIntent.getActivity(
                        Utils.getApp(),
                        CommonUtil.getRandomId(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A fresh UUID group, with this notification as its own summary, keeps each notification
        // in a separate group, so the system does not bundle them together.
        mBuilder.setGroup(UUID.randomUUID().toString());
        mBuilder.setGroupSummary(true);
        mBuilder.setContentIntent(startMainPendingIntent);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setSmallIcon(AppUtils.getAppIcon());
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        mBuilder.setAutoCancel(true);
        mBuilder.setStyle(new Notification.BigTextStyle(mBuilder).bigText(content));

        Notification notification = mBuilder.build();
        // 点击后自动清除通知
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager mNotificationManger =
                (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id already in use replaces that notification.
        mNotificationManger.notify(id, notification);
    }
}
