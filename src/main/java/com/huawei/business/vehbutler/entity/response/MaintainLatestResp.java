/*
 * Serializable snapshot of a vehicle's latest maintenance state: current mileage readings, last
 * and next maintenance mileage, the days and distance since the last service, the next due date
 * and a list of per-item MaintainItemInfo. Every value is filled in by a setter and returned
 * unchanged. The class computes nothing, so any relation, such as next mileage minus current
 * mileage, must come from whoever fills it in.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 最近保养信息查询结果
 */
public class MaintainLatestResp implements Serializable {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -1851104467376599224L;

    private double currentMileage;

    /**
     * Boxed Double, so null can mark an absent reading, unlike currentMileage, which reads 0.0
     * when unset.
     */
    private Double currentOdoMileage;

    /**
     * Also nullable, and unboxing a null value into a double throws NullPointerException.
     */
    private Double currentPhevMileage;

    /**
     * lastMtMileage and nextMtMileage sit beside lastMaintainToCurrentMileage and
     * nextMaintainMileage; each has its own setter, and none is derived from another.
     */
    private double lastMtMileage;

    private double nextMtMileage;

    private int nextMaintainDay;

    private double nextMaintainMileage;

    private double lastMaintainToCurrentMileage;

    private int lastMaintainToCurrentDays;

    /**
     * Calculation mode code for the next service, using MileageCalcMode's ODO 0 and RE 1; an unset
     * value reads ODO.
     */
    private int nextMileageCalcMode;

    /**
     * Raw long date whose unit this class does not fix; it reads 0 until set.
     */
    private long nextMtDate;

    private long billingTime;

    /**
     * Null until set, since it is not initialised to an empty list.
     */
    private List<MaintainItemInfo> itemMaintainInfos;

    public long getBillingTime() {
        return billingTime;
    }

    public double getCurrentMileage() {
        return currentMileage;
    }

    public Double getCurrentOdoMileage() {
        return currentOdoMileage;
    }

    public Double getCurrentPhevMileage() {
        return currentPhevMileage;
    }

    public List<MaintainItemInfo> getItemMaintainInfos() {
        return itemMaintainInfos;
    }

    public int getLastMaintainToCurrentDays() {
        return lastMaintainToCurrentDays;
    }

    public double getLastMaintainToCurrentMileage() {
        return lastMaintainToCurrentMileage;
    }

    public double getLastMtMileage() {
        return lastMtMileage;
    }

    public int getNextMaintainDay() {
        return nextMaintainDay;
    }

    public double getNextMaintainMileage() {
        return nextMaintainMileage;
    }

    public int getNextMileageCalcMode() {
        return nextMileageCalcMode;
    }

    public long getNextMtDate() {
        return nextMtDate;
    }

    public double getNextMtMileage() {
        return nextMtMileage;
    }

    public void setBillingTime(long billingTime) {
        this.billingTime = billingTime;
    }

    public void setCurrentMileage(double currentMileage) {
        this.currentMileage = currentMileage;
    }

    public void setCurrentOdoMileage(Double currentOdoMileage) {
        this.currentOdoMileage = currentOdoMileage;
    }

    public void setCurrentPhevMileage(Double currentPhevMileage) {
        this.currentPhevMileage = currentPhevMileage;
    }

    public void setItemMaintainInfos(List<MaintainItemInfo> itemMaintainInfos) {
        this.itemMaintainInfos = itemMaintainInfos;
    }

    public void setLastMaintainToCurrentDays(int lastMaintainToCurrentDays) {
        this.lastMaintainToCurrentDays = lastMaintainToCurrentDays;
    }

    public void setLastMaintainToCurrentMileage(double lastMaintainToCurrentMileage) {
        this.lastMaintainToCurrentMileage = lastMaintainToCurrentMileage;
    }

    public void setLastMtMileage(double lastMtMileage) {
        this.lastMtMileage = lastMtMileage;
    }

    public void setNextMaintainDay(int nextMaintainDay) {
        this.nextMaintainDay = nextMaintainDay;
    }

    public void setNextMaintainMileage(double nextMaintainMileage) {
        this.nextMaintainMileage = nextMaintainMileage;
    }

    public void setNextMileageCalcMode(int nextMileageCalcMode) {
        this.nextMileageCalcMode = nextMileageCalcMode;
    }

    public void setNextMtDate(long nextMtDate) {
        this.nextMtDate = nextMtDate;
    }

    public void setNextMtMileage(double nextMtMileage) {
        this.nextMtMileage = nextMtMileage;
    }
}
