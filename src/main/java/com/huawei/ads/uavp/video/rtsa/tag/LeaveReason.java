/*
 * Reasons for leaving. The only code defined is 0, a user leave.
 */
package com.huawei.ads.uavp.video.rtsa.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LeaveReason {

    /**
     * 用户退出。
     */
    int USER_LEAVE = 0;
}
