/*
 * Source-retained annotation whose integer constants 1, 2 and 3 code wall, pillar and other
 * obstacles.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ObstacleType2 {
    /** 墙体障碍物 */
    int WALL = 1;

    /** 柱子障碍物 */
    int PILLAR = 2;

    /** 其他障碍物 */
    int OTHER = 3;
}
