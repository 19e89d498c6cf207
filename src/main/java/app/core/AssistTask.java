/*
 * Runs one of two static AssistManager methods on the given manager when executed: mode 0 calls d,
 * and any other mode calls c.
 */
package app.core;

import com.huawei.hmsauto.spacelink.kit.assistance.AssistManager;

public final class AssistTask implements Runnable {
    public final int mode;
    public final AssistManager manager;

    public AssistTask(AssistManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Only 0 is singled out; every other value, negative ones included, takes the default
        // branch.
        switch (this.mode) {
            case 0:
                AssistManager.d(this.manager);
                return;
            default:
                AssistManager.c(this.manager);
                return;
        }
    }
}
