/*
 * Builds a new PostAdapter on each invoke from the held PostFragment's getBind() result, which is
 * read at call time rather than at construction.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.topic.PostAdapter;
import com.elvatra.qiankun.community.topic.PostFragment;
import kotlin.Lazy;

public final class PostAdapterFactory2 extends Lambda implements ValueSupplier3 {
    final PostFragment fragment;

    @Override
    public final PostAdapter invoke() {
        return new PostAdapter(this.fragment.getBind());
    }

    public PostAdapterFactory2(PostFragment postFragment) {
        super(0);
        this.fragment = postFragment;
    }
}
