package com.elvatra.qiankunapp;

import com.huawei.adshmi.NativeInfraWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the ADS render engine's native library (libmobileappnative, built for Android, not on this
 * host): the class loads without it, and its native entry points (the engine's message loop, the background flag)
 * do nothing, so the parking screens' own code runs.
 */
@Implements(value = NativeInfraWrapper.class, isInAndroidSdk = false)
public class ShadowNativeInfraWrapper {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void setBackground(boolean isBackground) {
    }

    @Implementation
    protected static void initAdsJniAgent() {
    }
}
