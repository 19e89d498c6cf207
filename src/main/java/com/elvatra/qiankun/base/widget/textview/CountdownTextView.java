/*
 * Text view that drives a countdown toward stopTime through one lazily created Runnable per view,
 * so removeCallbacks can cancel exactly what was posted with that same instance. setEndTime,
 * attaching and visibility changes start the runnable only while this view is VISIBLE, and
 * setEndTime, detaching and visibility changes first drop its pending posts; what each tick does
 * is defined by the runnable built in CountdownRunnableFactory.
 */
package com.elvatra.qiankun.base.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.CountdownListener;
import app.core.CountdownRunnableFactory;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.SynchronizedLazy;

import java.util.concurrent.TimeUnit;

public final class CountdownTextView extends AppCompatTextView {
    /**
     * One second, held as 1000 milliseconds.
     */
    public final long tickInterval;
    public long stopTime;
    public final SynchronizedLazy countdown;
    public CountdownListener listener;

    public CountdownTextView(Context context) {
        // Mask 6 has bit 2 set, so the delegated constructor drops the attribute set; mask 4 in
        // the next constructor keeps it.
        this(context, null, 6, 0);
    }

    public CountdownTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * Only bit 2 of defaultsMask is read; marker is ignored and the default style attribute is
     * always android.R.attr.textViewStyle.
     */
    public CountdownTextView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, android.R.attr.textViewStyle);
    }

    public CountdownTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.tickInterval = TimeUnit.SECONDS.toMillis(1L);
        this.countdown = LazyFactory.lazy(new CountdownRunnableFactory(this));
    }

    public static final Runnable countdownOf(CountdownTextView view) {
        return view.getCountdown();
    }

    public final Runnable getCountdown() {
        return (Runnable) this.countdown.getValue();
    }

    public final void setEndTime(long stopTime, CountdownListener listener) {
        this.stopTime = stopTime;
        this.listener = listener;
        Logger2.INSTANCE.debug("Countdown", "setEndTime stopTime=" + stopTime + " visible=" + (getVisibility() == VISIBLE));
        // Pending posts made for the old end time are dropped before the new one starts, so two
        // schedules are not queued at once.
        removeCallbacks(getCountdown());
        if (getVisibility() == VISIBLE) {
            getCountdown().run();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.INSTANCE.debug("Countdown", "onAttachedToWindow");
        if (getVisibility() == VISIBLE) {
            getCountdown().run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.INSTANCE.debug("Countdown", "onDetachedFromWindow");
        // Stops posted ticks while off-window; onAttachedToWindow restarts the countdown if the
        // view is visible.
        removeCallbacks(getCountdown());
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        Logger2.INSTANCE.debug("Countdown", "setEndTime stopTime=" + stopTime + " visible=" + (getVisibility() == VISIBLE));
        // Visibility is read from this view, not from changedView, so a change reported for an
        // ancestor restarts or only cancels based on this view's own flag.
        removeCallbacks(getCountdown());
        if (getVisibility() == VISIBLE) {
            getCountdown().run();
        }
    }
}
