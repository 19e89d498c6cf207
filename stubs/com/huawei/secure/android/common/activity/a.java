// Stand-in for com.huawei.secure.android.common.activity.a (the obfuscated log helper of Huawei SecurityKit, not served by any
// registry): a(tag, message, isError) logs as an error or as information.
package com.huawei.secure.android.common.activity;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void a(String tag, String message, boolean isError) {
        if (isError) {
            Log.e(tag, message);
        } else {
            Log.i(tag, message);
        }
    }
}
