/*
 * Zero-argument function that builds a new AuthorizeInfoAdapter from the
 * VehicleAuthorizeManagerFragment's context on each call to invoke.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.AuthorizeInfoAdapter;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeManagerFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AuthorizeAdapterFactory extends Lambda implements Function0 {
    final VehicleAuthorizeManagerFragment fragment;

    @Override
    public final AuthorizeInfoAdapter invoke() {
        VehicleAuthorizeManagerFragment vehicleAuthorizeManagerFragment = fragment;
        // requireContext throws IllegalStateException while the fragment is not attached, so
        // invoke must run only while the fragment has a context.
        Context requireContext = vehicleAuthorizeManagerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return new AuthorizeInfoAdapter(requireContext);
    }

    public AuthorizeAdapterFactory(VehicleAuthorizeManagerFragment vehicleAuthorizeManagerFragment) {
        super(0);
        this.fragment = vehicleAuthorizeManagerFragment;
    }
}
