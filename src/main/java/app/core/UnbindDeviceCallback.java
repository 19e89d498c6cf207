/*
 * A two-argument callback that reports an unbind-device result to page script. It builds a map
 * with success and message entries, serializes it with DialogBuilder.toJson and passes it to the
 * bridge's callJs under callBackUnbindDevice.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UnbindDeviceCallback extends Lambda implements TwoArgFunction {
    final JsBridge jsBridge;

    public UnbindDeviceCallback(JsBridge jsBridge) {
        super(2);
        this.jsBridge = jsBridge;
    }

    public final void invoke(boolean z, String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // For example, (false, "timeout") becomes a map of success=false and message=timeout
        // before it is turned into JSON.
        this.jsBridge.callJs(DialogBuilder.toJson(MapUtils.mapOfPairs(new ObjectPair("success", Boolean.valueOf(z)), new ObjectPair("message", str))), "callBackUnbindDevice");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the first argument throws NullPointerException when it is null, and the message
        // is rejected as null by the check in the typed invoke.
        invoke(((Boolean) obj).booleanValue(), (String) obj2);
        return Unit.INSTANCE;
    }
}
