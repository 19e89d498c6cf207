/*
 * Limits an upload action to one per 60-second window, using one lazily created instance shared by
 * the whole process. startTimer records the click time and schedules a one-shot task on the shared
 * Timer thread. That task calls DdiBtnManage.overUpload after 60 seconds. Until the window passes,
 * getCanDdi returns false and later startTimer calls are refused.
 */
package com.huawei.ads.ddi.dialog.utils;

import com.huawei.ads.ddi.dialog.service.DdiBtnManage;
import com.huawei.ads.log.AdsLogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class DdiTimer {
    private static final String TAG = "DdiTimer";
    private static final long MAX_CLICK_TIME = 60 * 1000;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DdiTimer INSTANCE;
    private final Timer mTimer;
    private final Object lock;
    /**
     * -1 means no click has been recorded yet, and getCanDdi treats that as allowed.
     */
    private long mClickTime;

    private DdiTimer() {
        mClickTime = -1;
        lock = new Object();
        mTimer = new Timer();
    }

    public static DdiTimer getInstance() {
        if (INSTANCE == null) {
            synchronized (DdiTimer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DdiTimer();
                }
            }
        }
        return INSTANCE;
    }

    public boolean getCanDdi() {
        // clickTime must be in System.currentTimeMillis units. After a click at t, a check at
        // t+30000 returns false and one at t+60001 returns true. Exactly t+60000 still returns
        // false.
        if (mClickTime == -1 || System.currentTimeMillis() - mClickTime > MAX_CLICK_TIME) {
            return true;
        }
        return false;
    }

    public boolean startTimer(long clickTime) {
        if (getCanDdi()) {
            mClickTime = clickTime;
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (lock) {
                        AdsLogUtil.i(TAG,"upLogOver: in");
                        DdiBtnManage.getInstance().overUpload();
                        AdsLogUtil.w(TAG,"timeOver timeOut");
                    }
                }
            }, MAX_CLICK_TIME);
            return true;
        } else {
            AdsLogUtil.e(TAG,"startTimer time not over.");
        }
        return false;
    }
}
