/*
 * Reports the plug-and-charge flag to web content. It wraps the boolean in a one-entry map under
 * the key enabled, serializes the map to JSON and passes it to the JavaScript callback named
 * callBackGetPlugAndChargeStatus.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlugAndChargeStatusCallback extends Lambda implements Function1 {
    final JsBridge bridge;

    @Override
    public Object invoke(Object value) {
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean enabled) {
        Boolean boxed = enabled;
        String result = DialogBuilder.toJson((Map) MapUtils.mapOfPairs(new ObjectPair("enabled", boxed)));
        bridge.callJs(result, "callBackGetPlugAndChargeStatus");
    }

    public PlugAndChargeStatusCallback(JsBridge bridge) {
        super(1);
        this.bridge = bridge;
    }
}
