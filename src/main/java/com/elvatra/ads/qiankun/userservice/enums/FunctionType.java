/*
 * Numbers the business function types 1 to 4; 0 is unused, so an unset int matches no type.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 业务类型:1.上报  2.反馈  3.停车权益  4.安全分
@Retention(RetentionPolicy.SOURCE)
public @interface FunctionType {
    int FUNC_ADS_REPORT = 1;
    int FUNC_ADS_FEEDBACK = 2;
    int FUNC_ADS_PARKING_RIGHT = 3;
    int FUNC_ADS_SAFETY_SCORE = 4;
}
