/*
 * Shows the goods of one mall tab in a grid with pull-to-refresh and endless scrolling. The tab is
 * found through the parent MallFragment using the "position" argument read in init, and its id
 * drives each MallApi query. A refresh asks for page 1 and hands the result to GoodsListCallback2,
 * while reaching the end of the grid asks for page + 1 through PageLoadCallback. initView sets the
 * grid to four columns on foldables and tablets or two otherwise, and onConfigurationChanged
 * repeats that choice after the screen changes.
 */
package com.elvatra.qiankun.mall;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.base.widget.recyclerview.EquallyItemDecoration;
import com.elvatra.qiankun.mall.databinding.MallFragmentGoodsBinding;
import com.elvatra.qiankun.model.mall.MallApi;
import com.elvatra.qiankun.model.mall.Tab;

import app.core.AppHelper;
import app.core.GoodsAdapterFactory3;
import app.core.GoodsListCallback2;
import app.core.GoodsRefreshCallback;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.Logger2;
import app.core.PageLoadCallback;
import app.core.PageSelectionListener;

public final class GoodsFragment extends BindingFragment<MallFragmentGoodsBinding> implements PageSelectionListener {
   /**
    * Stays -1 when no arguments are given, and that -1 is then what getTab and onOffsetChanged
    * receive.
    */
   private int parentPosition = -1;
   private final Lazy goodsAdapter = LazyFactory.lazy(GoodsAdapterFactory3.INSTANCE);
   /**
    * With page at 1, the next scroll-end request from doLoadMore is for page 2.
    */
   public int page = 1;

   public Object getParent() {
      return this.getMallFragment();
   }

   public MallFragment getMallFragment() {
      Fragment parentFragment = this.getParentFragment();
      // Null when the host is not a MallFragment, in which case both loaders below do nothing.
      return parentFragment instanceof MallFragment ? (MallFragment)parentFragment : null;
   }

   private final void doLoadMore() {
      Logger2.instance.log(this.getLogTag(), "doLoadMore");
      MallFragment parent = this.getMallFragment();
      if (parent != null) {
         // No request is made when the parent has no tab at parentPosition.
         Tab tab = parent.getTab(this.parentPosition);
         if (tab != null) {
            MallApi.Companion.getApi().queryGoods(tab.getId(), this.page + 1, new PageLoadCallback(this));
         }
      }

   }

   public final void doRefresh() {
      Logger2.instance.log(this.getLogTag(), "doRefresh");
      MallFragment parent = this.getMallFragment();
      if (parent != null) {
         Tab tab = parent.getTab(this.parentPosition);
         if (tab != null) {
            // Unlike doLoadMore, the page is fixed at 1 and a different callback receives the
            // result.
            MallApi.Companion.getApi().queryGoods(tab.getId(), 1, new GoodsListCallback2(this));
         }
      }

   }

   public final GoodsAdapter getGoodsAdapter() {
      // Built once by the lazy factory and then reused, so the grid keeps the same adapter across
      // configuration changes.
      return (GoodsAdapter)this.goodsAdapter.getValue();
   }

   @Override
   public void init(Bundle bundle, Bundle arguments) {
      // Assigned before super.init so the position is already in place for anything the base class
      // runs from it.
      this.parentPosition = arguments != null ? arguments.getInt("position") : -1;
      super.init(bundle, arguments);
   }

   @Override
   public void initData(Bundle bundle, Bundle arguments) {
      super.initData(bundle, arguments);
      this.doRefresh();
   }

   @Override
   public void initListener(Bundle bundle, Bundle arguments) {
      super.initListener(bundle, arguments);
      MallFragmentGoodsBinding binding = this.getViewBinding();
      if (binding != null) {
         MallFragment parent = this.getMallFragment();
         if (parent != null) {
            // A fixed offset of 1.0, the same value RecommendFragment reports once its content has
            // scrolled a full range.
            parent.onOffsetChanged(this.parentPosition, 1.0F);
         }

         binding.refreshLayout.setCallback(new GoodsRefreshCallback(this, binding));
         binding.gridView.addOnScrollListener(new EndlessRecyclerOnScrollListener(0) {
            @Override
            public final void onLoadMore() {
               // Each scroll-end event fetches the next page for this tab.
               GoodsFragment.this.doLoadMore();
            }
         });
      }

   }

   @Override
   public void initView(Bundle bundle, Bundle arguments) {
      super.initView(bundle, arguments);
      MallFragmentGoodsBinding binding = this.getViewBinding();
      if (binding != null) {
         AppHelper helper = AppHelper.spareInstance;
         Toolbar toolbar = binding.toolbar;
         AppHelper.adjustTopMargin(0, toolbar);
         // Added only here because RecyclerView keeps every decoration it receives; adding it
         // again on configuration change would stack the spacing.
         binding.gridView.addItemDecoration(new EquallyItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.content_spacing), true));
         binding.refreshLayout.setPadding(0, 0, 0, 0);
         binding.refreshLayout.setContentView(binding.gridView);
         RecyclerView.LayoutManager layoutManager = binding.gridView.getLayoutManager();
         GridLayoutManager manager;
         if (layoutManager instanceof GridLayoutManager) {
            manager = (GridLayoutManager)layoutManager;
         } else {
            manager = null;
         }

         if (manager != null) {
            byte spanCount;
            if (helper.isFoldOrTablet()) {
               spanCount = 4;
            } else {
               spanCount = 2;
            }

            manager.setSpanCount(spanCount);
         }

         binding.gridView.setAdapter(this.getGoodsAdapter());
      }

   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      MallFragmentGoodsBinding binding = this.getViewBinding();
      if (binding != null) {
         AppHelper helper = AppHelper.spareInstance;
         Toolbar toolbar = binding.toolbar;
         // Same margin and column logic as initView, without re-adding the item decoration; the
         // same adapter is then set again.
         AppHelper.adjustTopMargin(0, toolbar);
         RecyclerView.LayoutManager layoutManager = binding.gridView.getLayoutManager();
         GridLayoutManager manager;
         if (layoutManager instanceof GridLayoutManager) {
            manager = (GridLayoutManager)layoutManager;
         } else {
            manager = null;
         }

         if (manager != null) {
            byte spanCount;
            if (helper.isFoldOrTablet()) {
               spanCount = 4;
            } else {
               spanCount = 2;
            }

            manager.setSpanCount(spanCount);
         }

         binding.gridView.setAdapter(this.getGoodsAdapter());
      }

   }

   @Override
   public void onPageSelected(int position) {
   }
}
