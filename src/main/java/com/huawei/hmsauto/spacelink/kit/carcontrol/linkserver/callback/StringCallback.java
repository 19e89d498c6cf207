/*
 * Delivers a String through onReceived, and failures arrive through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

public interface StringCallback extends ReceivedCallback<String> {
}
