/*
 * Reports where applying a light show stands: policy, state code, fault code and progress.
 * getState decodes the state code into ApplyState.
 */
package com.huawei.business.cloudlight.work.model;

import androidx.annotation.NonNull;

public class GetCldApplyStateRsp {
    /**
     * 应用策略
     */
    private Integer applyPolicy = 1;

    /**
     * 应用状态
     */
    private Integer applyState;

    /**
     * 错误码
     */
    private Integer faultCode;

    /**
     * 下载应用进度
     */
    private Integer progress;

    /**
     * Returns 1 for a fresh instance unless a value has been set.
     */
    public Integer getApplyPolicy() {
        return applyPolicy;
    }

    public Integer getApplyState() {
        return applyState;
    }

    public Integer getFaultCode() {
        return faultCode;
    }

    public Integer getProgress() {
        return progress;
    }

    @NonNull
    public ApplyState getState() {
        // Delegates to ApplyState.valueOf, so a null or out-of-range code yields UNKNOWN and never
        // null. For example, 5 gives DOWNLOADING.
        return ApplyState.valueOf(applyState);
    }

    public void setApplyPolicy(Integer applyPolicy) {
        this.applyPolicy = applyPolicy;
    }

    public void setApplyState(Integer applyState) {
        this.applyState = applyState;
    }

    public void setFaultCode(Integer faultCode) {
        this.faultCode = faultCode;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }
}
