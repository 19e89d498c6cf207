/*
 * Wraps the support library's permission check as a yes-or-no answer.
 */
package com.huawei.ads.mobile.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    public PermissionUtil() {
    }

    public static boolean checkSelfPermission(@NonNull Context context, @NonNull String perm) {
        // Zero is PackageManager.PERMISSION_GRANTED; any denial value yields false.
        return ContextCompat.checkSelfPermission(context, perm) == 0;
    }
}
