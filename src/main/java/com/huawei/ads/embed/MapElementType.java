package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * MapElement类型。
 *
 **/
@Retention(RetentionPolicy.SOURCE)
public @interface MapElementType {
    /**
     * 起始点
     */
    int BEGIN_POINT = 0;

    /**
     * 终点
     */
    int END_POINT = 1;

    /**
     * 新车位
     */
    int NEW_SPOT = 2;

    /**
     * 车身
     */
    int CAR = 3;

    /**
     * 选中
     */
    int SELECTED = 4;

    /**
     * 占用车位
     */
    int OCCUPIED = 5;

    /**
     * 车辆线路
     */
    int CAR_ROUTE = 6;

    /**
     * 人行线路
     */
    int HUMAN_ROUTE = 7;

    /**
     * 充电区域
     */
    int CHARGING_AREA = 8;

    /**
     * 减速带
     */
    int ROAD_HUMP = 9;

    /**
     * AR选位-SVS点位
     */
    int AR_LOC_SVS = 10;

    /**
     * AR选位-点位地图
     */
    int AR_LOC_VPD = 11;

    /**
     * 种类限定值
     */
    int MAX = 12;
}
