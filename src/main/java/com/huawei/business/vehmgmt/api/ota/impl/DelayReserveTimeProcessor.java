/*
 * Requests a one-day delay of the current appointment using epoch appointment times. execute
 * stores the task's appointment time before sending the request. isExpectedStatus compares a later
 * status against that stored value, so execute must run first. The request is only accepted from a
 * waiting-install state.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 延时预约
 *
 */
class DelayReserveTimeProcessor extends OtaUpgradeProcessor {
    /**
     * 预约时间
     */
    private long appointmentTime;

    /**
     * Construction method
     *
     * @param envConfig          系统环境配置
     * @param vehicleId          tbox client id
     * @param queryUpgradeStatus 固件升级状态
     * @param callback           响应回调
     */
    public DelayReserveTimeProcessor(EnvConfig envConfig, long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, queryUpgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        // The baseline is stored on each call; if execute never ran it stays 0, and any returned
        // time of at least 86,400,000 would pass.
        appointmentTime = queryUpgradeStatus.getAppointmentTime();
        VehMngApiFactory.getOtaUpgradeMng().delayReserveTime(
            envConfig, vehicleId, queryUpgradeStatus.getTaskBase(), callback);
    }

    /**
     * 86,400,000 fits in an int and is widened to long for the comparison. For example, a baseline
     * of 1,000,000 and a response of 87,400,000 differ by exactly 86,400,000 and count as delayed.
     */
    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // 延时时间1天
        boolean isDelay = queryUpgradeStatus.getAppointmentTime() - appointmentTime >= 24 * 60 * 60 * 1000;
        return (StateType.WAITING_INSTALL_CONFIRM.toString().equals(queryUpgradeStatus.getState())
                || StateType.WAITING_TIME_INSTALL.toString().equals(queryUpgradeStatus.getState()))
                && isNoErrorCode(queryUpgradeStatus.getErrorCodes())
                && isDelay;
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp queryUpgradeStatus) {
        // The delay may only be requested while the inherited waiting-install check passes.
        return isWaitingInstallState(queryUpgradeStatus);
    }
}
