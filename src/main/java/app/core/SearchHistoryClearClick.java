/*
 * On tap, shows the clear icon in place of the clear-operation row, gives focus back to the search
 * field and redraws the history list from the view model's current value. It is built with the
 * search activity and the history section's binding. A missing activity view binding or search
 * field is skipped, but an uninitialized searchViewModel throws.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.model.search.SearchViewModel;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchActivityBinding;
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryClearClick extends Lambda implements Function1 {
    final SearchActivity searchActivity;
    final SearchHistoryBinding binding;

    public SearchHistoryClearClick(SearchActivity searchActivity, SearchHistoryBinding binding) {
        super(1);
        this.searchActivity = searchActivity;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchActivityBinding viewBinding = this.searchActivity.getViewBinding();
        List<String> list = null;
        if (viewBinding != null) {
            SearchEditText search = viewBinding.search;
            if (search != null) {
                // The focus listener is removed before focusing, so the focus change below does
                // not reach the listener that was set before.
                search.setEditTextOnFocusChangeListener(null);
            }
        }

        // The binding is read again rather than reused, and both reads tolerate null.
        viewBinding = this.searchActivity.getViewBinding();
        if (viewBinding != null) {
            SearchEditText search = viewBinding.search;
            if (search != null) {
                search.setEditTextFocus(true);
            }
        }

        this.binding.ivBtnClear.setVisibility(View.VISIBLE);
        this.binding.llClearOperate.setVisibility(View.GONE);
        SearchActivity activity = this.searchActivity;
        SearchViewModel model = activity.searchViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
            throw null;
        }

        LiveData<List<String>> history = model.getHistory();
        // Renders the current history value, or null when getHistory returns no LiveData, together
        // with the activity's expanded state.
        activity.showHistory(history != null ? history.getValue() : list, this.searchActivity.getExpanded(), false);
    }
}
