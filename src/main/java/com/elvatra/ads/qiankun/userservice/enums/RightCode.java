/*
 * Names the parking right code; the constant is PARKING_BENEFIT but its value is PARKING_FREE.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RightCode {

    // 停车权益
    String PARKING_BENEFIT = "PARKING_FREE";
}
