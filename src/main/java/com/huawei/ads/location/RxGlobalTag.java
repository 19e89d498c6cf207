/*
 * Groups enum constants by feature area, so each subscription can be named by a typed constant.
 * Any of these constants can serve as a tag in RxTaskRegistry, where one tag holds at most one
 * task.
 */
package com.huawei.ads.location;

public interface RxGlobalTag {
    //首页区域入库
    enum Location{
        /**
         * Constants from different enums remain distinct map keys even when their names match,
         * because enum equality is by identity.
         */
        AVP_MAP_PARKAREA,
        CURRENT_MAP_PARKAREA,
        SDSUPPORTPARKINGMAPVIEW_PARKINGAREA,
        SDSUPPORTFRAGMENT_PARKINGAREA,
        GPS_MANAGER,
        SD_SUPPORT_VPD_MAPVIEW_VEHICLE_LOC,
        BASE_VEHICLE_LOC,
        VehicleService_LOC,
        SDSUPPORTVPDMAPVIEW_DEVICELOC,
        SDSUPPORTPARKINGMAPVIEW_DEVICELOC,
        BASE_DEVICELOC
    }

    enum CarState{
        BASE_CAR_STATE,
        SOURCE_ACTIVITY_CARSTATE,
        TASK_DONE,
    }

    enum VpdPage{
        BUTTON_STATE,
        SHOW_DIALOG,
    }

    enum VpdWebCache{
        VpdConditionRequest,
        RequestRcData,
    }

    enum ParkingPayment{
        SUPPORT_INFO,
        SUPPORT_OPERATORS,
    }

    enum ValetCharge{
        BIND_LICENSE_VALID,
        QUERY_HISTORY_ORDER,
    }
}
