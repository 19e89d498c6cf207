package com.huawei.his.uem.sdk.config;

import lombok.Getter;
import lombok.Setter;
import okhttp3.OkHttpClient;
import xcrash.ICrashCallback;

/**
 * Objects the host app hands to the collector: its own HTTP client (used when
 * Config.useUserHttpClient is set) and a callback told of each crash.
 */
@Getter
@Setter
public class InstancesConfig {
    private OkHttpClient okHttpClient;
    private ICrashCallback uemCrashCallback;
}
