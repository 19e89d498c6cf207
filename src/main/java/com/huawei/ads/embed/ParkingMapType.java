/*
 * Source-retained IntDef of parking-map types 0 to 5: no map, a manned map, an unmanned map, and
 * unmanned variants named free, purchased and not purchased. Lint checks annotated ints against
 * these at compile time only.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ParkingMapType.NO_MAP,
        ParkingMapType.MAN_MAP,
        ParkingMapType.UNMANNED_MAP,
        ParkingMapType.UNMANNED_FREE,
        ParkingMapType.UNMANNED_PURCHASED,
        ParkingMapType.UNMANNED_NOT_PURCHASED,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ParkingMapType {
    int NO_MAP = 0;
    int MAN_MAP = 1;
    int UNMANNED_MAP = 2;
    int UNMANNED_FREE = 3;
    int UNMANNED_PURCHASED = 4;
    int UNMANNED_NOT_PURCHASED = 5;
}
