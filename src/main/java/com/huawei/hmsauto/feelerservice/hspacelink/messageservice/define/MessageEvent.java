/*
 * Abstract HSEvent type accepted by EventPublisher; subclasses supply only the event id.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;

public abstract class MessageEvent extends HSEvent {
    public MessageEvent(int eventId) {
        super(eventId);
    }
}
