/*
 * Handler for a JavaScript-bridge message: it logs the call, reads orderId from the JSON text it
 * receives and asks the orders fragment to delete that order.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

    public final class DeleteOrderBridge extends Lambda implements Function1 {
        final AccessoriesOrdersFragment fragment;

        public DeleteOrderBridge(AccessoriesOrdersFragment accessoriesOrdersFragment) {
            super(1);
            this.fragment = accessoriesOrdersFragment;
        }

        public final void invoke(String it) {
            try {
                String str;
                Intrinsics.checkNotNullParameter(it, "it");
                Logger logger = Logger.INSTANCE;
                str = this.fragment.TAG;
                logger.info(str, "JSB删除订单");
                // optString does not throw on a missing key and returns a default instead. Text
                // that is not a JSON object throws JSONException, which the catch passes on
                // unchecked.
                String str2 = new JSONObject(it).optString("orderId");
                this.fragment.deleteByOrderId(str2);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at runtime and the original throwable
            // leaves unchanged.
            throw (T) thrown;
        }
    }
