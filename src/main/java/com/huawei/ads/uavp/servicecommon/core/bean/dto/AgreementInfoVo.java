/*
 * Holds agreement information that Gson fills from the JSON keys in the annotations; the class
 * implements Serializable. Only the signed version and the service status can be changed after
 * parsing.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 协议信息对象
 *
 */
public class AgreementInfoVo implements Serializable {
    // 内容地址
    @SerializedName("latestContent")
    private String mLatestContent;
    // 最新版本号
    @SerializedName("latestVersion")
    private Integer mLatestVersion;
    // 业务类型
    @SerializedName("serviceCode")
    private String mServiceCode;
    // 业务状态
    @SerializedName("serviceStatus")
    private String mServiceStatus;
    // 签约版本号
    @SerializedName("serviceVersion")
    private Integer mServiceVersion;
    // application版本号
    @SerializedName("appVersion")
    private String mAppVersion;

    /**
     * Returns the value read from the JSON key latestContent; the getter name differs from that
     * key.
     */
    public String getContentUrl() {
        return mLatestContent;
    }

    public String getServiceStatus() {
        return mServiceStatus;
    }

    /**
     * This and the service version are Integer, so they are null when the key is absent, and
     * unboxing them then throws.
     */
    public Integer getLatestVersion() {
        return mLatestVersion;
    }

    public Integer getServiceVersion() {
        return mServiceVersion;
    }

    public String getServiceCode() {
        return mServiceCode;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public void setServiceVersion(Integer version) {
        this.mServiceVersion = version;
    }

    public void setServiceStatus(String status) {
        this.mServiceStatus = status;
    }
}
