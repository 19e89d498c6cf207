/*
 * Shows and updates one custom foreground notification for incoming file transfers, with a "已接收
 * x/y" count, the current file name and a paused label. onCreate runs init, which creates the
 * notification channel and reads the app icon. Each onStartCommand copies the intent extras into
 * fields and calls startForeground with a notification rebuilt from them. setPaused and
 * updateProgress change the same fields and re-post under the same ID, but only when init obtained
 * a NotificationManager. onDestroy cancels the notification, leaves the foreground and drops the
 * cached builder and views.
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
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;


public class FileReceiveService extends Service {
    private static final String TAG = "SpaceLink-FileReceiveService";        // 日志TAG
    private static final String CHANNEL_ID = "com.huawei.hmsauto.spacelink.aar.notification";
    /**
     * The one ID used by startForeground, notify and cancel, so each update replaces the shown
     * notification instead of adding another; KeepAliveService uses the same value.
     */
    private static final int NOTIFICATION_ID = 101;
    private static final String HAVE_RECEIVED = "已接收 ";                   // 通知文本
    private static final String HAVE_PAUSED = "已暂停";                                 // 已暂停
    /**
     * Default text until an intent or updateProgress supplies a name; onStartCommand keeps the
     * previous value when the extra is missing.
     */
    private String mCurrentFileName = "文件传输中";
    /**
     * Together with mTotalFiles this forms the title count, which reads "已接收 0/0" before any start
     * command arrives.
     */
    private int mCurrentIndex = 0;
    private int mTotalFiles = 0;
    private boolean mIsPaused = false;


    private Context mContext;
    private NotificationManager mNotificationManager;

    private NotificationCompat.Builder mBuilder;
    private RemoteViews mRemoteViews;
    /**
     * Application icon resource read in init; stays 0 if init returns early or the package lookup
     * fails, and that value is passed to setSmallIcon.
     */
    private int mIcon;

    /**
     * Rebuilds the notification from the current fields. The RemoteViews are made anew each time,
     * and the Builder is created once and reused until onDestroy clears it.
     */
    private Notification buildCustomNotification() {
        LogUtil.info(TAG, "buildCustomNotification");
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_file_transfer);
        // 1. 构建标题（已接收 x/y）
        String titleText = HAVE_RECEIVED + mCurrentIndex + "/" + mTotalFiles;
        // With mCurrentIndex 2 and mTotalFiles 5 the title becomes "已接收 2/5"; the trailing space
        // in HAVE_RECEIVED separates the label from the count.
        mRemoteViews.setTextViewText(R.id.file_receive_title, titleText);
        mRemoteViews.setTextViewText(R.id.file_receive_text, mCurrentFileName);

        // 2. 状态显示（传输中/已暂停）
        if (mIsPaused) {
            // The status view shows only while paused.
            mRemoteViews.setViewVisibility(R.id.file_receive_tv_status, View.VISIBLE);
            mRemoteViews.setTextViewText(R.id.file_receive_tv_status, HAVE_PAUSED);
        } else {
            // GONE also removes the view from the layout, so the status line takes no space while
            // transferring.
            mRemoteViews.setViewVisibility(R.id.file_receive_tv_status, View.GONE);
        }

        // 3. 复用 Builder（避免重复创建）
        if (mBuilder == null) {
            // Channel, icon and alert settings are fixed here on the first build; later builds
            // only swap the content view, so these settings hold for every update.
            mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(mIcon)
                    .setOnlyAlertOnce(true) // 关键：避免重复震动/响铃
                    .setCustomContentView(mRemoteViews);
        } else {
            // 动态更新内容，复用 Builder
            mBuilder.setCustomContentView(mRemoteViews);
        }

        // build() makes a new Notification from the builder's current state on each call.
        return mBuilder.build();
    }

    /**
     * Runs once from onCreate. If the system service is not a NotificationManager it returns
     * before creating the channel, which leaves mNotificationManager null and makes every later
     * notify and cancel step skip.
     */
    private void init() {
        mContext = getApplicationContext();
        // 初始化NotificationManager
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
            // API 33 and above take the flags object overload; older versions use the int-flag
            // form with 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    PackageManager.PackageInfoFlags.of(0));
            } else {
                pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            }
            mIcon = pi.applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure mIcon keeps its previous value, 0 unless already set.
            LogUtil.error(TAG, "NameNotFoundException:{}", new String[]{e.getMessage()});
        }

    }

    /** 完成传输：封装 stopSelf */
    public void completeTransfer() {
        LogUtil.info(TAG, "completeTransfer");
        // Ending the service leads to onDestroy, which removes the notification.
        stopSelf(); // 停止服务
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public void onDestroy() {
        LogUtil.info(TAG, "onDestroy");
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
            // Nulling the manager makes any later setPaused or updateProgress call skip posting.
            mNotificationManager = null;
        }
        // STOP_FOREGROUND_REMOVE also removes the foreground notification.
        stopForeground(STOP_FOREGROUND_REMOVE);
        // Cleared so that a later build would start a fresh builder.
        mBuilder = null;
        mRemoteViews = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            LogUtil.error(TAG, "onStartCommand: intent is null");
            // Returns without calling startForeground, so no notification is shown for this start.
            return START_NOT_STICKY;
        }
        // getStringExtra is read twice; a missing name keeps the last one shown.
        mCurrentFileName = intent.getStringExtra("fileName") == null ? mCurrentFileName : intent.getStringExtra("fileName");
        // Missing index, total and pause extras reset to 0, 0 and false on each start, unlike the
        // file name.
        mCurrentIndex = intent.getIntExtra("currentIndex", 0);
        mTotalFiles = intent.getIntExtra("totalFiles", 0);
        mIsPaused = intent.getBooleanExtra("isPaused", false);
        // Calling startForeground again with the same ID replaces the content of the existing
        // notification.
        startForeground(NOTIFICATION_ID, buildCustomNotification());

        return START_NOT_STICKY; // 服务被杀后不自动重启
    }

    /**
     * 设置暂停/继续状态
     * @param isPaused true=暂停，false=继续
     */
    public void setPaused(boolean isPaused) {
        LogUtil.info(TAG, "setPaused: ");
        // Only the pause flag changes; the file name and count keep their last values.
        mIsPaused = isPaused;
        // Without a manager, the flag is still stored and shows on the next rebuild.
        if (mNotificationManager != null) {
            Notification customNotification = buildCustomNotification();
            mNotificationManager.notify(NOTIFICATION_ID, customNotification);
        }
    }

    /** 更新传输进度（文件名 + 索引） */
    public void updateProgress(String fileName, int currentIndex, int totalFiles) {
        LogUtil.info(TAG, "updateProgress");
        mCurrentFileName = fileName;
        mCurrentIndex = currentIndex;
        mTotalFiles = totalFiles;
        mIsPaused = false; // 进度更新时自动设为非暂停状态
        // 调用 notify() 更新已有通知
        if (mNotificationManager != null) {
            // Reposting under NOTIFICATION_ID updates the same notification that startForeground
            // put up.
            Notification customNotification = buildCustomNotification();
            mNotificationManager.notify(NOTIFICATION_ID, customNotification);
        }
    }
}
