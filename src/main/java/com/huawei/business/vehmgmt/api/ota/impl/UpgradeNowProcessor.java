/*
 * Triggers the immediate-upgrade request for a task. The step may start only from the countdown
 * state, and it is considered done as soon as the polled state is anything other than COUNTDOWN.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 触发升级步骤
 */
class UpgradeNowProcessor extends OtaUpgradeProcessor {
    public UpgradeNowProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().upgradeNow(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // Any state counts here, including failure states, as long as the task has left COUNTDOWN.
        return !StateType.COUNTDOWN.toString().equals(upgradeStatus.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return isCountDownState(upgradeStatus);
    }
}
