/*
 * Numbers parking right states -1 to 2 as boxed Integers, compared by value only through equals.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ParkingRightStatus {
    // 1:可用 0:不可用
    Integer LOADING = -1;
    /**
     * Beyond the 1 and 0 of available and unavailable, -1 and 2 are extra states.
     */
    Integer INELIGIBLE = 0;
    Integer AVAILABLE = 1;
    Integer AVAILABLE_AFTER_VPD = 2;
}
