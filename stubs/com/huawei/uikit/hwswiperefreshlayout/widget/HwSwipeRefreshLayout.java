// Stand-in for com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout of the Huawei UIKit (not served
// by any registry): AndroidX's SwipeRefreshLayout driven through the UIKit Callback.
package com.huawei.uikit.hwswiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HwSwipeRefreshLayout extends SwipeRefreshLayout {
    /** What the layout asks its owner: may it refresh, does the spinner wait for the end, and the events. */
    public interface Callback {
        boolean isEnabled();

        boolean needToWait();

        void onRefreshStart();

        void onScrollUp();
    }

    private Callback callback;
    private View contentView;

    public HwSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * A pull calls the callback's onRefreshStart; when it does not need to wait, the spinner ends at once,
     * else it runs until notifyRefreshStatusEnd.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
        setOnRefreshListener(callback == null ? null : () -> {
            Callback current = this.callback;
            if (current == null) {
                return;
            }
            current.onRefreshStart();
            if (!current.needToWait()) {
                setRefreshing(false);
            }
        });
    }

    /** The scrolling view inside: the pull starts only when it is at its top. */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /** Ends the running refresh: the spinner goes away. */
    public void notifyRefreshStatusEnd() {
        setRefreshing(false);
    }

    @Override
    public boolean canChildScrollUp() {
        if (callback != null && !callback.isEnabled()) {
            return true;
        }
        if (contentView != null) {
            boolean canScrollUp = contentView.canScrollVertically(-1);
            if (canScrollUp && callback != null) {
                callback.onScrollUp();
            }
            return canScrollUp;
        }
        return super.canChildScrollUp();
    }

    /** Shows the status text while a refresh runs and hides it when none does. */
    public static void a(HwSwipeRefreshLayout layout, HwTextView statusText) {
        statusText.setVisibility(layout.isRefreshing() ? View.VISIBLE : View.GONE);
    }
}
