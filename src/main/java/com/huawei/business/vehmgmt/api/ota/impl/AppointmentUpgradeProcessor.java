/*
 * Schedules the upgrade for an epoch time given at construction. After a status query, it checks
 * that the task waits for its timed install with no error codes and at the same hour and minute. A
 * time of 0 marks no schedule and makes the expected-status check fail. The multi-language
 * subclass passes 0 and overrides that check.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.huawei.core.base.utils.Logger;

/**
 * 预约升级
 *
 */
class AppointmentUpgradeProcessor extends OtaUpgradeProcessor {
    private static final String TAG = "AppointmentUpgradeProcessor";

    /**
     * 预约时间
     */
    private long time;

    /**
     * Construction method
     *
     * @param envConfig          Interface and server information.
     * @param vehicleId          tbox client id
     * @param queryUpgradeStatus 固件升级状态
     * @param callback           响应回调
     * @param time               预约时间
     */
    public AppointmentUpgradeProcessor(EnvConfig envConfig, long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback, long time) {
        super(envConfig, vehicleId, queryUpgradeStatus, callback);
        // Used both for the request and for the later comparison; 0 means unset.
        this.time = time;
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        Logger.i(TAG, "[execute] call appointmentUpgrade");
        VehMngApiFactory.getOtaUpgradeMng().appointmentUpgrade(
            envConfig, vehicleId, time, queryUpgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // With no requested time there is nothing to compare, so false is returned.
        if (time != 0) {
            // Here expectedTime comes from the response and respTime from the requested time;
            // equals is symmetric, so the order does not change the result. Only HHmm is compared,
            // so 08:30 on any day matches 08:30.
            String expectedTime = DateTimeUtil.parseTimeToString(queryUpgradeStatus.getAppointmentTime(), "HHmm");
            String respTime = DateTimeUtil.parseTimeToString(time, "HHmm");
            return StateType.WAITING_TIME_INSTALL.toString().equals(queryUpgradeStatus.getState())
                    && isNoErrorCode(queryUpgradeStatus.getErrorCodes())
                    && respTime.equals(expectedTime);
        }
        return false;
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp queryUpgradeStatus) {
        // The current status is valid for this action only when the inherited waiting-install
        // check passes.
        return isWaitingInstallState(queryUpgradeStatus);
    }
}
