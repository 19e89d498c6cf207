package com.huawei.hh.tools.common.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.huawei.hh.tools.common.permissions.bean.HHPermissionExplainBean;
import com.huawei.hh.tools.common.permissions.impl.HHPermissionCallback;
import com.huawei.hh.tools.common.permissions.impl.HHPermissionsImpl;

import java.util.Map;

/**
 * 权限申请类
 */
@Keep
public class HHPermission {
    /**
     * 申请权限
     * 此处要求必须在activity里面申请权限，不能在fragment里面申请权限
     *
     * @param activity 页面依赖
     * @param hhPermissionCallback 请求回调
     * @param permissions 需请求的权限
     */
    public static void checkAndRequestPermissions(Activity activity, HHPermissionCallback hhPermissionCallback,
        String... permissions) {
        // Needs an Activity, not a fragment, because the request is carried by a headless fragment
        // added to this Activity.
        HHPermissionsImpl.getInstance().checkAndRequestPermissions(activity, hhPermissionCallback, permissions);
    }

    /**
     * 检查多个权限
     *
     * @param permissions 需检查的权限列表
     * @return 是否都通过
     */
    public static boolean checkPermissions(String... permissions) {
        // Returns true for an empty list, since the check stops only on the first permission not
        // granted.
        return HHPermissionsImpl.getInstance().checkPermissions(permissions);
    }

    /**
     * 获取应用所需权限解释
     *
     * @return Map K 权限 V 解释
     */
    public static Map<String, HHPermissionExplainBean> getPermissionExplain() {
        // May be null until setPermissionExplain has been called.
        return HHPermissionsImpl.getInstance().getPermissionExplain();
    }

    /**
     * 返回读取存储权限组
     *
     * @param otherPermissions 除存储权限组之外的其他权限
     * @return 权限组
     */
    public static String[] getReadStoragePermission(String... otherPermissions) {
        // With no extra permissions this returns a shared static array; callers must not modify
        // it.
        return HHPermissionsImpl.getInstance().getReadStoragePermission(otherPermissions);
    }

    /**
     * 返回存储权限组
     *
     * @param otherPermissions 除存储权限组之外的其他权限
     * @return 权限组
     */
    public static String[] getStoragePermission(String... otherPermissions) {
        // With no extra permissions this returns a shared static array; callers must not modify
        // it.
        return HHPermissionsImpl.getInstance().getStoragePermission(otherPermissions);
    }

    /**
     * 跳转APP权限设置页面
     *
     * @param context 页面依赖
     */
    public static void gotoAppDetailSettingPage(Context context) {
        // Failure to open the settings page is logged, not thrown.
        HHPermissionsImpl.getInstance().gotoAppDetailSettingPage(context);
    }

    /**
     * 设置应用各权限解释
     *
     * @param permissionExplainBeanHashMap Map K 权限 V 解释
     */
    public static void setPermissionExplain(Map<String, HHPermissionExplainBean> permissionExplainBeanHashMap) {
        // Stores the given map itself, so later changes to it are visible through
        // getPermissionExplain.
        HHPermissionsImpl.getInstance().setPermissionExplain(permissionExplainBeanHashMap);
    }

    private HHPermission() {}
}
