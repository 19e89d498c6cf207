/*
 * Receives reports of found devices, connection state changes carrying an int state and code, and
 * events. Overriding message receipt is optional, since its default body is empty.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.callback;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;

public interface HSCallback {
    void onFound(SpaceLinkDevice device);

    void onConnectionStateChanged(int state, SpaceLinkDevice device, int code);

    void onEvent(HSEvent event);

    default void onReceiveMessage(CommonMessage commonMessage) {
    }
}
