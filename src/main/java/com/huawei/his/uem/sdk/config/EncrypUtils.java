/*
 * Produces the authorization value for the config request from the stored appkey and the app's
 * package name, through one shared instance.
 */
package com.huawei.his.uem.sdk.config;

import android.content.Context;
import android.util.Base64;

import com.huawei.his.uem.sdk.SprefUtils;

import java.nio.charset.StandardCharsets;

/**
 * Builds the Basic authorization token sent with the config request: "appkey:packageName" in
 * Base64.
 */
public class EncrypUtils {
    private static final EncrypUtils INSTANCE = new EncrypUtils();

    private EncrypUtils() {
    }

    public static EncrypUtils getInstance() {
        return INSTANCE;
    }

    public String getDesToken(Context context) {
        String appkey = SprefUtils.getAppCfg().getAppkey();
        String pkg = context != null ? context.getPackageName() : "";
        // A null appkey or context gives an empty part, so the colon is always there: appkey k and
        // package p give k:p, which encodes as azpw; NO_WRAP keeps the result on one line.
        String plain = (appkey == null ? "" : appkey) + ":" + pkg;
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
