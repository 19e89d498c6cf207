/*
 * Zero-argument supplier that builds a new AuthorizeInfoAdapter from the held fragment's context
 * each time it is invoked.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.AuthorizeInfoAdapter;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeManagerFragment;
import kotlin.jvm.internal.Intrinsics;

    public final class AuthorizeAdapterFactory2 extends Lambda implements ValueSupplier3 {
        final VehicleAuthorizeManagerFragment fragment;

        public AuthorizeAdapterFactory2(VehicleAuthorizeManagerFragment vehicleAuthorizeManagerFragment) {
            super(0);
            this.fragment = vehicleAuthorizeManagerFragment;
        }

        @Override
        public final AuthorizeInfoAdapter invoke() {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this may only be invoked while it is attached; the null check after it cannot then
            // fail.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            return new AuthorizeInfoAdapter(requireContext);
        }
    }
