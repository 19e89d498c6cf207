/*
 * Message that carries a fixed int event code and an optional description.
 */
package com.huawei.hmsauto.feeler.client.entity;

import com.huawei.hmsauto.feeler.utils.MsgUtils;

public class EventMessage extends CommonMessage {
    private final int event;

    private String description;

    public EventMessage(int event) {
        this.event = event;
        // Each new instance gets a msgId from MsgUtils.generateMsgId, rendered as a decimal
        // String.
        setMsgId(String.valueOf(MsgUtils.generateMsgId()));
    }

    public String getDescription() {
        return description;
    }

    public int getEvent() {
        return event;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
