/*
 * Source-retained IntDef of a parking slot's state: unknown 0, free 1, occupied 2; only lint
 * enforces these, at compile time.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ParkingSlotState.UNKNOWN,
        ParkingSlotState.FREE,
        ParkingSlotState.OCCUPIED,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ParkingSlotState {
    /** 车位状态未知 */
    int UNKNOWN = 0;
    /** 车位空闲 */
    int FREE = 1;
    /** 车位已占用 */
    int OCCUPIED = 2;
}
