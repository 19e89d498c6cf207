/*
 * Maps the integer event ids of reverse control to named constants, with UNKNOWN (-1) as the
 * fallback for unmatched ids.
 */
package com.huawei.hmsauto.feeler.connectivity.common;

/**
 * define reverse control event
 */
public enum ControlMessageEventEnum {
    UNKNOWN(-1),
    OK_COMMON_REVERSE_CONTROL(0),
    OK_HOVER_REVERSE_CONTROL(1),
    NEED_SHOW_GRANT(2),
    REAR_SCREEN_OFF(3),
    REAR_SCREEN_NOT_OPEN(4);


    private int mEventId;

    ControlMessageEventEnum(int eventId) {
        mEventId = eventId;
    }

    public int getEventId() {
        return mEventId;
    }

    /**
     * Linear search over values(). An id with no match, such as 7, returns UNKNOWN instead of
     * throwing.
     */
    public static ControlMessageEventEnum valueOf(int eventId) {
        for (ControlMessageEventEnum controlMessageEventEnum : ControlMessageEventEnum.values()) {
            if (controlMessageEventEnum.getEventId() == eventId) {
                return controlMessageEventEnum;
            }
        }
        return UNKNOWN;
    }
}
