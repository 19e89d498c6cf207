/*
 * Delivers an Integer through onReceived, and failures arrive through onError(int).
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

public interface IntegerCallback extends ReceivedCallback<Integer> {
}
