/*
 * Single-argument function that takes an adapter position and asks the ACRemoteCtrlAdapter held by
 * Registry.lazyHolder to redraw just that item; INSTANCE is one shared copy that keeps no state.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.ACRemoteCtrlAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ACAdapterRefreshLambda extends Lambda implements Function1 {
    public static final ACAdapterRefreshLambda INSTANCE = new ACAdapterRefreshLambda();

    /**
     * The lazy holder is read again on every call, so the adapter it yields at that moment is the
     * one refreshed.
     */
    public final void invoke(int position) {
        ((ACRemoteCtrlAdapter) Registry.lazyHolder.getValue()).notifyItemChanged(position);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and a Number is cut down to its int
        // value.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public ACAdapterRefreshLambda() {
        super(1);
    }
}
