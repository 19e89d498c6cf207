/*
 * Event carrying an id from the constants below, plus an optional device and an assist-support
 * flag.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.MessageEvent;

public class SpaceConnectEvent extends MessageEvent {

    /**
     * Event ids; the constructors pass on whatever int they receive without checking it against
     * these.
     */
    public static final int NEGOTIATION_TIMEOUT = 1;

    public static final int NEGOTIATION_SUCCESS = 2;

    public static final int EVENT_UNBIND_DEVICE = 3;

    public static final int EVENT_REQUEST_DEVICE_ASSIST = 4;

    public static final int EVENT_NOTIFY_PEER_DISCONNECTED = 5;

    /**
     * Null when the event is built with the id-only constructor.
     */
    private SpaceLinkDevice device;

    /**
     * False unless the three-argument constructor sets it.
     */
    private boolean isSupportAssist = false;

    public SpaceLinkDevice getDevice() {
        return device;
    }

    public SpaceConnectEvent(int eventId) {
        super(eventId);
    }

    public SpaceConnectEvent(int eventId, SpaceLinkDevice device) {
        super(eventId);
        this.device = device;
    }

    public SpaceConnectEvent(int eventId, SpaceLinkDevice device, boolean isSupportAssist) {
        super(eventId);
        this.device = device;
        this.isSupportAssist = isSupportAssist;
    }

    public boolean isSupportAssist() {
        return isSupportAssist;
    }
}
