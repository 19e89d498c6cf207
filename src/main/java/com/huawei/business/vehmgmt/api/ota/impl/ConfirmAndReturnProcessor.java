/*
 * Sends a confirm-and-return request when the install conditions are not met. The task then counts
 * as done once it is back in a waiting-install state. The class holds no state of its own and
 * checks neither error codes nor appointment time.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 确认并返回
 *
 */
class ConfirmAndReturnProcessor extends OtaUpgradeProcessor {
    /**
     * 构造函数
     *
     * @param envConfig          系统环境配置
     * @param vehicleId          tbox client id
     * @param queryUpgradeStatus 固件升级状态
     * @param callback           响应回调
     */
    public ConfirmAndReturnProcessor(EnvConfig envConfig, long vehicleId,
            QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, queryUpgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatus, ICallback<Void, BasicError> callback) {
        // 确认并返回(发送到服务端)
        VehMngApiFactory.getOtaUpgradeMng().confirmAndReturn(
            envConfig, vehicleId, queryUpgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatus) {
        // Success reuses the same waiting-install check that other processors use as their
        // precondition, so no error-code test applies.
        return isWaitingInstallState(queryUpgradeStatus);
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp queryUpgradeStatus) {
        // 确认并返回 <安装条件不满足>
        return isDissatisfyInstallConditionState(queryUpgradeStatus);
    }
}
