// Stand-in for com.bytedance.sdk.open.aweme.core.OpenEventService of the Douyin OpenSDK (not served by any registry):
// where the SDK's tracking events go.
package com.bytedance.sdk.open.aweme.core;

import org.json.JSONObject;

public interface OpenEventService {
    void sendEventV3(String event, JSONObject params);
}
