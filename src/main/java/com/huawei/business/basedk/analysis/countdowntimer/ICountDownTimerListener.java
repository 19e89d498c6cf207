/*
 * Listener for timer ticks and finish; both methods default to doing nothing, so an implementer
 * overrides only the one it needs.
 */
package com.huawei.business.basedk.analysis.countdowntimer;

public interface ICountDownTimerListener {
    default void onTick(long millisUntilFinished) {

    }

    default void onFinish() {

    }

}
