/*
 * Defers one of four calls until run, chosen by kind: 0 and 1 pass a check-for-update result or an
 * error to a WmSandbox.WmLoadCallback, 2 starts a WmLoading with options, and any other kind sets
 * a WmLoading message.
 */
package com.huawei.it.wmruntime.view;

import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmOptions;

public final class LoadCallbackDispatchRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public LoadCallbackDispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public final void run() {
        switch (kind) {
            case 0:
                WmSandbox.WmLoadCallback.dispatchCheckForUpdate((WmSandbox.WmLoadCallback) target, (WmCheckResult) arg);
                break;
            case 1:
                WmSandbox.WmLoadCallback.dispatchFailure((WmSandbox.WmLoadCallback) target, (WmError) arg);
                break;
            case 2:
                WmLoading.runLoading((WmLoading) target, (WmOptions) arg);
                break;
            // Every kind above 2 lands here, so target must be a WmLoading and arg a String, or
            // the casts throw ClassCastException.
            default:
                WmLoading.runSetMsg((WmLoading) target, (String) arg);
                break;
        }
    }
}
