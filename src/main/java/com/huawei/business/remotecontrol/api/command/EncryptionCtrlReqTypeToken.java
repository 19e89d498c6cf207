/*
 * Gson type token for EncryptionCtrlReq, capturing that generic type so JSON can be parsed into
 * it; the owner reference is only stored.
 */
package com.huawei.business.remotecontrol.api.command;

import com.google.gson.reflect.TypeToken;
import com.huawei.business.remotecontrol.entity.request.EncryptionCtrlReq;

class EncryptionCtrlReqTypeToken extends TypeToken<EncryptionCtrlReq> {
    final RemoteCtrlManagerImpl owner;

    public EncryptionCtrlReqTypeToken(final RemoteCtrlManagerImpl owner) {
        super();
        this.owner = owner;
    }
}
