/*
 * Event bus contract: callbacks subscribe with on and unsubscribe with off by event-id array and
 * mode; events are sent with emit or emitNative.
 */
package com.huawei.adshmi.infrastructure.api;

import com.huawei.adshmi.infrastructure.internal.IAdsEventListenerCallback;

/**
 * ADS事件广播中心接口定义
 */
public interface IAdsEventBus {

    void on(int[] eventIds, int mode, IAdsEventListenerCallback callback);

    void emit(AdsEvent event);

    void off(int[] eventIds, int mode);

    void emitNative(AdsEvent event);
}
