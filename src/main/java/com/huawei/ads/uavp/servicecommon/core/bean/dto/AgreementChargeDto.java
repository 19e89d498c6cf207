package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 协议费用对象
 *
 */
public class AgreementChargeDto {
    // 协议状态: 拒绝
    public static final String REJECT = "REJECT";

    // 协议状态: 接受
    public static final String ACCEPT = "ACCEPT";

    // 协议状态: 取消
    public static final String CANCEL = "CANCEL";

    // application版本
    @SerializedName("appVersion")
    private String mAppVersion;

    // 最新内容
    @SerializedName("latestContent")
    private String mLatestContent;

    // 最新版本
    @SerializedName("latestVersion")
    private String mLatestVersion;

    // 业务类型
    @SerializedName("serviceCode")
    private String mServiceCode;

    // 业务状态
    @SerializedName("serviceStatus")
    private String mServiceStatus;

    // 协议版本
    @SerializedName("serviceVersion")
    private int mServiceVersion;

    /**
     * Gets app version.
     *
     * @return the app version
     */
    public String getAppVersion() {
        // Gson fills these fields by the names in SerializedName, so renaming a field does not
        // change the JSON key, but changing the annotation does.
        return mAppVersion;
    }

    /**
     * Gets latest content.
     *
     * @return the latest content
     */
    public String getLatestContent() {
        return mLatestContent;
    }

    /**
     * Gets latest version.
     *
     * @return the latest version
     */
    public String getLatestVersion() {
        return mLatestVersion;
    }

    /**
     * Gets service code.
     *
     * @return the service code
     */
    public String getServiceCode() {
        return mServiceCode;
    }

    /**
     * Gets service status.
     *
     * @return the service status
     */
    public String getServiceStatus() {
        return mServiceStatus;
    }

    /**
     * Gets service version.
     *
     * @return the service version
     */
    public int getServiceVersion() {
        // Returns 0 when the JSON has no serviceVersion, because the field is a primitive int.
        return mServiceVersion;
    }

    /**
     * Sets app version.
     *
     * @param appVersion the app version
     */
    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    /**
     * Sets latest content.
     *
     * @param latestContent the latest content
     */
    public void setLatestContent(String latestContent) {
        mLatestContent = latestContent;
    }

    /**
     * Sets latest version.
     *
     * @param latestVersion the latest version
     */
    public void setLatestVersion(String latestVersion) {
        mLatestVersion = latestVersion;
    }

    /**
     * Sets service code.
     *
     * @param serviceCode the service code
     */
    public void setServiceCode(String serviceCode) {
        // Any string is accepted; nothing ties it to the REJECT, ACCEPT or CANCEL constants.
        this.mServiceCode = serviceCode;
    }

    /**
     * Sets service status.
     *
     * @param serviceStatus the service status
     */
    public void setServiceStatus(String serviceStatus) {
        // Status is a plain string; compare it with REJECT, ACCEPT or CANCEL using equals, not ==.
        mServiceStatus = serviceStatus;
    }

    /**
     * Sets service version.
     *
     * @param serviceVersion the service version
     */
    public void setServiceVersion(int serviceVersion) {
        mServiceVersion = serviceVersion;
    }
}
