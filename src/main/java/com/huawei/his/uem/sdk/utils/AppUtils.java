/*
 * Static lookups: name and version query the package manager for the context's own package and
 * turn any exception into a logged "" result.
 */
package com.huawei.his.uem.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.his.uem.sdk.D;

/**
 * Name, version and package of the host app, read from the package manager ("" when unknown).
 */
public class AppUtils {

    private AppUtils() {
    }

    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 asks for no extra data; an unknown package throws, caught below.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            D.d(e);
        }
        return "";
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null, hence the fallback.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            D.d(e);
        }
        return "";
    }

    public static String getPackageName(Context context) {
        // A null context gives ""; the other two methods reach "" for null through the caught
        // exception.
        return context == null ? "" : context.getPackageName();
    }
}
