package com.huawei.businessui.baseui.permission;

import java.util.List;

/**
 * Callbacks for one permission request; a single request may trigger both shouldShowRational and
 * onPermissionReject.
 */
public interface IPermissionListener {

    /**
     * should show rational
     *
     * @param permissions list of not granted permissions
     */
    void shouldShowRational(List<String> permissions);

    /**
     * Permission granted
     */
    void onPermissionGranted();

    /**
     * Permission rejected
     *
     * @param rejectPermissions list of rejected permissions
     */
    void onPermissionReject(List<String> rejectPermissions);
}
