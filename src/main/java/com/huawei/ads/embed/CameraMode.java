package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 相机模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CameraMode {
    /**
     * 自车为中心
     */
    int SELF_CAR_CENTERED = 0x0;

    /**
     * 车+终点像素展示
     */
    int OVERVIEW = 0x1;

    /**
     * 未定义
     */
    int UNDEFINE = -0x1;
}
