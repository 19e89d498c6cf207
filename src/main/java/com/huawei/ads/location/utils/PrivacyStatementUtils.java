package com.huawei.ads.location.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;

/**
 * Tells the map SDK's location and search parts that the privacy statement has been shown and
 * accepted, which they require before they start.
 */
public final class PrivacyStatementUtils {
    private PrivacyStatementUtils() {
    }

    /**
     * @param context context
     */
    public static void privacyCompliance(Context context) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AMapLocationClient.updatePrivacyShow(appContext, true, true);
        AMapLocationClient.updatePrivacyAgree(appContext, true);
        ServiceSettings.updatePrivacyShow(appContext, true, true);
        ServiceSettings.updatePrivacyAgree(appContext, true);
    }
}
