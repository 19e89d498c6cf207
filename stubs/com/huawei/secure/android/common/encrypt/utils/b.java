// Stand-in for com.huawei.secure.android.common.encrypt.utils.b (the obfuscated log helper of Huawei SecurityKit, not served by
// any registry): b(tag, message) logs an error.
package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
