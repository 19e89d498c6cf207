/*
 * Numbers safety score states; HAS_DATA is 0, so an unset int field reads as having data.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SafetyScoreStatusCode {
    int HAS_DATA = 0;
    int NEW_CAR = 1;
    int NO_AGREE = -1;
    int NO_DATA_IN_30_DAYS = 2;
}
