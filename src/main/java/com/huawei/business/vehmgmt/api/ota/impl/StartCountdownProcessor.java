/*
 * Runs the pre-check and countdown step of an OTA upgrade. execute asks the service to start a
 * status check, records the start time and begins polling through queryPreCheckResult. The poll
 * callback, StartCountdownProcessor$2, re-polls every 2000 ms on the main-thread handler for up to
 * 60000 ms. A finished check with passing check codes leads to countdownUpgrade, while failing
 * codes, timeouts and odd states end in numbered errors; an illegal-state result falls back to
 * re-reading the task status. The step counts as valid from the waiting-install state and as done
 * once the task reaches countdown.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;

import app.core.ErrorCallbackHelper;

/**
 * 升级倒计时流程
 */
class StartCountdownProcessor extends OtaUpgradeProcessor {
    private static final int POLL_INTERVAL = 2000;

    private static final int PRE_CHECK_TIMEOUT = 60000;

    private static final String TAG = "StartCountdownProcessor";

    /**
     * Bound to the main looper, so the delayed re-polls posted by the poll callback run on the
     * main thread.
     */
    Handler handler;

    /**
     * Elapsed-realtime mark of when polling began, read by the poll callback for its 60000 ms
     * window. It is set only after checkStatus succeeds, so polls started any other way measure
     * against the constructor's 0.
     */
    long pollStartTime;

    /**
     * 各步骤构造函数
     *
     * @param envConfig 环境配置
     * @param vehicleId 车辆ID
     * @param upgradeStatus 升级状态
     * @param callback 回调函数
     */
    public StartCountdownProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
        handler = new Handler(Looper.getMainLooper());
        pollStartTime = 0;
    }

    private void countdown(final QueryUpgradeStatusResp upgradeStatus, final ICallback<Void, BasicError> callback) {
        // The caller's callback is passed straight to the countdown request, so that request's
        // result is the step's final result.
        VehMngApiFactory.getOtaUpgradeMng().countdownUpgrade(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    final void onCheckVehicleStart(final ICallback<Void, BasicError> executeCallback) {
        VehMngApiFactory.getOtaUpgradeMng().queryUpgradeStatus(envConfig, vehicleId,
            new ICallback<QueryUpgradeStatusResp, BasicError>() {
                @Override
                public void onSuccess(QueryUpgradeStatusResp resp) {
                    // Only a task already in countdown counts as success. Any other state, and
                    // both kinds of failure, report code 112.
                    if (StateType.COUNTDOWN.toString().equals(resp.getState())) {
                        executeCallback.onSuccess(null);
                    } else {
                        ErrorCallbackHelper.reportError(112, "pre check result: task state illegal", executeCallback);
                    }
                }

                @Override
                public void onBusinessError(BasicError basicError) {
                    ErrorCallbackHelper.reportError(112, "pre check result: task state illegal", executeCallback);
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    ErrorCallbackHelper.reportError(112, "pre check result: task state illegal", executeCallback);
                }
            });
    }

    final void onSuccessOfCheckFinishState(QueryUpgradeStatusResp upgradeStatus, PollCheckStatusResp checkStatus,
        ICallback<Void, BasicError> callback) {
        // Only the first check code is examined. An empty list or a first code of "00000000"
        // counts as passed and starts the countdown. Otherwise the error is 116 when the task is
        // in the dissatisfy-install-condition state, and 113 for anything else.
        if (!ArrayUtils.isEmpty(checkStatus.getCheckCodes()) && !"00000000".equals(checkStatus.getCheckCodes().get(0))) {
            if (isDissatisfyInstallConditionState(upgradeStatus)) {
                Logger.w(TAG, "[queryPreCheckResult] dissatisfy install condition");
                callback.onBusinessError(new BasicError(116, "pre check result: dissatisfy install conditions"));
            } else {
                Logger.w(TAG, "[queryPreCheckResult] unknown state");
                callback.onBusinessError(new BasicError(113, "pre check result: unknown state"));
            }
        } else {
            countdown(upgradeStatus, callback);
        }
    }

    final void queryPreCheckResult(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().pollCheckStatus(envConfig, vehicleId,
            new StartCountdownProcessor$2(this, upgradeStatus, callback));
    }

    /**
     * 预检查
     *
     * @param upgradeStatus 升级状态
     * @param executeCallback 回调函数
     */
    @Override
    public void execute(final QueryUpgradeStatusResp upgradeStatus, final ICallback<Void, BasicError> executeCallback) {
        Logger.i(TAG, "[execute] call checkStatus");
        VehMngApiFactory.getOtaUpgradeMng().checkStatus(envConfig, vehicleId, upgradeStatus.getTaskBase(),
            new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // The timestamp must be taken before the first poll, because the poll callback
                    // measures its timeout from it.
                    pollStartTime = SystemClock.elapsedRealtime();
                    queryPreCheckResult(upgradeStatus, executeCallback);
                }

                @Override
                public void onBusinessError(BasicError basicError) {
                    Logger.w(TAG, "[execute] checkStatus onBusinessError");
                    executeCallback.onBusinessError(basicError);
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    Logger.w(TAG, "[execute] checkStatus onNetworkError");
                    executeCallback.onNetworkError(throwable);
                }
            });
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        if (isCountDownState(upgradeStatus)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return isWaitingInstallState(upgradeStatus);
    }
}
