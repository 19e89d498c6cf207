package com.huawei.business.vehmgmt.push;

import com.huawei.business.vehmgmt.entity.bean.message.OtaMsg;

/**
 * OTA监听器.
 */
public interface IOtaEventListener {
    /**
     * OTA升级状态变化时调用
     *
     * @param otaMsg ota信息.
     */
    void onOtaUpgradeStatus(OtaMsg otaMsg);
}
