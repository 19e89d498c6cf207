package core;

import com.elvatra.qiankun.search.AllFragment;
import com.elvatra.qiankun.search.databinding.SearchResultAllBinding;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Combined search results: the fragment's row list (read by its item decoration) and the adapter
 * both take the new results; the empty view shows when there are none.
 */
public final class AllInfoCallback extends Lambda implements Function1 {
    final AllFragment fragment;

    public final void invoke(List results) {
        SearchResultAllBinding binding = this.fragment.getViewBinding();
        if (binding == null) {
            return;
        }
        List<Object> rows = this.fragment.getAllData();
        rows.clear();
        if (results != null) {
            rows.addAll(results);
        }
        this.fragment.getAllAdapter().replaceItems(rows, true);
        binding.empty.setVisibility(rows.isEmpty() ? 0 : 8);
        this.fragment.hideLoading();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public AllInfoCallback(AllFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
