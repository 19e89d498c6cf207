// Stand-in for cn.jiguang.commons.w.a, an obfuscated log helper of JPush's core (not served by any registry): a
// logs an error with its cause, c a warning, f an error.
package cn.jiguang.commons.w;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void a(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
