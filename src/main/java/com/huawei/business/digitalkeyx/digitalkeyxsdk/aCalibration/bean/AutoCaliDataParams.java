/*
 * Tuning values for automatic calibration, read by AutoCaliDataManager at each ranging event and
 * each threshold raise. The timing values are compared with millisecond differences from
 * System.currentTimeMillis, and the distance with the distance a ranging finish reports. The step,
 * gap and cap values are added to or compared with the direction thresholds. Serializable, so it
 * can be passed whole; the constructor keeps the declared defaults.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean;

import java.io.Serializable;

public class AutoCaliDataParams implements Serializable {
    private static final long serialVersionUID = -2683928515716969401L;

    /**
     * 从开始到near的时间，小于此时间时不处理
     */
    private int connectDuration = 3000;
    /**
     * NEAR测距结束时触发unlock_late的距离
     */
    private int unlockLateDistance = 100;
    /**
     * NEAR测距结束时触发unlock_late的时间
     */
    private int unlockLateTime = 1000;
    /**
     * 每轮unlock_late增加的阈值
     */
    private int unlockLateOffsetStep = 1;
    /**
     * lock_unlock_offset不大于该值时，unlock_late同时抬高lock阈值
     */
    private int minLockUnlockOffset = 3;
    /**
     * unlock_late增加unlock的上限
     */
    private int unlockLateMaxOffset = 10;

    /**
     * Fields start at their declared defaults; the setters change them one by one with no range
     * checks.
     */
    public AutoCaliDataParams() {
    }

    public int getConnectDuration() {
        return connectDuration;
    }

    public int getMinLockUnlockOffset() {
        return minLockUnlockOffset;
    }

    public int getUnlockLateDistance() {
        return unlockLateDistance;
    }

    public int getUnlockLateMaxOffset() {
        return unlockLateMaxOffset;
    }

    public int getUnlockLateOffsetStep() {
        return unlockLateOffsetStep;
    }

    public int getUnlockLateTime() {
        return unlockLateTime;
    }

    public void setConnectDuration(int connectDuration) {
        this.connectDuration = connectDuration;
    }

    public void setMinLockUnlockOffset(int minLockUnlockOffset) {
        this.minLockUnlockOffset = minLockUnlockOffset;
    }

    public void setUnlockLateDistance(int unlockLateDistance) {
        this.unlockLateDistance = unlockLateDistance;
    }

    public void setUnlockLateMaxOffset(int unlockLateMaxOffset) {
        this.unlockLateMaxOffset = unlockLateMaxOffset;
    }

    public void setUnlockLateOffsetStep(int unlockLateOffsetStep) {
        this.unlockLateOffsetStep = unlockLateOffsetStep;
    }

    public void setUnlockLateTime(int unlockLateTime) {
        this.unlockLateTime = unlockLateTime;
    }
}
