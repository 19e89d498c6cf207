/*
 * Bridge handler for a JavaScript call that carries a JSON string. It reads orderId, logs the call
 * and asks the orders fragment to cancel that order. If the string is not valid JSON, the checked
 * JSONException is thrown on unchanged rather than wrapped.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOrderJsBridge extends Lambda implements Function1 {
    final AccessoriesOrdersFragment fragment;

    public CancelOrderJsBridge(AccessoriesOrdersFragment accessoriesOrdersFragment) {
        super(1);
        this.fragment = accessoriesOrdersFragment;
    }

    public final void invoke(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "data");
            // optString returns an empty string, not null, when orderId is absent, so
            // cancelByOrderId still runs.
            String optString = new JSONObject(str).optString("orderId");
            Logger2.INSTANCE.info(this.fragment.TAG, "JSB取消订单");
            this.fragment.cancelByOrderId(optString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
