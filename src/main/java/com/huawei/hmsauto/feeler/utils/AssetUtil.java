/*
 * Reads a text file from the app's assets as UTF-8 and returns its content as one string. It logs
 * and returns an empty string when the name is empty, the context is null or reading throws
 * IOException.
 */
package com.huawei.hmsauto.feeler.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 用于读取App 内 assets/路径下文件内容
 *
 */
public class AssetUtil {
    private static final String TAG = "AssetUtil";

    /**
     * get asset file content
     *
     * @param fileName file name
     * @param context application context
     * @return file content
     */
    public static String getAssetFileContent(String fileName, Context context) {
        if (TextUtils.isEmpty(fileName)) {
            LogUtil.error(TAG,"getAssetFileContent failed: fileName is illegal");
            return "";
        }
        if (context == null) {
            LogUtil.error(TAG,"getAssetFileContent failed: context is null");
            return "";
        }
        StringBuilder stringBuilder= new StringBuilder();
        String line;
        // The try-with-resources block closes both readers even when reading throws part way.
        try (InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(fileName),
                StandardCharsets.UTF_8);
             BufferedReader bufferedReader = new BufferedReader(inputReader)) {
             // readLine strips line terminators and lines are appended with no separator, so an
             // asset with lines "a" and "b" yields "ab".
             while ((line = bufferedReader.readLine()) != null){
                 stringBuilder.append(line);
             }
        } catch (IOException e) {
            // A missing asset also lands here, so an empty result cannot be told apart from an
            // empty file.
            LogUtil.error(TAG, "getAssetFileContent exception: {}", e.getMessage());
            return "";
        }
        return stringBuilder.toString();
    }
}
