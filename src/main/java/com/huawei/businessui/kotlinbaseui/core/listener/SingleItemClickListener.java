/*
 * Debounces whole-item clicks: onItemClick calls onSingleClick only when at least
 * MIN_CLICK_DELAY_TIME milliseconds of elapsedRealtime have passed since the previous forwarded
 * click, and each instance keeps its own timing.
 */
package com.huawei.businessui.kotlinbaseui.core.listener;

import android.os.SystemClock;
import android.view.View;

import com.huawei.businessui.kotlinbaseui.core.recyclerview.BaseRecyclerAdapter;
import com.huawei.businessui.kotlinbaseui.core.recyclerview.listener.OnItemClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SingleItemClickListener implements OnItemClickListener {

    /**
     * Time of the last forwarded click; 0 until one is accepted.
     */
    private long lastClickTime;

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    public static final Companion Companion = new Companion(null);

    @Override
    public void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentClickTime = SystemClock.elapsedRealtime();
        long elapseTime = currentClickTime - this.lastClickTime;
        if (elapseTime >= MIN_CLICK_DELAY_TIME) {
            // Set before the callback runs; rejected taps leave it unchanged, so taps at 5000,
            // 5400 and 6100 ms forward 5000 and 6100.
            this.lastClickTime = currentClickTime;
            this.onSingleClick(adapter, view, position);
        }
    }

    public abstract void onSingleClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);

    /**
     * Holds no members; the marker constructor just calls the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }
}
