package com.huawei.it.wmbridge.constant;

import androidx.annotation.Keep;

/**
 * Scope strings are compared as exact text; changing one breaks any stored or passed scope with
 * the old value.
 */
@Keep
public class WmPermission {

    /**
     * Camera permissions
     */
    public static final String SCOPE_CAMERA = "scope.camera";

    /**
     * Storage permissions
     */
    public static final String SCOPE_STORAGE = "scope.storage";

    /**
     * Bluetooth permissions
     */
    public static final String SCOPE_BLUETOOTH = "scope.bluetooth";

    /**
     * Get exact geographic location permissions
     */
    public static final String SCOPE_LOCATION = "scope.userLocation";

    /**
     * Get the fuzzy geographic location permissions
     */
    public static final String SCOPE_FUZZY_LOCATION = "scope.userFuzzyLocation";

    /**
     * Permission for audio recording.
     */
    public static final String SCOPE_RECORD = "scope.record";

    /**
     * Video Permissions
     */
    public static final String SCOPE_VIDEO = "scope.video";

    /**
     * Scanning permissions
     */
    public static final String SCOPE_SCAN = "scope.scan";

    /**
     * Retrieve networkType permissions
     */
    public static final String SCOPE_NETWORK_TYPE = "scope.networkType";

}
