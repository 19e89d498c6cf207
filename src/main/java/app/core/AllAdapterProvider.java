/*
 * Supplies an AllAdapter for the activity hosting the given AllFragment. It builds a new adapter
 * on each invoke call, and reads the activity only at that moment, so the fragment must be
 * attached by then.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.search.AllAdapter;
import com.elvatra.qiankun.search.AllFragment;

public final class AllAdapterProvider extends Lambda implements ValueSupplier3 {
    final AllFragment owner;

    public AllAdapterProvider(AllFragment allFragment) {
        super(0);
        this.owner = allFragment;
    }

    @Override
    public AllAdapter invoke() {
        FragmentActivity fragmentActivityRequireActivity = this.owner.requireActivity();
        // requireActivity throws IllegalStateException instead of returning null when the fragment
        // is detached, so this check only guards the non-null contract.
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
        return new AllAdapter(fragmentActivityRequireActivity);
    }
}
