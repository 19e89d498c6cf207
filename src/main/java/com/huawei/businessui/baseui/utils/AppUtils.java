/*
 * Static queries about the running app and the device: this app's icon and label from
 * PackageManager, whether another package is installed, whether the device manufacturer matches a
 * fixed name, and whether the app has a task or a foreground process in ActivityManager. Lookups
 * on this app use the Context from Utils.getApp(), while the installed and running checks use the
 * Context passed in. Failed package lookups give a default icon, null or false instead of
 * throwing.
 */
package com.huawei.businessui.baseui.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.util.List;

/**
 * The Class is used to retrieve the app info
 *
 */
public class AppUtils {
    private static final String TAG = "NotificationUtils";

    /**
     * Fully qualified activity class name that isAppRunning looks for as a task's base activity.
     */
    private static final String MAIN_ACTIVITY_CLASSNAME = "com.huawei.businessui.homeui.HomeMainActivity";

    private AppUtils() {
    }

    /**
     * Whether this phone is a Huawei device (EMUI/HarmonyOS power-saving settings apply).
     *
     * @return true when the manufacturer is Huawei
     */
    public static boolean isHwMobile() {
        // Compares Build.MANUFACTURER with a fixed name ignoring case, so any capitalization
        // matches.
        return "HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * get App icon
     *
     * @return appIcon
     */
    public static int getAppIcon() {
        // Returned when the package lookup fails: the platform's generic app icon resource id.
        int AppIcon = android.R.drawable.sym_def_app_icon;
        try {
            AppIcon = Utils.getApp().getPackageManager()
                           .getApplicationInfo(Utils.getApp().getPackageName(), 0).icon;
        } catch (NameNotFoundException e) {
            Logger.e(TAG, "getAppIcon PackageManager.NameNotFoundException", e);
        }

        return AppIcon;
    }

    /**
     * get App name
     *
     * @return appName
     */
    public static String getAppName() {
        // Stays null if this package can't be found, so callers must handle a null name.
        String appName = null;
        try {
            PackageManager packageManager = Utils.getApp().getPackageManager();
            appName = (String) packageManager
                .getApplicationLabel(packageManager.getApplicationInfo(Utils.getApp().getPackageName(), 0));
        } catch (NameNotFoundException e) {
            Logger.e(TAG, "[getAppName] PackageManager.NameNotFoundException", e);
        }

        return appName;
    }

    /**
     *  check specific APK installed or not
     *
     * @param context context
     * @param packageName the package name
     * @return true or false
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        // A null or empty name returns false without querying PackageManager.
        if(TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed, and
            // that case maps to false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo == null ? false : true;
    }

    /**
     *  return true for only main activity is running
     *
     * @param context context
     * @return true or false
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> runProgress = null;
        if (activityManager != null) {
            // Looks at up to 100 tasks and returns true if any of them has the main activity as
            // its base activity.
            runProgress = activityManager.getRunningTasks(100);
        }

        if (runProgress != null && runProgress.size() > 0) {
            for (RunningTaskInfo stRunProgress : runProgress) {
                String componentName = stRunProgress.baseActivity.getClassName();
                if (MAIN_ACTIVITY_CLASSNAME.equals(componentName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * check app is foreground
     *
     * @param context context
     * @return true or false
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        List<RunningAppProcessInfo> runProgress = activityManager.getRunningAppProcesses();
        // True only if a process of exactly foreground importance lists this app's package name;
        // processes with any other importance are skipped.
        for (RunningAppProcessInfo stRunProgress : runProgress) {
            if (stRunProgress.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                String[] activeProcess = stRunProgress.pkgList;
                for (String process : activeProcess) {
                    if (process.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
