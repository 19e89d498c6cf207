/*
 * Delivers raw bytes as a byte array through onReceived, with errors via onError.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

public interface ByteArrayCallback extends ReceivedCallback<byte[]> {
}
