/*
 * Numbers the payment states 1 to 3; no state uses 0, so an int field left unset matches none of
 * them.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSPayStatus {
    int PAY_ING = 1;// 支付中
    int PAY_SUCCESS = 2;// 支付成功
    int PAY_FAIL = 3;// 支付失败
}
