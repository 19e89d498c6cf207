/*
 * Base class for events, where each instance holds one integer id fixed at construction. The
 * constants give named id values in three groups: 1 to 13, 1000 to 1002, and 3001 to 5001.
 * Subclasses add their own payload fields on top of this id.
 */
package com.huawei.hmsauto.feeler.entity.event;

public abstract class Event {
    public static final int NO_AVAILABLE_DEVICE = 1000;
    public static final int PIN_INPUT = 1001;
    public static final int BLE_SET_UP_SUCCESS = 1002;

    public static final int EVENT_UNBIND_DEVICE = 1;
    public static final int EVENT_REQUEST_DEVICE_ASSIST = 2;
    public static final int EVENT_REQUEST_BT_PAIRING = 3;
    public static final int EVENT_START_ASSIST = 4;
    public static final int EVENT_ASSIST_FAILED = 5;
    public static final int EVENT_SCREEN_OFF = 6;
    public static final int EVENT_SCREEN_ON = 7;
    public static final int EVENT_APP_BACKGROUND = 8;
    public static final int EVENT_APP_FOREGROUND = 9;
    public static final int EVENT_USER_PRESENT = 10;
    public static final int EVENT_NOTIFY_PEER_DISCONNECTED = 11;
    public static final int EVENT_REQUEST_CAR_CONTROL_PARAMS = 12;
    public static final int EVENT_NEGOTIATION = 13;

    /**
     * The values in this group are not contiguous: 3004 follows 3002, 3011 follows 3004, and 5000
     * follows 3016. A range test such as id >= 3001 && id <= 5001 would therefore also match
     * numbers that have no named constant, so compare exact values.
     */
    public static final int PIN_VERIFY_ERROR = 3001;
    public static final int PIN_VERIFY_FAILED = 3002;
    public static final int CONFIRM_REFUSED = 3004;
    public static final int CONNECT_COUNT_EXCEEDED = 3011;
    public static final int NO_LICENSE = 3012;
    public static final int NO_SHARED_KEY = 3013;
    public static final int OTHER_CONNECTING_ERROR = 3016;
    public static final int COAP_CONNECT_FAILED = 5000;
    public static final int ADD_NETWORK_FAILED = 5001;
    /**
     * Final, so an event's id cannot change once the constructor has assigned it; subclasses read
     * it only through getEventId.
     */
    private final int mEventId;

    public Event(int eventId) {
        mEventId = eventId;
    }

    public int getEventId() {
        return mEventId;
    }

}
