/*
 * Applies a page of user search results to the fragment. The pair holds a page number and the
 * result list: page 1 replaces the adapter items, and any later page appends only the entries
 * beyond the earlier pages. After that, the load-more state is refreshed, the empty view is shown
 * or hidden, and loading is hidden. Nothing happens without a view binding, and in that case
 * loading stays visible.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.search.UserFragment;
import com.elvatra.qiankun.search.databinding.SearchResultUserBinding;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UserResultsConsumer extends Lambda implements Function1 {
    final UserFragment this$0;

    public UserResultsConsumer(UserFragment userFragment) {
        super(1);
        this.this$0 = userFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Pair) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Pair objectPair) {
        SearchResultUserBinding viewBinding = this.this$0.getViewBinding();
        if (viewBinding != null) {
            UserFragment userFragment = this.this$0;
            // For example, page 3 with a 55-entry list drops 40 entries and appends the last 15.
            if (((Number) objectPair.getFirst()).intValue() == 1) {
                userFragment.getUserAdapter().replaceItems((List) objectPair.getSecond(), true);
            } else {
                // Pages are 20 entries long; only the entries past the earlier pages are appended.
                BaseAdapter.addAllAtEnd(userFragment.getUserAdapter(), CollectionsKt.drop((Iterable) objectPair.getSecond(), (((Number) objectPair.getFirst()).intValue() - 1) * 20));
            }
            userFragment.getUserAdapter().notifyLoadMoreChanged();
            // The empty view is hidden (GONE) when the list has entries and shown (VISIBLE) when
            // it is empty.
            if (!((Collection) objectPair.getSecond()).isEmpty()) {
                viewBinding.empty.setVisibility(8);
            } else {
                viewBinding.empty.setVisibility(0);
            }
            userFragment.hideLoading();
        }
    }
}
