/*
 * Runs a foreground service that shows a "cancel casting" notification. onStartCommand reads the
 * intent action. The start action takes an icon id from the "iconId" extra, falls back to the
 * launcher icon, and calls createCastingNotification, which builds the notification and calls
 * startForeground. The stop action leaves the foreground state and stops the service. The
 * notification's button sends a broadcast with "closeCarlink" set to true, aimed through
 * LinkMsgHub at the origin activity's package when a hub instance exists.
 */
package com.huawei.hmsauto.feeler.connectivity.cast.appmgr.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.huawei.hmsauto.feeler.connectivity.cast.common.LinkMsgHub;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;

/**
 * class FloatingDisplayService
 */
public class FloatingDisplayService extends Service {
    /**
     * ACTION_START_SERVICE
     */
    public static final String ACTION_START_SERVICE = "ACTION_START_SERVICE";

    /**
     * ACTION_STOP_SERVICE
     */
    public static final String ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE";

    private static final String TAG = "CarLink-AppMgr-FloatDisplayService";

    private static final int NOTIFICATION_ID = 101;

    private static final String CHANNEL_ID = "com.huawei.hmsauto.cast";

    private static final String NOTIFICATION_ACTION =
            "com.huawei.hmsauto.cabinconn.carlink.action.NOTIFICAION";

    /**
     * Static, so every instance of the service shares it; it is assigned only when the lookup
     * returns a NotificationManager, and otherwise it keeps any earlier value.
     */
    private static NotificationManager manager = null;

    /**
     * set intent with package name
     *
     * @param intent
     * @param linkMsgHub
     */
    public static void setIntentPackage(final Intent intent, final LinkMsgHub linkMsgHub) {
        setIntentPackageFromHub(intent, linkMsgHub);
    }

    /**
     * Setting a package restricts the broadcast to receivers in the origin activity's package.
     */
    private static void setIntentPackageFromHub(final Intent intent, final LinkMsgHub linkMsgHub) {
        // 将Intent的包名设为源Activity所在的包
        intent.setPackage(linkMsgHub.getOriginActivity().getPackageName());
    }

    /**
     * createCastingNotification
     *
     * @param iconId
     */
    public void createCastingNotification(final int iconId) {
        LogUtil.info(TAG, "Notification create start");
        Object object = getSystemService(Context.NOTIFICATION_SERVICE);
        if (object instanceof NotificationManager) {
            manager = (NotificationManager) object;
        }

        NotificationChannel notificationChanel = new NotificationChannel(CHANNEL_ID,
                getString(R.string.notification_name), NotificationManager.IMPORTANCE_DEFAULT);

        if (manager != null) {
            manager.createNotificationChannel(notificationChanel);
            Intent intent = new Intent();
            intent.setAction(NOTIFICATION_ACTION);
            intent.putExtra("closeCarlink", true);
            // When no LinkMsgHub instance is present, the intent gets no package and goes out as
            // an implicit broadcast to any receiver for this action.
            LinkMsgHub.getInstance().ifPresent(linkMsgHub -> setIntentPackage(intent, linkMsgHub));

            // 创建点击取消投屏按钮后要发送的广播意图
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                    .setContentTitle(getString(R.string.notification_content))
                    .setWhen(System.currentTimeMillis())
                    .addAction(iconId, getString(R.string.cancel_projector), pendingIntent)
                    .setSmallIcon(iconId)
                    .setAutoCancel(true);
            Notification notification = builder.build();
            // A later start action posts under the same id 101, replacing the earlier notification
            // rather than adding another.
            startForeground(NOTIFICATION_ID, notification);
            LogUtil.info(TAG, "Notification end");
        } else {
            LogUtil.error(TAG, "Notification create error");
        }
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.info(TAG, "FloatingImageDisplayService1 on create");
    }

    @Override
    public void onDestroy() {
        LogUtil.info(TAG, "service onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        LogUtil.info(TAG, "ready to start showFloatingWindow");
        // TextUtils.isEmpty rejects both a null and an empty action, so the switch below never
        // sees null.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            LogUtil.error(TAG, "FloatingDisplayService: intent or action is null in onStartCommand");
            return Service.START_NOT_STICKY;
        }
        switch (intent.getAction()) {
            case ACTION_START_SERVICE:
                LogUtil.info(TAG, "handle start service action");
                // A missing extra yields 0, which is treated as no icon; for example, an intent
                // without "iconId" gets a notification drawn with R.drawable.ic_launcher.
                int iconId = intent.getIntExtra("iconId", 0);
                if (iconId == 0) {
                    LogUtil.info(TAG, "notification icon is err");
                    iconId = R.drawable.ic_launcher;
                }
                createCastingNotification(iconId);
                break;
            case ACTION_STOP_SERVICE:
                LogUtil.info(TAG, "handle stop service action");
                stopForeground(1);
                // stopSelf(startId) stops the service only if startId is the latest start request,
                // so a start command that arrived later keeps it running.
                stopSelf(startId);
                break;
            default:
                LogUtil.info(TAG, "not handle the action with: {}", intent.getAction());
                break;
        }
        // Every path returns START_NOT_STICKY, so the system does not recreate the service after
        // killing it unless a new start intent is pending.
        return START_NOT_STICKY;
    }
}
