/*
 * Holds a refresh layout, an offset and a success flag, so the static
 * HHCITRefreshLayout.finishRefresh call can run later on whatever thread or queue executes this
 * Runnable.
 */
package app.core;

import com.huawei.hh.filepicker.ui.refresh.layout.HHCITRefreshLayout;

public final class DelayedRefreshRunnable implements Runnable {
    public final boolean finishSuccess;
    public final HHCITRefreshLayout refreshLayout;
    public final float refreshOffset;

    public DelayedRefreshRunnable(HHCITRefreshLayout refreshLayout, float refreshOffset, boolean finishSuccess) {
        this.refreshLayout = refreshLayout;
        this.refreshOffset = refreshOffset;
        this.finishSuccess = finishSuccess;
    }

    @Override
    public final void run() {
        HHCITRefreshLayout.finishRefresh(this.refreshLayout, this.refreshOffset, this.finishSuccess);
    }
}
