/*
 * Refreshes the shown search history when a new history list arrives, but only while the history
 * view is visible.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.search.SearchActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryUpdate extends Lambda implements Function1 {
    final SearchActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> list) {
        SearchActivity searchActivity = this.activity;
        View root = searchActivity.getHistoryBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "history.root");
        // Visibility 0 is View.VISIBLE. When the history view is invisible or gone, the incoming
        // list is dropped without any call to showHistory.
        if (root.getVisibility() == 0) {
            searchActivity.showHistory(list, false, false);
        }
    }

    public SearchHistoryUpdate(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}
