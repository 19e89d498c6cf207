/*
 * Zero-argument lambda that builds a new PostAdapter for the fragment's host activity on every
 * call; nothing is cached.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.search.PostAdapter;
import com.elvatra.qiankun.search.PostFragment;

public final class PostAdapterProvider extends Lambda implements ValueSupplier3 {
    final PostFragment fragment;

    public PostAdapterProvider(PostFragment postFragment) {
        super(0);
        this.fragment = postFragment;
    }

    @Override
    public final PostAdapter invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new PostAdapter(requireActivity);
    }
}
