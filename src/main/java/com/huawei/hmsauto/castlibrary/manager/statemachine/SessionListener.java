package com.huawei.hmsauto.castlibrary.manager.statemachine;

import com.huawei.hmsauto.castlibrary.common.event.Event;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;

/**
 * What a cast session reports to the cast manager: its state changes, its events and the first
 * rendered frame.
 */
public interface SessionListener {
    void sessionStateChanged(int status, CastDevice device);

    void onEvent(CastDevice device, Event event);

    void onFirstFrameRelease(CastDevice device, int frameType);
}
