package com.huawei.business.remotecontrol.api.command;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;

import retrofit2.Response;

/**
 * Delivers an error payload to a callback; {@code action} selects how the payload is interpreted.
 */
public final class ErrorCallbackRunnable implements Runnable {
    public final int action;
    public final ICallback callback;
    public final Object payload;

    public ErrorCallbackRunnable(int action, ICallback callback, Object payload) {
        this.action = action;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * This shortcut always selects action 0, the network-error path.
     */
    public ErrorCallbackRunnable(Throwable payload, ICallback callback) {
        action = 0;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The payload must match the action: 0 takes a Throwable, 1 a BasicError, 2 a
        // RemoteCtrlCommandError, and anything else an Response. A mismatch throws
        // ClassCastException when run.
        switch (this.action) {
            case 0:
                RemoteCtrlResponseCallback.dispatchNetworkError((Throwable) this.payload, this.callback);
                return;
            case 1:
                RemoteCtrlResponseCallback.dispatchBusinessError(this.callback, (BasicError) this.payload);
                return;
            case 2:
                RemoteCtrlManagerImpl.relayCommandError(this.callback, (RemoteCtrlCommandError) this.payload);
                return;
            default:
                RemoteCtrlManagerImpl.relayResponseError(this.callback, (Response) this.payload);
                return;
        }
    }
}
