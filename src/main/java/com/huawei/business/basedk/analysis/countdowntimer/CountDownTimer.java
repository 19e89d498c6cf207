/*
 * Wraps Android's CountDownTimer so that its tick and finish callbacks are reposted to the main
 * looper and then forwarded to one listener. dispatchFinish lets a caller run the listener's
 * finish handling directly, without waiting for the timer to expire.
 */
package com.huawei.business.basedk.analysis.countdowntimer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Objects;

public class CountDownTimer extends android.os.CountDownTimer {
    private final ICountDownTimerListener listener;

    public CountDownTimer(long millisInFuture, long countDownInterval, @NonNull ICountDownTimerListener listener) {
        super(millisInFuture, countDownInterval);
        // A null listener fails here at construction, so the null checks in the notify methods do
        // not trigger for objects built this way.
        Objects.requireNonNull(listener);
        this.listener = listener;
    }

    public void notifyTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    public static void dispatchFinish(CountDownTimer timer) {
        timer.notifyFinish();
    }

    private void notifyFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onFinish() {
        // Posting through a main-looper Handler runs the listener on the main thread one message
        // later, even when the timer itself runs on another looper.
        new Handler(Looper.getMainLooper()).post(() -> notifyFinish());
    }

    @Override
    public void onTick(long millisUntilFinished) {
        new Handler(Looper.getMainLooper()).post(() -> notifyTick(millisUntilFinished));
    }
}
