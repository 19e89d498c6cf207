/*
 * Kotlin zero-argument factory that builds a PostAdapter from the captured fragment's binding.
 */
package app.core;

import com.elvatra.qiankun.community.user.PostAdapter;
import com.elvatra.qiankun.community.user.PostFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class PostAdapterFactory extends Lambda implements Function0 {
    final PostFragment fragment;

    @Override
    public final PostAdapter invoke() {
        // Every call makes a new adapter, and getBind() is read at call time rather than when the
        // factory is created.
        return new PostAdapter(fragment.getBind());
    }

    public PostAdapterFactory(PostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
