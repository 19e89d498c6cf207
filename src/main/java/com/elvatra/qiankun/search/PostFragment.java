/*
 * Shows post search results in a vertical list of PostAdapter rows with extra spacing, asks for
 * more posts as the user scrolls, and observes the search view model's post results and post
 * loading flag. initData reads the spacing unit into gap, and the item decoration reads gap each
 * time it computes offsets. initView attaches the adapter and decoration and sets the loading
 * state. initListener sets item clicks, paging and the observers. newSearch rewinds and empties
 * the list for a fresh query.
 */
package com.elvatra.qiankun.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.model.search.SearchApi;
import com.elvatra.qiankun.search.databinding.SearchResultPostBinding;

import kotlin.jvm.internal.Intrinsics;
import app.core.ItemClickHandler;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ObserverWrapper;
import app.core.PostAdapterProvider;
import app.core.PostLoadingObserver;
import app.core.PostSearchResultHandler;

public final class PostFragment extends BindingFragment<SearchResultPostBinding> {
    /**
     * Spacing unit in pixels; it stays 0 until initData runs, so offsets computed before that have
     * no gap.
     */
    private int gap;

    private final Lazy loadMoreListener$delegate;

    private final Lazy postAdapter$delegate;

    private final EndlessRecyclerOnScrollListener getLoadMoreListener() {
        return (EndlessRecyclerOnScrollListener) this.loadMoreListener$delegate.getValue();
    }

    public final PostAdapter getPostAdapter() {
        return (PostAdapter) this.postAdapter$delegate.getValue();
    }

    public PostFragment() {
        this.postAdapter$delegate = LazyFactory.lazy(new PostAdapterProvider(PostFragment.this));
        // Load-more reads the hosting search activity's current text and requests the next page of
        // posts; with no SearchActivity host or no text, nothing is requested.
        this.loadMoreListener$delegate = LazyFactory.lazy(() -> new EndlessRecyclerOnScrollListener(0) {
            @Override
            public final void onLoadMore() {
                Fragment fragment = PostFragment.this;
                String searchText;
                FragmentActivity activity = fragment.getActivity();
                SearchActivity activity1 = (activity instanceof SearchActivity) ? (SearchActivity) activity : null;
                if (activity1 == null) {
                    searchText = null;
                } else {
                    searchText = activity1.getSearchText();
                }
                if (searchText != null) {
                    SearchApi api = SearchApi.INSTANCE;
                    FragmentActivity activity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    // The literal "post" selects post results, where GoodsFragment passes the
                    // goods type.
                    api.loadMore(activity2, searchText, "post");
                }
            }
        });
    }

    @Override 
   public void initData(final Bundle bundle, final Bundle bundle2) {
        super.initData(bundle, bundle2);
        this.gap = this.getResources().getDimensionPixelSize(R.dimen.padding_m);
    }

    @Override
    public void initView(final Bundle bundle, final Bundle bundle2) {
        super.initView(bundle, bundle2);
        final SearchResultPostBinding searchPostBinding = getViewBinding();
        // Without a binding nothing is set up.
        if (searchPostBinding != null) {
            searchPostBinding.listView.setAdapter(this.getPostAdapter());
            searchPostBinding.listView.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
                @Override
                public final void getItemOffsets(Rect rect, View view, RecyclerView view2, RecyclerView.State state) {
                    Intrinsics.checkNotNullParameter(rect, "outRect");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(view2, "parent");
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Each row gets gap above and below, and the first row twice the gap on top;
                    // with gap 16 the first row has 32 above, and neighbouring rows are 32 apart.
                    rect.top = rect.bottom = PostFragment.this.gap;
                    if (view2.getChildAdapterPosition(view) == 0) {
                        rect.top = PostFragment.this.gap * 2;
                    }
                }
            });
            // An adapter that already holds posts uses the REFRESH state and an empty one uses
            // NONE; both use the loading text.
            this.showLoading(this.getPostAdapter().items.size() > 0 ? BaseView.State.REFRESH : BaseView.State.NONE, R.string.loading);
            // 8 is GONE, so the empty view starts hidden.
            searchPostBinding.empty.setVisibility(8);
        }
    }

    @Override
    public void initListener(final Bundle bundle, final Bundle bundle2) {
        super.initListener(bundle, bundle2);
        SearchResultPostBinding postBinding = this.getViewBinding();
        if (postBinding == null) {
            return;
        }
        // Each initListener call assigns a new click handler, replacing any earlier one.
        this.getPostAdapter().onItemClickListener = new ItemClickHandler(4);
        // Scrolling toward the end fires the load-more listener.
        postBinding.listView.addOnScrollListener(this.getLoadMoreListener());
        SearchApi searchApi = SearchApi.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Observed with the view lifecycle as owner, so observers go away with this fragment's view.
        searchApi.createSearchViewModel(activity).getPostInfos().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new PostSearchResultHandler(PostFragment.this), 26));
        SearchApi searchApi2 = SearchApi.INSTANCE;
        FragmentActivity activity2 = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
        // Results and loading state come through separate observers bound to this fragment.
        searchApi2.createSearchViewModel(activity2).isPostLoading().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new PostLoadingObserver(PostFragment.this), 26));
    }

    /**
     * Scrolls to the top when a view exists, then clears the adapter in any case.
     */
    public final void newSearch() {
        SearchResultPostBinding binding = getViewBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.listView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
        getPostAdapter().clear();
    }
}
