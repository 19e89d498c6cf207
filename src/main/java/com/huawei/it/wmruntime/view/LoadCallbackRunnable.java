/*
 * Defers an update notice to a WmSandbox.WmLoadCallback until run: kind 0 reports the update as
 * ready, and any other kind reports it as failed.
 */
package com.huawei.it.wmruntime.view;

public final class LoadCallbackRunnable implements Runnable {
    public final WmSandbox.WmLoadCallback callback;
    public final int kind;

    public LoadCallbackRunnable(WmSandbox.WmLoadCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void run() {
        switch (kind) {
            case 0:
                WmSandbox.WmLoadCallback.dispatchUpdateReady(callback);
                break;
            default:
                WmSandbox.WmLoadCallback.dispatchUpdateFailed(callback);
                break;
        }
    }
}
