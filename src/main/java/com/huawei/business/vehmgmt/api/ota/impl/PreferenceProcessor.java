/*
 * Applies an OTA preference for a vehicle and then polls the server until the stored preference
 * matches the request. process() first refuses to run when a known upgrade status is in progress.
 * It then calls setPreference, records the start time, and hands each queryPreference result to
 * isExpected. isExpected either reports success, reports timeout error 100, or posts another query
 * after 2000 ms on the main looper. The constructor picks the request type: type 1 carries a
 * download type and type 2 carries the auto-update flag and time.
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
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.huawei.core.base.utils.Logger;

import app.core.ErrorCallbackHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * OTA升级偏好设置
 */
public class PreferenceProcessor {
    private static final String TAG = "PreferenceProcessor";

    /**
     * 一分钟超时
     */
    protected static final long ONE_MINUTES_WAITING_TIME = 60L * 1000;

    protected static final int QUERY_UPGRADE_STATUS_INTERVAL = 2000;

    /**
     * Set when setPreference succeeds and left unchanged by polls, so the one-minute timeout
     * counts from the first query.
     */
    protected long loopStartTime;

    private final EnvConfig envConfig;

    /**
     * Optional; when it is never set, the status gate in process() is skipped.
     */
    private QueryUpgradeStatusResp upgradeStatusResp;

    private final long vehicleId;

    /**
     * Built in the constructor and sent unchanged by process(). isExpected later compares it field
     * by field with the server's answer.
     */
    protected final OtaPreferenceReq otaPreferenceReq = new OtaPreferenceReq();

    protected final ICallback<OtaPreferenceResp, BasicError> callback;

    /**
     * 1 for a download-type request, 2 for an auto-update request. It is fixed by the constructor
     * used and sent to setPreference as well.
     */
    protected final int type;

    protected final Handler handler = new Handler(Looper.getMainLooper());

    public PreferenceProcessor(EnvConfig envConfig, long vehId, int isAuto, Long updateTime,
            ICallback<OtaPreferenceResp, BasicError> callback) {
        this.envConfig = envConfig;
        this.vehicleId = vehId;
        this.type = 2;
        otaPreferenceReq.setAutoUpdate(isAuto);
        otaPreferenceReq.setUpdateTime(updateTime);
        this.callback = callback;
    }

    public PreferenceProcessor(EnvConfig envConfig, long vehId, int requestParas,
            ICallback<OtaPreferenceResp, BasicError> callback) {
        this.envConfig = envConfig;
        this.vehicleId = vehId;
        this.type = 1;
        otaPreferenceReq.setDownloadType(requestParas);
        this.callback = callback;
    }

    /**
     * Returns false and reports error 102 when the known status is in one of the seven listed
     * states; in that case setPreference is never called.
     */
    private boolean checkStatusMatch() {
        List<String> columns = Arrays.asList(StateType.CONDITION_CHECK.toString(), StateType.CONDITION_CHECK_FIN.toString(),
                StateType.COUNTDOWN.toString(), StateType.INSTALL_CHECK.toString(), StateType.INSTALLING.toString(),
                StateType.ROLLBACKING.toString(), StateType.UPGRADE_SUSPEND.toString());
        if (null != upgradeStatusResp) {
            if (columns.contains(upgradeStatusResp.getState())) {
                if (callback != null) {
                    ErrorCallbackHelper.notifyBusinessError(102, "invalid status", callback);
                }
                return false;
            }
        }
        return true;
    }

    public void isExpected(OtaPreferenceResp resp) {
        // A null response stands both for an empty answer and for a failed query, so both are
        // retried until the timeout.
        if (resp == null || resp.getParas() == null) {
            if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
                if (callback != null) {
                    ErrorCallbackHelper.notifyBusinessError(100, "query preference overtime", callback);
                }
            } else {
                Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
                handler.postDelayed(new ProcessorDispatchRunnable(this, 2), QUERY_UPGRADE_STATUS_INTERVAL);
            }
        } else {
            if (type == 1) {
                // Objects.equals lets a null download type on both sides count as a match.
                if (Objects.equals(otaPreferenceReq.getDownloadType(), resp.getParas().getDownloadType())) {
                    if (callback != null) {
                        callback.onSuccess(resp);
                    }
                    return;
                } else {
                    if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
                        if (callback != null) {
                            ErrorCallbackHelper.notifyBusinessError(100, "query preference overtime", callback);
                        }
                    } else {
                        Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
                        handler.postDelayed(new ProcessorDispatchRunnable(this, 2), QUERY_UPGRADE_STATUS_INTERVAL);
                    }
                }
            } else if (type == 2) {
                // 更新时间按HHmm比较
                if (otaPreferenceReq.getAutoUpdate() == 1 && resp.getParas().getAutoUpdate() == 1
                        && otaPreferenceReq.getUpdateTime() != null && resp.getParas().getUpdateTime() != null
                        && DateTimeUtil.parseTimeToString(otaPreferenceReq.getUpdateTime(), "HHmm").equals(
                        DateTimeUtil.parseTimeToString(resp.getParas().getUpdateTime(), "HHmm"))) {
                    if (callback != null) {
                        callback.onSuccess(resp);
                    }
                } else if (otaPreferenceReq.getAutoUpdate() == 2 && resp.getParas().getAutoUpdate() == 2) {
                    if (callback != null) {
                        callback.onSuccess(resp);
                    }
                } else {
                    // If the request or the server time is null while auto update is 1, this
                    // branch keeps polling until the minute has passed and then reports error 100.
                    if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
                        if (callback != null) {
                            ErrorCallbackHelper.notifyBusinessError(100, "query preference overtime", callback);
                        }
                    } else {
                        Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
                        handler.postDelayed(new ProcessorDispatchRunnable(this, 2), QUERY_UPGRADE_STATUS_INTERVAL);
                    }
                }
            }

        }
    }

    /**
     * The caller callback receives the setPreference error directly. Only after setPreference
     * succeeds does the query-and-compare loop start.
     */
    public void process() {
        Logger.i(TAG, "[execute] call setPreference");
        if (!checkStatusMatch()) {
            return;
        }
        VehMngApiFactory.getOtaUpgradeMng()
                .setPreference(envConfig, vehicleId, type, otaPreferenceReq, new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void unused) {
                        loopStartTime = SystemClock.elapsedRealtime();
                        //查询
                        queryPreference();
                    }

                    @Override
                    public void onBusinessError(BasicError basicError) {
                        if (callback != null) {
                            callback.onBusinessError(basicError);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        if (callback != null) {
                            callback.onNetworkError(throwable);
                        }
                    }
                });
    }

    /**
     * Called once by process() and again for each retry. Business and network errors are both
     * turned into isExpected(null), so they do not reach the caller before the timeout.
     */
    public void queryPreference() {
        VehMngApiFactory.getOtaUpgradeMng()
                .queryPreference(envConfig, vehicleId, new ICallback<OtaPreferenceResp, BasicError>() {
                    @Override
                    public void onSuccess(OtaPreferenceResp resp) {
                        isExpected(resp);
                    }

                    @Override
                    public void onBusinessError(BasicError basicError) {
                        isExpected(null);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        isExpected(null);
                    }
                });
    }

    /**
     * Must be called before process() for the status gate to have any effect.
     */
    public void setUpgradeStatusResp(QueryUpgradeStatusResp upgradeStatusResp) {
        this.upgradeStatusResp = upgradeStatusResp;
    }
}
