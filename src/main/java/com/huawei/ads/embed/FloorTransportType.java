package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 楼层交通工具
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FloorTransportType {
    /**
     * 无
     */
    int NONE = 0;

    /**
     * 充电梯
     */
    int CHARGING = 1;

    /**
     * 电梯
     */
    int ELEVATOR = 2;

    /**
     * 楼梯
     */
    int STAIRS = 3;
}
