package com.huawei.ads.rpacommon.rpa.fsm;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread timer. Every real transition re-arms it, so TIME_OVER_30S fires 30 seconds after the
 * last state change unless it is removed or reset again.
 */
public class RpaPageTimer {
    private static final RpaPageTimer INSTANCE = new RpaPageTimer();

    private static final long TIME_OUT_MS = 30 * 1000L;

    private final Handler mHandler;

    private final Runnable runnable30;

    private RpaPageTimer() {
        mHandler = new Handler(Looper.getMainLooper());
        runnable30 = () -> RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.TIME_OVER_30S);
    }

    public static RpaPageTimer getInstance() {
        return INSTANCE;
    }

    public void removeTimerRunnable() {
        mHandler.removeCallbacks(runnable30);
    }

    /**
     * Remove then post, so that at most one timeout is ever pending.
     */
    public void resetTimer() {
        mHandler.removeCallbacks(runnable30);
        mHandler.postDelayed(runnable30, TIME_OUT_MS);
    }

    public void restartRunnable30s() {
        resetTimer();
    }
}
