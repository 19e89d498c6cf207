/*
 * Holds one integer failure reason from a failure report, with a getter and a setter; it also
 * extends PlaceholderHolder.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.huawei.ads.embed.PlaceholderHolder;

/**
 * 故障信息上报解析实体
 */
public class FailureReasonPropertiesDto extends PlaceholderHolder {
    private int failureReason;

    public int getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(int failureReason) {
        this.failureReason = failureReason;
    }
}
