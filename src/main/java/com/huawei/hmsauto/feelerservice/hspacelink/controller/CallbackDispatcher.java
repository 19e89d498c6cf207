/*
 * Wraps one value and an int tag as a Consumer that is given an HSCallback and calls it: tag 0
 * passes the value to onFound as a SpaceLinkDevice, tag 1 to onEvent as an HSEvent, and any other
 * tag to onEvent as a MessageEvent.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.controller;

import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.MessageEvent;

import java.util.function.Consumer;

public final class CallbackDispatcher
    implements Consumer {
    public final int tag;
    public final Object value;

    public CallbackDispatcher(Object value, int tags) {
        this.tag = tags;
        this.value = value;
    }

    @Override
    public final void accept(Object callback) {
        int tags = tag;
        Object value = this.value;
        // If the value's type does not match its tag, or the callback is not an HSCallback, the
        // cast throws ClassCastException.
        switch (tags) {
            default:
                ((HSCallback) callback).onEvent((MessageEvent) value);
                return;
            case 0:
                ((HSCallback) callback).onFound((SpaceLinkDevice) value);
                return;
            case 1:
                ((HSCallback) callback).onEvent((HSEvent) value);
        }
    }
}
