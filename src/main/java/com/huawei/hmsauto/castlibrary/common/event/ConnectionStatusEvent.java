package com.huawei.hmsauto.castlibrary.common.event;

import com.huawei.hmsauto.castlibrary.common.param.CastDevice;

/**
 * A change of a cast session's connection state; the id is the new state.
 */
public class ConnectionStatusEvent extends Event {
    private final CastDevice device;

    public ConnectionStatusEvent(int status, CastDevice device) {
        super(status);
        this.device = device;
    }

    public CastDevice getDevice() {
        return device;
    }
}
