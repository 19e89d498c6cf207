package app.core;

import android.view.View;

import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankun.search.databinding.SearchHistoryBinding;

/**
 * Focus listener of the search field while history-clear mode is on: a focus gain leaves that
 * mode (SearchHistoryClearAction.onSearchFocusChange).
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;
    public final SearchHistoryBinding binding;
    public final int type;

    public SearchFocusListener(SearchActivity activity, SearchHistoryBinding binding, int type) {
        this.activity = activity;
        this.binding = binding;
        this.type = type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SearchHistoryClearAction.onSearchFocusChange(this.activity, this.binding, view, hasFocus);
    }
}
