/*
 * Extends AuthParam with a nullable Boolean flag that starts as null, a state distinct from false;
 * setting or reading it has no other effect.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth;

import androidx.annotation.NonNull;

public class FlaggedAuthParam extends AuthParam {

    private Boolean flag = null;

    public FlaggedAuthParam(@NonNull String deviceId, @NonNull String keyId) {
        super(deviceId, keyId);
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }
}
