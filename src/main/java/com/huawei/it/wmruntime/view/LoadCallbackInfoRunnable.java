/*
 * Defers handing a WmAppInfo to a WmSandbox.WmLoadCallback until run: kind 0 delivers it as the
 * fetched app detail, and every other kind delivers it as a load success.
 */
package com.huawei.it.wmruntime.view;

import com.huawei.it.wmcore.beans.WmAppInfo;

public final class LoadCallbackInfoRunnable implements Runnable {
    public final WmSandbox.WmLoadCallback callback;
    public final WmAppInfo info;
    public final int kind;

    public LoadCallbackInfoRunnable(WmSandbox.WmLoadCallback callback, WmAppInfo info, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.info = info;
    }

    public final void run() {
        switch (kind) {
            case 0:
                WmSandbox.WmLoadCallback.dispatchFetchWmAppDetail(callback, info);
                break;
            // Not only 1: any nonzero kind reaches the success dispatch.
            default:
                WmSandbox.WmLoadCallback.dispatchSuccess(callback, info);
                break;
        }
    }
}
