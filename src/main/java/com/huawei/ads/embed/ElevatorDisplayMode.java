/*
 * Source-retained IntDef of four display modes for parking spots and elevators, from showing
 * neither (0) to showing both (3); lint checks annotated ints at compile time only.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        ElevatorDisplayMode.SHOW_NULL,
        ElevatorDisplayMode.ONLY_SHOW_SPOT,
        ElevatorDisplayMode.ONLY_SHOW_ELEVATOR,
        ElevatorDisplayMode.BOTH_SHOW,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ElevatorDisplayMode {
    /**
     * 显示模式-不显示
     */
    int SHOW_NULL = 0;
    /**
     * 显示模式-只显示车位
     */
    int ONLY_SHOW_SPOT = 1;
    /**
     * 显示模式-只显示电梯
     */
    int ONLY_SHOW_ELEVATOR = 2;
    /**
     * 显示模式-都显示
     */
    int BOTH_SHOW = 3;
}
