/*
 * Runnable that hands its stored callback to one of three static notifiers chosen by action: 0
 * reports a sign error, 1 aborts polling, and any other value relays a timeout.
 */
package com.huawei.business.remotecontrol.api.command;

import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * Runs one of several callback notifications, selected by {@code action}.
 */
public final class CallbackRunnable implements Runnable {
    public final int action;
    public final ICallback callback;

    public CallbackRunnable(int action, ICallback callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ProtectCommandCallback.notifySignError(this.callback);
                return;
            case 1:
                RemoteCtrlManagerImpl.abortPolling(this.callback);
                return;
            default:
                // Every action other than 0 and 1, including negative values, ends up here.
                RemoteCtrlManagerImpl.relayTimeout(this.callback);
                return;
        }
    }
}
