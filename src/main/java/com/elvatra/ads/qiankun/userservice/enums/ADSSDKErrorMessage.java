/*
 * Gives the English text for each ADSSDKErrorCode value, paired by the constant name plus a
 * _MESSAGE suffix.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSSDKErrorMessage {

    String SYSTEM_ERROR_MESSAGE = "system error";
    String VIN_INVALID_ERROR_MESSAGE = "vin is null or no length";

}
