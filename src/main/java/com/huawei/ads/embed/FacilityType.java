/*
 * Source-only IntDef that limits annotated ints to the five facility constants 0 to 4; the
 * annotation is not kept after compilation.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FacilityType.NONE, FacilityType.CHARGING, FacilityType.ELEVATOR, FacilityType.STAIRS, FacilityType.DEFAULT})
@Retention(RetentionPolicy.SOURCE)
public @interface FacilityType {
    int NONE = 0;
    /**
     * 充电桩
     */
    int CHARGING = 1;

    /**
     * 电梯
     */
    int ELEVATOR = 2;

    /**
     * 楼梯
     */
    int STAIRS = 3;

    /**
     * 停车终点检索默认值
     */
    int DEFAULT = 4;
}
