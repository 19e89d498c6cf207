/*
 * Numbers the free parking right states 0 to 3 as boxed Integers, which need equals rather than ==
 * to compare by value.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ParkingRightFreeInfoStatus {
    Integer UN_APPLY = 0;
    Integer WAITING_AVAILABLE = 1;
    Integer AVAILABLE = 2;
    Integer EXPIRED = 3;
}
