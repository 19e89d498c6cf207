/*
 * Schedules the TIME_OVER_30S action on the main thread 30 seconds after being armed. At most one
 * run is pending, since every arm first removes the previous callback. The action goes to the
 * RdaPageFsm singleton, which re-arms the timer only when the timeout causes a transition.
 */
package com.huawei.ads.rpacommon.rda.fsm;

import android.os.Handler;
import android.os.Looper;

public class RdaPageTimer {
    private static final String TAG = "RdaPageTimer";
    private static RdaPageTimer INSTANCE = new RdaPageTimer();
    private final Handler mHandler;
    private final Runnable runnable30;


    private RdaPageTimer() {
        mHandler = new Handler(Looper.getMainLooper());
        runnable30 = () -> handleTimeOver30s();
    }

    /**
     * Fires the timeout at once on the caller's thread, leaving any pending delayed run in place.
     */
    public static void onTimeOver30s(){
        handleTimeOver30s();
    }

    public static RdaPageTimer getInstance() {
        return INSTANCE;
    }

    private static void handleTimeOver30s() {
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.TIME_OVER_30S);
    }

    public void removeTimerRunnable(){
        mHandler.removeCallbacks(runnable30);
    }

    public void resetTimer() {
        mHandler.removeCallbacks(runnable30);
        mHandler.postDelayed(runnable30, 30 * 1000L);
    }
    public void restartRunnable30s(){
        mHandler.removeCallbacks(runnable30);
        mHandler.postDelayed(runnable30, 30 * 1000L);
    }
}
