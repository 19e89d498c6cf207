// Stand-in for com.bytedance.sdk.open.aweme.core.OpenLogService of the Douyin OpenSDK (not served by any registry):
// where the SDK's log lines go (priority as in android.util.Log).
package com.bytedance.sdk.open.aweme.core;

public interface OpenLogService {
    void log(int priority, String tag, String message);
}
