/*
 * Names the two payment modes as uppercase strings, and String.equals comparisons against them are
 * case-sensitive.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSPayMode {
    String SUBSCRI = "SUBSCRI";
    String ONEOFF = "ONEOFF";
}
