package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 停车事件
 */
@IntDef({ParkingEvent.PARKING_EVENT_NULL, ParkingEvent.PARKING_EVENT_STOP_CAR, ParkingEvent.PARKING_EVENT_STOP_PEDESTRIAN, ParkingEvent.PARKING_EVENT_STOP_CYCLIST, ParkingEvent.PARKING_EVENT_STOP_OTHER, ParkingEvent.PARKING_ESCAPE, ParkingEvent.PARKING_TEMP_PARKING})
@Retention(RetentionPolicy.SOURCE)
public @interface ParkingEvent {
    /**
     * 无事件
     */
    int PARKING_EVENT_NULL = 0;
    /**
     * 车辆驻车
     */
    int PARKING_EVENT_STOP_CAR = 1;
    /**
     * 行人驻车
     */
    int PARKING_EVENT_STOP_PEDESTRIAN = 2;
    /**
     * 自行车驻车
     */
    int PARKING_EVENT_STOP_CYCLIST = 3;
    /**
     * 其他
     */
    int PARKING_EVENT_STOP_OTHER = 4;
    /**
     * 障碍物跑到了车位处
     */
    int PARKING_ESCAPE = 10;
    /**
     * 临时驻车事件
     */
    int PARKING_TEMP_PARKING = 11;
}
