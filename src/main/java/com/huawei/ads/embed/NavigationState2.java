package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 原始导航状态
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NavigationState2 {

    /**
     * 初始状态
     */
    int INIT = 0;
    /**
     * 已开始
     */
    int STARTED = 1;
    /**
     * 车位被占用
     */
    int SPOT_OCCUPIED = 2;
    /**
     * 新目标
     */
    int NEW_TARGET = 3;
    /**
     * 停车中
     */
    int PARKING = 4;
    /**
     * 强制停止
     */
    int FORCE_STOP = 5;
    /**
     * 其他状态
     */
    int OTHER = -1;

}
