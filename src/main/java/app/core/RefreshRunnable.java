/*
 * Runs a deferred refresh-layout update with a captured boolean: mode 0 applies the posted refresh
 * state, and any other mode applies the posted load-more state.
 */
package app.core;

import com.huawei.hh.filepicker.ui.refresh.layout.HHCITRefreshLayout;

public final class RefreshRunnable implements Runnable {
    public final int mode;
    public final HHCITRefreshLayout layout;
    public final boolean flag;

    /**
     * Varying mode lets one class be posted for both refresh and load-more completions.
     */
    public RefreshRunnable(boolean flag, int mode, HHCITRefreshLayout layout) {
        this.mode = mode;
        this.layout = layout;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                HHCITRefreshLayout.applyPostedRefresh(this.layout, this.flag);
                return;
            }
            default: {
                HHCITRefreshLayout.applyPostedLoadMore(this.layout, this.flag);
            }
        }
    }
}
