/*
 * Defines int constants 0 to 4 for target kinds, from no target to a map road, inside an
 * annotation type kept only in source.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TargetType {
    /**
     * 空目标
     */
    int NONE = 0;
    /**
     * 车位
     */
    int SPOT = 1;
    /**
     * 电梯
     */
    int ELEVATOR = 2;
    /**
     * 充电口
     */
    int CHARGING = 3;
    /**
     * 地图道路
     */
    int MAP_ROAD = 4;
}
