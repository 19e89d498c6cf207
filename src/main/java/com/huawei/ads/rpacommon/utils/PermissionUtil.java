package com.huawei.ads.rpacommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.ads.log.AdsLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionUtil
 *
 */
public class PermissionUtil {
    /**
     * PERMISSIONS
     */
    public static String[] PERMISSIONS = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * init Logs By Check Permission
     *
     * @param activity activity
     */
    public static void initLogsByCheckPermission(Activity activity) {
        PermissionUtil.initLogsByCheckPermission(activity, false);
    }

    /**
     * init Logs By Check Permission
     *
     * @param activity activity
     * @param forceWrite forceWrite
     */
    public static void initLogsByCheckPermission(Activity activity, boolean forceWrite) {
        // Logging is enabled only when forced or when every permission in PERMISSIONS is granted.
        if (forceWrite || PermissionUtil.isHasPermission(activity)) {
            AdsLogUtil.setIsLogging(true);
            AdsLogUtil.init(activity);
        } else {
            AdsLogUtil.setIsLogging(false);
        }
    }

    /**
     * checkPermission
     *
     * @param activity activity
     */
    public static void checkPermission(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Missing permissions are gathered and requested together with request code 100.
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100);
        }
    }

    /**
     * isHasPermission for check
     *
     * @param activity activity
     * @return is Permission
     */
    public static boolean isHasPermission(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
