/*
 * Kotlin callback that receives a list position and tells the binder's QuickRemoteCtrlAdapter that
 * the item there changed, so only that row is rebound.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteItemRefresher extends Lambda implements Function1 {
    final QuickControlBinder binder;

    public RemoteItemRefresher(QuickControlBinder quickControlBinder) {
        super(1);
        this.binder = quickControlBinder;
    }

    /**
     * Function1 entry point: unboxes the Number to an int position and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int item) {
        ((QuickRemoteCtrlAdapter) this.binder.adapterHolder.getValue()).notifyItemChanged(item);
    }
}
