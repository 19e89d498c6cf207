/*
 * Puts the app's process into the foreground with a fixed title and text notification, chosen by
 * the start intent's action. onStartCommand ignores a null intent and a null or empty action.
 * ACTION_START_APP_FOREGROUND opens the app's launch activity instead of showing a notification.
 * Any other action goes to createNotification. Below API 29 that method always calls
 * startForeground. From API 29 on it calls startForeground only for the connected-device and
 * media-projection actions, and the media-projection action also posts to a LiveData. onCreate
 * prepares the channel and icon through init, and onDestroy cancels the notification and leaves
 * the foreground.
 */
package com.huawei.hmsauto.spacelink.kit.service.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.livedata.FGSObserverBody;
import com.huawei.hmsauto.feeler.utils.livedata.LiveDataUtil;
import com.huawei.hmsauto.spacelink.kit.R;


public class KeepAliveService extends Service {
    private static final String TAG = "SpaceLink-KeepAliveService";

    /**
     * Same channel ID string as FileReceiveService, so both post to one channel.
     */
    private static final String CHANNEL_ID = "com.huawei.hmsauto.spacelink.aar.notification";
    public static final String ACTION_START_APP_FOREGROUND = "start_app_foreground";
    public static final String ACTION_CONNECTED_DEVICE = "connected_device";
    public static final String ACTION_MEDIA_PROJECTION = "media_projection";
    /**
     * Same notification ID as FileReceiveService.
     */
    private static final int NOTIFICATION_ID = 101;

    private Context mContext;
    private NotificationManager mNotificationManager;
    // 应用图标
    private int mIcon ;

    /**
     * action must be non-null; onStartCommand filters out null and empty values before calling
     * this.
     */
    private void createNotification(@NonNull String action) {
        LogUtil.info(TAG, "createNotification start");
        // mContext is set at the start of init, before any early return, so it is available here.
        Notification notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setContentTitle(getString(R.string.spacelink_notification_title))
            .setContentText(getString(R.string.spacelink_notification_content))
            .setWhen(System.currentTimeMillis())
            // 需要显示的图标
            .setSmallIcon(mIcon)
            .setAutoCancel(true)
            .build();
        // Q is API 29; the three-argument startForeground that takes a service type only exists
        // from there on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LogUtil.info(TAG, "createNotification");
            startForeground(NOTIFICATION_ID, notification);
        } else {
            LogUtil.info(TAG, "createNotification with action: {}", new String[]{action});
            // From API 29 on, an action other than these two builds the notification without
            // calling startForeground.
            if (action.equals(ACTION_CONNECTED_DEVICE)) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            } else if (action.equals(ACTION_MEDIA_PROJECTION)) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
                // The observer body with 0 is posted only after the media-projection foreground
                // start.
                FGSObserverBody body = new FGSObserverBody(0);
                // postValue hands the value to the main thread, so observers receive it after this
                // method returns.
                LiveDataUtil.getInstance().getFgsLiveData().postValue(body);
            }
        }
    }

    /**
     * Same setup as FileReceiveService.init: channel creation and icon lookup, with an early
     * return that leaves mNotificationManager null.
     */
    private void init() {
        mContext = getApplicationContext();
        Object systemService = getSystemService(NOTIFICATION_SERVICE);
        if (!(systemService instanceof NotificationManager)) {
            LogUtil.error(TAG, "get NOTIFICATION_SERVICE failed");
            return;
        }
        mNotificationManager = (NotificationManager) systemService;
        NotificationChannel notificationChannel = new NotificationChannel(
            CHANNEL_ID, getString(R.string.spacelink_notification_name), NotificationManager.IMPORTANCE_HIGH);
        mNotificationManager.createNotificationChannel(notificationChannel);
        try {
            PackageInfo pi;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    PackageManager.PackageInfoFlags.of(0));
            } else {
                pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            }
            // If the lookup throws, mIcon stays 0.
            mIcon = pi.applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(TAG, "NameNotFoundException:{}", new String[]{e.getMessage()});
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.info(TAG, "service onCreate");
        init();
    }

    @Override
    public void onDestroy() {
        LogUtil.info(TAG, "service onDestroy");
        if (mNotificationManager != null) {
            // Unlike FileReceiveService, the manager reference is kept after cancelling.
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
        // Removes the foreground notification even when startForeground was never called for this
        // instance.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            LogUtil.error(TAG, "onStartCommand: intent is null");
            return START_NOT_STICKY;
        }
        String action = intent.getAction();
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(action)) {
            LogUtil.error(TAG, "onStartCommand: action is null");
            return START_NOT_STICKY;
        }
        LogUtil.info(TAG, "onStartCommand: action = {}", new String[]{action});
        if (action.equals(ACTION_START_APP_FOREGROUND)) {
            // This path returns without calling createNotification, so no notification is shown
            // for it.
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
            return START_NOT_STICKY;
        }
        createNotification(action);
        // START_NOT_STICKY means the system does not restart the service after it is killed.
        return START_NOT_STICKY;
    }
}
