/*
 * Zero-argument function that builds an authorization-info adapter bound to the fragment's
 * context. Each call creates a new adapter.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.AuthorizeInfoAdapter;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeManagerFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AuthorizeAdapterFactory3 extends Lambda implements Function0 {
  final VehicleAuthorizeManagerFragment fragment;


  public AuthorizeAdapterFactory3(VehicleAuthorizeManagerFragment fragment) {
         super(0);
    this.fragment = fragment;
   }

  @Override
  public final AuthorizeInfoAdapter invoke() {
    // requireContext throws IllegalStateException while the fragment is not attached, so this must
    // run only after attachment. The next line adds a null check on the result.
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    return new AuthorizeInfoAdapter(context);
  }
}
