/*
 * Applies one page of post search results to the PostFragment's list from a pair of page number
 * and results. Nothing happens while the fragment has no view binding. After the list update, it
 * refreshes the load-more state, shows the empty view only for an empty result and hides loading.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.search.PostFragment;
import com.elvatra.qiankun.search.databinding.SearchResultPostBinding;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostSearchResultHandler extends Lambda implements Function1 {
    final PostFragment postFragment;

    public final void invoke(Pair resultPair) {
        SearchResultPostBinding binding = this.postFragment.getViewBinding();
        if (binding != null) {
            final PostFragment postFragment = this.postFragment;
            if (((Number) resultPair.getFirst()).intValue() == 1) {
                postFragment.getPostAdapter().replaceItems((List) resultPair.getSecond(), true);
            } else {
                // Later pages append only the items past the earlier pages, assuming 20 per page:
                // for page 3, the first 40 are dropped.
                BaseAdapter.addAllAtEnd(postFragment.getPostAdapter(), CollectionsKt.drop((Iterable) resultPair.getSecond(), (((Number) resultPair.getFirst()).intValue() - 1) * 20));
            }
            postFragment.getPostAdapter().notifyLoadMoreChanged();
            if (!((Collection) resultPair.getSecond()).isEmpty()) {
                // 8 is View.GONE and 0 below is View.VISIBLE.
                binding.empty.setVisibility(8);
            } else {
                binding.empty.setVisibility(0);
            }
            postFragment.hideLoading();
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Pair) obj);
        return Unit.INSTANCE;
    }

    public PostSearchResultHandler(PostFragment postFragment) {
        super(1);
        this.postFragment = postFragment;
    }
}
