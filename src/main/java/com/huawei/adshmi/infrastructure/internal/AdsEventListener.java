package com.huawei.adshmi.infrastructure.internal;

/**
 * This class represents an event listener, which is used to register a
 * callback to be executed when an event is emitted.
 *
 * The event listener contains an ID, which is used to identify the
 * listener, and a callback, which is the function to be executed when
 * the event is emitted. It should be used in conjunction with the
 * AdsEventBus class.
 *
 * @see AdsEventBus
 */
class AdsEventListener {
    /**
     * Unique within one event's list; on and off match entries by this value.
     */
    public int listenerId;
    /**
     * Not final, because registering the same id again overwrites it in place.
     */
    public IAdsEventListenerCallback callback;

    public AdsEventListener() {
    }
}
