package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * OtaPreferenceReq.
 */
public class OtaPreferenceReq implements Serializable {
    /**
     * Fixed serialVersionUID keeps serialized forms compatible; change it only if old serialized
     * data must be rejected.
     */
    private static final long serialVersionUID = -2424015661667868015L;

    /**
     * Boxed types let null mean "not set", which a primitive int or long could not express.
     */
    private Integer autoUpdate;

    private Integer downloadType;

    /**
     * Two forms of the same moment are kept: a local-time string for display and a numeric
     * timestamp in updateTime.
     */
    private String updateLocalTime;

    /**
     * Null when the preference has never been set or was not sent.
     */
    private Long updateTime;

    /**
     * autoUpdate.
     *
     * @return autoUpdate 自动更新开关.
     */
    public Integer getAutoUpdate() {
        return autoUpdate;
    }

    /**
     * downloadType.
     *
     * @return downloadType 下载模式.
     */
    public Integer getDownloadType() {
        return downloadType;
    }

    /**
     * updateLocalTime.
     *
     * @return updateLocalTime 最近一次偏好设置时间.
     */
    public String getUpdateLocalTime() {
        return updateLocalTime;
    }

    /**
     * updateTime.
     *
     * @return updateTime 最近一次偏好设置时间.
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * setAutoUpdate.
     *
     * @param autoUpdate 自动更新开关.
     */
    public void setAutoUpdate(Integer autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * setDownloadType.
     *
     * @param downloadType 下载模式.
     */
    public void setDownloadType(Integer downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * setUpdateLocalTime.
     *
     * @param updateLocalTime 最近一次偏好设置时间.
     */
    public void setUpdateLocalTime(String updateLocalTime) {
        this.updateLocalTime = updateLocalTime;
    }

    /**
     * setUpdateTime.
     *
     * @param updateTime 最近一次偏好设置时间.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
