// Stand-in for com.bytedance.sdk.open.aweme.core.OpenHostInfoService of the Douyin OpenSDK (not served by any registry):
// what the SDK asks about the host app.
package com.bytedance.sdk.open.aweme.core;

import android.util.SparseArray;

public interface OpenHostInfoService {
    String getInstallId();

    String getAppId();

    String getAppName();

    String getChannel();

    String getVersionCode();

    String getUpdateVersionCode();

    String getVersionName();

    SparseArray extraInfo();

    String getDeviceId();
}
