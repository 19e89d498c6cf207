/*
 * Passes the result to the web page as a one-entry JSON object {"success": bool} through the
 * JavaScript function callBackAddAuthorizedDevice; msg is not included.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Callback that reports the result of binding the current device (addAuthorizedDevice) to
 * JavaScript.
 */
public final class AuthorizedDeviceCallback extends Lambda implements TwoArgFunction {
    final JsBridge jsBridge;

    public final void invoke(boolean success, String msg) {
        String json = DialogBuilder.toJson(CommonUtils.singletonMapOf(new ObjectPair("success", Boolean.valueOf(success))));
        this.jsBridge.callJs(json, "callBackAddAuthorizedDevice");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Generic Kotlin entry: unboxes the first argument, so a null Boolean throws, and returns
        // Unit.
        invoke((boolean) ((Boolean) p1), (String) p2);
        return Unit.INSTANCE;
    }

    public AuthorizedDeviceCallback(JsBridge jsBridge) {
        super(2);
        this.jsBridge = jsBridge;
    }
}
