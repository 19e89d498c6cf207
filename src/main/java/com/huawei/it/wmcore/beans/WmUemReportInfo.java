/*
 * Report record with version names, dates, a success flag, a cost time, an id and a WmPerformance
 * timing set. toJson passes this whole object to WmJsonUtil.toJson. isSuccess and updateCostTime
 * are boxed types, so they can be null, and their getters map null to false and 0.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.utils.WmJsonUtil;

@Keep
public class WmUemReportInfo {

    private String wmVersionName;
    /**
     * These two fields start with a capital letter, unlike the others. Their setters assign them
     * without "this." because the parameter names differ in case.
     */
    private String WeCodeType;
    private String WeSdkVer;
    private String appName;
    private String appVersionName;
    private String commonJSVersionName;
    private String date;
    /**
     * Kept boxed, so a flag that was never set is null rather than false. isSuccess turns null
     * into false.
     */
    private Boolean isSuccess;
    private String lastUpdateDate;
    private String localVerCode;
    private String nameZh;
    private String sdkVersionName;
    private String tipZh;
    /**
     * Kept boxed, and null until setUpdateCostTime is called.
     */
    private Long updateCostTime;
    private String wmId;

    private WmPerformance wmPerformance;

    public String getAppName() {
        return appName;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getCommonJSVersionName() {
        return commonJSVersionName;
    }

    public String getDate() {
        return date;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getLocalVerCode() {
        return localVerCode;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public String getTipZh() {
        return tipZh;
    }

    public long getUpdateCostTime() {
        // Unboxing null directly would throw NullPointerException. Here null maps to 0L instead,
        // so a report with no cost time reads 0.
        return updateCostTime == null ? 0L : updateCostTime;
    }

    public String getWeCodeType() {
        return WeCodeType;
    }

    public String getWeSdkVer() {
        return WeSdkVer;
    }

    public String getWmId() {
        return wmId;
    }

    public WmPerformance getWmPerformance() {
        return wmPerformance;
    }

    public String getWmVersionName() {
        return wmVersionName;
    }

    public boolean isSuccess() {
        // Boolean.TRUE.equals returns false for both null and FALSE, which avoids the
        // NullPointerException that unboxing a null field would throw.
        return Boolean.TRUE.equals(isSuccess);
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setCommonJSVersionName(String commonJSVersionName) {
        this.commonJSVersionName = commonJSVersionName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setLocalVerCode(String localVerCode) {
        this.localVerCode = localVerCode;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    /**
     * Takes a primitive and autoboxes it, so this setter cannot put null back into the field.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTipZh(String tipZh) {
        this.tipZh = tipZh;
    }

    public void setUpdateCostTime(long updateCostTime) {
        this.updateCostTime = updateCostTime;
    }

    public void setWeCodeType(String weCodeType) {
        WeCodeType = weCodeType;
    }

    public void setWeSdkVer(String weSdkVer) {
        WeSdkVer = weSdkVer;
    }

    public void setWmId(String wmId) {
        this.wmId = wmId;
    }

    public void setWmPerformance(WmPerformance wmPerformance) {
        this.wmPerformance = wmPerformance;
    }

    public void setWmVersionName(String wmVersionName) {
        this.wmVersionName = wmVersionName;
    }

    public String toJson() {
        return WmJsonUtil.toJson(this);
    }
}
