/*
 * Click handler on SearchActivity that puts a fixed text into the search field and runs a search.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchTextSetter extends Lambda implements Function1 {
    final SearchActivity searchActivity;
    final String text;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchActivity activity = this.searchActivity;
        // The pending flag is set before both the text change and performSearch.
        activity.setHasPendingSearch(true);
        SearchActivityBinding viewBinding = activity.getViewBinding();
        // If the binding or its search field is null, the text is skipped, but performSearch still
        // runs.
        if (viewBinding != null) {
            SearchEditText search = viewBinding.search;
            if (search != null) {
                search.setText(this.text);
            }
        }
        this.searchActivity.performSearch();
    }

    @Override
    public Object invoke(Object view) {
        // The generic Function1 entry casts its argument to View and returns Unit.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 tells the Kotlin Lambda base that this takes one argument.
     */
    public SearchTextSetter(SearchActivity searchActivity, String text) {
        super(1);
        this.searchActivity = searchActivity;
        this.text = text;
    }
}
