/*
 * Logs the value that a WebView JavaScript evaluation hands back, under the JsBridge tag, together
 * with the action string given at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    public final String action;

    public JsResultCallback(String str) {
        this.action = str;
    }

    @Override
    public final void onReceiveValue(Object str) {
        String[] args = new String[1];
        // The value is cast to String, so a value of any other type throws ClassCastException.
        String result = (String) str;
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        Logger2 logger = Logger2.INSTANCE;
        args[0] = StringHelper.concat("jsCallback action:", action, " result:", result);
        logger.debugArgs("JsBridge", args);
    }
}
