package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *  障碍物类型.
 */
@Retention(RetentionPolicy.SOURCE)

public @interface ObstacleType4 {

    /** 石柱 */
    int PILLAR = 0;

    /** 墙 */
    int WALL = 1;

    /** 地图上的道路 */
    int MAP_ROAD = 2;

    /** 电梯 */
    int ELEVATOR = 3;

    /** 其他障碍物 */
    int OTHER_OBSTACLE = 4;

    /** 最大障碍物类型 */
    int MAX = 5;
}
