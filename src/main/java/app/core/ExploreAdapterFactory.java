/*
 * Builds a new ExploreAdapter for the held ExploreFragment on each invoke call. It passes the
 * fragment's bind object, whether a current default vehicle is present, the fragment's context and
 * lifecycle scope, and the fragment itself, then attaches a SwitchListener as the adapter's item
 * click listener before returning it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.explore.ExploreAdapter;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreAdapterFactory extends Lambda implements ValueSupplier3 {
    final ExploreFragment fragment;

    public ExploreAdapterFactory(ExploreFragment fragment) {
        // Kotlin Lambda arity: invoke takes no arguments.
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final ExploreAdapter invoke() {
        BaseSupportFragment bind = this.fragment.getBind();
        // A snapshot taken once per call: true only when the live data holds a non-null vehicle at
        // that moment.
        boolean z = CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue() != null;
        Context requireContext = this.fragment.requireContext();
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run while it is.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        ExploreFragment exploreFragment = this.fragment;
        ExploreAdapter exploreAdapter = new ExploreAdapter(bind, z, requireContext, lifecycleScope, exploreFragment);
        // The listener needs both the fragment and the finished adapter, so it can only be
        // attached after construction.
        exploreAdapter.onItemClickListener = new SwitchListener(1, exploreFragment, exploreAdapter);
        return exploreAdapter;
    }
}
