/*
 * Single-method contract that maps a data string plus a callback to a string result.
 */
package com.huawei.business.remotecontrol.handler;

import com.huawei.business.remotecontrol.callback.IEncryptCallback;

public interface EncryptHandler {
    String handle(String data, IEncryptCallback callback);
}
