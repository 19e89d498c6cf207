/*
 * Turns a plug-and-charge result into a bridge call. invoke puts the success flag into a one-entry
 * map under "success", serializes it with DialogBuilder.toJson and passes the text to
 * jsBridge.callJs along with "callBackSetPlugAndCharge". The message must be non-null, and the
 * generic invoke unboxes the Boolean, so a null flag throws.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlugChargeCallback extends Lambda implements TwoArgFunction {
    final JsBridge jsBridge;

    public final void invoke(boolean z, String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Boolean valueOf = Boolean.valueOf(z);
        String L = DialogBuilder.toJson(CommonUtils.singletonMapOf(new ObjectPair("success", valueOf)));
        this.jsBridge.callJs(L, "callBackSetPlugAndCharge");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((boolean)((Boolean)p1), (String)p2);
        return Unit.INSTANCE;
    }

    public PlugChargeCallback(JsBridge jsBridge) {
        super(2);
        this.jsBridge = jsBridge;
    }
}
