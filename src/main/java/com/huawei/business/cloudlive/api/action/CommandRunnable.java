/*
 * Reports a signing failure: run passes error code -1, a fixed sign-failure message and the stored
 * callback to StringConcat.notifyError. Both signing implementations post it to the main looper
 * when building signed data returns null.
 */
package com.huawei.business.cloudlive.api.action;

import com.huawei.business.basebiz.net.callback.ICallback;

import app.core.StringConcat;

public final class CommandRunnable implements Runnable {
    public final int code;
    public final ICallback callback;

    public CommandRunnable(int code, ICallback callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.code;
        ICallback iCallback = this.callback;
        switch (i) {
            case 0:
                StringConcat.notifyError(-1, "Unable to sign data,sign failed.", iCallback);
                return;
            default:
                StringConcat.notifyError(-1, "Unable to sign data,sign failed.", iCallback);
                return;
        }
    }
}
