/*
 * Asks the server to schedule the upgrade at a vehicle-side local time string rather than an epoch
 * value. A later status query counts as success when three things hold: the task waits for its
 * timed install, it reports no error codes, and it shows the same hour and minute as requested.
 * The parent is given a time of 0, so its epoch-based logic plays no part. Both execute and
 * isExpectedStatus are replaced here, while isValidState is inherited unchanged.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 预约升级
 *
 */
public class AppointmentUpgradeMultiLanguageProcessor extends AppointmentUpgradeProcessor {
    /**
     * 车机端预约时间
     */
    private final String appointmentLocalTime;

    /**
     * Construction method
     *
     * @param envConfig            系统环境配置
     * @param vehicleId            tbox client id
     * @param queryUpgradeStatus   固件升级状态
     * @param callback             响应回调
     * @param appointmentLocalTime 车机端预约时间
     */
    public AppointmentUpgradeMultiLanguageProcessor(EnvConfig envConfig,
            long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus,
            ICallback<Void, BasicError> callback,
            String appointmentLocalTime) {
        // Passing 0 leaves the parent's epoch time unset; the string stored below carries the
        // appointment instead.
        super(envConfig, vehicleId, queryUpgradeStatus, callback, 0);
        this.appointmentLocalTime = appointmentLocalTime;
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        // The request uses the task from the status snapshot passed in, not one stored at
        // construction.
        VehMngApiFactory.getOtaUpgradeMng().appointmentUpgradeLocalTime(
                envConfig, vehicleId, appointmentLocalTime, queryUpgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // Both strings must be non-null and hold at least 12 characters, or the status never
        // counts as reached; shorter strings would make substring(8, 12) throw.
        if (appointmentLocalTime != null && queryUpgradeStatus.getAppointmentLocalTime() != null
                && appointmentLocalTime.length() >= 12 && queryUpgradeStatus.getAppointmentLocalTime().length() >= 12) {
            // 比较时分
            String expectedTime = appointmentLocalTime.substring(8, 12);
            // If the strings follow the yyyyMMddHHmmss layout parsed elsewhere in this package,
            // indices 8 to 11 are HHmm, so a value ending 083000 gives 0830; date and seconds are
            // ignored.
            String respTime = queryUpgradeStatus.getAppointmentLocalTime().substring(8, 12);
            return StateType.WAITING_TIME_INSTALL.toString().equals(queryUpgradeStatus.getState())
                    && isNoErrorCode(queryUpgradeStatus.getErrorCodes())
                    && expectedTime.equals(respTime);
        }
        return false;
    }
}
