/*
 * Reports warranty state. ensureStatus uses the ENSURE_STATUS_* codes (1 under warranty, 2
 * expired, 3 no warranty), with the expiry date, remaining days and district code stored
 * alongside.
 */
package com.huawei.business.vehbutler.entity.response;

/**
 * 质保信息响应
 */
public class QueryEnsureInfoResp {
    /**
     * 质保中-ensuring
     */
    public static final int ENSURE_STATUS_ENSURING = 1;

    /**
     * 已过期-expired
     */
    public static final int ENSURE_STATUS_EXPIRED = 2;

    /**
     * 没有质保-no
     */
    public static final int ENSURE_STATUS_NO = 3;

    private String districtCode;

    /**
     * ensureStatus：1- 质保中，2- 已过期，3- 没有质保
     */
    private int ensureStatus;

    /**
     * 质保到期时间
     */
    private long expireDate;

    /**
     * 质保剩余天数
     */
    private int remainingEnsuredDays;

    public String getDistrictCode() {
        return districtCode;
    }

    /**
     * Reads 0 if never set, which matches none of the three ENSURE_STATUS_* constants.
     */
    public int getEnsureStatus() {
        return ensureStatus;
    }

    public long getExpireDate() {
        return expireDate;
    }

    /**
     * Stored rather than computed from expireDate, so the producer must set both values and keep
     * them consistent.
     */
    public int getRemainingEnsuredDays() {
        return remainingEnsuredDays;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setEnsureStatus(int ensureStatus) {
        this.ensureStatus = ensureStatus;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setRemainingEnsuredDays(int remainingEnsuredDays) {
        this.remainingEnsuredDays = remainingEnsuredDays;
    }
}
