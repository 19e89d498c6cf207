/*
 * Receives each reply of the wallet/Health activation status poll for one manager and decides
 * whether the loop continues. Success goes to the manager's handleStatusResult. After an error,
 * once the timeout has passed, the apply fails with 300003 and compare polling resumes; before
 * that, a DigitalKeyRunnable is posted on the manager's taskHandler 2000 ms later.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

class DigitalKeyStatusLoopCallback implements ICallback<DigitalKeyStatusResp, BasicError> {
    final DigitalKeyManagerImpl manager;

    /**
     * Both static entry points issue another status query for the same manager.
     */
    public static void pollOnce(DigitalKeyStatusLoopCallback poller) {
        poller.refreshStatusRetry();
    }

    public static void retryPoll(DigitalKeyStatusLoopCallback poller) {
        poller.refreshStatus();
    }

    private void refreshStatus() {
        DigitalKeyManagerImpl.forwardStatusPoll(manager);
    }

    private void refreshStatusRetry() {
        DigitalKeyManagerImpl.forwardStatusPoll(manager);
    }

    @Override
    public void onSuccess(DigitalKeyStatusResp digitalKeyStatusResp) {
        DigitalKeyManagerImpl.forwardStatusResult(manager, digitalKeyStatusResp);
    }

    public DigitalKeyStatusLoopCallback(DigitalKeyManagerImpl manager) {
        this.manager = manager;
    }

    /**
     * As in handleStatusResult, a null taskHandler means the loop was ended, so no retry is
     * queued.
     */
    @Override
    public void onBusinessError(BasicError basicError) {
        DKLog.e("DigitalKeyManagerImpl", this.manager.desensitizedVin + " " + this.manager.deviceType + " loop HW wallet key onBusinessError " + basicError);
        if (DigitalKeyManagerImpl.forwardIsTimeout(this.manager)) {
            DKLog.e("DigitalKeyManagerImpl", this.manager.desensitizedVin + " " + this.manager.deviceType + " loop HW wallet key time out");
            if (DigitalKeyManagerImpl.forwardGetCommonCallback(this.manager) != null) {
                DigitalKeyManagerImpl.forwardGetCommonCallback(this.manager).onError(300003, "apply HW " + this.manager.deviceType + " key time out");
            }
            DigitalKeyManagerImpl.forwardSetPolling(this.manager, false);
        } else if (DigitalKeyManagerImpl.getTaskHandler(this.manager) != null) {
            // The runnable receives this callback and the value 0; the network-error path passes
            // 1.
            DigitalKeyManagerImpl.getTaskHandler(this.manager).postDelayed(new DigitalKeyRunnable(this, 0), 2000L);
        }
    }

    @Override
    public void onNetworkError(Throwable th) {
        DKLog.e("DigitalKeyManagerImpl", this.manager.desensitizedVin + " " + this.manager.deviceType + "loop HW wallet key onNetworkError");
        if (DigitalKeyManagerImpl.forwardIsTimeout(this.manager)) {
            DKLog.e("DigitalKeyManagerImpl", this.manager.desensitizedVin + " " + this.manager.deviceType + " loop HW wallet timeout");
            if (DigitalKeyManagerImpl.forwardGetCommonCallback(this.manager) != null) {
                DigitalKeyManagerImpl.forwardGetCommonCallback(this.manager).onError(300003, "apply HW " + this.manager.deviceType + " key timeout");
            }
            DigitalKeyManagerImpl.forwardSetPolling(this.manager, false);
        } else if (DigitalKeyManagerImpl.getTaskHandler(this.manager) != null) {
            DigitalKeyManagerImpl.getTaskHandler(this.manager).postDelayed(new DigitalKeyRunnable(this, 1), 2000L);
        }
    }
}
