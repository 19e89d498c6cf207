/*
 * Cancels a pending countdown install through the cancelInstall request. The request is accepted
 * only while the task is counting down or checking install conditions. The task counts as done
 * once its state is either waiting for install confirmation or waiting for a timed install.
 * Neither error codes nor appointment times are checked.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 取消倒计时安装请求
 *
 */
class CancelCountdownProcessor extends OtaUpgradeProcessor {
    /**
     * Construction method
     *
     * @param envConfig          Interface and server information.
     * @param vehicleId          tbox client id
     * @param queryUpgradeStatus 固件升级状态
     * @param callback           响应回调
     */
    public CancelCountdownProcessor(EnvConfig envConfig, long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, queryUpgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        // The task to cancel is taken from the status snapshot passed in.
        VehMngApiFactory.getOtaUpgradeMng().cancelInstall(
            envConfig, vehicleId, queryUpgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // Either waiting state counts as success; unlike the appointment processors, no error-code
        // test is applied here.
        return StateType.WAITING_INSTALL_CONFIRM.toString().equals(queryUpgradeStatus.getState())
                || StateType.WAITING_TIME_INSTALL.toString().equals(queryUpgradeStatus.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp queryUpgradeStatus) {
        // 倒计时或条件检查状态下可取消
        return isCountDownState(queryUpgradeStatus) || isConditionCheckState(queryUpgradeStatus);
    }
}
