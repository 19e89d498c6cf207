// Stand-in for com.huawei.hms.common.util.Logger of HMS Core base (not served by any registry): logs to android.util.Log.
package com.huawei.hms.common.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
