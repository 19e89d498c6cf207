package app.core;

import android.view.View;

/**
 * A ThrottledClickListener that passes the clicks it lets through to another listener.
 */
public final class ClickDelegate extends ThrottledClickListener {
    public final View.OnClickListener delegate;

    public ClickDelegate(View.OnClickListener delegate, long intervalMs, boolean debounce) {
        this.delegate = delegate;
        this.intervalMs = intervalMs;
        this.debounce = debounce;
    }
}
