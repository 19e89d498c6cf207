// Stand-in for com.bytedance.sdk.open.douyin.DouYinOpenApiFactory of the Douyin OpenSDK (not served by any registry):
// makes the API for an activity, once the SDK has its settings (null before).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        if (a.config == null || activity == null) {
            return null;
        }
        return new DouYinOpenApi(activity, a.config.clientKey);
    }
}
