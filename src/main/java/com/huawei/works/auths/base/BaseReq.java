/*
 * Base for outgoing requests; toBundle writes the command type, and subclasses add their own
 * fields after calling it.
 */
package com.huawei.works.auths.base;

import android.os.Bundle;

public abstract class BaseReq {

    public abstract int getType();
    public void fromBundle(Bundle bundle) {}

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wlapi_auth_command_type", getType());
    }
}
