/*
 * Claim-hotline data for a vehicle: the hotline number, the insurer's short name and logo URL, and
 * an insured-status code. isInsured turns the code into a boolean by comparing it with
 * ENSURE_STATUS_INSURED.
 */
package com.huawei.business.vehbutler.entity.response;

/**
 * 理赔热线
 */
public class ClaimHotline {
    /**
     * 是否投保
     */
    public static final int ENSURE_STATUS_INSURED = 1;

    /**
     * 是否未投保
     */
    public static final int ENSURE_STATUS_UNINSURED = 0;

    /**
     * 热线电话
     */
    private String hotline;

    /**
     * 保险公司简称
     */
    private String comShortName;

    /**
     * 保险公司logo url
     */
    private String comLogoUrl;

    /**
     * 车辆投保状态
     */
    private int ensureStatus;

    public String getComLogoUrl() {
        return comLogoUrl;
    }

    public String getComShortName() {
        return comShortName;
    }

    /**
     * Raw status code; an unset instance reads 0, which matches ENSURE_STATUS_UNINSURED.
     */
    public int getEnsureStatus() {
        return ensureStatus;
    }

    public String getHotline() {
        return hotline;
    }

    /**
     * True only when ensureStatus equals 1, so 0 and any other code, such as 2, give false, and an
     * unknown status counts as uninsured.
     */
    public boolean isInsured() {
        return ensureStatus == ENSURE_STATUS_INSURED;
    }

    public void setComLogoUrl(String comLogoUrl) {
        this.comLogoUrl = comLogoUrl;
    }

    public void setComShortName(String comShortName) {
        this.comShortName = comShortName;
    }

    public void setEnsureStatus(int ensureStatus) {
        this.ensureStatus = ensureStatus;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }
}
