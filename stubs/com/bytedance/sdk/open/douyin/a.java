// Stand-in for com.bytedance.sdk.open.douyin.a, the Douyin OpenSDK's (obfuscated) entry that takes the SDK settings (not
// served by any registry): initConfig keeps them and starts tracking when they ask for it.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.adapter.openevent.OpenTrackerManager;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;

public final class a {
    public static volatile DouYinOpenSDKConfig config;

    private a() {
    }

    public static void initConfig(DouYinOpenSDKConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig != null && sdkConfig.autoStartTracker) {
            OpenTrackerManager.start();
        }
    }
}
