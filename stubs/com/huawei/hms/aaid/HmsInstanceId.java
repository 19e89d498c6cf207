// Stand-in for com.huawei.hms.aaid.HmsInstanceId of HMS Push (the push service this machine lacks): no token can be
// had at once, so getToken answers an empty token, as HMS does when the token is to arrive later through
// HmsMessageService.onNewToken (the HmsMessageService stand-in delivers one from an Intent).
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken() {
        return "";
    }
}
