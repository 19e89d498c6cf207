/*
 * Supplies the view binding for the reconnect dialog by inflating its layout from the holder's
 * context with no parent and binding the result. Each invoke inflates a fresh view, so repeated
 * calls do not share one binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreReconnectDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReconnectBindingProvider extends Lambda implements ValueSupplier3 {
    final ReconnectDialogHolder holder;

    @Override
    public final ExploreReconnectDialogBinding invoke() {
        ExploreReconnectDialogBinding exploreReconnectDialogBinding = ExploreReconnectDialogBinding.bind(LayoutInflater.from(this.holder.context).inflate(R.layout.explore_reconnect_dialog, null));
        Intrinsics.checkNotNullExpressionValue(exploreReconnectDialogBinding, "bind(view)");
        return exploreReconnectDialogBinding;
    }

    public ReconnectBindingProvider(ReconnectDialogHolder reconnectDialogHolder) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.holder = reconnectDialogHolder;
    }
}
