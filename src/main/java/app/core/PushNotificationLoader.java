/*
 * Callback that receives a possibly null bitmap for a push message and shows a notification for it
 * through the service. With a bitmap, the notification is built with that image and argument 2;
 * without one, it is built with no image and argument 10. Either way nothing is shown when
 * building returns null, and the message's notify id is used to show it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.app.Notification;
import android.graphics.Bitmap;

import com.huawei.hms.push.RemoteMessage;
import com.elvatra.qiankun.message.HPushService;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PushNotificationLoader extends Lambda implements Function1 {
    final HPushService service;
    final RemoteMessage.Notification pushNotification;

    public PushNotificationLoader(HPushService hPushService, RemoteMessage.Notification notification) {
        super(1);
        this.service = hPushService;
        this.pushNotification = notification;
    }

    public final void invoke(Bitmap bitmap) {
        if (bitmap != null) {
            Notification buildNotification = NotificationHelper.buildNotification(this.service, this.pushNotification, bitmap, 2);
            if (buildNotification != null) {
                NotificationHelper.showNotification(this.service, this.pushNotification.getNotifyId(), buildNotification);
                return;
            }
            return;
        }
        Notification buildNotification2 = NotificationHelper.buildNotification(this.service, this.pushNotification, null, 10);
        if (buildNotification2 != null) {
            NotificationHelper.showNotification(this.service, this.pushNotification.getNotifyId(), buildNotification2);
        }
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped call: the argument must be a Bitmap or null, and the result is
        // always Unit.
        invoke((Bitmap) o);
        return Unit.INSTANCE;
    }
}
