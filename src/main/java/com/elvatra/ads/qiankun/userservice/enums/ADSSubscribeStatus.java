/*
 * Numbers the subscription states 0 to 4: subscribing, subscribed, unsubscribing, unsubscribed,
 * and unsubscribed or payment cancelled.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSSubscribeStatus {
    /**
     * Because this is 0, an int field that was never set reads as subscribing.
     */
    int SUBSCRIBE_ING = 0;// 订阅中
    int SUBSCRIBE_SUCCESS = 1;// 已订阅
    int UNSUBSCRIBE_ING = 2;// 退订中
    int UNSUBSCRIBE_SUCCESS = 3;// 已退订
    int SUBSCRIBE_NO_PAY = 4;// 未订阅\取消支付
}
