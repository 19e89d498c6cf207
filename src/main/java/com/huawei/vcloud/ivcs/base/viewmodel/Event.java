/*
 * A mutable message passed through LiveData. It is built once through Builder and then changed in
 * place by chained setters, each returning the same instance. The fields are public and set
 * without synchronization, and setStatus also logs the new status at debug level.
 */
package com.huawei.vcloud.ivcs.base.viewmodel;

import com.huawei.core.base.utils.Logger;

public class Event {
    private static final String TAG = "Event";
    public int status;
    public int type;
    public Object eventData;
    public Object returnData;

    /**
     * A Builder field that was never set keeps Java's default. So type and status start at 0,
     * which equals EventBaseStatus.SUCCESS, and both data fields start null.
     */
    private Event(Builder builder) {
        this.eventData = builder.eventData;
        this.type = builder.type;
        this.returnData = builder.returnData;
        this.status = builder.status;
    }

    @Deprecated
    public void clearType() {
        this.type = -1;
    }

    public Event setEventData(Object eventData) {
        this.eventData = eventData;
        return this;
    }

    public Event setReturnData(Object returnData) {
        this.returnData = returnData;
        return this;
    }

    public Event setStatus(int status) {
        this.status = status;
        Logger.d(TAG, "post Event status =" + status);
        return this;
    }

    public Event setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * build can be called more than once, and each call creates a separate Event from the
     * Builder's current values.
     */
    public static final class Builder {
        Object eventData;
        int type;
        int status;
        Object returnData;

        public Event build() {
            return new Event(this);
        }

        public Builder eventData(Object eventData) {
            this.eventData = eventData;
            return this;
        }

        public Builder returnData(Object returnData) {
            this.returnData = returnData;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }
    }
}
