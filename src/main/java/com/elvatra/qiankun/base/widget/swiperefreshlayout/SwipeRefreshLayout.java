package com.elvatra.qiankun.base.widget.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh layout, handing on to androidx's SwipeRefreshLayout; refreshing
 * mirrors its state for subclasses (set by setRefreshing and by a pull that starts a refresh).
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
    public boolean refreshing;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        super.setRefreshing(refreshing);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> {
            refreshing = true;
            listener.onRefresh();
        });
    }
}
