/*
 * Cancels an appointment through the inherited cancelAppointment request and precondition, but
 * confirms the cancellation from the vehicle-side local time string instead of the epoch
 * appointment time. Success needs three things: the waiting-install-confirm state, no error codes,
 * and a local time that is null, "0" or empty.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 取消预约安装升级
 *
 */
public class CancelAppointmentMultiLanguageProcessor extends CancelAppointmentProcessor {
    /**
     * Construction method.
     *
     * @param envConfig          Interface and server information.
     * @param vehicleId          tbox client id
     * @param queryUpgradeStatus 固件升级状态
     * @param callback           响应回调
     */
    public CancelAppointmentMultiLanguageProcessor(EnvConfig envConfig,
            long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus,
            ICallback<Void, BasicError> callback) {
        // No extra state is added; everything is held by the parent.
        super(envConfig, vehicleId, queryUpgradeStatus, callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // Any of null, "0" or "" is taken as cleared; a full timestamp string keeps the check
        // false even in the right state.
        return StateType.WAITING_INSTALL_CONFIRM.toString().equals(queryUpgradeStatus.getState())
                && isNoErrorCode(queryUpgradeStatus.getErrorCodes())
                && (queryUpgradeStatus.getAppointmentLocalTime() == null
                || "0".equals(queryUpgradeStatus.getAppointmentLocalTime())
                || "".equals(queryUpgradeStatus.getAppointmentLocalTime()));
    }
}
