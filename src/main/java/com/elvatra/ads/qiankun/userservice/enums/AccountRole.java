/*
 * Names the two account roles, owner and authorised, as uppercase strings.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccountRole {
    String OWNER = "OWNER";
    String AUTHORISED = "AUTHORISED";
}
