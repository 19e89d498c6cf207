/*
 * Builds, when first asked, the scroll listener that UserFragment attaches to its user result
 * list. It stores the fragment at construction. It reads the hosting activity and its current
 * search text only when the listener reports that more rows are needed, and then asks SearchApi to
 * load more results under the "user" category.
 */
package com.elvatra.qiankun.search;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.model.search.SearchApi;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class LoadMoreListenerSupplier extends Lambda implements ValueSupplier3 {

    final UserFragment fragment;

    public LoadMoreListenerSupplier(UserFragment userFragment) {
        super(0);
        this.fragment = userFragment;
    }

    @Override
    public final EndlessRecyclerOnScrollListener invoke() {
        return new EndlessRecyclerOnScrollListener(0) {
            // Loads the next page of user results for the current search text
            @Override
            public final void onLoadMore() {
                UserFragment userFragment = LoadMoreListenerSupplier.this.fragment;
                FragmentActivity activity = userFragment.getActivity();
                SearchActivity searchActivity = null;
                if (activity instanceof SearchActivity) {
                    searchActivity = (SearchActivity) activity;
                }
                // If the host is not a SearchActivity or has no search text, nothing is requested
                // and the list stops growing.
                String searchText = searchActivity != null ? searchActivity.getSearchText() : null;
                if (searchText != null) {
                    SearchApi searchApi = SearchApi.INSTANCE;
                    FragmentActivity requireActivity2 = userFragment.requireActivity();
                    searchApi.loadMore(requireActivity2, searchText, "user");
                }
            }
        };
    }
}
