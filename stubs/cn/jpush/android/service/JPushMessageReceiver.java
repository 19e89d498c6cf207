// Stand-in for cn.jpush.android.service.JPushMessageReceiver of JPush (the push service this machine lacks): a
// plain BroadcastReceiver. A broadcast to it (a test sends one) carrying "notificationId", "notificationTitle",
// "notificationContent" and "deeplink" arrives as a notification; with "unShow" set it counts as one the SDK did
// not show (the app is in the foreground).
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** The notification to show for a message; null lets nothing be shown. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationId = intent.getIntExtra("notificationId", 0);
        message.notificationTitle = intent.getStringExtra("notificationTitle");
        message.notificationContent = intent.getStringExtra("notificationContent");
        message.deeplink = intent.getStringExtra("deeplink");
        if (intent.getBooleanExtra("unShow", false)) {
            onNotifyMessageUnShow(context, message);
        } else {
            onNotifyMessageArrived(context, message);
        }
    }
}
