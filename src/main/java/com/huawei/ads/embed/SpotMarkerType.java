/*
 * Int constants for marker kinds, checked only by tools because of SOURCE retention; the kinds are
 * 0 to 5, and MAX is one more than the largest.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 车位点标记类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SpotMarkerType {
    int UNKNOWN = 0;
    // 车位点标记类型-选中SVS标记
    int SELECTED_SVS_MARKER = 2;
    // 车位点标记类型-选中未收藏车位点标记
    int SELECTED_UN_COLLECT_SPOT_MARKER = 1;
    // 车位点标记类型-选中上客点标记
    int SELECTED_GET_ON_SPOT_MARKER = 3;
    // 车位点标记类型-选中下客点标记
    int SELECTED_GET_OFF_SPOT_MARKER = 4;
    // 车位点标记类型-选中充电车位标记
    int SELECTED_CHARGE_SPOT_MARKER = 5;

    int MAX = 6;
}
