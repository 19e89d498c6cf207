/*
 * Static helper that posts a notification for another package through notifyAsPackage, with a null
 * tag.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;

public abstract class NotificationPoster {
    public static void postNotification(NotificationManager notificationManager, String packageName, int id, Notification notification) {
        notificationManager.notifyAsPackage(packageName, null, id, notification);
    }
}
