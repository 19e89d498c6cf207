/*
 * Kotlin one-argument lambda that takes explore results and applies them to the fragment: it ends
 * loading, hands the list to the adapter, stops the pull-to-refresh spinner and shows the empty
 * view only when the list has no items.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.databinding.ExploreFragmentBinding;
import com.elvatra.qiankun.model.explore.ExploreMainParameters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExploreMainCallback extends Lambda implements Function1 {
    final ExploreFragment this$0;

    public ExploreMainCallback(ExploreFragment exploreFragment) {
        super(1);
        this.this$0 = exploreFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry casts its argument and returns Unit, as Kotlin callers
        // expect.
        invoke((ExploreMainParameters) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ExploreMainParameters response) {
        this.this$0.hideLoading();
        this.this$0.getExploreAdapter().submitItems(response.getList(), true);
        ExploreFragmentBinding viewBinding = this.this$0.getViewBinding();
        // When the binding is null, only the view updates are skipped; the adapter still gets the
        // list and loading still ends.
        if (viewBinding != null) {
            viewBinding.exploreRefresh.setRefreshing(false);
            // 0 and 8 are View.VISIBLE and View.GONE, so an empty list shows the placeholder and a
            // non-empty one hides it.
            viewBinding.empty.setVisibility(response.getList().isEmpty() ? 0 : 8);
        }
        // Cleared last, only after the list and the views have been updated.
        this.this$0.getExploreAdapter().loading = false;
    }
}
