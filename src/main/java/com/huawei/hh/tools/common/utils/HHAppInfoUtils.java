/*
 * Reads this application's package name, label and version name through the package manager of the
 * application context. The label and version name are cached in static fields after the first
 * successful lookup. An empty or null cached value counts as unset, so a failed lookup is retried
 * on the next call.
 */
package com.huawei.hh.tools.common.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;


/**
 * 获取当前应用信息
 */
@Keep
public class HHAppInfoUtils {
    private static final String TAG = "hh:tools:HHAppInfoUtils";

    /**
     * Cached label, which stays null until a lookup succeeds.
     */
    private static String appName;
    private static String appVersionName;

    /**
     * 获取APPID
     *
     * @return String appId
     */
    public static String getAppId() {
        return HongHu.getApplicationContext().getPackageName();
    }

    /**
     * 获取应用名称
     *
     * @return String appName
     */
    public static String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            try {
                PackageManager pckManager = HongHu.getApplicationContext().getPackageManager();
                String appId = HongHu.getApplicationContext().getPackageName();
                // From TIRAMISU on, the ApplicationInfoFlags overload is used instead of the
                // int form.
                ApplicationInfo applicationInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? pckManager.getApplicationInfo(appId, PackageManager.ApplicationInfoFlags.of(0))
                        : pckManager.getApplicationInfo(appId, 0);
                appName = pckManager.getApplicationLabel(applicationInfo).toString();
            } catch (NameNotFoundException e) {
                HHLogger.e(TAG,"can not get app name", e);
            } catch (Throwable t) {
                HHLogger.e(TAG,"Unexpected exception when retrieving app name", t);
            }
        }
        // Returns null while no lookup has succeeded, since the failures above leave the field
        // unset.
        return appName;
    }

    /**
     * 获取安装包版本名称
     *
     * @return String appVersionName
     */
    public static String getVersionName() {
        if (TextUtils.isEmpty(appVersionName)) {
            try {
                PackageManager pckManager = HongHu.getApplicationContext().getPackageManager();
                String appId = HongHu.getApplicationContext().getPackageName();
                // Same version split as getAppName: PackageInfoFlags from TIRAMISU on, and the int
                // flags before.
                PackageInfo appInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? pckManager.getPackageInfo(appId, PackageManager.PackageInfoFlags.of(0))
                        : pckManager.getPackageInfo(appId, 0);
                // A null versionName is stored as is and counts as unset on the next call.
                appVersionName = appInfo.versionName;
            } catch (NameNotFoundException e) {
                HHLogger.e(TAG,"can not get app version name", e);
                // Failures return null directly instead of the cached field.
                return null;
            } catch (Throwable t) {
                HHLogger.e(TAG,"Unexpected exception when retrieving version name", t);
                return null;
            }
        }
        return appVersionName;
    }
}
