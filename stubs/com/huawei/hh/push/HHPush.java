// Stand-in for com.huawei.hh.push.HHPush, the push module's entry over HMS Push (the push service this machine
// lacks): no token can be had, so a token request answers that the service is unavailable; deleting a token
// answers done, as there is none.
package com.huawei.hh.push;

import android.app.Activity;

import com.huawei.hh.push.interfaces.HHPushCallback;
import com.huawei.hh.push.interfaces.HHPushResponse;

public final class HHPush {
    private HHPush() {
    }

    public static void getToken(Activity activity, HHPushCallback callback) {
        callback.onFailure(new IllegalStateException("push service unavailable"));
    }

    public static void deleteToken(HHPushCallback callback) {
        callback.onResponse(new HHPushResponse(null));
    }
}
