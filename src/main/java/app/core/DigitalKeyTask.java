/*
 * A Runnable that calls one of four static DigitalKeyManager scheduled operations on the held
 * manager, chosen by action.
 */
package app.core;

import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;

public final class DigitalKeyTask implements Runnable {

    public final int action; // 要执行的管理器操作序号
    public final DigitalKeyManager manager;

    public DigitalKeyTask(DigitalKeyManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {


        switch (action) {
            case 0:
                DigitalKeyManager.runScheduledCheck(manager);
                break;
            case 1:
                DigitalKeyManager.runScheduledSync(manager);
                break;
            case 2:
                DigitalKeyManager.runScheduledRefresh(manager);
                break;
            // Any action other than 0, 1 or 2 runs the release operation, so an out-of-range value
            // still triggers a call rather than nothing.
            default:
                DigitalKeyManager.runScheduledRelease(manager);
                break;
        }
    }
}
