package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values are not in declaration order (5 and 4 are swapped, as are 9 and 8); MAX is one past the
 * largest value, 12.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CollectMarkerType {
    /**
     * 未知图标, 不展示
     */
    int UNKNOWN = 0;

    /**
     * 已采集充电点
     */
    int COLLECT_CHARGE_MARKER = 1;

    /**
     * 未采集充电点
     */
    int UN_COLLECT_CHARGE_MARKER = 2;

    /**
     * 已采集 电梯 点提示
     */
    int COLLECT_ELEVATOR_SPOT_MARKER = 3;

    /**
     * 未采集 电梯 点提示
     */
    int UN_COLLECT_ELEVATOR_SPOT_MARKER = 5;

    /**
     * 已采集 电梯 路线提示
     */
    int COLLECT_ELEVATOR_ROAD_MARKER = 4;

    /**
     * 未采集 电梯 路线提示
     */
    int UN_COLLECT_ELEVATOR_ROAD_MARKER = 6;

    /**
     * 已采集 楼梯 点提示
     */
    int COLLECT_STAIR_SPOT_MARKER = 7;

    /**
     * 未采集 楼梯 点提示
     */
    int UN_COLLECT_STAIR_SPOT_MARKER = 9;

    /**
     * 已采集 楼梯 路线提示
     */
    int COLLECT_STAIR_ROAD_MARKER = 8;

    /**
     * 未采集 楼梯 路线提示
     */
    int UN_COLLECT_STAIR_ROAD_MARKER = 10;

    /**
     * 已采集 车位点
     */
    int COLLECT_SPOT = 11;

    /**
     * 已采集 路线点
     */
    int COLLECT_ROAD = 12;

    /**
     * 种类限定值
     */
    int MAX = 13;
}
