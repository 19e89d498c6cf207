/*
 * Names the three service environments as lowercase strings, and String.equals comparisons against
 * them are case-sensitive.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSUserServiceEnv {
    String PRE = "pre";
    String GAMMA = "gamma";
    String PRO = "pro";
}
