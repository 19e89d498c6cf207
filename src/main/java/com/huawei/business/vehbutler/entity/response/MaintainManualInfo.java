/*
 * Serializable maintenance-manual entry for a vehicle model: item code and names, model code, an
 * item type, first and periodic intervals by mileage and by time, a comment and a mileage
 * calculation mode. itemType is meant to take TYPE_REPLACE or TYPE_CHECK, and mileageCalcMode
 * takes the codes in MileageCalcMode. Neither setter checks its input, and the class only stores
 * values without computing due points from them.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 保养手册项信息
 */
public class MaintainManualInfo implements Serializable {
    /**
     * 更换
     */
    public static final int TYPE_REPLACE = 0;

    /**
     * 检查
     */
    public static final int TYPE_CHECK = 1;

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -2035698196218369855L;

    /**
     * Kept separately from itemCode, and both are plain strings with no check.
     */
    private String id;
    private String itemCode;
    private String itemName;
    private String itemEnName;
    private String modelCode;
    /**
     * 0 means replace and 1 means check, so an unset entry reads TYPE_REPLACE.
     */
    private int itemType;

    /**
     * The mileage intervals are doubles while the time intervals below are ints, and each reads 0
     * until set.
     */
    private double firstMaintainMileage;
    private double periodicMaintainMileage;
    /**
     * firstMaintainPeriod and periodicMaintainPeriod are time intervals whose unit this class does
     * not fix.
     */
    private int firstMaintainPeriod;
    private int periodicMaintainPeriod;
    /**
     * Free-text note that stays null until set.
     */
    private String comment;
    /**
     * Uses the same codes as MileageCalcMode, 0 for ODO and 1 for RE, and reads 0 by default.
     */
    private int mileageCalcMode;

    public String getComment() {
        return comment;
    }

    public double getFirstMaintainMileage() {
        return firstMaintainMileage;
    }

    public int getFirstMaintainPeriod() {
        return firstMaintainPeriod;
    }

    public String getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemEnName() {
        return itemEnName;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public int getMileageCalcMode() {
        return mileageCalcMode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public double getPeriodicMaintainMileage() {
        return periodicMaintainMileage;
    }

    public int getPeriodicMaintainPeriod() {
        return periodicMaintainPeriod;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFirstMaintainMileage(double firstMaintainMileage) {
        this.firstMaintainMileage = firstMaintainMileage;
    }

    public void setFirstMaintainPeriod(int firstMaintainPeriod) {
        this.firstMaintainPeriod = firstMaintainPeriod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemEnName(String itemEnName) {
        this.itemEnName = itemEnName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMileageCalcMode(int mileageCalcMode) {
        this.mileageCalcMode = mileageCalcMode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setPeriodicMaintainMileage(double periodicMaintainMileage) {
        this.periodicMaintainMileage = periodicMaintainMileage;
    }

    public void setPeriodicMaintainPeriod(int periodicMaintainPeriod) {
        this.periodicMaintainPeriod = periodicMaintainPeriod;
    }
}
