/*
 * Response holding the server's OTA preference settings and a vehicle compatibility integer. The
 * nested PreferenceParas holds the auto-update switch and the download mode. It also holds two
 * last-setting times, one as a String and one as a Long. The outer and nested classes each
 * implement Serializable with their own fixed serialVersionUID.
 */
package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * OtaPreferenceResp.
 */
public class OtaPreferenceResp implements Serializable {
    /**
     * Keeping this value fixed lets instances serialized earlier still be read after compatible
     * field changes. Changing it makes those instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1371698951071069752L;

    /**
     * Null until setParas is called, so a caller chaining getParas().getAutoUpdate() must check
     * for null first.
     */
    private PreferenceParas paras;

    /**
     * Boxed Integer, so null can mean the value was never set, which is different from 0.
     */
    private Integer vehicleCompatible;

    /**
     * 服务端偏好设置.
     *
     * @return 服务端偏好设置结果
     */
    public PreferenceParas getParas() {
        return paras;
    }

    /**
     * 获取车辆兼容性
     *
     * @return 车辆兼容性
     */
    public Integer getVehicleCompatible() {
        return vehicleCompatible;
    }

    /**
     * 服务端偏好设置.
     *
     * @param paras 服务端偏好设置结果
     */
    public void setParas(PreferenceParas paras) {
        this.paras = paras;
    }

    /**
     * 设置车辆兼容性
     *
     * @param vehicleCompatible 车辆兼容性
     */
    public void setVehicleCompatible(Integer vehicleCompatible) {
        this.vehicleCompatible = vehicleCompatible;
    }

    /**
     * 服务端偏好设置.
     */
    public static class PreferenceParas implements Serializable {
        /**
         * Separate from the outer class's UID because PreferenceParas is a static nested class and
         * is serialized as its own class.
         */
        private static final long serialVersionUID = 741737023334435815L;

        /**
         * Every field here is a boxed or reference type, so each one reads as null until its
         * setter runs. No field defaults to 0 or false.
         */
        private Integer autoUpdate;

        private Integer downloadType;

        private String updateLocalTime;

        private Long updateTime;

        /**
         * 自动更新.
         *
         * @return 自动更新开关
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
         * 自动更新.
         *
         * @param autoUpdate 自动更新开关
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
}
