/*
 * Checks runtime permissions and maps permission names to readable labels. checkPermissions
 * narrows the given array to the permissions not yet granted, then either reports success at once
 * or hands the rest to PermissionActivity. hasPermissions answers the same question without
 * prompting. Labels come from a static map built from string resources, with entries that depend
 * on whether the package named by JAC_PACKET_NAME is installed; refreshMap rebuilds it.
 * getPermissionName is the lookup BasePermissionListener uses for its dialog text.
 */
package com.huawei.businessui.baseui.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限列表帮助类
 *
 */
public final class PermissionHelper {
    private static final String TAG = "PermissionHelper";

    private static final String JAC_PACKET_NAME = "com.jac.global";

    /**
     * Not final so that refreshMap can swap in a new map. It is built when the class is first
     * initialized, and its label strings stay fixed until refreshMap runs.
     */
    private static Map<String, String> PERMISSION_MAP = getPermissionMap();

    private PermissionHelper() {
    }

    /**
     * Example: with CAMERA granted and RECORD_AUDIO not, the request goes out for RECORD_AUDIO
     * alone. When nothing is missing, including for an empty array, onPermissionGranted runs
     * synchronously on the caller's thread and no Activity starts.
     */
    public static void checkPermissions(Context context, String[] permissions, @NonNull IPermissionListener listener) {
        List<String> needToApplyPermission = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                needToApplyPermission.add(permission);
            }
        }
        if (!needToApplyPermission.isEmpty()) {
            // Only missing permissions are passed on, so the listener's later callbacks never list
            // permissions that were already held.
            PermissionActivity.request(context, needToApplyPermission.toArray(new String[needToApplyPermission.size()]), listener);
        } else {
            listener.onPermissionGranted();
        }
    }

    /**
     * Many permissions share one label, such as the contact group and the phone group, and
     * BasePermissionListener's dedup collapses each group to one name.
     */
    private static Map<String, String> getPermissionMap() {
        Map<String, String> permissionMap = new HashMap<>();
        if (ListUtils.isPackageInstalled(JAC_PACKET_NAME)) {
            permissionMap.put(Manifest.permission.CAMERA, ResUtils.getString(R.string.baseui_jac_camera_permission));
            permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, ResUtils.getString(R.string.baseui_jac_external_storage_permission));
            permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, ResUtils.getString(R.string.baseui_jac_external_storage_permission));
            permissionMap.put(Manifest.permission.POST_NOTIFICATIONS, ResUtils.getString(R.string.baseui_jac_notification_permission));
        } else {
            // Same keys as the other branch except POST_NOTIFICATIONS, which is absent here, so
            // its lookup returns null.
            permissionMap.put(Manifest.permission.CAMERA, ResUtils.getString(R.string.baseui_camera_permission));
            permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, ResUtils.getString(R.string.baseui_external_storage_permission));
            permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, ResUtils.getString(R.string.baseui_external_storage_permission));
        }
        // Entries set after the branch are the same in both cases.
        permissionMap.put(Manifest.permission.WRITE_CONTACTS, ResUtils.getString(R.string.baseui_contact_permission));
        permissionMap.put(Manifest.permission.GET_ACCOUNTS, ResUtils.getString(R.string.baseui_contact_permission));
        permissionMap.put(Manifest.permission.READ_CONTACTS, ResUtils.getString(R.string.baseui_contact_permission));
        permissionMap.put(Manifest.permission.READ_CALL_LOG, ResUtils.getString(R.string.baseui_phone_state_permission));
        permissionMap.put(Manifest.permission.READ_PHONE_STATE, ResUtils.getString(R.string.baseui_phone_state_permission));
        permissionMap.put(Manifest.permission.CALL_PHONE, ResUtils.getString(R.string.baseui_phone_state_permission));
        permissionMap.put(Manifest.permission.WRITE_CALL_LOG, ResUtils.getString(R.string.baseui_phone_state_permission));
        permissionMap.put(Manifest.permission.USE_SIP, ResUtils.getString(R.string.baseui_phone_state_permission));
        permissionMap.put(Manifest.permission.PROCESS_OUTGOING_CALLS, ResUtils.getString(R.string.baseui_phone_state_permission));
        permissionMap.put(Manifest.permission.ADD_VOICEMAIL, ResUtils.getString(R.string.baseui_phone_state_permission));
        permissionMap.put(Manifest.permission.READ_CALENDAR, ResUtils.getString(R.string.baseui_calendar_permission));
        permissionMap.put(Manifest.permission.WRITE_CALENDAR, ResUtils.getString(R.string.baseui_calendar_permission));
        permissionMap.put(Manifest.permission.BODY_SENSORS, ResUtils.getString(R.string.baseui_sensors_permission));
        permissionMap.put(Manifest.permission.ACCESS_FINE_LOCATION, ResUtils.getString(R.string.baseui_location_permission));
        permissionMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, ResUtils.getString(R.string.baseui_location_permission));
        permissionMap.put(Manifest.permission.READ_SMS, ResUtils.getString(R.string.baseui_sms_permission));
        permissionMap.put(Manifest.permission.RECEIVE_WAP_PUSH, ResUtils.getString(R.string.baseui_sms_permission));
        permissionMap.put(Manifest.permission.RECEIVE_MMS, ResUtils.getString(R.string.baseui_sms_permission));
        permissionMap.put(Manifest.permission.RECEIVE_SMS, ResUtils.getString(R.string.baseui_sms_permission));
        permissionMap.put(Manifest.permission.SEND_SMS, ResUtils.getString(R.string.baseui_sms_permission));
        permissionMap.put(Manifest.permission.RECORD_AUDIO, ResUtils.getString(R.string.baseui_record_audio_permission));
        return permissionMap;
    }

    /**
     * Returns null for any permission not put in the map, such as ACCESS_BACKGROUND_LOCATION.
     */
    public static String getPermissionName(String permission) {
        return PERMISSION_MAP.get(permission);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null array is treated as fully granted after an error is logged, so callers will not
        // prompt.
        if (permissions == null) {
            Logger.e(TAG, "permissions is NULL, this should not be happened");
            return true;
        }
        // Stops at the first missing permission; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Labels are read when the map is built, so a change in that package's installed state or in
     * the string resources shows only after this call.
     */
    public static void refreshMap() {
        PERMISSION_MAP = getPermissionMap();
    }
}
