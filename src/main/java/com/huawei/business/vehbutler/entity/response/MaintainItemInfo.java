/*
 * Serializable state of one maintenance item for a vehicle: its code and names, the distance and
 * days since it was last done, its mileage and time periods, and status codes. There are three
 * status fields, for overall, mileage and time status, each meant to hold a STATUS constant. They
 * are set independently, and nothing here derives one from another. remindRequired and
 * maintainType are Integer and can be null when absent, unlike the primitive fields, which default
 * to 0.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 保养项信息
 */
public class MaintainItemInfo implements Serializable {
    /**
     * Status codes run from good (0) through approaching (1) to expired (2), and a new instance
     * reads STATUS_GOOD in all three status fields.
     */
    public static final int STATUS_GOOD = 0;
    public static final int STATUS_APPROACHING = 1;
    public static final int STATUS_EXPIRATION = 2;
    /**
     * Codes for maintainType: 0 is basic and 1 is running-in.
     */
    public static final int MAINTAIN_TYPE_BASIC = 0;
    public static final int MAINTAIN_TYPE_RUNNING_IN = 1;

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -6479660449610865061L;

    private String itemCode;
    private String itemName;
    private String itemEnName;
    private int daysAfterLastmt;
    /**
     * Boxed, so it may be null, and unboxing a null value to int throws NullPointerException.
     */
    private Integer remindRequired;
    /**
     * Holds a mileage calculation code, where MileageCalcMode defines ODO as 0 and RE as 1; an
     * unset item reads ODO.
     */
    private int mileageCalcMode;
    private double milesAfterLastmt;
    private double lastMaintainMileage;
    private double maintainMileagePeriod;
    /**
     * The time period is an int while the mileage period above is a double, and both read 0 until
     * set.
     */
    private int maintainTimePeriod;
    private int itemStatus;
    private int itemMileageStatus;
    private int itemTimeStatus;
    private long lastMaintainTime;
    private Integer maintainType;

    public int getDaysAfterLastmt() {
        return daysAfterLastmt;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemEnName() {
        return itemEnName;
    }

    public int getItemMileageStatus() {
        return itemMileageStatus;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public int getItemTimeStatus() {
        return itemTimeStatus;
    }

    public double getLastMaintainMileage() {
        return lastMaintainMileage;
    }

    public long getLastMaintainTime() {
        return lastMaintainTime;
    }

    public double getMaintainMileagePeriod() {
        return maintainMileagePeriod;
    }

    public int getMaintainTimePeriod() {
        return maintainTimePeriod;
    }

    /**
     * May be null, so compare it with the MAINTAIN_TYPE constants through equals or after a null
     * check.
     */
    public Integer getMaintainType() {
        return maintainType;
    }

    public int getMileageCalcMode() {
        return mileageCalcMode;
    }

    public double getMilesAfterLastmt() {
        return milesAfterLastmt;
    }

    public Integer getRemindRequired() {
        return remindRequired;
    }

    /**
     * 设置days after maintain
     *
     * @param daysAfterLastmt daysAfterLastmt
     */
    public void setDaysAfterLastmt(int daysAfterLastmt) {
        this.daysAfterLastmt = daysAfterLastmt;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemEnName(String itemEnName) {
        this.itemEnName = itemEnName;
    }

    public void setItemMileageStatus(int itemMileageStatus) {
        this.itemMileageStatus = itemMileageStatus;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * 设置状态
     *
     * @param itemStatus itemStatus
     */
    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemTimeStatus(int itemTimeStatus) {
        this.itemTimeStatus = itemTimeStatus;
    }

    public void setLastMaintainMileage(double lastMaintainMileage) {
        this.lastMaintainMileage = lastMaintainMileage;
    }

    public void setLastMaintainTime(long lastMaintainTime) {
        this.lastMaintainTime = lastMaintainTime;
    }

    public void setMaintainMileagePeriod(double maintainMileagePeriod) {
        this.maintainMileagePeriod = maintainMileagePeriod;
    }

    public void setMaintainTimePeriod(int maintainTimePeriod) {
        this.maintainTimePeriod = maintainTimePeriod;
    }

    public void setMaintainType(Integer maintainType) {
        this.maintainType = maintainType;
    }

    public void setMileageCalcMode(int mileageCalcMode) {
        this.mileageCalcMode = mileageCalcMode;
    }

    public void setMilesAfterLastmt(double milesAfterLastmt) {
        this.milesAfterLastmt = milesAfterLastmt;
    }

    public void setRemindRequired(Integer remindRequired) {
        this.remindRequired = remindRequired;
    }
}
