package com.huawei.hmsauto.castlibrary.common.event;

/**
 * An event of a cast session that is handed to the session's listeners; subclasses set the id.
 */
public abstract class Event {
    protected int mEventId;

    protected Event() {
    }

    protected Event(int eventId) {
        mEventId = eventId;
    }

    public int getEventId() {
        return mEventId;
    }
}
