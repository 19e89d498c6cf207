package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 点路外障碍物类别
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ObstacleType3 {
    /**
     * 石柱
     */
    int PILLAR = 0;
    /**
     * 墙壁
     */
    int WALL = 1;
    /**
     * 电梯
     */
    int ELEVATOR = 2;
    /**
     * 最大值
     */
    int MAX = 3;
}
