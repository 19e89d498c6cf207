/*
 * Delivers a Float through onReceived, and failures arrive as an int error code.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

public interface FloatCallback extends ReceivedCallback<Float> {
}
