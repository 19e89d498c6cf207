/*
 * Shows user search results in a RecyclerView, fed from the search view model held by the host
 * activity. The adapter and the load-more scroll listener are built lazily and cached, so initView
 * and initListener work on the same instances. Setup is split over BindingFragment's initData,
 * initView and initListener hooks. newSearch resets scrolling and empties the adapter ahead of a
 * new query.
 */
package com.elvatra.qiankun.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.model.search.SearchApi;
import com.elvatra.qiankun.search.databinding.SearchResultUserBinding;

import app.core.ItemClickHandler;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.ObserverWrapper;
import app.core.UserAdapterFactory;
import app.core.UserResultsConsumer;
import app.core.UserSearchLoadStatusHandler;

public final class UserFragment extends BindingFragment<SearchResultUserBinding> {

    /**
     * Each delegate computes its value on the first getValue and returns that same value
     * afterwards.
     */
    private final Lazy userAdapterDelegate = LazyFactory.lazy(new UserAdapterFactory(this));
    private final Lazy loadMoreListenerDelegate = LazyFactory.lazy(new LoadMoreListenerSupplier(this));
    /**
     * Row spacing in pixels. It is 0 until initData runs, and the item decoration reads it on
     * every layout.
     */
    private int gap;

    private EndlessRecyclerOnScrollListener getLoadMoreListener() {
        return (EndlessRecyclerOnScrollListener) loadMoreListenerDelegate.getValue();
    }

    public final UserAdapter getUserAdapter() {
        return (UserAdapter) userAdapterDelegate.getValue();
    }

    @Override
    public void initData(Bundle bundle, Bundle bundle2) {
        super.initData(bundle, bundle2);
        this.gap = getResources().getDimensionPixelSize(R.dimen.padding_diff);
    }

    @Override
    public void initListener(Bundle bundle, Bundle bundle2) {
        super.initListener(bundle, bundle2);
        SearchResultUserBinding viewBinding = getViewBinding();
        // Without a binding, none of the click handler, the scroll listener or the observers are
        // set up.
        if (viewBinding != null) {
            getUserAdapter().onItemClickListener = new ItemClickHandler(5);
            viewBinding.listView.addOnScrollListener(getLoadMoreListener());
            SearchApi searchApi = SearchApi.INSTANCE;
            FragmentActivity requireActivity = requireActivity();
            LiveData userInfos = searchApi.createSearchViewModel(requireActivity).getUserInfos();
            // Observed with the fragment's view as lifecycle owner, so updates arrive only while
            // this fragment's view lives.
            userInfos.observe(getViewLifecycleOwner(), new ObserverWrapper(new UserResultsConsumer(this), 28));
            LiveData userLoading = searchApi.createSearchViewModel(requireActivity()).isUserLoading();
            userLoading.observe(getViewLifecycleOwner(), new ObserverWrapper(new UserSearchLoadStatusHandler(this), 28));
        }
    }

    @Override
    public void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
        SearchResultUserBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.listView.setAdapter(getUserAdapter());
            viewBinding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                    // Every row gets gap below it, and all but the first also get gap above, so
                    // neighbours sit 2 × gap apart. With gap = 8 px, rows 0 and 1 are 16 px apart
                    // and row 0 has no top offset.
                    rect.bottom = UserFragment.this.gap;
                    // A view being removed can report NO_POSITION, which is not 0, so it also gets
                    // the top gap.
                    if (recyclerView.getChildAdapterPosition(view) != 0) {
                        rect.top = UserFragment.this.gap;
                    }
                }
            });
        }
    }

    public final void newSearch() {
        SearchResultUserBinding viewBinding = getViewBinding();
        // Only the scroll is skipped when the view is gone; the adapter is cleared either way.
        if (viewBinding != null && viewBinding.listView != null) {
            viewBinding.listView.scrollToPosition(0);
        }
        getUserAdapter().clear();
    }
}
