/*
 * Holds the lock code 0x01 and unlock code 0x02, returned by the two static getters.
 */
package com.huawei.ads.rpacommon.command.lock;

public class LockStat {

    public static final int LOCK = 0x01;

    public static final int UNLOCK = 0x02;

    public static int getLockStatus() {
        return LOCK;
    }

    public static int getUnLockStatus() {
        return UNLOCK;
    }
}
