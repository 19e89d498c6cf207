/*
 * Mutable pair of a platform name and a user token for third-party login. The constructor and both
 * setters throw on null through Kotlin null checks, so neither field is ever null.
 */
package com.elvatra.qiankun.model.account.cmp;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyTokenCredential {
    private String platform;
    private String userToken;

    public ThirdPartyTokenCredential(String platform, String userToken) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        this.platform = platform;
        this.userToken = userToken;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getUserToken() {
        return this.userToken;
    }

    public final void setPlatform(String platform) {
        // "<set-?>" is the parameter name reported if the check fails.
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setUserToken(String userToken) {
        Intrinsics.checkNotNullParameter(userToken, "<set-?>");
        this.userToken = userToken;
    }
}
