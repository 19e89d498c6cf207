package com.elvatra.qiankunapp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the mini-program runtime's native log library (libhhlog/libhhxlog are built for Android and do
 * not load on the test JVM): nothing is loaded, and its native calls (init, write, close) do nothing, so a
 * mini-program closes as on a phone.
 */
@Implements(className = "com.huawei.hh.hhxlog.HHXLogNative", isInAndroidSdk = false)
public class ShadowHHXLogNative {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
