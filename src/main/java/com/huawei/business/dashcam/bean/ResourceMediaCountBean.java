/*
 * Serializable holder for three int media counts, read and written through plain accessors with no
 * range checks.
 */
package com.huawei.business.dashcam.bean;

import java.io.Serializable;

public class ResourceMediaCountBean implements Serializable {
    /**
     * Fixed serialVersionUID; objects serialized with it deserialize only into a class declaring
     * the same value.
     */
    private static final long serialVersionUID = -201790992405741088L;
    /**
     * TF卡行车记录仪数量
     */
    private int dvrMediaCount;
    /**
     * TF卡停车守卫模式数量
     */
    private int guardianMediaCount;
    /**
     * TF卡哨兵模式数量
     */
    private int sentryMediaCount;

    public int getDvrMediaCount() {
        return dvrMediaCount;
    }

    public int getGuardianMediaCount() {
        return guardianMediaCount;
    }

    public int getSentryMediaCount() {
        return sentryMediaCount;
    }

    /**
     * Setters accept any int, negatives included; each count reads 0 until it is set.
     */
    public void setDvrMediaCount(int dvrMediaCount) {
        this.dvrMediaCount = dvrMediaCount;
    }

    public void setGuardianMediaCount(int guardianMediaCount) {
        this.guardianMediaCount = guardianMediaCount;
    }

    public void setSentryMediaCount(int sentryMediaCount) {
        this.sentryMediaCount = sentryMediaCount;
    }
}
