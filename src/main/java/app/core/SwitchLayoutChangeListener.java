/*
 * Layout-change listener that forwards every change, with the view and all eight new and old
 * bounds, to one of two static SentryVideoAdapter dispatchers chosen by action; adapter and action
 * are fixed at construction.
 */
package app.core;

import android.view.View;

import com.elvatra.ivcs.sentryvideo.adapter.SentryVideoAdapter;

/**
 * Hands a row's layout changes to its sentry video adapter: action 0 for a group title, 1 for a
 * content item.
 */
public final class SwitchLayoutChangeListener implements View.OnLayoutChangeListener {
    public final SentryVideoAdapter adapter;
    public final int action;

    public SwitchLayoutChangeListener(SentryVideoAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any action other than 0, not just 1, goes to the item dispatcher.
        if (action == 0) {
            SentryVideoAdapter.dispatchTitleLayoutChanged(adapter, v, left, top, right, bottom,
                    oldLeft, oldTop, oldRight, oldBottom);
        } else {
            SentryVideoAdapter.dispatchItemLayoutChanged(adapter, v, left, top, right, bottom,
                    oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
