/*
 * Sets the OTA auto-update preference with a local-time string instead of an epoch time, then
 * polls the server until it reports the same setting. It reuses the request flow of the base
 * class: the status gate, setPreference, then queryPreference feeding isExpected. It changes only
 * how the time is compared and how the next poll is dispatched.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.core.base.utils.Logger;

import app.core.ErrorCallbackHelper;

import java.util.Objects;

/**
 * OTA升级偏好设置（本地时间）
 */
public class PreferenceMultiLanguageProcessor extends PreferenceProcessor {
    private static final String TAG = "PreferenceMultiLanguageProcessor";

    public PreferenceMultiLanguageProcessor(EnvConfig envConfig, long vehicleId,
            int autoUpdate, String updateLocalTime,
            ICallback<OtaPreferenceResp, BasicError> callback) {
        // The base type-2 constructor is used, so type is 2 for this class and the auto-update
        // branch below is the one that applies.
        super(envConfig, vehicleId, autoUpdate, null, callback);
        otaPreferenceReq.setAutoUpdate(autoUpdate);
        // Clears the epoch time so that only the local-time string is sent in the request.
        otaPreferenceReq.setUpdateTime(null);
        otaPreferenceReq.setUpdateLocalTime(updateLocalTime);
    }

    @Override
    public void isExpected(OtaPreferenceResp resp) {
        // A missing response or missing paras, including a failed query, which the base class maps
        // to null, is retried until the minute set in process() has passed.
        if (resp == null || resp.getParas() == null) {
            if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
                if (callback != null) {
                    ErrorCallbackHelper.notifyBusinessError(100, "query preference overtime", callback);
                }
            } else {
                Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
                // The dispatch code 1 differs from the base class's 2 and is the only other
                // difference in the retry path.
                handler.postDelayed(new ProcessorDispatchRunnable(this, 1), QUERY_UPGRADE_STATUS_INTERVAL);
            }
        } else {
            //下载设置不判断UpdateTime
            if (type == 1) {
                if (Objects.equals(otaPreferenceReq.getDownloadType(), resp.getParas().getDownloadType())) {
                    if (callback != null) {
                        callback.onSuccess(resp);
                    }
                    return;
                } else {
                    //一分钟后超时
                    if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
                        if (callback != null) {
                            ErrorCallbackHelper.notifyBusinessError(100, "query preference overtime", callback);
                        }
                    } else {
                        Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
                        handler.postDelayed(new ProcessorDispatchRunnable(this, 1), QUERY_UPGRADE_STATUS_INTERVAL);
                    }
                }
            } else if (type == 2) {
                // Both strings must have at least 12 characters, and only characters 8 through 11
                // (four characters) are compared. A value shorter than 12 on either side never
                // matches here, so the processor keeps polling until the timeout.
                if (otaPreferenceReq.getAutoUpdate() == 1 && resp.getParas().getAutoUpdate() == 1
                        && otaPreferenceReq.getUpdateLocalTime() != null && otaPreferenceReq.getUpdateLocalTime().length() >= 12
                        && resp.getParas().getUpdateLocalTime() != null && resp.getParas().getUpdateLocalTime().length() >= 12
                        && otaPreferenceReq.getUpdateLocalTime().substring(8, 12).equals(resp.getParas().getUpdateLocalTime().substring(8, 12))) {
                    if (callback != null) {
                        callback.onSuccess(resp);
                    }
                } else if (otaPreferenceReq.getAutoUpdate() == 2 && resp.getParas().getAutoUpdate() == 2) {
                    if (callback != null) {
                        callback.onSuccess(resp);
                    }
                } else if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
                    if (callback != null) {
                        ErrorCallbackHelper.notifyBusinessError(100, "query preference overtime", callback);
                    }
                } else {
                    Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
                    handler.postDelayed(new ProcessorDispatchRunnable(this, 1), QUERY_UPGRADE_STATUS_INTERVAL);
                }
            }
        }
    }
}
