/*
 * Integer codes 0 to 7 for obstacle marker kinds, checked through IntDef. With source retention
 * the check is lint-only and the values are plain ints at runtime.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 障碍物标注点类型
 *
 */
@IntDef({
        // Only the constants listed here pass the lint check where ObstacleType annotates an int.
        ObstacleType.PILLAR,
        ObstacleType.WALL,
        ObstacleType.MAP_ROAD,
        ObstacleType.SPOT,
        ObstacleType.ROAD_HUMP,
        ObstacleType.ELEVATOR,
        ObstacleType.OTHER_OBSTACLE,
        ObstacleType.BUILDING,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ObstacleType {
    /** 柱子标注点 */
    int PILLAR = 0;

    /** 墙面标注点 */
    int WALL = 1;

    /** map绘制的路 */
    int MAP_ROAD = 2;

    /** 车位标注点 */
    int SPOT = 3;

    /** 减速带标注点 */
    int ROAD_HUMP = 4;

    /** 电梯标注点 */
    int ELEVATOR = 5;

    /** 其他障碍物标注点 */
    int OTHER_OBSTACLE = 6;


    /** 建筑物标注点 */
    int BUILDING = 7;
}
