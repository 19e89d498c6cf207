// Stand-in for cn.jpush.android.helper.Logger of JPush (not served by any registry): logs to android.util.Log
// (ww: a warning that is always written).
package cn.jpush.android.helper;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void ww(String tag, String message) {
        Log.w(tag, message);
    }
}
