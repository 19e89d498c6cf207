/*
 * Names the payment channel; callers inline this string at compile time.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSPayChannel {
    String ALIPAY = "AliPay";
}
