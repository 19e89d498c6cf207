/*
 * Int codes for point kinds, kept at source retention only. The codes are sparse, with separate
 * ranges for map points, recommendations and the charge and mechanical modes.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 点类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PointType {
    int SPOT = 0; // 停车位点

    int ROAD = 2; // 道路点

    int ELEVATOR = 4; // 电梯

    int RECOMMEND_SPOT = 50; // 系统推荐的停车位点

    int RECOMMEND_POINT = 51; // 推荐点

    int PERCEPTION = 60;

    int DIY = 61;

    int TEMPORARY = 62;

    int CHARGE = 9901; // 充电模式

    int MACHINERY = 9902; // 机械车位
}
