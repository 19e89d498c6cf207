/*
 * Single-method contract that takes a command response, a data string, a key and a callback, and
 * returns a string.
 */
package com.huawei.business.remotecontrol.handler;

import com.huawei.business.remotecontrol.callback.IDecryptCallback;
import com.huawei.business.remotecontrol.entity.response.CommandResponse;

public interface DecryptHandler {
    String handle(CommandResponse response, String data, String key, IDecryptCallback callback);
}
