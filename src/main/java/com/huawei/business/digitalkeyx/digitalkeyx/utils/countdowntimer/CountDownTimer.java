package com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * CountDownTimer
 */
public class CountDownTimer extends android.os.CountDownTimer {
    private final ICountDownTimerListener listener;

    /**
     * Creates a new CountDownTimer with the given listener to send event
     * callbacks to.
     *
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start} until the countdown is done and {@link ICountDownTimerListener#onFinish}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link ICountDownTimerListener#onTick(long)} callbacks.
     * @param listener          The listener to send event callbacks to.
     */
    public CountDownTimer(long millisInFuture, final long countDownInterval,
                          @NonNull ICountDownTimerListener listener) {
        super(millisInFuture, countDownInterval);
        // A null listener fails here at construction, so the later null checks never trigger.
        this.listener = Objects.requireNonNull(listener);
    }

    /**
     * onFinish
     */
    @Override
    public void onFinish() {
        // Re-posting onto the main looper makes the listener run on the main thread, even if the
        // timer was started on another looper thread. The callback is delayed until the main queue
        // reaches it.
        new Handler(Looper.getMainLooper()).post(() -> handleFinish());
    }

    public static void notifyFinish(CountDownTimer timer) {
        timer.handleFinish();
    }

    private void handleFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * onTick
     *
     * @param millisUntilFinished long
     */
    @Override
    public void onTick(final long millisUntilFinished) {
        // Each tick is posted separately. A tick and the finish can therefore arrive later than
        // their timer instants, but they keep their order.
        new Handler(Looper.getMainLooper()).post(() -> handleTick(millisUntilFinished));
    }

    public void handleTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }
}
