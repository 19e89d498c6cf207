// Stand-in for com.bytedance.sdk.open.douyin.api.DouYinOpenApi of the Douyin OpenSDK (not served by any registry): asks
// the package manager whether a Douyin app is installed, and reads the Douyin app's answers from an Intent
// (extras "douyin_resp_type", "douyin_error_code", "douyin_error_msg"; a request carries "douyin_req_type").
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class DouYinOpenApi {
    private static final String[] DOUYIN_PACKAGES = {"com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite"};

    private final Activity activity;
    private final String clientKey;

    public DouYinOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public boolean isAppInstalled() {
        PackageManager packageManager = activity.getPackageManager();
        for (String packageName : DOUYIN_PACKAGES) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // try the next one
            }
        }
        return false;
    }

    /** Hands what the Intent carries to the handler; false (and onErrorIntent) when it carries neither. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (handler == null) {
            return false;
        }
        if (extras != null && extras.containsKey("douyin_resp_type")) {
            handler.onResp(new BaseResp(extras.getInt("douyin_resp_type"), extras.getInt("douyin_error_code", -1),
                    extras.getString("douyin_error_msg")));
            return true;
        }
        if (extras != null && extras.containsKey("douyin_req_type")) {
            handler.onReq(new BaseReq(extras.getInt("douyin_req_type")));
            return true;
        }
        handler.onErrorIntent(intent);
        return false;
    }
}
