// Stand-in for cn.jiguang.w.f, an obfuscated log helper of JPush's core (not served by any registry): i logs
// information, l an error.
package cn.jiguang.w;

import android.util.Log;

public final class f {
    private f() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void l(String tag, String message) {
        Log.e(tag, message);
    }
}
