package com.elvatra.qiankunapp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the Weibo SDK's native signer (libsharewind.so is built for Android and does not
 * load on the test JVM): nothing is loaded and no signature is made, so the SDK's visitor sign-in
 * takes its own no-answer branch.
 */
@Implements(className = "com.weibo.ssosdk.WeiboSsoSdk", isInAndroidSdk = false)
public class ShadowWeiboSsoSdk {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String riseWind(String a, String b, String c, String d, String e, String f, String g, String h,
            String i, String j, int k, int l) {
        return null;
    }
}
