/*
 * Thresholds for one side of the car, kept both as a raw byte array and as four int fields for
 * indices 0, 1, 7 and 8. setThreshold must run first: it stores the array and reads those four
 * bytes as unsigned values, so a byte 0xF0 becomes 240. Each setter then updates its field and
 * writes the low eight bits back into the same array.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean;

import com.huawei.core.base.utils.ByteUtils;

/**
 * 方向阈值
 */
public class DirectionThreshold {
    private static final String TAG = "DirectionThreshold";
    /**
     * original thresholds
     */
    private byte[] threshold;

    /**
     * 车辆开启副驾 -- 低
     */
    private int unlockSlave0;

    /**
     * 车辆开启主驾 -- 高
     */
    private int unlockMaster1;

    /**
     * 车辆关闭主驾 -- 高
     */
    private int lockMaster7;

    /**
     * 车辆关闭副驾 -- 低
     */
    private int lockSlave8;

    public int getLockMaster7() {
        return lockMaster7;
    }

    public int getLockSlave8() {
        return lockSlave8;
    }

    /**
     * Smallest gap between a lock threshold and its unlock partner: lock8 40, unlock0 35, lock7 44
     * and unlock1 42 give min(5, 2) = 2.
     */
    public int getLockUnlockOffset() {
        return Math.min(lockSlave8 - unlockSlave0, lockMaster7 - unlockMaster1);
    }

    public byte[] getThreshold() {
        return threshold;
    }

    public int getUnlockMaster1() {
        return unlockMaster1;
    }

    public int getUnlockSlave0() {
        return unlockSlave0;
    }

    public void setLockMaster7(int lockMaster7) {
        this.lockMaster7 = lockMaster7;
        threshold[7] = (byte) lockMaster7;
    }

    public void setLockSlave8(int lockSlave8) {
        this.lockSlave8 = lockSlave8;
        threshold[8] = (byte) lockSlave8;
    }

    /**
     * Needs an array of at least nine bytes; the array itself is kept, so later setter writes show
     * up in it.
     */
    public void setThreshold(byte[] threshold) {
        this.threshold = threshold;
        this.unlockSlave0 = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{threshold[0]}), 16);
        this.unlockMaster1 = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{threshold[1]}), 16);
        this.lockMaster7 = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{threshold[7]}), 16);
        this.lockSlave8 = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{threshold[8]}), 16);
    }

    public void setUnlockMaster1(int unlockMaster1) {
        this.unlockMaster1 = unlockMaster1;
        threshold[1] = (byte) unlockMaster1;
    }

    public void setUnlockSlave0(int unlockSlave0) {
        this.unlockSlave0 = unlockSlave0;
        threshold[0] = (byte) unlockSlave0;
    }
}
