/*
 * Route kinds as IntDef constants. The values do not follow declaration order: ROAD_TO_SPOT is 0,
 * SPOT_TO_ROAD 1, SPOT_TO_SPOT 2, AUTO_ROAM_FROM_SPOT 3, ROAD_TO_ROAD 4 and NONE -1.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * route type
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({RouteType.NONE, RouteType.ROAD_TO_ROAD, RouteType.ROAD_TO_SPOT, RouteType.SPOT_TO_ROAD,
    RouteType.AUTO_ROAM_FROM_SPOT, RouteType.SPOT_TO_SPOT})
public @interface RouteType {
    int ROAD_TO_ROAD = 4;
    int ROAD_TO_SPOT = 0;
    int SPOT_TO_ROAD = 1;
    int SPOT_TO_SPOT = 2;
    int NONE = -1;
    int AUTO_ROAM_FROM_SPOT = 3;
}
