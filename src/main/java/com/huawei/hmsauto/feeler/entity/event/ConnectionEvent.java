/*
 * An Event that carries either a details string or a PIN retry count, depending on which
 * constructor builds it.
 */
package com.huawei.hmsauto.feeler.entity.event;

public class ConnectionEvent extends Event {

    private String details;
    private int pinRetryCount;

    public ConnectionEvent(int eventId, String details) {
        super(eventId);
        this.details = details;
    }

    /**
     * This constructor and the one-argument constructor both set details to an empty string, so
     * getDetails returns non-null for them. pinRetryCount stays 0 unless this constructor is used.
     */
    public ConnectionEvent(int eventId, int pinRetryCount) {
        super(eventId);
        this.details = "";
        this.pinRetryCount = pinRetryCount;
    }

    public ConnectionEvent(int eventId) {
        super(eventId);
        this.details = "";
    }

    public String getDetails() {
        return details;
    }

    public int getPinRetryCount() {
        return pinRetryCount;
    }

}
