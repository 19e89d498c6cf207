/*
 * Int codes naming each kind of vehicle and map data that is monitored, kept only in source; each
 * code is unique and 7 is not assigned, so the codes are not contiguous.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 需要监测的数据状态类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EventType {
    // 车辆位置
    int POSITION = 1;

    // 车机用户状态
    int DRIVING_INFO = 2;

    // 地图当前状态
    int DRIVING_STATE = 3;

    // 地图导航控制状态
    int CONTROL_STATE = 4;

    // 新的算路信息
    int NEW_PATH = 5;

    int NET_WORK = 6;
    int MAP_ID = 8;
    int E2E_FAIL = 9;
    int CLEAR_SDK_VPD_ROUTE = 10;
    // 车位位置信息
    int APA_PLAN_RST_SLOT_V2_INFO = 11;
    int CAR_SLOT_STATE = 12;
    // 车位照片加载完成
    int TASK_DONE_PIC_LOAD = 13;
}
