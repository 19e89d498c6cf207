/*
 * Source-retained int constants 0 to 4 naming role kinds; the annotation itself is dropped at
 * compile time.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AvpRoleType {
    int AVP_NONE = 0;

    int AVP_DESIGNATION = 1;

    int AVP_SITE = 2;

    int AVP_ROAM = 3;

    int AVP_SUMMON = 4;
}
