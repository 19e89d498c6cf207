/*
 * Collects package, build and display facts into one static, insertion-ordered map and renders it
 * as text for the first screen of problem handling. drawStartInfo refreshes the map through get
 * and returns its toString. getAppInfo returns a shallow copy of whatever the last refresh stored.
 * All callers share the map, and its entries are only added or overwritten, never removed.
 */
package com.huawei.ads.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.huawei.ads.embed.LogUtil2;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * 计算和返回app的相关信息
 */
public class AppInfo {

    private static final String TAG = "AppInfo";

    /**
     * 问题处理时首页需要绘制的app状态信息
     */
    private static LinkedHashMap<String, String> appInfo = new LinkedHashMap<>();

    /**
     * draw第一行
     *
     * @param context 当前上下文
     */
    public static String drawStartInfo(Context context) {
        get(context);
        // LinkedHashMap.toString gives "{packageName=..., APP-firstInstallTime=..., ...}" in
        // first-insertion order. Putting a key again keeps its original position.
        return appInfo.toString();
    }

    /**
     * 获取app的所有内在信息，以LinkedHashMap的形式返回
     *
     * @param context 当前上下文
     * @return LinkedHashMap
     */
    private static LinkedHashMap<String, String> get(Context context) {
        // A null context refreshes nothing and returns the map from earlier calls unchanged, which
        // is empty if none succeeded.
        if (context == null) {
            return appInfo;
        }

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // 获取包名
            appInfo.put("packageName", info.packageName);

            appInfo.put("APP-firstInstallTime", new Date(info.firstInstallTime).toString());
            appInfo.put("APP-lastUpdateTime", new Date(info.lastUpdateTime).toString());

        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // When the lookup fails, the three package entries keep their values from an earlier
            // call or stay absent. The build and display entries below are still filled in.
            LogUtil2.e(TAG, "PackageManager.NameNotFoundException");
        }

        appInfo.put("MANUFACTURER", Build.MANUFACTURER);

        appInfo.put("MODEL", Build.MODEL);
        appInfo.put("RELEASE", Build.VERSION.RELEASE);
        appInfo.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        appInfo.put("BRAND", String.valueOf(Build.BRAND));
        appInfo.put("DISPLAY", Build.DISPLAY);
        appInfo.put("ID", Build.ID);
        appInfo.put("PRODUCT", Build.PRODUCT);
        appInfo.put("BOARD", Build.BOARD);
        appInfo.put("HARDWARE", Build.HARDWARE);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        appInfo.put("widthPixels", String.valueOf(metrics.widthPixels));
        appInfo.put("heightPixels", String.valueOf(metrics.heightPixels));
        appInfo.put("density", String.valueOf(metrics.density));

        appInfo.put("Pid", String.valueOf(android.os.Process.myPid()));

        return appInfo;
    }

    /**
     * 获取当前的appInfo
     *
     * @return LinkedHashMap
     */
    public static LinkedHashMap<String, String> getAppInfo() throws CloneNotSupportedException {
        // The clone is a new map over the same String values, so callers can change it without
        // affecting the shared map.
        return (LinkedHashMap<String, String>) appInfo.clone();
    }
}
