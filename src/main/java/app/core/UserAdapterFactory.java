/*
 * Supplier that builds a new UserAdapter from the fragment's host activity on each invoke.
 * requireActivity throws IllegalStateException when the fragment is not attached, so invoke must
 * run while it is.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.search.UserAdapter;
import com.elvatra.qiankun.search.UserFragment;

public final class UserAdapterFactory extends Lambda implements ValueSupplier3 {
    final UserFragment fragment;

    @Override
    public final UserAdapter invoke() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new UserAdapter(requireActivity);
    }

    public UserAdapterFactory(UserFragment userFragment) {
        super(0);
        this.fragment = userFragment;
    }
}
