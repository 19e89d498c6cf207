/*
 * Holds a vehicle's remote-control settings as three plain int status fields. It extends
 * VehicleInfo.BaseAttr, so it can travel as one attribute of the vehicle info, and it is
 * Serializable. CLOSE/OPEN and the DELAY_TYPE codes are public constants for callers; the setters
 * store any int without checking it against them.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 远程控制配置信息
 *
 */
public class RemoteConfig extends VehicleInfo.BaseAttr implements Serializable {
    public static final int CLOSE = 0;

    public static final int OPEN = 1;

    /**
     * Delay codes run from 0 to 4 and, by name, mean off, 15, 30, 45 and 60 seconds; no field in
     * this class stores one.
     */
    public static final int DELAY_TYPE_CLOSE = 0;

    public static final int DELAY_TYPE_15_SECOND = 1;

    public static final int DELAY_TYPE_30_SECOND = 2;

    public static final int DELAY_TYPE_45_SECOND = 3;

    public static final int DELAY_TYPE_60_SECOND = 4;

    private static final long serialVersionUID = -6727868154822091798L;

    private int ctrlLockStatus;

    private int followMeStatus;

    private int welcomeStatus;

    public int getCtrlLockStatus() {
        return ctrlLockStatus;
    }

    public int getFollowMeStatus() {
        return followMeStatus;
    }

    public int getWelcomeStatus() {
        return welcomeStatus;
    }

    public void setCtrlLockStatus(int ctrlLockStatus) {
        this.ctrlLockStatus = ctrlLockStatus;
    }

    public void setFollowMeStatus(int followMeStatus) {
        this.followMeStatus = followMeStatus;
    }

    public void setWelcomeStatus(int welcomeStatus) {
        this.welcomeStatus = welcomeStatus;
    }
}
