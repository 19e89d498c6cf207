/*
 * Requests a one-day delay of the current appointment and verifies it with vehicle-side local time
 * strings rather than epoch values. execute records the local time before sending the request.
 * isExpectedStatus later parses both that value and the new one as yyyyMMddHHmmss and requires at
 * least a day between them. Calls must come in that order: without execute the stored value is
 * null and the check returns false.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 延时预约(支持多语言)
 *
 */
public class DelayReserveTimeMultiLanguageProcessor extends DelayReserveTimeProcessor {
    /**
     * 预约时间
     */
    private String appointmentLocalTime;

    /**
     * Construction method
     *
     * @param envConfig          系统环境配置
     * @param vehicleId          tbox client id
     * @param queryUpgradeStatus 固件升级状态
     * @param callback           响应回调
     */
    public DelayReserveTimeMultiLanguageProcessor(EnvConfig envConfig, long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, queryUpgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        // This snapshot of the time before the delay is the baseline for later responses; a second
        // execute overwrites it.
        appointmentLocalTime = queryUpgradeStatus.getAppointmentLocalTime();
        VehMngApiFactory.getOtaUpgradeMng().delayReserveTime(
            envConfig, vehicleId, queryUpgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // Missing or unparseable strings raise ParseException or NullPointerException, which are
        // caught below and answered with false.
        try {
            Date appointmentTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    .parse(appointmentLocalTime);
            Date respAppointmentLocalTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    .parse(queryUpgradeStatus.getAppointmentLocalTime());

            if (appointmentTime == null || respAppointmentLocalTime == null) {
                return false;
            }
            // Both times are cut to whole seconds before subtracting. A stored value ending 083000
            // and a response one day later at 083000 differ by 86400 and pass; 082959 on the next
            // day gives 86399 and fails.
            boolean isDelay =
                    (respAppointmentLocalTime.getTime() / 1000 - appointmentTime.getTime() / 1000) >= 24 * 60 * 60;

            // The delayed task may sit in either waiting state, but it must carry no error codes.
            return (StateType.WAITING_INSTALL_CONFIRM.toString().equals(queryUpgradeStatus.getState())
                    || StateType.WAITING_TIME_INSTALL.toString().equals(queryUpgradeStatus.getState()))
                    && isNoErrorCode(queryUpgradeStatus.getErrorCodes())
                    && isDelay;
        } catch (ParseException | NullPointerException e) {
            Logger.e("DelayReserveTimeProcessor", "delay error ", e);
            return false;
        }
    }
}
