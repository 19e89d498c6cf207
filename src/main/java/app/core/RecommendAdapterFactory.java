/*
 * Zero-argument factory that builds a RecommendAdapter bound to its PostViewPagerFragment and sets
 * postsType from that fragment's post type.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.postviewpager.PostViewPagerFragment;
import com.elvatra.qiankun.community.recommend.RecommendAdapter;
import com.elvatra.qiankun.model.community.post.PostType;

public final class RecommendAdapterFactory extends Lambda<RecommendAdapter> implements ValueSupplier3<RecommendAdapter> {
    final PostViewPagerFragment this$0;

    public RecommendAdapterFactory(PostViewPagerFragment postViewPagerFragment) {
        super(0);
        this.this$0 = postViewPagerFragment;
    }

    @Override
    public final RecommendAdapter invoke() {
        RecommendAdapter recommendAdapter = new RecommendAdapter(this.this$0);
        // RECOMMEND maps to 1 and every other post type to 2. The type is read each time invoke
        // runs, not at construction.
        recommendAdapter.postsType = this.this$0.getPostType() == PostType.RECOMMEND ? 1 : 2;
        return recommendAdapter;
    }
}
