/*
 * Lists five int result codes for a send operation, checked by lint only: NONE is zero, then
 * success, failure, network error and send error.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SendResultCode.NONE, SendResultCode.SUCCESS,
        SendResultCode.FAILED, SendResultCode.NET_ERROR,
        SendResultCode.SEND_ERROR})
@Retention(RetentionPolicy.SOURCE)

public @interface SendResultCode {
    /**
     * NONE
     */
    int NONE = 0;

    /**
     * SUCCESS
     */
    int SUCCESS = 1;

    /**
     * FAILED
     */
    int FAILED = 2;

    /**
     * NET_ERROR
     */
    int NET_ERROR = 3;

    /**
     * SEND_ERROR
     */
    int SEND_ERROR = 4;
}
