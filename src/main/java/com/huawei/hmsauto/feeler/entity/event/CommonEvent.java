/*
 * An Event subclass that adds a mutable assist state int, which stays 0 until setAssistState is
 * called.
 */
package com.huawei.hmsauto.feeler.entity.event;

public class CommonEvent extends Event {

    public static final int ASSIST_STATE_CHANGE = 0;
    private int assistState;

    public CommonEvent(int eventId) {
        super(eventId);
    }

    public int getAssistState() {
        return assistState;
    }

    public void setAssistState(int assistState) {
        this.assistState = assistState;
    }

}
