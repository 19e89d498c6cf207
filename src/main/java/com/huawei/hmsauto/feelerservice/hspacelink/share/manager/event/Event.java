/*
 * Carries an integer event id, which stays -1 when the no-argument constructor is used.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.manager.event;

/**
 * 事件
 *
 */
public class Event {
    protected int mEventId = -1;

    public Event(int id) {
        mEventId = id;
    }

    public Event() {
    }

    public int getEventId() {
        return mEventId;
    }
}
