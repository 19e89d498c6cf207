/*
 * Builds the search history panel when invoked. It inflates the history ViewStub from the
 * activity's binding and binds SearchHistoryBinding to the new view. It then attaches click
 * handlers for the clear icon, the finish text and the clear-all text, and returns the binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchActivityBinding;
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryFactory extends Lambda implements ValueSupplier3 {
    final SearchActivity activity;

    public SearchHistoryFactory(SearchActivity searchActivity) {
        super(0);
        this.activity = searchActivity;
    }

    @Override
    public final SearchHistoryBinding invoke() {
        ViewBinding mBaseBinding = this.activity.getViewBinding();
        // The activity's view binding must already exist, or this check fails.
        Intrinsics.checkNotNull(mBaseBinding);
        // ViewStub.inflate works only once because the stub leaves its parent, so a second invoke
        // throws IllegalStateException.
        SearchHistoryBinding bind = SearchHistoryBinding.bind(((SearchActivityBinding) mBaseBinding).vsHistory.inflate());
        SearchActivity searchActivity = this.activity;
        View imageView = bind.ivBtnClear;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBtnClear");
        // All three handlers go through ClickListenerWrapper2 with the same second argument 1, and
        // each action gets both the binding and the activity.
        imageView.setOnClickListener(new ClickListenerWrapper2(new SearchHistoryClearAction(bind, this.activity), 1));
        View textView = bind.tvFinish;
        Intrinsics.checkNotNullExpressionValue(textView, "tvFinish");
        textView.setOnClickListener(new ClickListenerWrapper2(new FinishEditClickAction(this.activity, bind), 1));
        View textView2 = bind.tvClearAll;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvClearAll");
        textView2.setOnClickListener(new ClickListenerWrapper2(new ClearHistoryClickListener(this.activity, bind), 1));
        return bind;
    }
}
