package com.huawei.core.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * @ClassName: Utils
 * 持有应用上下文: set once at start (Application, SDK init), read by the helpers of the core base module.
 */
public final class Utils {
    private static final String TAG = "Utils";

    /**
     * 应用上下文 (application context set by {@link #setApp})
     */
    public static Context appContext;

    private Utils() {
    }

    /**
     * 设置应用上下文
     *
     * @param app any context of the app; its application context is kept
     */
    public static void setApp(Context app) {
        if (app == null) {
            return;
        }
        Context applicationContext = app.getApplicationContext();
        appContext = applicationContext != null ? applicationContext : app;
    }

    /**
     * 获取应用上下文
     *
     * @return the context set by {@link #setApp}, or null before it
     */
    public static Context getApp() {
        return appContext;
    }

    /**
     * 获取应用版本名
     *
     * @param context context
     * @return versionName of this package, "" when it can't be read
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String versionName =
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersionName NameNotFoundException");
            return "";
        }
    }

    /**
     * 跳转到应用设置页 (this app's details page, where permissions are granted)
     *
     * @param context context
     */
    public static void startSettingsActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 使方法可访问 (run as a privileged action)
     *
     * @param method method
     * @return null
     */
    public static Object accessMethod(Method method) {
        method.setAccessible(true);
        return null;
    }
}
