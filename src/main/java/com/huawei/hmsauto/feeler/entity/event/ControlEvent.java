/*
 * An Event subclass that adds nothing beyond the event id passed up to Event.
 */
package com.huawei.hmsauto.feeler.entity.event;

public class ControlEvent extends Event {

    public ControlEvent(int eventId) {
        super(eventId);
    }

}
