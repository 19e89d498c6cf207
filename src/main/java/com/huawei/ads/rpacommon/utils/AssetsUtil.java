/*
 * Reads a named asset through the context's asset manager and returns its bytes decoded as UTF-8.
 * It returns an empty string when the context, its asset manager or the file name is missing, or
 * when opening or reading the asset fails.
 */
package com.huawei.ads.rpacommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.ads.log.AdsLogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * AssetsUtil
 *
 */
public class AssetsUtil {
    public static final String TAG = "AssetsUtil";

    /**
     * read json from assets
     *
     * @param context context
     * @param fileName fileName
     * @return json string
     */
    public static String readJsonFromAssets(Context context, String fileName) {
        String json = "";
        InputStream inputStream = null;
        if (context == null || context.getAssets() == null) {
            AdsLogUtil.d(TAG, "context is null");
            return "";
        }
        if (TextUtils.isEmpty(fileName)) {
            AdsLogUtil.e(TAG, "readJsonFromAssets: fileName is empty.");
            return "";
        }
        try {
            inputStream = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by one read call. Any IOException is
            // logged, and the initial empty string is returned.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            AdsLogUtil.e(TAG, "read json failed: " + e.getMessage());
        } finally {
            // Closing runs in finally, so the stream is released on both paths. A close failure is
            // only logged and keeps any text already decoded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    AdsLogUtil.e(TAG, "read json failed: " + e.getMessage());
                }
            }
        }
        return json;
    }
}
