/*
 * Deferred task that hides the title bar for action 0 and shows it for any other action value.
 */
package app.core;

import com.huawei.it.wmruntime.view.WmTitleBar;

public final class TitleBarRunnable implements Runnable {

    public TitleBarRunnable(WmTitleBar titleBar, int action) {
        this.mAction = action;
        this.titleBar = titleBar;
    }

    public final int mAction;
    public final WmTitleBar titleBar;

    @Override
    public final void run() {
        switch (this.mAction) {
            case 0:
                titleBar.doHideView();
                // Returning here stops action 0 from falling through into the show call.
                return;
            default:
                titleBar.doShowView();
        }
    }
}
