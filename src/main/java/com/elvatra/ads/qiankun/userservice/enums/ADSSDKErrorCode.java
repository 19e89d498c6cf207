/*
 * Defines the numeric error codes; each has a message constant with a matching name in
 * ADSSDKErrorMessage.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSSDKErrorCode {
    int SYSTEM_ERROR = 990001;
    int VIN_INVALID_ERROR = 990002;
}
