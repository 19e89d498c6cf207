package com.elvatra.qiankun.vehiclectrl;

import com.huawei.ivcs.cloudliving.utils.EngineUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for the cloud live view's native engine (libdvr-cloudliving-lib, which no package here holds):
 * the library is not loaded, and the engine's calls answer success (0), so the live view's own code runs.
 */
@Implements(value = EngineUtils.class, isInAndroidSdk = false)
public class ShadowEngineUtils {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
