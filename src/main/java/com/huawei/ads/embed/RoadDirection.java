package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 道路方向
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RoadDirection {
    /**
     * 单行道
     */
    int MAP_ONE_WAY = 0;
    /**
     * 双向的
     */
    int MAP_TWO_WAY = 1;
    /**
     * 最大值
     */
    int MAX = 2;
}
