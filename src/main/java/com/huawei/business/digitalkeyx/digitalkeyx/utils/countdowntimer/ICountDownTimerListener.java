package com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer;

/**
 * ICountDownTimerListener
 */
public interface ICountDownTimerListener {
    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The remaining milliseconds until the timer
     *                            finishes.
     */
    void onTick(long millisUntilFinished);


    /**
     * Callback fired when the time is up.
     */
    void onFinish();
}
