/*
 * Starts the OTA package download and judges the polled task status afterwards. execute remembers
 * the state the task had before the request. When that state was DISPATCH_FAILED, later statuses
 * showing the same state are treated as stale until a different state has been seen once. After
 * that, a DISPATCH_FAILED state or a first error code other than "00000000" ends the step early
 * with 117, and DOWNLOADING with no such error is the expected state.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.ArrayUtils;

/**
 * 下载OTA包
 */
public class StartDownloadProcessor extends OtaUpgradeProcessor {
    private String lastState;

    private boolean stateIsChanged;

    /**
     * 各步骤构造函数
     *
     * @param envConfig 环境配置
     * @param vehicleId 车辆ID
     * @param upgradeStatus 升级状态
     * @param callback 回调函数
     */
    public StartDownloadProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        lastState = upgradeStatus.getState();
        stateIsChanged = false;
        VehMngApiFactory.getOtaUpgradeMng().startDownload(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public int finishEarly(QueryUpgradeStatusResp upgradeStatus) {
        // Reads stateIsChanged, which only isExpectedStatus sets. A stale DISPATCH_FAILED
        // therefore keeps returning 0 until isExpectedStatus has seen the task leave that state.
        if (StateType.DISPATCH_FAILED.toString().equals(lastState) && !stateIsChanged) {
            return 0;
        }
        if (StateType.DISPATCH_FAILED.toString().equals(upgradeStatus.getState())) {
            return 117;
        }
        if (!ArrayUtils.isEmpty(upgradeStatus.getErrorCodes()) && !"00000000"
            .equals(upgradeStatus.getErrorCodes().get(0))) {
            return 117;
        }
        return 0;
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // Example: lastState is DISPATCH_FAILED, and the polls return DISPATCH_FAILED, then
        // DOWNLOADING. The first poll returns false with the flag unset. The second sets the flag
        // for good and returns true.
        if (StateType.DISPATCH_FAILED.toString().equals(lastState)) {
            if (!StateType.DISPATCH_FAILED.toString().equals(upgradeStatus.getState())) {
                stateIsChanged = true;
            }
            if (!stateIsChanged) {
                return false;
            }
        }
        if (StateType.DISPATCH_FAILED.toString().equals(upgradeStatus.getState())) {
            return false;
        }
        if (!ArrayUtils.isEmpty(upgradeStatus.getErrorCodes()) && !"00000000"
            .equals(upgradeStatus.getErrorCodes().get(0))) {
            return false;
        }
        return StateType.DOWNLOADING.toString().equals(upgradeStatus.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return canStartDownloadState(upgradeStatus);
    }
}
