package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "finish" click of the search history's clear mode: leaves clear mode as a focus gain of the
 * search field does (clear button back, clear operations hidden, history redrawn).
 */
public final class FinishEditClickAction extends Lambda implements Function1 {
    final SearchActivity activity;
    final SearchHistoryBinding binding;

    public FinishEditClickAction(SearchActivity activity, SearchHistoryBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchHistoryClearAction.onSearchFocusChange(this.activity, this.binding, it, true);
    }
}
