/*
 * Builds a fresh lookup from the full name of each listed dangerous permission to the full name of
 * its platform group. A private helper adds the android.permission and android.permission-group
 * prefixes to short names, and the one public call fills the map group by group and returns it.
 */
package com.huawei.hh.tools.common.permissions.impl;

import androidx.collection.ArrayMap;

/**
 * The platform permission group of each dangerous permission. From Android 10 the system no longer
 * reports a permission's group, so the explanation dialog looks the group up here.
 */
public final class HHPermissionMap {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private HHPermissionMap() {
    }

    /**
     * Each short name becomes a key under the same group: group SMS with READ_SMS stores
     * android.permission.READ_SMS mapped to android.permission-group.SMS. A name listed twice
     * keeps the later group.
     */
    private static void put(ArrayMap<String, String> map, String group, String... permissions) {
        for (String permission : permissions) {
            map.put("android.permission." + permission, "android.permission-group." + group);
        }
    }

    /**
     * Permission name to platform group name, such as android.permission.CAMERA to
     * android.permission-group.CAMERA.
     */
    public static ArrayMap<String, String> getPlatformPermissionMap() {
        // A new map is built on each call, so a caller may change the result without affecting
        // later callers.
        ArrayMap<String, String> map = new ArrayMap<>();
        put(map, "CALENDAR", "READ_CALENDAR", "WRITE_CALENDAR");
        put(map, "CALL_LOG", "READ_CALL_LOG", "WRITE_CALL_LOG", "PROCESS_OUTGOING_CALLS");
        put(map, "CAMERA", "CAMERA");
        put(map, "CONTACTS", "READ_CONTACTS", "WRITE_CONTACTS", "GET_ACCOUNTS");
        put(map, "LOCATION", "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION");
        put(map, "MICROPHONE", "RECORD_AUDIO");
        put(map, "PHONE", "READ_PHONE_STATE", "READ_PHONE_NUMBERS", "CALL_PHONE", "ANSWER_PHONE_CALLS",
            "ADD_VOICEMAIL", "USE_SIP", "ACCEPT_HANDOVER");
        put(map, "SENSORS", "BODY_SENSORS");
        put(map, "ACTIVITY_RECOGNITION", "ACTIVITY_RECOGNITION");
        put(map, "SMS", "SEND_SMS", "RECEIVE_SMS", "READ_SMS", "RECEIVE_WAP_PUSH", "RECEIVE_MMS");
        put(map, "STORAGE", "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "ACCESS_MEDIA_LOCATION");
        // Group names need not match permission names: a lookup of READ_MEDIA_IMAGES gives the
        // READ_MEDIA_VISUAL group.
        put(map, "READ_MEDIA_VISUAL", "READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO");
        put(map, "READ_MEDIA_AURAL", "READ_MEDIA_AUDIO");
        put(map, "NEARBY_DEVICES", "BLUETOOTH_SCAN", "BLUETOOTH_CONNECT", "BLUETOOTH_ADVERTISE", "UWB_RANGING",
            "NEARBY_WIFI_DEVICES");
        put(map, "NOTIFICATIONS", "POST_NOTIFICATIONS");
        // A permission not listed here, such as a normal one, has no entry, so get returns null
        // for it.
        return map;
    }
}
