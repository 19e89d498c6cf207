/*
 * Turns a falling record value into a progress percentage that only ever rises by one per call,
 * capped between 0 and 99. The caller feeds each new reading to calculatePerCentImpl, which
 * compares it with the reading saved at the last step. Each call gives the current percentage,
 * whether or not it moved. The no-argument constructor starts at 0 percent with a record of 33000.
 */
package com.huawei.ads.rpacommon.progress;

import com.huawei.ads.log.AdsLogUtil;

/**
 * 描述： 根据记录值的变化计算进度百分比
 */
public class ProgressPercent {
    private static final String TAG = "ProgressPercent";
    private static final int LOWER_BOUND = 0;
    private static final int UPPER_BOUND = 99;
    private static final int FIRST_STEP = 95;
    private static final int SECOND_STEP = 99;
    private static final long FIRST_STEP_TICK = 100L;
    private static final long SECOND_STEP_TICK = 1000L;
    private static final int ONE_PERCENT = 1;
    /**
     * 当前进度
     */
    private int stepPercentage;
    /**
     * 上次更新进度时的记录值
     */
    private long record;

    /**
     * 构造函数
     *
     * @param rec  初始记录值
     * @param step 当前进度
     */
    public ProgressPercent(long rec, final int step) {
        this.record = rec;
        this.stepPercentage = step;
    }

    /**
     * 构造函数
     */
    public ProgressPercent() {
        this.stepPercentage = 0;
        this.record = 330 * 100;
    }

    /**
     * 根据记录值的变化计算进度百分比
     *
     * @param point 当前记录值
     * @return 当前进度
     */
    public int calculatePerCentImpl(long point) {
        // Below 95 percent, a drop of at least 100 since the last step adds one. From 95 to 98, a
        // drop of at least 1000 is needed. For example, step 10 with record 33000 and point 32900
        // gives 11 and saves 32900, but point 32950 leaves both unchanged.
        if (stepPercentage < FIRST_STEP && (record - point) >= FIRST_STEP_TICK) {
            stepPercentage += ONE_PERCENT;
            record = point;
        } else if (stepPercentage < SECOND_STEP && (record - point) >= SECOND_STEP_TICK) {
            AdsLogUtil.d(TAG, String.valueOf(record - point));
            stepPercentage += ONE_PERCENT;
            record = point;
        }

        // The clamp covers starting values passed to the two-argument constructor that are outside
        // 0..99.
        if (stepPercentage < LOWER_BOUND) {
            stepPercentage = LOWER_BOUND;
        } else if (stepPercentage > UPPER_BOUND) {
            stepPercentage = UPPER_BOUND;
        }
        return stepPercentage;
    }
}
