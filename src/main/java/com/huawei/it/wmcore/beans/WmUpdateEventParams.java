/*
 * Outcome of an update: id, version name, common JS version name, a success flag, a cost time and
 * an isWeCode flag. Unlike WmUemReportInfo, the success flag and the cost time are primitives, so
 * unset values read as false and 0 rather than null.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmUpdateEventParams {
    private String wmId;

    private String wmVersionName;

    private boolean isSuccess;

    private long costTime;

    private boolean isWeCode;

    private String commonJSVersionName;

    public String getCommonJSVersionName() {
        return commonJSVersionName;
    }

    public long getCostTime() {
        return costTime;
    }

    public String getWmId() {
        return wmId;
    }

    public String getWmVersionName() {
        return wmVersionName;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isWeCode() {
        return isWeCode;
    }

    public void setCommonJSVersionName(String commonJSVersionName) {
        this.commonJSVersionName = commonJSVersionName;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setWeCode(boolean weCode) {
        isWeCode = weCode;
    }

    public void setWmId(String wmId) {
        this.wmId = wmId;
    }

    public void setWmVersionName(String wmVersionName) {
        this.wmVersionName = wmVersionName;
    }
}
