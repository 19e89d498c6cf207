/*
 * Turns a two-argument result, an availability flag plus an optional auth status, into a bridge
 * callback, and acts only when built with isInBindingFlow set. Success logs when logging is
 * enabled and passes a serialized success map to callJs under the stored method name. Failure
 * hands the status message and code to reportFailure.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.evteren.hwsdk.bluetooth.BluetoothAuthStatus;

import java.util.Map;
import kotlin.Unit;

public final class BindingStatusCallback extends Lambda implements TwoArgFunction {
    /**
     * When false, invoke does nothing for either outcome.
     */
    final boolean isInBindingFlow;
    final JsBridge jsBridge;
    final String callBackMethod;

    public final void invoke(boolean available, BluetoothAuthStatus authStatus) {
        String str;
        String str2 = null;
        if (this.isInBindingFlow) {
            if (available) {
                JsBridge jsBridge = this.jsBridge;
                String str3 = this.callBackMethod;
                // The message part is the literal null, since success carries no message.
                String str4 = "onSuccess-> " + str3 + " ,msg -> " + null;
                Intrinsics.checkNotNullParameter(str4, "msg");
                if (ChargeSdkConfig.logEnabled) {
                    ChargeSdkLogger.write(5, ChargeSdkLogger.tagHolder.tag(), new Object[]{"[ChargeSDK] ".concat(str4)});
                }
                // The map holds success=true and message=null, because str2 is still null on this
                // branch.
                String json = DialogBuilder.toJson((Map) MapUtils.mapOfPairs(new ObjectPair("success", Boolean.TRUE), new ObjectPair("message", str2)));
                jsBridge.callJs(json, str3);
            } else {
                JsBridge jsBridge2 = this.jsBridge;
                String str5 = this.callBackMethod;
                // A null status reports both message and code as null.
                if (authStatus != null) {
                    str = authStatus.getMsg();
                } else {
                    str = null;
                }
                if (authStatus != null) {
                    str2 = authStatus.getCode();
                }
                jsBridge2.reportFailure(str5, str, str2);
                return;
            }
        }
    }

    public BindingStatusCallback(boolean z, JsBridge jsBridge2, String str) {
        // Arity 2 for the Kotlin Lambda base.
        super(2);
        this.isInBindingFlow = z;
        this.jsBridge = jsBridge2;
        this.callBackMethod = str;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke(((Boolean) p1).booleanValue(), (BluetoothAuthStatus) p2);
        return Unit.INSTANCE;
    }
}
