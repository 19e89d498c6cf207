/*
 * Shows the goods results of a search as a list that asks for more results as the user scrolls and
 * observes the search view model's goods results and goods loading flag. The adapter and an
 * endless-scroll listener come from lazy delegates set up in the constructor. initView gives the
 * list its spacing, layout and adapter, and initListener attaches the scroll listener and the two
 * observers. The onlyGoods flag is fixed at construction and picks between a padded grid of 2 or 4
 * columns and a plain list with vertical gaps. newSearch rewinds and empties the list before a
 * fresh query.
 */
package com.elvatra.qiankun.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.base.widget.recyclerview.EquallyItemDecoration;
import com.elvatra.qiankun.model.search.SearchApi;
import com.elvatra.qiankun.model.search.SearchType;
import com.elvatra.qiankun.search.databinding.SearchResultGoodsBinding;

import app.core.AppHelper;
import app.core.ContentBase;
import app.core.EmptyMarkerB;
import app.core.GoodsAdapterFactory2;
import app.core.GoodsLoadStatusLambda;
import app.core.GoodsPageObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ObserverWrapper;

public final class GoodsFragment extends BindingFragment<SearchResultGoodsBinding> {
    /**
     * Fixed for the fragment's life; initView and onConfigurationChanged read it to choose grid
     * mode.
     */
    private final boolean onlyGoods;

    private final Lazy loadMoreListener$delegate;

    private final Lazy goodsAdapter$delegate;

    public static final EmptyMarkerB Companion = new EmptyMarkerB();
    public static final String TAG = "GoodsFragment";

    /**
     * The same adapter is given to the list in initView and again after a configuration change.
     */
    public final GoodsAdapter getGoodsAdapter() {
        return (GoodsAdapter) this.goodsAdapter$delegate.getValue();
    }

    private final EndlessRecyclerOnScrollListener getLoadMoreListener() {
        return (EndlessRecyclerOnScrollListener) this.loadMoreListener$delegate.getValue();
    }

    public final boolean getOnlyGoods() {
        return this.onlyGoods;
    }

    /**
     * Calls the default-argument constructor with mask 1, so bit 0 is set and onlyGoods ends up
     * false.
     */
    public GoodsFragment() {
        this(false, 1, null);
    }

    // Default-argument constructor: bit 0 of the mask means onlyGoods was omitted
    public GoodsFragment(boolean onlyGoods, int i, ContentBase marker) {
        this((i & 1) != 0 ? false : onlyGoods);
    }

    public GoodsFragment(boolean onlyGoods) {
        this.onlyGoods = onlyGoods;
        this.goodsAdapter$delegate = LazyFactory.lazy(new GoodsAdapterFactory2(GoodsFragment.this));
        // The load-more callback asks for the next page of goods for the text the hosting search
        // activity currently holds.
        this.loadMoreListener$delegate = LazyFactory.lazy(() -> new EndlessRecyclerOnScrollListener(0) {
            @Override
            public final void onLoadMore() {
                Fragment fragment = GoodsFragment.this;
                String searchText;
                FragmentActivity activity = fragment.getActivity();
                SearchActivity activity1 = (activity instanceof SearchActivity) ? (SearchActivity) activity : null;
                // A host that is not a SearchActivity, or a null search text, means no request is
                // made.
                if (activity1 == null) {
                    searchText = null;
                } else {
                    searchText = activity1.getSearchText();
                }
                if (searchText != null) {
                    SearchApi api = SearchApi.INSTANCE;
                    // requireActivity throws if the fragment has been detached since the host was
                    // checked.
                    FragmentActivity activity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    // Passes the goods search type; PostFragment makes the same call with the
                    // literal "post".
                    api.loadMore(activity2, searchText, SearchType.GOODS.getType());
                }
            }
        });
    }

    @Override
    public void initData(final Bundle bundle, final Bundle bundle2) {
        super.initData(bundle, bundle2);
    }

 @Override   
 public void initView(final Bundle savedInstanceState, final Bundle rootView) {
        super.initView(savedInstanceState, rootView);
        SearchResultGoodsBinding binding = getViewBinding();
        // With no binding there is no view to set up, so everything is skipped, including the
        // adapter.
        if (binding == null) {
            return;
        }

        // This one padding unit drives all spacing below.
        final int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.padding_m);
        if (this.onlyGoods) {
            binding.listView.setBackgroundColor(this.getResources().getColor(R.color.theme_bg));
            // Sides get one and a half units, the top half a unit and the bottom none; with a 16
            // px unit that is 24, 8, 24 and 0.
            binding.listView.setPadding(dimensionPixelSize + dimensionPixelSize / 2, dimensionPixelSize / 2, dimensionPixelSize + dimensionPixelSize / 2, 0);
            // Four columns on fold or tablet devices, otherwise two; onConfigurationChanged
            // repeats this choice.
            binding.listView.setLayoutManager(new GridLayoutManager(this.getContext(), AppHelper.spareInstance.isFoldOrTablet() ? 4 : 2));
            binding.listView.addItemDecoration(new EquallyItemDecoration(dimensionPixelSize, true));
        } else {
            binding.listView.addItemDecoration(
                    new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
                        @Override
                        public final void getItemOffsets(Rect rect, View view, RecyclerView view2, RecyclerView.State state) {
                            Intrinsics.checkNotNullParameter(rect, "outRect");
                            Intrinsics.checkNotNullParameter(view, "view");
                            Intrinsics.checkNotNullParameter(view2, "parent");
                            Intrinsics.checkNotNullParameter(state, "state");
                            // Every row gets one unit above and below, and the first row two units
                            // on top; with a 16 px unit the first row has 32 above and 16 below,
                            // and neighbouring rows sit 32 apart.
                            rect.top = rect.bottom = dimensionPixelSize;
                            if (view2.getChildAdapterPosition(view) == 0) {
                                rect.top = dimensionPixelSize * 2;
                            }
                        }
                    }
            );
        }
        binding.listView.setAdapter(getGoodsAdapter());
    }

    /**
     * Rewinds to the top only when a view exists, but empties the adapter even without one.
     */
    public final void newSearch() {
        SearchResultGoodsBinding goodsBinding = getViewBinding();
        if (goodsBinding != null) {
            RecyclerView recyclerView = goodsBinding.listView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
        getGoodsAdapter().clear();
    }

   @Override 
   public void onConfigurationChanged(android.content.res.Configuration newConfiguration) {
	Intrinsics.checkNotNullParameter(newConfiguration, "newConfig");
        super.onConfigurationChanged(newConfiguration);
        // Only grid mode depends on screen size, so only it is updated.
        if (this.onlyGoods) {
            SearchResultGoodsBinding viewBinding = getViewBinding();
            if (viewBinding != null) {
                RecyclerView l = viewBinding.listView;
                RecyclerView.LayoutManager layoutManager = l.getLayoutManager();
                GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager
                        ? (GridLayoutManager) layoutManager
                        : null;
                if (gridLayoutManager != null) {
                    // Recomputes the span count, for example from 2 to 4 columns once the device
                    // reports fold or tablet.
                    gridLayoutManager.setSpanCount(AppHelper.spareInstance.isFoldOrTablet() ? 4 : 2);
                }
                // Setting the adapter again makes the list drop its current item views and lay
                // them out anew under the new span count.
                viewBinding.listView.setAdapter(getGoodsAdapter());
            }
        }
    }

    @Override 
   public void initListener(final Bundle bundle, final Bundle bundle2) {
        super.initListener(bundle, bundle2);
        SearchResultGoodsBinding binding = getViewBinding();
        // Returns early without a binding, so no listener or observer is registered for a missing
        // view.
        if (binding == null) {
            return;
        }
        // Scrolling toward the end fires the load-more callback built in the constructor.
        binding.listView.addOnScrollListener(this.getLoadMoreListener());
        SearchApi searchApi = SearchApi.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Results are observed with the fragment's view lifecycle as owner, while the search view
        // model is taken from the activity.
        searchApi.createSearchViewModel(activity).getGoodsInfos().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new GoodsPageObserver(GoodsFragment.this), 25));
        SearchApi searchApi2 = SearchApi.INSTANCE;
        FragmentActivity activity2 = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
        // The loading flag is observed separately from the results, each through its own handler
        // bound to this fragment.
        searchApi2.createSearchViewModel(activity2).isGoodsLoading().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new GoodsLoadStatusLambda(GoodsFragment.this), 25));
    }
}
