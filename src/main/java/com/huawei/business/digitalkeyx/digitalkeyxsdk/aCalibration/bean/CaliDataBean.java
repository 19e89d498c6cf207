/*
 * Stored calibration record for one vehicle and device, which AutoCaliDataManager looks up by vin,
 * vehicle id and device type. It carries two calibration strings, either of which may be null:
 * defaultCaliData is the baseline and customCaliData the adjusted copy. Serializable, with plain
 * getters and setters and no checks.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标定信息
 */
public class CaliDataBean implements Serializable {
    /**
     * Allowed deviceType values, enforced by the DEVICE_TYPE annotation at lint time only.
     */
    public static final String DEVICE_TYPE_PHONE = "PHONE";
    public static final String DEVICE_TYPE_WATCH = "WATCH";
    private static final long serialVersionUID = 8081531434404907844L;
    /**
     * 标定数据id
     */
    @Nullable
    private String caliDataId;
    /**
     * 标定信息接口相关id
     */
    @Nullable
    private String caliDataInterfaceId;
    /**
     * 车型
     */
    private String projectCode;
    /**
     * 车主页面车
     */
    private String vin;
    /**
     * 蓝话的车
     */
    private long vehicleId;
    /**
     * 设备类型：PHONE，WATCH
     */
    @DEVICE_TYPE
    private String deviceType;
    /**
     * 默认标定数据
     */
    @Nullable
    private String defaultCaliData;
    /**
     * 定制标定数据
     */
    @Nullable
    private String customCaliData;
    /**
     * 是否非敏角色
     */
    private boolean insensible = true;
    /**
     * 车辆详情
     */
    private String details;

    /**
     * Leaves insensible true and every other field unset until the setters run.
     */
    public CaliDataBean() {
    }

    @Nullable
    public String getCaliDataId() {
        return caliDataId;
    }

    @Nullable
    public String getCaliDataInterfaceId() {
        return caliDataInterfaceId;
    }

    /**
     * May be null; AutoCaliDataManager then parses the default string instead.
     */
    @Nullable
    public String getCustomCaliData() {
        return customCaliData;
    }

    /**
     * AutoCaliDataManager makes no change when this string does not parse.
     */
    @Nullable
    public String getDefaultCaliData() {
        return defaultCaliData;
    }

    public String getDetails() {
        return details;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isInsensible() {
        return insensible;
    }

    public void setCaliDataId(@Nullable String caliDataId) {
        this.caliDataId = caliDataId;
    }

    public void setCaliDataInterfaceId(@Nullable String caliDataInterfaceId) {
        this.caliDataInterfaceId = caliDataInterfaceId;
    }

    public void setCustomCaliData(@Nullable String customCaliData) {
        this.customCaliData = customCaliData;
    }

    public void setDefaultCaliData(@Nullable String defaultCaliData) {
        this.defaultCaliData = defaultCaliData;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * NonNull and DEVICE_TYPE are checked only by tools; any string is stored at run time.
     */
    public void setDeviceType(@DEVICE_TYPE @NonNull String deviceType) {
        this.deviceType = deviceType;
    }

    public void setInsensible(boolean insensible) {
        this.insensible = insensible;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Source retention drops this annotation from compiled classes, so it only guides lint checks
     * toward PHONE or WATCH.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {DEVICE_TYPE_PHONE, DEVICE_TYPE_WATCH})
    public @interface DEVICE_TYPE {
    }
}
