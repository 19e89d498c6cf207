/*
 * Applies one page of goods search results, received as a pair of page number and item list, to
 * the fragment's adapter. It then refreshes the load-more footer, toggles the empty view and hides
 * the loading indicator. Nothing happens while the fragment's view binding is null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.search.GoodsFragment;
import com.elvatra.qiankun.search.databinding.SearchResultGoodsBinding;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoodsPageObserver extends Lambda implements Function1 {
    final GoodsFragment owner;

    public GoodsPageObserver(GoodsFragment goodsFragment) {
        super(1);
        this.owner = goodsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Pair) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Pair objectPair) {
        SearchResultGoodsBinding viewBinding = this.owner.getViewBinding();
        if (viewBinding != null) {
            // Page 1 replaces the whole list. Later pages drop the first (page - 1) * 20 items and
            // append the rest, treating the list as cumulative with 20 items per page. For
            // example, page 3 with 55 items drops 40 and appends 15.
            if (((Number) objectPair.getFirst()).intValue() == 1) {
                this.owner.getGoodsAdapter().replaceItems((List) objectPair.getSecond(), true);
            } else {
                BaseAdapter.addAllAtEnd(this.owner.getGoodsAdapter(),
                        CollectionsKt.drop((Iterable) objectPair.getSecond(), (((Number) objectPair.getFirst()).intValue() - 1) * 20));
            }
            this.owner.getGoodsAdapter().notifyLoadMoreChanged();
            // The empty view becomes VISIBLE (0) whenever the received list is empty, even on
            // pages after the first; otherwise it is GONE (8).
            if (((Collection) objectPair.getSecond()).isEmpty()) {
                viewBinding.empty.setVisibility(0);
            } else {
                viewBinding.empty.setVisibility(8);
            }
            this.owner.hideLoading();
        }
    }
}
