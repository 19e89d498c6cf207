/*
 * Base event with an immutable integer id; the type name comes from the runtime subclass's simple
 * name.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.entity.event;

public abstract class HSEvent {
    private final int eventId;

    public HSEvent(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return this.eventId;
    }

    public String getEventType() {
        return getClass().getSimpleName();
    }
}
