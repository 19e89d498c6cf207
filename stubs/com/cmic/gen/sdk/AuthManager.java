// Stand-in for com.cmic.gen.sdk.AuthManager of the CMIC one-click login SDK. The carrier's authentication host
// can't be reached from this machine, so every request that needs it is refused.
package com.cmic.gen.sdk;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

public class AuthManager {
    private static AuthManager instance;

    private AuthManager() {
    }

    public static synchronized AuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public void submit(AuthRequestCallback callback) {
        callback.onRefused(new ErrorResponse(GenAuthnHelper.RESULT_UNAVAILABLE, "carrier authentication is not reachable"));
    }
}
