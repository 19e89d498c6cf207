// Stand-in for cn.jiguang.joperate.d.e, an obfuscated log helper of JPush's operation module (not served by any
// registry): e logs an error.
package cn.jiguang.joperate.d;

import android.util.Log;

public final class e {
    private e() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
