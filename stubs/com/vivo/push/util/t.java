// Stand-in for com.vivo.push.util.t, an obfuscated log helper of the vivo push SDK (not served by any registry):
// a logs an error.
package com.vivo.push.util;

import android.util.Log;

public final class t {
    private t() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
