/*
 * Integer codes shared by the calibration code for ranging behaviours, areas and positions, each
 * group with a source-only IntDef annotation for lint checks.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {
    /**
     * AutoCaliDataManager acts only on NEAR; every other non-null code is logged as LEAVE.
     */
    public static final int NEAR = 1;
    public static final int LEAVE = 2;
    public static final int AREA_UNLOCK = 0;
    public static final int AREA_BUFFER = 1;
    public static final int AREA_LOCK = 2;
    public static final int AREA_WELCOME = 3;
    public static final int AREA_IN_CAR = 10;
    public static final int AREA_INVALID = 99;
    /**
     * Position codes are not in side order: head 0, right 1, tail 2, left 3.
     */
    public static final int POSITION_HEAD = 0;
    public static final int POSITION_TAIL = 2;
    public static final int POSITION_LEFT = 3;
    public static final int POSITION_RIGHT = 1;
    public static final int POSITION_INVALID = 99;

    /**
     * flag = true lets lint also accept bitwise combinations of the listed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {NEAR, LEAVE})
    public @interface BEHAVIOR {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {AREA_UNLOCK, AREA_BUFFER, AREA_LOCK, AREA_WELCOME, AREA_INVALID})
    public @interface AREA {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {POSITION_HEAD, POSITION_TAIL, POSITION_LEFT, POSITION_RIGHT, POSITION_INVALID})
    public @interface POSITION {
    }
}
