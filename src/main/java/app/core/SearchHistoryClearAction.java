/*
 * Click action that puts the search history panel into clear mode. It hides the clear button,
 * shows the clear-operation row, redraws the history from the view model, drops focus from the
 * search box, and then attaches a SearchFocusListener. The static onSearchFocusChange leaves that
 * mode when the box gains focus: it detaches the listener, refocuses the box, swaps the two views
 * back and redraws the history with the activity's current expanded state.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.model.search.SearchViewModel;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchActivityBinding;
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 搜索历史记录清除动作
 *
 */
public final class SearchHistoryClearAction extends Lambda implements Function1 {

    final SearchHistoryBinding binding;
    final SearchActivity activity;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        binding.ivBtnClear.setVisibility(View.GONE);
        binding.llClearOperate.setVisibility(View.VISIBLE);
        SearchViewModel model = activity.searchViewModel;
        // searchViewModel is a late-initialised property, so reading it before it is set throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
            throw null;
        }
        LiveData<List<String>> history = model.getHistory();
        // A null LiveData passes null as the history list.
        activity.showHistory(history != null ? history.getValue() : null, true, true);
        SearchActivityBinding viewBinding = activity.getViewBinding();
        SearchEditText search;
        if (viewBinding != null) {
            search = viewBinding.search;
            if (search != null) {
                // Focus is cleared before the listener below is attached, so this focus change is
                // not seen by it.
                search.setEditTextFocus(false);
            }
        }

        // The binding is looked up again, and a null binding or search box at either lookup just
        // skips that step.
        viewBinding = activity.getViewBinding();
        if (viewBinding != null) {
            search = viewBinding.search;
            if (search != null) {
                search.setEditTextOnFocusChangeListener(new SearchFocusListener(activity, binding, 1));
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View)p1);
        return Unit.INSTANCE;
    }

    /**
     * The argument 1 gives the lambda's arity of one parameter.
     */
    public SearchHistoryClearAction(SearchHistoryBinding binding, SearchActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    // Static entry point for the focus-change handler.
    public static void onSearchFocusChange(SearchActivity activity, SearchHistoryBinding binding, View view, boolean hasFocus) {
        handleFocusChange(activity, binding, view, hasFocus);
    }

    /**
     * Both objects are checked first and a null one throws; losing focus is only logged.
     */
    private static final void handleFocusChange(SearchActivity this$0, SearchHistoryBinding $this_apply, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        // Every focus change is logged, whether focus is gained or lost.
        ListUtils.INSTANCE.log("GlobalSearch", StringHelper.concat("hasFocus=", hasFocus));
        if (hasFocus) {
            SearchActivityBinding viewBinding = this$0.getViewBinding();
            SearchEditText search = viewBinding == null ? null : viewBinding.search;
            if (search != null) {
                // The listener is removed before focus is set, so setEditTextFocus(true) cannot
                // trigger it again.
                search.setEditTextOnFocusChangeListener(null);
            }

            viewBinding = this$0.getViewBinding();
            search = viewBinding == null ? null : viewBinding.search;
            if (search != null) {
                search.setEditTextFocus(true);
            }

            $this_apply.ivBtnClear.setVisibility(View.VISIBLE);
            $this_apply.llClearOperate.setVisibility(View.GONE);
            SearchViewModel model = this$0.searchViewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
                throw null;
            }
            LiveData<List<String>> history = model.getHistory();
            // Passes the current expanded state; the third argument keeps its default, false.
            this$0.showHistory(history != null ? history.getValue() : null, this$0.getExpanded(), false);
        }

    }
}
