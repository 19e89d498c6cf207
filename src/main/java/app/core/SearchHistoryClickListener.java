/*
 * Click handler that redraws the search history of a SearchActivity. It reads the current history
 * list from the activity's view model and passes it to showHistory with the inverse of the expand
 * flag captured at construction, so each listener switches the list into the opposite state.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.model.search.SearchViewModel;
import com.elvatra.qiankun.search.SearchActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryClickListener extends Lambda implements Function1 {
    final SearchActivity activity;
    final boolean expand;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchActivity activity = this.activity;
        SearchViewModel searchViewModel = activity.searchViewModel;
        // The activity's view model must be assigned before any click; otherwise this throws.
        if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
            throw null;
        }
        LiveData<List<String>> history = searchViewModel.getHistory();
        // A null LiveData or an unset value passes a null list; the final argument is always
        // false.
        activity.showHistory((List) (history != null ? history.getValue() : null), !this.expand, false);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public SearchHistoryClickListener(SearchActivity activity, boolean expand) {
        super(1);
        this.activity = activity;
        this.expand = expand;
    }
}
