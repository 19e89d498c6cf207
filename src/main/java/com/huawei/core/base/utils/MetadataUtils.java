/*
 * Reads a string value from the app's manifest meta-data through PackageManager with
 * GET_META_DATA. A missing bundle or key yields null, and so does NameNotFoundException, which is
 * also logged as an error.
 */
package com.huawei.core.base.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * @ClassName: MetadataUtils
 */
public class MetadataUtils {
    private static final String TAG = "MetadataUtils";

    /**
     * 获取app自定义key对应的一个字符串类型metadata
     *
     * @param key 字符串类型的metadata的名字
     * @return 如果成功找到，返回该metadata对应的value; 必须是字符串类型。失败返回null
     */
    public static String getString(String key) {
        String value = null;
        try {
            PackageManager packageManager = Utils.getApp().getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(Utils.getApp().getPackageName(),
                PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data entries.
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                value = bundle.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "[getString] PackageManager.NameNotFoundException", e);
        }
        return value;
    }
}
