/*
 * Names the consecutive monthly and yearly subscription packages, each string value identical to
 * its constant's name.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VPSBSubscriptionType {
    String CONSECUTIVE_MONTHLY_PACKAGE_0031 = "CONSECUTIVE_MONTHLY_PACKAGE_0031";
    String CONSECUTIVE_YEARLY_PACKAGE_0365 = "CONSECUTIVE_YEARLY_PACKAGE_0365";
}
