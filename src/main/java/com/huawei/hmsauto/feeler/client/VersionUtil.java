/*
 * Reads the bundled asset SpaceLinkOTA.json and returns either its versionName string or its
 * version object. Both methods return their fallback when the context is null, the asset content
 * is empty, or the JSON cannot be parsed.
 */
package com.huawei.hmsauto.feeler.client;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.utils.AssetUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取版本信息工具类
 */
public class VersionUtil {
    private static final String TAG = "VersionUtil";

    private static final String OTA_INFO_FILENAME = "SpaceLinkOTA.json";

    private static final String APP_VERSION_NAME_FIELD = "versionName";

    private static final String KEY_VERSION = "version";

    /**
     * 获取当前版本号
     *
     * @param context  上下文
     * @param defValue 如果没有获取到，使用默认值
     * @return 当前应用的版本号
     */
    public static String getAppVersion(Context context, String defValue) {
        // A null context skips the asset read and returns defValue.
        if (context == null) {
            LogUtil.error(TAG, "getAppVersion error: context is null.");
            return defValue;
        }
        try {
            String versionContent = AssetUtil.getAssetFileContent(OTA_INFO_FILENAME, context);
            // Empty asset content returns defValue before any parsing.
            if (TextUtils.isEmpty(versionContent)) {
                LogUtil.error(TAG, "getAppVersion error: localOtaContent is null.");
                return defValue;
            }
            JSONObject json = new JSONObject(versionContent);
            // When versionName is missing or null, optString returns defValue; a non-string value
            // comes back in its string form.
            return json.optString(APP_VERSION_NAME_FIELD, defValue);
        } catch (JSONException exception) {
            LogUtil.error(TAG, "getAppVersion got exception: {}", new String[] {exception.getMessage()});
        }
        return defValue;
    }

    /**
     * 获取版本信息
     *
     * @param context  上下文
     */
    public static JSONObject getAppVersionWithJsonFormat(Context context) {
        // 构建默认值
        JSONObject defaultValue = new JSONObject();
        // The fallback is a new empty object on each call, so a caller can change it freely.
        if (context == null) {
            LogUtil.error(TAG, "getAppVersionWithJsonFormat error: context is null.");
            return defaultValue;
        }
        try {
            String versionContent = AssetUtil.getAssetFileContent(OTA_INFO_FILENAME, context);
            if (TextUtils.isEmpty(versionContent)) {
                LogUtil.error(TAG, "getAppVersionWithJsonFormat error: versionContent is null.");
                return defaultValue;
            }
            // If parsing succeeds but "version" is missing or not an object, getJSONObject throws
            // and the empty default object is returned.
            JSONObject json = new JSONObject(versionContent);
            return json.getJSONObject(KEY_VERSION);
        } catch (JSONException exception) {
            LogUtil.error(TAG, "getAppVersionWithJsonFormat exception: {}", new String[] {exception.getMessage()});
        }
        return defaultValue;
    }
}
