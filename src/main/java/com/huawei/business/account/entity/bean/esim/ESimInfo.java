package com.huawei.business.account.entity.bean.esim;

/**
 * ESim信息
 */
public class ESimInfo {
    /**
     * 激活中状态
     */
    public static final String STATUS_ACTIVATING = "0";
    /**
     * 激活成功状态
     */
    public static final String STATUS_ACTIVATE_SUCCESS = "1";
    /**
     * 激活失败状态
     */
    public static final String STATUS_ACTIVATE_FAIL = "2";

    /**
     * eid
     */
    private String eid;

    /**
     * euicc
     */
    private String euiccInfo;

    /**
     * iccid
     */
    private String iccid;

    /**
     * imei
     */
    private String imei;

    /**
     * 配置信息
     */
    private String profileInfo;

    /**
     * sn
     */
    private String sn;

    /**
     * 激活状态
     */
    private String status;

    /**
     * @return eid
     */
    public String getEid() {
        // Status values are compared as strings, so "1" matches STATUS_ACTIVATE_SUCCESS but the
        // number 1 does not.
        return eid;
    }

    /**
     * @return euicc
     */
    public String getEuiccInfo() {
        // Raw euicc text as set, kept unchanged.
        return euiccInfo;
    }

    /**
     * @return iccid
     */
    public String getIccid() {
        return iccid;
    }

    /**
     * @return imei
     */
    public String getImei() {
        return imei;
    }

    /**
     * @return profileInfo
     */
    public String getProfileInfo() {
        // Profile configuration kept as an opaque string.
        return profileInfo;
    }

    /**
     * @return sn
     */
    public String getSn() {
        return sn;
    }

    /**
     * @return status
     */
    public String getStatus() {
        // Returns one of the STATUS_ constants or whatever raw string was set; nothing here checks
        // the value.
        return status;
    }

    /**
     * @param eid eid
     */
    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * @param euiccInfo euicc
     */
    public void setEuiccInfo(String euiccInfo) {
        this.euiccInfo = euiccInfo;
    }

    /**
     * @param iccid iccid
     */
    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * @param imei imei
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * @param profileInfo profileInfo
     */
    public void setProfileInfo(String profileInfo) {
        this.profileInfo = profileInfo;
    }

    /**
     * @param sn sn
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * @param status status
     */
    public void setStatus(String status) {
        // No check is made here, so any string is accepted, including null.
        this.status = status;
    }
}
