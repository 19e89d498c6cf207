/*
 * Defines the integer kinds of bubbles and markers, from 0 for UNKNOWN through 10 for
 * PARKING_BUBBLE, as an IntDef. With SOURCE retention the annotation only guides lint checks at
 * build time. At runtime the values are plain ints, so any int can still be passed.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 气泡标识
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({BubbleType.UNKNOWN, BubbleType.AT_ANCHOR_BUBBLE, BubbleType.DRIVING_BUBBLE, BubbleType.SVS_SPOT_MARKER,
    BubbleType.VPD_TARGET_MARKER, BubbleType.ADVANCE_DRIVING_BUBBLE, BubbleType.CHARGING_BUBBLE,
    BubbleType.CHARGING_FINISH_BUBBLE, BubbleType.CHARGING_FAIL_BUBBLE, BubbleType.CHARGING_PREPARE_BUBBLE,
    BubbleType.PARKING_BUBBLE})
public @interface BubbleType {
    int UNKNOWN = 0;
    int AT_ANCHOR_BUBBLE = 1;
    int DRIVING_BUBBLE = 2;
    int SVS_SPOT_MARKER = 3;
    int VPD_TARGET_MARKER = 4;
    int ADVANCE_DRIVING_BUBBLE = 5;
    int CHARGING_BUBBLE = 6;
    int CHARGING_FINISH_BUBBLE = 7;
    int CHARGING_FAIL_BUBBLE = 8;
    int CHARGING_PREPARE_BUBBLE = 9;
    int PARKING_BUBBLE = 10;
}
