/*
 * Keeps the notifications of a BLE foreground service: one default notification under id 999999
 * and one per device, keyed by the device uuid. setService must be called first, and after destroy
 * clears the service every public show or cancel does nothing. Builders are kept by id, and the
 * map size decides whether a new notification takes the foreground slot through startForeground or
 * is posted as a plain notification. Removing the device that holds the slot hands it to another
 * device, or back to the default when only one device was shown. The public methods also do
 * nothing while the DKUtils foreground flag is off or custom mode is on.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.businessui.baseui.utils.AppUtils;
import com.huawei.core.base.utils.Utils;

import app.core.ViewPropertyMapping;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BLENotificationManager {
    private static volatile BLENotificationManager instance;

    private static final Object INSTANCE_LOCK = new Object();

    /**
     * Read only when the channel is first created, so a later setNotificationChannelName does not
     * change an existing channel.
     */
    private String notificationChannelName = "蓝牙连接服务";

    private String notificationContextTitle = "蓝牙连接服务";

    private String defaultContextText = "";

    private BLEForegroundService service;

    /**
     * Id last passed to startForeground by showNotification or removeNotification.
     */
    private int foregroundNotificationId;

    private NotificationChannel notificationChannel;

    /**
     * Holds the default builder under 999999 as well as device builders, so a size of 2 means the
     * default plus one device.
     */
    private final HashMap<Integer, Notification.Builder> notificationBuilders = new HashMap<>();

    /**
     * Maps a device uuid to its notification id; the default notification has no entry here.
     */
    private final HashMap<String, Integer> notificationIds = new HashMap<>();

    /**
     * When true, the default, device and cancel methods return at once; notifyCustomNotification
     * still works.
     */
    private boolean customNotification = false;

    public void setService(@NonNull BLEForegroundService service) {
        this.service = service;
    }

    private void showNotification(
            int notificationId,
            @Nullable String contextText,
            @Nullable String tag) {
        if (service == null) return;
        int sdkVersion = Build.VERSION.SDK_INT;
        createNotificationChannel();
        // createNotificationChannel must run first because the builder needs the channel id.
        Notification.Builder builder = new Notification.Builder(service, notificationChannel.getId());
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setShowWhen(true);
        builder.setWhen(System.currentTimeMillis());
        //设置notification的小图标
        builder.setSmallIcon(AppUtils.getAppIcon());
        builder.setSubText(null);
        builder.setContentTitle(notificationContextTitle);
        builder.setContentText(contextText);
        builder.setActions();
        builder.setContentIntent(createContentIntent(tag));
        notificationBuilders.put(notificationId, builder);
        // Example: the default (size 1) and the first device (size 2) each take the foreground
        // slot in turn, and a second device (size 3) is only posted. Re-showing an id replaces its
        // builder without changing the size.
        if (notificationBuilders.size() > 2) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(notificationId, builder.build());
        } else {
            foregroundNotificationId = notificationId;
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                ViewPropertyMapping.startForegroundWithType(service, notificationId, builder.build());
            } else {
                service.startForeground(notificationId, builder.build());
            }
        }
    }

    @SuppressLint("WrongConstant")
    private PendingIntent createContentIntent(@Nullable String tag) {
        Intent notificationIntent = Utils.getApp().getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(Utils.getApp().getApplicationContext().getPackageName());
        // Without a launch intent this returns null, and the notification then has no content
        // intent.
        if (notificationIntent == null) {
            DKLog.e(BLENotificationManager.class.getSimpleName(), "getLaunchIntentForPackage is null, packageName:" + Utils.getApp().getApplicationContext().getPackageName());
            return null;
        }
        // The tag is the device bean as JSON, or null for the default notification.
        notificationIntent.putExtra("ble_service_notification_data_key", tag);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(service,
                    1002,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getActivity(service, 1002, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
    }

    private void removeNotification(int notificationId) {
        // 999999 is the id of the default notification
        if (notificationId == 999999 || notificationBuilders.size() == 1) return;
        // Default plus one device: dropping the device leaves size 1, so showDefaultNotification
        // puts the default back into the foreground slot.
        if (notificationBuilders.size() == 2) {
            notificationBuilders.remove(notificationId);
            showDefaultNotification();
            return;
        }
        // A notification outside the foreground slot only needs to be cancelled.
        if (notificationId != foregroundNotificationId) {
            notificationBuilders.remove(notificationId);
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(notificationId);
            return;
        }
        notificationBuilders.remove(notificationId);
        // hand the foreground slot over to another device notification
        Iterator<Map.Entry<Integer, Notification.Builder>> iterator = notificationBuilders.entrySet().iterator();
        // HashMap order decides which remaining device takes over; that device's plain
        // notification is cancelled before it is posted again through startForeground.
        while (iterator.hasNext()) {
            Map.Entry<Integer, Notification.Builder> entry = iterator.next();
            if (entry.getKey() == 999999 || entry.getKey() == notificationId) continue;
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(entry.getKey());
            foregroundNotificationId = entry.getKey();
            // The survivor is posted under its own key, which foregroundNotificationId now records.
            service.startForeground(entry.getKey(), entry.getValue().build());
            break;
        }
    }

    public void showDefaultNotification() {
        if (service == null) return;
        // The DKUtils flag turns off all notification handling in this class.
        if (!DKUtils.getInstance().isUseForegroundService()) return;
        if (isCustomNotification()) return;
        showNotification(999999, defaultContextText, null);
    }

    private BLENotificationManager() {
    }

    private void createNotificationChannel() {
        if (notificationChannel == null) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            // Low importance and secret visibility keep the notification quiet and hidden on the
            // lock screen.
            notificationChannel = new NotificationChannel("com.huawei.business.digitalkeyx.digitalkeyx.ble.service", notificationChannelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * The volatile field and INSTANCE_LOCK make sure concurrent callers build only one instance.
     */
    public static BLENotificationManager getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new BLENotificationManager();
                }
            }
        }
        return instance;
    }

    public void cancelNotification(@NonNull BLEDeviceBean bean) {
        if (service == null) return;
        if (!DKUtils.getInstance().isUseForegroundService()) return;
        if (isCustomNotification()) return;
        // The uuid mapping is dropped before removeNotification, so it is gone even when
        // removeNotification keeps the notification.
        Integer notificationId = notificationIds.remove(bean.getUuid());
        if (notificationId == null) return;
        removeNotification(notificationId);
    }

    public void destroy() {
        // removeNotification never changes notificationIds, so this loop can walk its values. The
        // foreground id is skipped so the service keeps its notification, and service is cleared
        // only after the loop because removeNotification needs it.
        Iterator<Integer> iterator = notificationIds.values().iterator();
        while (iterator.hasNext()) {
            int notificationId = iterator.next();
            if (notificationId != foregroundNotificationId) {
                removeNotification(notificationId);
            }
        }
        service = null;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public String getNotificationContextTitle() {
        return notificationContextTitle;
    }

    public boolean isCustomNotification() {
        return customNotification;
    }

    public void notifyCustomNotification(int notificationId, Notification.Builder builder) {
        if (service == null) return;
        // Posts the caller's builder straight into the foreground slot without recording it in the
        // maps or in foregroundNotificationId.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            ViewPropertyMapping.startForegroundWithTypeCompat(service, notificationId, builder.build());
        } else {
            service.startForeground(notificationId, builder.build());
        }
    }

    public void notifyNotification(@NonNull BLEDeviceBean bean, @Nullable String contextText) {
        if (service == null) return;
        if (!DKUtils.getInstance().isUseForegroundService()) return;
        if (isCustomNotification()) return;
        // A device that is already known reuses its id, so its notification is updated in place.
        Integer notificationId = notificationIds.get(bean.getUuid());
        if (notificationId == null) {
            // Ids start at 100001 and follow the map size, for example 100002 when the default and
            // one device are shown; after removals the id is moved past any that is still in use.
            notificationId = 100001 + notificationBuilders.size();
            // Example: with only the default shown the size is 1, giving 100002; the id is then
            // raised while either map still uses it.
            while (notificationBuilders.containsKey(notificationId) || notificationIds.containsValue(notificationId)) {
                notificationId++;
            }
            notificationIds.put(bean.getUuid(), notificationId);
        }
        showNotification(notificationId, contextText, new Gson().toJson(bean));
    }

    public void setCustomNotification(boolean customNotification) {
        this.customNotification = customNotification;
    }

    public void setDefaultContextText(String defaultContextText) {
        this.defaultContextText = defaultContextText;
    }

    public void setNotificationChannelName(String channelName) {
        this.notificationChannelName = channelName;
    }

    public void setNotificationContextTitle(String title) {
        this.notificationContextTitle = title;
    }
}
