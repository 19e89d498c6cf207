/*
 * Runs one shared countdown for a paused parking session and shows the remaining time both as a
 * system notification and as a subtitle posted to shared live data. The singleton subscribes to
 * page-state live data when it is created: a PAUSE state records when the pause began, and ACTIVE
 * clears that record. start() builds a timer whose length is 40 seconds minus the time already
 * paused, and each tick picks start, countdown or timeout texts from what is left. stop() cancels
 * the timer, clears the subtitle and removes the notification, while a timer that runs out clears
 * only the subtitle.
 */
package com.huawei.ads.rpacommon.utils;

import android.app.Activity;
import android.os.CountDownTimer;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.releaseadssdk.R;

/**
 * Parking status countdown util class
 *
 */
public class BackTickUtil {
    /**
     * static reference for singleton instance.
     */
    private static final BackTickUtil INSTANCE = new BackTickUtil();

    /**
     * Holds the running timer and is null when none is active. That null check lets
     * stopParkingStatusTimer run its cleanup only once per timer.
     */
    private CountDownTimer mParkingStatusTimer;

    private static final String TAG = "BackTickUtil";

    private static final long PARKING_STATUS_LAST_SECONDS = 30;

    /**
     * Wall-clock millis when the current pause began. A value of 0 means no pause is recorded, and
     * only then does recordPauseStartMs fill it.
     */
    private long pauseStartTm = 0;

    private BackTickUtil() {
        // Subscribing from the constructor makes the single instance follow page state from its
        // first use onward. observeForever keeps the subscription without any lifecycle owner.
        addLiveDataObserver();
    }

    private void addLiveDataObserver() {
        CoreObserverManager.getInstance().getRpaPageState().observeForever(state -> handlePageState(state));
    }

    /**
     * get BackTickUtil instance.
     *
     * @return BackTickUtil instance
     */
    public static BackTickUtil getInstance() {
        return INSTANCE;
    }

    private void handlePageState(RpaPageState state) {
        switch (state) {
            case ACTIVE:
                pauseStartTm = 0;
                break;
            case PAUSE:
                recordPauseStartMs();
                break;
            default:
                break;
        }
    }

    private void startParkingStatusTimer(final Activity context) {
        AdsLogUtil.d(TAG, "startParkingStatusTimer");
        recordPauseStartMs();
        // recordPauseStartMs keeps an earlier pause start, so the timer runs only for what is left
        // of 40 seconds. For example, a pause begun 5 s ago gives 40000 - 5000 = 35000 ms.
        long pauseDuration = System.currentTimeMillis() - pauseStartTm;
        long remainTime = 40000L - pauseDuration;

        mParkingStatusTimer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String title = context.getResources().getString(R.string.float_window_start);
                String desc = context.getResources().getString(R.string.float_window_countdown_auto_exit_desc);
                // the last 9 seconds of the timer are shown as timed out
                int parkingStatusLastSeconds = (int) (millisUntilFinished / 1000 - 9);
                String subtitle = context.getResources()
                        .getQuantityString(R.plurals.home_sub_start, parkingStatusLastSeconds, parkingStatusLastSeconds);

                // At 18500 ms left the value is 18 - 9 = 9, so the countdown texts replace the
                // start texts. At 9999 ms or less the value is 0 or below, and the timeout texts
                // set next override both.
                if (parkingStatusLastSeconds < 10) {
                    title = context.getResources().getString(R.string.float_window_countdown);
                    desc = context.getResources().getString(R.string.float_window_countdown_auto_exit_desc);
                    subtitle = context.getResources().getQuantityString(R.plurals.home_sub_countdown,
                            parkingStatusLastSeconds, parkingStatusLastSeconds);
                }

                if (parkingStatusLastSeconds <= 0) {
                    title = context.getResources().getString(R.string.float_window_timeout);
                    desc = context.getResources().getString(R.string.float_window_timeout_desc);
                    subtitle = context.getResources().getString(R.string.home_sub_timeout);
                }

                NotificationUtil.notify(context,
                        String.format(title, parkingStatusLastSeconds), desc);
                // postValue hands the subtitle to the live data's observers on the main thread,
                // which lets the timer callback update it.
                CoreObserverManager.getInstance().getRpaSubTitleText().postValue(String.format(subtitle));
            }

            @Override
            public void onFinish() {
                AdsLogUtil.d(TAG, "ParkingStatusTimer finish");
                stopParkingStatusTimer();
            }
        };
        mParkingStatusTimer.start();
    }

    private void stopParkingStatusTimer() {
        if (mParkingStatusTimer != null) {
            AdsLogUtil.d(TAG, "stopParkingStatusTimer");
            mParkingStatusTimer.cancel();
            mParkingStatusTimer = null;
            CoreObserverManager.getInstance().getRpaSubTitleText().postValue("");
        }
    }

    public long getPauseStartMs() {
        // A pause start older than PARKING_STATUS_LAST_SECONDS (30 s), including the unset value
        // 0, is treated as stale. It is replaced with the current time before being returned.
        if (pauseStartTm < (System.currentTimeMillis() - (PARKING_STATUS_LAST_SECONDS * 1000))) {
            pauseStartTm = System.currentTimeMillis();
        }
        return pauseStartTm;
    }

    public void recordPauseStartMs() {
        if (pauseStartTm == 0) {
            pauseStartTm = System.currentTimeMillis();
        }
    }

    /**
     * start timer.
     *
     * @param activity activity
     */
    public void start(Activity activity) {
        startParkingStatusTimer(activity);
    }

    /**
     * stop timer.
     */
    public void stop() {
        stopParkingStatusTimer();
        NotificationUtil.cancel();
    }

    /** The handlePageState observer body for app.core.ObserverAdapter. */
    public static void onPageStateChanged(BackTickUtil target, RpaPageState value) {
        target.handlePageState(value);
    }
}
