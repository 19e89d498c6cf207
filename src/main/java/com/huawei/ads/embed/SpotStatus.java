/*
 * Int codes for a parking spot's reservation, queue, parking, charging and spot-change states. The
 * codes are not contiguous: 11 and 13 to 17 are unused, and 18 and 19 are listed after 20. Code
 * must not treat them as a dense range or rely on their declaration order.
 */
package com.huawei.ads.embed;

public @interface SpotStatus {
    /** 无预约 */
    int NO_RESERVATION = 0;
    /** 用户端发起充电预约 */
    int RESERVED = 1;
    /** 排队中 | 准备召唤 */
    public static final int IN_QUEUE = 2;
    /** 停车完成（或 成功充电） */
    public static final int PARKING_COMPLETED = 3;
    /** 插枪成功 */
    public static final int INSERT_GUN_SUCCESSFULLY = 4;
    /** 失败 */
    public static final int FAILED = 5;
    /** 充电中 */
    public static final int CHARGING = 6;
    /** 充电完成  */
    public static final int CHARGING_COMPLETED = 7;
    /** 拔枪成功 */
    public static final int GUN_UNPLUGGED = 8;
    /** 绘制车位失败 */
    public static final int FAILED_TO_DRAW = 9;
    /** 充电过程异常/拔枪 */
    public static final int CHARGING_FAILED  = 10;
    /** 停车：离开车位 */
    public static final int FAILED_TO_LEAVE = 12;
    /** 停车：回庄*/
    public static final int FAILED_TO_ORIGIN = 20;
    /** 异地选位成功 */
    public static final int CHANGE_SPOT_SUCCESSFULLY = 18;
    /** 异地选位失败 */
    public static final int CHANGE_SPOT_FAILED = 19;
    /**异地还车预约*/
    public static final int ROAM_SPOT = 21;
}
