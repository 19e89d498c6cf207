/*
 * Receiver that EventPublisher calls synchronously for each published MessageEvent.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define;

public interface EventListener {
    void onEvent(MessageEvent messageEvent);
}
