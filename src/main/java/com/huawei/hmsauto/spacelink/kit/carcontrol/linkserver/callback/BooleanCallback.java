/*
 * Delivers a Boolean through onReceived and reports failures through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

public interface BooleanCallback extends ReceivedCallback<Boolean> {
}
