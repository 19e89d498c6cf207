/*
 * Runs one of five callback notifications, chosen by the action code given at construction, so the
 * notification can be scheduled later as a Runnable.
 */
package app.core;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.cloudlight.work.WorkManager;
import com.huawei.business.cloudlive.api.CloudLiveHelper;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;

import java.net.SocketTimeoutException;

public final class CallbackActionRunner implements Runnable {
    public final int action;
    public final ICallback callback;

    public CallbackActionRunner(int i, ICallback iDKeySCallback) {
        this.action = i;
        this.callback = iDKeySCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                WorkManager.notifyUpdateSucceeded(this.callback);
                return;
            case 1:
                WorkManager.notifyTrueCallback(this.callback);
                return;
            case 2:
                CloudLiveHelper.reportNetworkError(this.callback);
                return;
            case 3:
                // Action 3 reports a timed-out remote-control command: with
                // ApiHolder.reportAsBusinessError set it sends a business error with code -1,
                // otherwise a network error wrapping a SocketTimeoutException.
                ICallback iDKeySCallback = this.callback;
                if (ApiHolder.reportAsBusinessError) {
                    RemoteCtrlCommandError remoteCtrlCommandError = new RemoteCtrlCommandError();
                    remoteCtrlCommandError.setCommandErrorCode(-1);
                    iDKeySCallback.onBusinessError(remoteCtrlCommandError);
                    return;
                }
                iDKeySCallback.onNetworkError(new SocketTimeoutException("remoteCtrl timeout"));
                return;
            // Any code other than 0 to 3 ends here and reports a sign failure with code -1.
            default:
                StringConcat.notifyError(-1, "Unable to sign data,sign failed.", this.callback);
                return;
        }
    }
}
