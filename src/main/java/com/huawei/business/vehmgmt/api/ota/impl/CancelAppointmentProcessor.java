/*
 * Sends a cancel-appointment request for the task in the given status snapshot. It judges the
 * cancel done when the task is back to waiting for install confirmation, has no error codes and
 * has an epoch appointment time of 0. The request is only valid from a waiting-install state. The
 * multi-language subclass swaps just the final time check.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.Logger;

/**
 * 取消预约安装升级
 *
 */
class CancelAppointmentProcessor extends OtaUpgradeProcessor {
    /**
     * Log tag for the execute trace.
     */
    private static final String TAG = "CancelAppointmentProcessor";

    /**
     * Construction method
     *
     * @param envConfig          Interface and server information.
     * @param vehicleId          tbox client id
     * @param queryUpgradeStatus 固件升级状态
     * @param callback           响应回调
     */
    public CancelAppointmentProcessor(EnvConfig envConfig, long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, queryUpgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        Logger.i(TAG, "[execute] call cancelAppointment");
        // The task sent is the one carried in the snapshot passed to execute.
        VehMngApiFactory.getOtaUpgradeMng().cancelAppointment(
            envConfig, vehicleId, queryUpgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // All three conditions must hold; a non-zero appointment time means the schedule is still
        // present, so the check stays false even in the right state.
        return StateType.WAITING_INSTALL_CONFIRM.toString().equals(queryUpgradeStatus.getState())
                && isNoErrorCode(queryUpgradeStatus.getErrorCodes())
                && queryUpgradeStatus.getAppointmentTime() == 0;
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp queryUpgradeStatus) {
        // Cancelling is accepted only while the inherited waiting-install check passes.
        return isWaitingInstallState(queryUpgradeStatus);
    }
}
