/*
 * Reads settings from a config.properties file in the app's assets, string resources, and an
 * installed package's version name. The typed getters all go through getStringProperties, which
 * reopens and parses the file on every call. Each method turns a failure into a default value
 * instead of throwing.
 */
package com.huawei.ivcs.cloudliving.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ResourceUtil {
    private static final String TAG = "ResourceUtil";

    /**
     * 拿到布尔类型资源值
     *
     * @param context 上下文
     * @param key 属性键
     * @return 布尔类型资源值
     */
    public static boolean getBooleanProperties(Context context, String key) {
        String value = getStringProperties(context, key);
        // parseBoolean is true only for "true" in any letter case. A missing key (null) or an
        // unreadable file ("") gives false.
        return Boolean.parseBoolean(value);
    }

    /**
     * 拿到int类型资源值
     *
     * @param context 上下文
     * @param key 属性键
     * @return int类型资源值
     */
    public static int getIntProperties(Context context, String key) {
        int value = 0;
        try {
            String string = getStringProperties(context, key);
            // A missing key passes null to parseInt, which throws NumberFormatException just as
            // non-numeric text does, so both cases end at the default 0.
            value = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            LoggerUtil.error(TAG, e.getMessage());
        }
        return value;
    }

    /**
     * 拿到Resources中的string
     *
     * @param context the context
     * @param resId the RES ID
     * @return the string
     */
    public static String getString(Context context, int resId) {
        Resources resources = context.getResources();
        String ret;
        try {
            ret = resources.getString(resId);
        } catch (Resources.NotFoundException e) {
            // An unknown resource id yields an empty string rather than an exception.
            ret = "";
            LoggerUtil.error(TAG, "NotFoundException catched.", e);
        }
        return ret;
    }

    /**
     * 拿到字符串类型资源值
     *
     * @param context 上下文
     * @param key 属性键
     * @return 字符串类型资源值
     */
    public static String getStringProperties(Context context, String key) {
        Properties properties = new Properties();
        // 使用InPutStream流读取properties文件
        try (InputStream bufferedReader =
                     context.getAssets().open("config.properties")) {
            properties.load(bufferedReader);
        } catch (IOException e) {
            LoggerUtil.error(TAG, e.getMessage());
            // An unreadable file returns "", while a file that loads but lacks the key returns
            // null from getProperty, so callers can see two different empty results.
            return "";
        }
        return properties.getProperty(key);
    }

    /**
     * 获取应用的版本名
     *
     * @param context     the context
     * @param packageName 包名
     * @return 版本名
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        int versionCode = 0;
        PackageManager pm = context.getPackageManager(); // 获取包管理器
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            // versionCode is read only for the log line. The method returns just the name, or ""
            // if the package is not found.
            versionCode = packageInfo.versionCode;
            LoggerUtil.info(TAG, " versionName : " + versionName + " versionCode : " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LoggerUtil.error(TAG, "getVersionName error:" + e.getMessage());
        }
        return versionName;
    }
}
