/*
 * Compares this app's OTA version, read from the bundled SpaceLinkOTA.json asset, with a peer's
 * OTA JSON and encodes the outcome as a bit mask. getVersionMatchResult reads the "version" object
 * from both sides and sets one bit for each of R, C and SPC where the local value is at least the
 * peer's. A null argument, missing version object or caught read or parse failure gives 0.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.content.Context;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HSVersionUtil.java: OTA版本兼容性相关处理的工具类
 */
public class HSVersionUtil {
    private static final String TAG = "HSVersionUtil";

    private static final String APP_VERSION_FIELD = "version";

    // 代表SPC字段
    private static final String APP_VERSION_SPC_FIELD = "SPC";

    // 代表C字段
    private static final String APP_VERSION_C_FIELD = "C";

    // 代表R字段
    private static final String APP_VERSION_R_FIELD = "R";

    private static final String APP_VERSION_NAME_FIELD = "versionName";

    private static final String APP_VERSION_V_FIELD = "V";

    private static final String PHONE_OTA_INFO_FILENAME = "SpaceLinkOTA.json";

    private static final int OTA_R_VERSION_OFFSET = 2;

    private static final int OTA_C_VERSION_OFFSET = 1;

    private static final int OTA_SPC_VERSION_OFFSET = 0;

    // 结果中该位为1表示本端R版本不低于对端
    public static final int OTA_R_MATCH_FLAG  = 1 << 2;

    /**
     * getVersionMatchResult
     *
     * @param context context
     * @param peerOtaInfo OTA信息
     * @return int
     */
    public static int getVersionMatchResult(Context context, JSONObject peerOtaInfo) {
        if (context == null) {
            LogUtil.error(TAG, "can't getVersionMatchResult, context is null.");
            return 0;
        }
        if (peerOtaInfo == null) {
            LogUtil.error(TAG, "getVersionMatchResult failed: peerOtaInfo is null");
            return 0;
        }
        try {
            // Both the asset read and the parse can throw; either exception is caught below and
            // the result is 0.
            String localOTAInfoJSON = AssetUtil.getAssetContent(PHONE_OTA_INFO_FILENAME, context);
            JSONObject localOtaInfo = new JSONObject(localOTAInfoJSON);
            LogUtil.info(TAG, "localOtaInfo: {}, peerOtaInfo: {}",
                    localOtaInfo.toString(), peerOtaInfo.toString());
            JSONObject localVersionInfo = localOtaInfo.optJSONObject(APP_VERSION_FIELD);
            JSONObject peerVersionInfo = peerOtaInfo.optJSONObject(APP_VERSION_FIELD);
            if (localVersionInfo == null || peerVersionInfo == null) {
                LogUtil.error(TAG, "versionInfo is null");
                return 0;
            }

            // Bit 2 (value 4) is R, bit 1 (value 2) is C and bit 0 (value 1) is SPC; only the R
            // bit has a public flag constant.
            int result = 0;

            // 比较R版本，本端需>=对端
            if (localVersionInfo.optInt(APP_VERSION_R_FIELD) >= peerVersionInfo.optInt(APP_VERSION_R_FIELD)) {
                // optInt yields 0 for a missing or non-numeric field, so a field absent on the
                // peer matches whenever the local value is at least 0. Example: local
                // {R:3,C:1,SPC:2} against peer {R:2,C:4,SPC:2} sets 4 and 1, giving 5.
                result |= 1 << 2;
            }

            // 比较C版本
            if (localVersionInfo.optInt(APP_VERSION_C_FIELD) >= peerVersionInfo.optInt(APP_VERSION_C_FIELD)) {
                result |= 1 << 1;
            }

            // 比较SPC版本
            if (localVersionInfo.optInt(APP_VERSION_SPC_FIELD) >= peerVersionInfo.optInt(APP_VERSION_SPC_FIELD)) {
                result |= 1 << 0;
            }

            LogUtil.info(TAG, "getVersionMatchResult result: {}", result);
            return result;
        } catch (IOException | JSONException e) {
            LogUtil.error(TAG, "getVersionMatchResult got exception: {}", e.getMessage());
        }
        // A 0 here cannot be told apart from a peer that is ahead in all three fields.
        return 0;
    }

}
