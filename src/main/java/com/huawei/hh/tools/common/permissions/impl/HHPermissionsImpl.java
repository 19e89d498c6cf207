/*
 * Builds storage permission lists that depend on both the HHDeviceUtil target version and the
 * running system version, checks granted permissions, starts runtime requests and opens the app's
 * settings page. A lazily created singleton holds a caller-supplied permission explanation map.
 * checkAndRequestPermissions hands its work to the UI-thread helper. requestPermissionsOnActivity
 * builds an HHPermissionsHandler, which reports revoked, pending and granted permissions through
 * the callback. A static block chooses the default storage arrays once, at class load.
 */
package com.huawei.hh.tools.common.permissions.impl;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.permissions.bean.HHPermissionExplainBean;
import com.huawei.hh.tools.common.utils.HHDeviceUtil;
import com.huawei.hh.tools.common.utils.HHThreadUtil;

import app.core.RunnableDispatcher;

import java.util.Map;

/**
 * 权限申请适配类
 */
public class HHPermissionsImpl {
    /**
     * With no extras the precomputed static array itself is returned, so every such call gets the
     * same instance. Otherwise a new array is built with write access included.
     */
    public String[] getStoragePermission(String... permissions) {
        if (permissions.length == 0) {
            return STORAGE_PERMISSION;
        } else {
            return getStoragePermission(false, permissions);
        }
    }

    private String[] getStoragePermission(boolean justRead, String... permissions) {
        String[] rin;
        // Media permissions are used only when both the HHDeviceUtil.getTargetVersion value and
        // the device SDK are at least 33 (TIRAMISU). On this branch justRead has no effect and the
        // extras start at index 3.
        if (HHDeviceUtil.getTargetVersion() >= Build.VERSION_CODES.TIRAMISU
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rin = new String[permissions.length + 3];
            rin[0] = Manifest.permission.READ_MEDIA_IMAGES;
            rin[1] = Manifest.permission.READ_MEDIA_AUDIO;
            rin[2] = Manifest.permission.READ_MEDIA_VIDEO;
            if (permissions.length > 0) {
                System.arraycopy(permissions, 0, rin, 3, permissions.length);
            }
            return rin;
        }

        // offset counts the leading storage entries. Below 33 with extras {CAMERA}: justRead false
        // gives [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA], while justRead true gives
        // [READ_EXTERNAL_STORAGE, CAMERA].
        int offset = 2;
        if (justRead) {
            offset = 1;
        }
        rin = new String[permissions.length + offset];
        rin[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!justRead) {
            rin[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        if (permissions.length > 0) {
            System.arraycopy(permissions, 0, rin, offset, permissions.length);
        }
        return rin;
    }

    private HHPermissionsImpl() {}

    public static void requestPermissionsOnActivity(Activity activity, HHPermissionCallback permissionCallback,
        String[] permissions) {
        handlePermissionRequest(activity, permissionCallback, permissions);
    }

    /**
     * 获取HHPermission实例
     *
     * @return 权限申请适配类
     */
    public static synchronized HHPermissionsImpl getInstance() {
        // The synchronized method guards this lazy creation, so concurrent first calls still
        // produce one instance.
        if (instance == null) {
            instance = new HHPermissionsImpl();
        }
        return instance;
    }

    /**
     * Each call builds a new handler. That handler reuses a permissions fragment already attached
     * to the activity under its tag and makes itself that fragment's result listener.
     */
    private static void handlePermissionRequest(Activity activity, HHPermissionCallback permissionCallback,
        String[] permissions) {
        new HHPermissionsHandler(activity).requestPermissions(permissionCallback, permissions);
    }

    /**
     * 申请权限
     *
     * @param activity 页面依赖
     * @param hhPermissionCallback 请求回调
     * @param permissions 需请求的权限
     */
    public void checkAndRequestPermissions(Activity activity, HHPermissionCallback hhPermissionCallback,
        String... permissions) {
        // The request is handed to HHThreadUtil.runOnUiThread rather than run here. Its outcome
        // reaches the caller only through hhPermissionCallback, never as a return value.
        HHThreadUtil.runOnUiThread(new RunnableDispatcher(activity, 22, hhPermissionCallback, permissions));
    }

    /**
     * 检查单个权限
     *
     * @param permission permission
     * @return boolean
     */
    public boolean checkOnePermission(String permission) {
        // Uses the HongHu application context, so no activity is needed. Only PERMISSION_GRANTED
        // counts as true.
        return HongHu.getApplicationContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查多个权限
     *
     * @param permissions 需检查的权限列表
     * @return 是否都通过
     */
    public boolean checkPermissions(String... permissions) {
        // Stops at the first permission that is not granted. An empty argument list returns true.
        for (String permission : permissions) {
            if (!checkOnePermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取应用所需权限解释
     *
     * @return Map K 权限 V 解释
     */
    public Map<String, HHPermissionExplainBean> getPermissionExplain() {
        // Returns the stored map itself, which stays null until setPermissionExplain is called.
        return permissionExplainBeanHashMap;
    }

    public String[] getReadStoragePermission(String... permissions) {
        if (permissions.length == 0) {
            return READ_STORAGE_PERMISSION;
        } else {
            return getStoragePermission(true, permissions);
        }
    }

    public void gotoAppDetailSettingPage(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The intent names an explicit settings component. If a device lacks it, the
        // ActivityNotFoundException is caught and logged and nothing else happens.
        intent.setClassName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            HHLogger.e(TAG, "gotoAppDetailSettingPage fail", activityNotFound);
        }
    }

    /**
     * 设置应用各权限解释
     *
     * @param permissionExplainBeanHashMap Map K 权限 V 解释
     */
    public void setPermissionExplain(Map<String, HHPermissionExplainBean> permissionExplainBeanHashMap) {
        this.permissionExplainBeanHashMap = permissionExplainBeanHashMap;
    }

    private Map<String, HHPermissionExplainBean> permissionExplainBeanHashMap;

    private static final String TAG = "hh:tools:HHPermissionsImpl";

    private static String[] STORAGE_PERMISSION;

    private static String[] READ_STORAGE_PERMISSION;

    private static HHPermissionsImpl instance = null;

    /**
     * targetSdk 与系统版本均不低于 33 时使用媒体读取权限，否则使用外部存储权限
     */
    static {
        // From 33 up, READ_STORAGE_PERMISSION and STORAGE_PERMISSION refer to the same three-entry
        // array object.
        if (HHDeviceUtil.getTargetVersion() >= Build.VERSION_CODES.TIRAMISU
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            STORAGE_PERMISSION = new String[] {
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO};
            READ_STORAGE_PERMISSION = STORAGE_PERMISSION;
        } else {
            STORAGE_PERMISSION =
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            READ_STORAGE_PERMISSION = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }
}
