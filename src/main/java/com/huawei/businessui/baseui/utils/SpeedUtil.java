/*
 * Maps a motor rate to an integer speed in steps: 0 up to 0.8, 1 up to 1.4, rounded up up to 2.0,
 * and above that the rate scaled by 1.05, rounded up and capped at 240.
 */
package com.huawei.businessui.baseui.utils;

/**
 * speed util
 *
 */
public class SpeedUtil {
    private static final float CRITICAL_1 = 0.8F;
    private static final float CRITICAL_2 = 1.4F;
    private static final float CRITICAL_3 = 2.0F;
    private static final int CRITICAL_4 = 240;
    private static final float SPEED_PLUS = 1.05F;

    /**
     * 根据电机转速转换速度
     *
     * @param motorRate 电机转速
     * @return 车速
     */
    public static int getConvertSpeed(double motorRate) {
        // Branches are checked in rising order. For example 0.8 gives 0, 1.7 gives 2, 10 gives
        // 10.5 and so 11, and 230 gives 241.5, capped to 240. A negative rate gives 0, and NaN
        // fails every comparison and ends as (int) NaN, which is 0.
        if (motorRate <= CRITICAL_1) {
            return 0;
        }
        if (motorRate <= CRITICAL_2) {
            return 1;
        }
        if (motorRate <= CRITICAL_3) {
            return (int) Math.ceil(motorRate); // 1-2之间向上取整
        }
        double result = motorRate * SPEED_PLUS;
        if (result > CRITICAL_4) {
            return CRITICAL_4;
        }
        return (int) Math.ceil(result);
    }

    private SpeedUtil() {
    }
}
