/*
 * Action that calls callback.onShow. Index 0 calls it directly. Any other index first logs a
 * security code success line under the RemoteCtrlHelper tag.
 */
package app.core;

public final class SecurityCodeSuccessCallback implements VoidAction {
    public final int index;
    public final LifecycleCallbacks callback;

    public SecurityCodeSuccessCallback(LifecycleCallbacks lifecycleCallbacks, int i) {
        this.index = i;
        this.callback = lifecycleCallbacks;
    }

    @Override
    public final void execute() {
        int i = this.index;
        LifecycleCallbacks lifecycleCallbacks = this.callback;
        // Both branches end in the same onShow call; the only difference is the log line.
        switch (i) {
            case 0:
                lifecycleCallbacks.onShow();
                return;
            default:
                Logger2.INSTANCE.info("RemoteCtrlHelper", "[SecurityCodeDialog] onSecurityCodeSuccess");
                lifecycleCallbacks.onShow();
                return;
        }
    }
}
