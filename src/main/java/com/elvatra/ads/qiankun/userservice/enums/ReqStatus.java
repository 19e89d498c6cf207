/*
 * Numbers a request's progress states 0 to 4, and INIT is 0, matching an unset int field's
 * default.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReqStatus {
    int INIT = 0;
    int LOADING = 1;
    int NETWORK_ERROR = 2;
    int FINISHED = 3;
    int FAILED = 4;
}
