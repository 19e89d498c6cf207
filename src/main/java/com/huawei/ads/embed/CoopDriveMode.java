/*
 * Source-retained annotation listing int codes 0 to 7 for Coop-Drive strategies; it is dropped at
 * compile time and only guides lint checks.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Coop-Drive执行策略
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CoopDriveMode {
    int AVP_COOPDRIVE_NONE = 0;
    int AVP_COOPDRIVE_LGT_OVERRIDE = 1;
    int AVP_COOPDRIVE_LAT_OVERRIDE = 2;
    int AVP_COOPDRIVE_BOTH_OVERRIDE = 3;
    int AVP_COOPDRIVE_INTERRUPT = 4;
    int AVP_COOPDRIVE_PAUSE = 5;
    int AVP_COOPDRIVE_THROTTLE = 6;
    int AVP_COOPDRIVE_UNMAN_LOWSPEED = 7;
}
