/*
 * Foreground service that posts a notification, holds a partial wake lock for a bounded time, and
 * shows a 1×1 pixel overlay window playing a muted looping video from app resources. Callers steer
 * it with intent extras: WAKE_UP_TIME_KEY gives the wake-lock timeout in ms, and any non-null
 * CANCEL_SERVICE_KEY string makes the command stop the service instead. onCreate creates the lock,
 * onStartCommand acquires it and builds the overlay, and onDestroy tears both down, with the view,
 * window manager, lock and video view fields carrying that state between them. Binding is not
 * supported.
 */
package com.huawei.ads.location.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.releaseadssdk.R;

import app.core.MessageFormatting;

public class KeepAliveForegroundService extends Service {
    public static final String CANCEL_SERVICE_KEY = "ADS_CANCEL_SERVICE";
    public static final String WAKE_UP_TIME_KEY = "ADS_WAKE_UP_TIME";
    /**
     * 1000 × 60 × 5 = 300000 ms, the wake-lock timeout used when the intent is null or lacks
     * WAKE_UP_TIME_KEY.
     */
    public static final int ALIVE_TIME_MS = 1000 * 60 * 5; // 5min
    private static final String TAG = "KeepAliveForegroundService";
    private static final String CHANNEL_ID = "ADSSensorServiceChannel";
    /**
     * Overlay window width and height in pixels.
     */
    private final int VIDEO_WH = 1;// 1pix
    private View floatingView;
    private WindowManager windowManager;
    private PowerManager.WakeLock wakeLock;
    private VideoView videoView;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdsLocLogManager.getLog().i(TAG, "KeepAliveForegroundService onCreate");
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Created once per service instance but not acquired here; onStartCommand acquires it with
        // a timeout.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "ADS:SensorWakeLock");
    }

    @Override
    public void onDestroy() {
        AdsLocLogManager.getLog().i(TAG, "onDestroy this=" + this);
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }

        if (floatingView != null) {
            // removeView throws if the view was never attached, as when addView failed in
            // startFloatVideo and left floatingView set, so the error is only logged.
            try {
                windowManager.removeView(floatingView);
            } catch (Exception e) {
                AdsLocLogManager.getLog().w(TAG, "onDestroy exception=" + e);
            }
        }
        // The isHeld check matters because releasing an unheld lock throws, and a timed lock may
        // already have expired by itself.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    private void startFloatVideo() {
        // Repeated start commands do nothing while the overlay is attached, so only one window
        // exists; after a failed addView the parent is null and a fresh view is inflated.
        if (floatingView != null && floatingView.getParent() != null) {
            return;
        }
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_video, null);
        videoView = floatingView.findViewById(R.id.video_view);

        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; without it addView
        // throws and the method returns before any video is set up. The two flags keep the window
        // from taking focus or touches from what lies below it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                VIDEO_WH,
                VIDEO_WH,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = 0;
        params.y = 0;

        try {
            windowManager.addView(floatingView, params);
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(
                    TAG, "cannot addView to window manager,"
                            + " e=" + e);
            return;
        }

        // AUDIOFOCUS_NONE keeps playback from requesting audio focus and interrupting other audio.
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);

        String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.keep_alive_float_video;
        videoView.setVideoPath(videoPath);
        // Looping and zero volume are set in the prepared callback because the MediaPlayer is only
        // handed over there; playback starts only after that.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0, 0);
            videoView.start();
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                AdsLocLogManager.getLog().e(TAG,
                        MessageFormatting.formatPair("MediaPlayer OnError what=", what, " extra=", extra));
                // Returning true marks the error handled, so VideoView does not go on to its
                // completion handling.
                return true;
            }
        });

        // Posted so it runs after the view is attached, shrinking the video view itself to 1×1
        // inside its frame.
        videoView.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(1, 1);
                videoView.setLayoutParams(videoParams);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AdsLocLogManager.getLog().i(TAG, "KeepAliveForegroundService onStartCommand");

        // Creating a channel whose ID already exists leaves it in place, so doing this on every
        // start command is harmless.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_ID,
                NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getApplicationContext().getString(R.string.keep_alive_service_title))
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .build();

        try {
            // The notification id is the current time truncated to int. If startForeground throws,
            // the service stops itself and asks not to be restarted.
            startForeground((int) System.currentTimeMillis(), notification);
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(TAG,
                    "startForeground failed: " + e + " this=" + this);
            this.stopSelf();
            return START_NOT_STICKY;
        }
        int wakeUpTime = ALIVE_TIME_MS;
        // The lock is acquired only when not already held, so a repeated command neither extends
        // an active lock nor reads its WAKE_UP_TIME_KEY.
        if (wakeLock != null && !wakeLock.isHeld()) {
            if (intent != null) {
                wakeUpTime = intent.getIntExtra(WAKE_UP_TIME_KEY, ALIVE_TIME_MS);
            }
            wakeLock.acquire(wakeUpTime);
        }
        // A null intent, as on a sticky restart by the system, counts as a start; only the
        // presence of the cancel extra matters, not its value. The cancel path has already gone
        // foreground and taken the lock, and stopSelf leads to onDestroy, which releases it.
        if (intent == null || intent.getStringExtra(CANCEL_SERVICE_KEY) == null) {
            startFloatVideo();
            AdsLocLogManager.getLog().i(TAG,
                    "doStartService successfully=" + this);
            return START_STICKY;
        } else {
            AdsLocLogManager.getLog().i(TAG,
                    "doStopService=" + this);
            this.stopSelf();
            return START_NOT_STICKY;
        }
    }
}
