package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 展现模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MapViewMode {
    /**
     * 本车为中心
     */
    int SELF_CAR_CENTERED = 1;
    /**
     * 行车中
     */
    int DRIVING = 3;
    /**
     * 全览
     */
    int OVERVIEW = 2;
    /**
     * 点位
     */
    int POINT = 4;
}
