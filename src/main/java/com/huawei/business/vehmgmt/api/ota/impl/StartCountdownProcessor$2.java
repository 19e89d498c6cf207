/*
 * Callback for one pre-check status poll started by StartCountdownProcessor.queryPreCheckResult.
 * It keeps the processor, the upgrade status and the caller's callback, so a later poll can be
 * issued with the same arguments. Errors and still-running states schedule another poll on the
 * processor's handler after 2000 ms, as long as no more than 60000 ms have passed since the
 * processor's pollStartTime. Once that window has passed, the failure goes to the caller. Final
 * states are handed to processor methods or reported as numbered errors.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.Handler;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.Logger;

import app.core.ErrorCallbackHelper;

class StartCountdownProcessor$2 implements ICallback<PollCheckStatusResp, BasicError> {
    final ICallback executeCallback;

    final StartCountdownProcessor processor;

    final QueryUpgradeStatusResp upgradeStatus;

    public StartCountdownProcessor$2(StartCountdownProcessor arg1, QueryUpgradeStatusResp arg2, ICallback arg3) {
        this.processor = arg1;
        this.upgradeStatus = arg2;
        this.executeCallback = arg3;
    }

    /**
     * These static entry points delegate to the private requery methods. All three run the same
     * step: a new queryPreCheckResult call with the stored status and callback, which creates a
     * fresh instance of this class.
     */
    static void retryAfterBusinessError(StartCountdownProcessor$2 processor, QueryUpgradeStatusResp upgradeStatus, ICallback executeCallback) {
        processor.requeryAfterBusinessError(upgradeStatus, executeCallback);
    }

    static void retryAfterNetworkError(StartCountdownProcessor$2 processor, QueryUpgradeStatusResp upgradeStatus, ICallback executeCallback) {
        processor.requeryAfterNetworkError(upgradeStatus, executeCallback);
    }

    static void retryAfterSuccess(StartCountdownProcessor$2 processor, QueryUpgradeStatusResp upgradeStatus, ICallback executeCallback) {
        processor.requeryAfterSuccess(upgradeStatus, executeCallback);
    }

    private void requeryAfterBusinessError(QueryUpgradeStatusResp upgradeStatus, ICallback executeCallback) {
        processor.queryPreCheckResult(upgradeStatus, executeCallback);
    }

    private void requeryAfterNetworkError(QueryUpgradeStatusResp upgradeStatus, ICallback executeCallback) {
        processor.queryPreCheckResult(upgradeStatus, executeCallback);
    }

    private void requeryAfterSuccess(QueryUpgradeStatusResp upgradeStatus, ICallback executeCallback) {
        processor.queryPreCheckResult(upgradeStatus, executeCallback);
    }

    @Override
    public void onBusinessError(BasicError basicError) {
        // 未超过预检查超时时间则稍后重新查询
        if (SystemClock.elapsedRealtime() - processor.pollStartTime <= 60000L) {
            Handler handler = processor.handler;
            QueryUpgradeStatusResp resp = upgradeStatus;
            ICallback callback = executeCallback;
            handler.postDelayed(new CountdownCallbackRunnable(this, resp, callback, 0), 2000L);
        } else {
            executeCallback.onBusinessError(basicError);
        }
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        // 未超过预检查超时时间则稍后重新查询
        if (SystemClock.elapsedRealtime() - processor.pollStartTime <= 60000L) {
            Handler handler = processor.handler;
            QueryUpgradeStatusResp resp = upgradeStatus;
            ICallback callback = executeCallback;
            handler.postDelayed(new CountdownCallbackRunnable(this, resp, callback, 2), 2000L);
        } else {
            executeCallback.onNetworkError(throwable);
        }
    }

    @Override
    public void onSuccess(PollCheckStatusResp resp) {
        // States 3, 4, 5 and 0 end polling. Any other state is treated as still running and is
        // polled again within the same 60000 ms window.
        if (resp.getState() == 3) {
            processor.onSuccessOfCheckFinishState(upgradeStatus, resp, executeCallback);
        } else if (resp.getState() == 4) {
            Logger.w("StartCountdownProcessor", "[queryPreCheckResult] pre check timeout");
            ErrorCallbackHelper.reportError(111, "pre check result: timeout state", executeCallback);
        } else if (resp.getState() == 5) {
            Logger.w("StartCountdownProcessor", "[queryPreCheckResult] pre check TASK_STATE_ILLEGAL");
            // State 5 does not fail directly. The processor re-reads the upgrade status and
            // succeeds only if the task is already in countdown.
            processor.onCheckVehicleStart(executeCallback);
        } else if (resp.getState() == 0) {
            Logger.w("StartCountdownProcessor", "[queryPreCheckResult] pre check UNKNOWN_STATE");
            ErrorCallbackHelper.reportError(113, "pre check result: unknown state", executeCallback);
        } else if (SystemClock.elapsedRealtime() - processor.pollStartTime <= 60000L) {
            // 预检查仍在进行，稍后继续轮询
            Handler handler = processor.handler;
            QueryUpgradeStatusResp statusResp = upgradeStatus;
            ICallback callback = executeCallback;
            handler.postDelayed(new CountdownCallbackRunnable(this, statusResp, callback, 1), 2000L);
        } else {
            // The window expired while the check was still running, so the caller gets code 114
            // rather than the raw response.
            ErrorCallbackHelper.reportError(114, "pre check timeout", executeCallback);
        }
    }
}
