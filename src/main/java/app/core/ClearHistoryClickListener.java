/*
 * Click callback for the clear-history button. It opens a confirmation dialog, and only the
 * confirm button clears stored history through the activity's SearchViewModel and then resets the
 * history panel and the search box. The confirm lambda captures the activity and the history
 * binding, so the static handler can still act on them after the click has returned.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.View;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.model.search.SearchViewModel;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchActivityBinding;
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearHistoryClickListener extends Lambda implements Function1 {
    final SearchActivity outer;
    final SearchHistoryBinding binding;

    public ClearHistoryClickListener(SearchActivity searchActivity, SearchHistoryBinding searchHistoryBinding) {
        super(1);
        this.outer = searchActivity;
        this.binding = searchHistoryBinding;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CommonDialog2 dialog = new CommonDialog2(this.outer.getBind_2());
        SearchActivity searchActivity = this.outer;
        SearchHistoryBinding searchHistoryBinding = this.binding;
        // The prompt asks whether to delete all search history.
        CommonDialog2.setContent(dialog, "是否删除全部搜索历史", null, 17, null, 10);
        dialog.setButton(-2, "取消", new DialogClickListener6(26));
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so only the positive
        // button leads to the clear.
        dialog.setButton(-1, "确定", (di, i) -> onConfirmClicked(searchActivity, searchHistoryBinding, di, i));
        dialog.show();
    }

    /**
     * Static handler that only dismisses the dialog it is given.
     */
    public static void onCancelClicked(DialogInterface di, int i) {
        invoke$lambda$2$lambda$0(di, i);
    }

    public static void onConfirmClicked(SearchActivity activity, SearchHistoryBinding binding, DialogInterface di, int i) {
        invoke$lambda$2$lambda$1(activity, binding, di, i);
    }

    private static final void invoke$lambda$2$lambda$0(DialogInterface di, int i) {
        di.dismiss();
    }

    /**
     * Confirm path: dismiss first, then clear, then update the views. The lateinit view model must
     * already be set, otherwise this throws UninitializedPropertyAccessException.
     */
    private static final void invoke$lambda$2$lambda$1(SearchActivity activity, SearchHistoryBinding binding,
            DialogInterface di, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        di.dismiss();
        SearchViewModel model = activity.searchViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
            throw null;
        }
        model.clear(activity.getBind_2(), activity.getGoodsOnly() ? 1 : 0, SearchActivity.Companion.getCurrentAccountId());
        // Visibility 0 is VISIBLE and 8 is GONE: the clear icon comes back and the clear-operation
        // row hides.
        binding.ivBtnClear.setVisibility(0);
        binding.llClearOperate.setVisibility(8);
        SearchActivityBinding viewBinding = activity.getViewBinding();
        if (viewBinding != null) {
            SearchEditText search = viewBinding.search;
            if (search != null) {
                // The focus listener is removed through this setter before focus is requested
                // below, so that request does not reach the old listener. Each step is skipped
                // quietly when the view binding or the search box is null.
                search.setEditTextOnFocusChangeListener(null);
            }
        }
        SearchActivityBinding viewBinding1 = activity.getViewBinding();
        if (viewBinding1 != null) {
            SearchEditText search = viewBinding1.search;
            if (search != null) {
                search.setEditTextFocus(true);
            }
        }
    }
}
