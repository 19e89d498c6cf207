package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.base.widget.textview.CountdownTextView;

/**
 * Makes the tick of a CountdownTextView: it reports the time left (never below 0) to the view's
 * listener and comes back after the tick interval until the stop time has passed.
 */
public final class CountdownRunnableFactory extends Lambda implements ValueSupplier3 {
    final CountdownTextView view;

    public CountdownRunnableFactory(CountdownTextView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Runnable invoke() {
        return new Runnable() {
            @Override
            public void run() {
                long leftTime = view.stopTime - System.currentTimeMillis();
                CountdownListener listener = view.listener;
                if (listener != null) {
                    listener.onTick(view, Math.max(leftTime, 0L));
                }
                if (leftTime > 0) {
                    view.postDelayed(this, view.tickInterval);
                }
            }
        };
    }
}
