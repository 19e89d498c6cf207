/*
 * Base for responses, moving an error code and message between the object and a Bundle.
 */
package com.huawei.works.auths.base;

import android.os.Bundle;

public abstract class BaseResp {

    public int errCode;
    public String errStr;

    public abstract int getType();

    public void fromBundle(Bundle bundle) {
        this.errCode = bundle.getInt("_wlapi_resp_code");
        // Reads the message key first and falls back to the auth-message key, which is the one
        // toBundle writes, so either key is accepted; a missing code reads as 0.
        this.errStr = bundle.getString("_wlapi_resp_message", bundle.getString("_wlapi_resp_auth_message"));
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wlapi_auth_command_type", getType());
        bundle.putInt("_wlapi_resp_code", this.errCode);
        bundle.putString("_wlapi_resp_auth_message", this.errStr);
    }
}
