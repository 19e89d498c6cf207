/*
 * Builds the mall's recommend page: a banner, a quick-entry list and a grid of goods groups, all
 * fed from MallHomeData held by the parent MallFragment's MallViewModel. initData reuses that data
 * when it already has categories; otherwise it shows a loading state and refreshes with
 * CACHE_FIRST, and onResume refreshes again with CACHE_WRITE once the shown data is stale.
 * showData fills the three adapters, toggles their visibility and stamps timeData. Banner autoplay
 * follows both the fragment's hidden state and the pager page the parent reports as selected, and
 * vertical scrolling is reported to the parent as an offset.
 */
package com.elvatra.qiankun.mall;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.common.util.WindowModel;
import com.elvatra.qiankun.mall.databinding.MallFragmentRecommendBinding;
import com.elvatra.qiankun.model.mall.BannerData;
import com.elvatra.qiankun.model.mall.MallHomeData;
import com.elvatra.qiankun.model.mall.MallViewModel;
import com.elvatra.qiankun.network.frame.interceptor.Cache;

import app.core.AppHelper;
import app.core.BannerAdapterFactory;
import app.core.GoodsGroupAdapterFactory2;
import app.core.LazyFactory;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.core.LoadingHelper;
import app.core.Logger2;
import app.core.MessageFormatting;
import app.core.PageSelectionListener;
import app.core.QuickAdapterFactory;
import app.core.RecommendDataCallback;
import app.core.RefreshListener;
import app.core.ScrollChangeHandler;

import java.util.Collection;
import java.util.List;

public final class RecommendFragment extends BindingFragment<MallFragmentRecommendBinding> implements PageSelectionListener {
   /**
    * Index of this page in the parent's pager; -1 until init reads the "position" argument.
    */
   private int parentPosition = -1;
   private final Lazy bannerAdapter = LazyFactory.lazy(BannerAdapterFactory.INSTANCE);
   private final Lazy quickAdapter = LazyKt.lazy(QuickAdapterFactory.INSTANCE);
   private final Lazy goodsAdapter = LazyKt.lazy(GoodsGroupAdapterFactory2.INSTANCE);
   /**
    * Time of the last showData, starting at construction, so onResume measures age from creation
    * until data is first shown.
    */
   private long timeData = System.currentTimeMillis();

   public Object getParent() {
      return this.getMallFragment();
   }

   public MallFragment getMallFragment() {
      Fragment parentFragment = this.getParentFragment();
      return parentFragment instanceof MallFragment ? (MallFragment)parentFragment : null;
   }

   private final boolean currentSelected() {
      MallFragment parent = this.getMallFragment();
      // False without a MallFragment parent, so onHiddenChanged then stops the banner.
      return parent != null && parent.getCurrentPosition() == this.parentPosition;
   }

   // Reports the vertical scroll to the parent as a fraction of a third of the banner height
   public static void onBindListeners$onBannerScrolled(RecommendFragment fragment, MallFragmentRecommendBinding binding, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Only scrollY is read. Example: a 600 px banner gives a range of 200, so scrollY 50 reports
      // 0.25 and any scroll of 200 or more reports 1.0; Math.abs treats a negative scrollY like a
      // positive one.
      MallFragment parent = fragment.getMallFragment();
      if (parent != null) {
         ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
         int range = layoutParams.height / 3;
         float offset;
         if (range > 0) {
            offset = (float)Math.min(Math.abs(scrollY), range) / (float)range;
         } else {
            // A range of 0 or less, as from a height under 3 or the negative MATCH_PARENT and
            // WRAP_CONTENT constants, takes the full offset 1.0 instead of dividing by it.
            offset = 1.0F;
         }

         parent.onOffsetChanged(fragment.parentPosition, offset);
      }

   }

   public final void doRefresh(Cache cache) {
      Logger2.instance.log(this.getLogTag(), "doRefresh");
      MallFragment parent = this.getMallFragment();
      if (parent != null) {
         // The cache policy is passed straight through; nothing happens without a MallFragment
         // parent.
         parent.getMallViewModel().refreshHome(cache, new RecommendDataCallback(this));
      }

   }

   private final Banner.BannerAdapter<BannerData> getBannerAdapter() {
      return (Banner.BannerAdapter)this.bannerAdapter.getValue();
   }

   public final GoodsGroupAdapter getGoodsAdapter() {
      return (GoodsGroupAdapter)this.goodsAdapter.getValue();
   }

   private final QuickAdapter getQuickAdapter() {
      return (QuickAdapter)this.quickAdapter.getValue();
   }

   @Override
   public void init(Bundle bundle, Bundle arguments) {
      // Set before super.init, and stays -1 when the fragment has no arguments.
      this.parentPosition = arguments != null ? arguments.getInt("position") : -1;
      super.init(bundle, arguments);
   }

   @Override
   public void initData(Bundle bundle, Bundle arguments) {
      super.initData(bundle, arguments);
      MallFragment parent = this.getMallFragment();
      MallViewModel mallViewModel;
      LiveData<MallHomeData> homeData;
      MallHomeData value;
      // Each step of the chain may be null, and any null leaves value null so the page falls back
      // to loading.
      if (parent != null && (mallViewModel = parent.getMallViewModel()) != null
            && (homeData = mallViewModel.getHomeData()) != null) {
         value = homeData.getValue();
      } else {
         value = null;
      }

      Collection categories = (Collection)(value != null ? value.getCategories() : null);
      // Data already in the view model is shown at once only if it has at least one category;
      // banners or quick entries alone don't count.
      if (categories != null && !categories.isEmpty()) {
         this.showData(value);
      } else {
         LoadingHelper.showLoading(this, com.elvatra.qiankun.base.R.string.loading);
         // CACHE_FIRST here, while a stale page in onResume uses CACHE_WRITE.
         this.doRefresh(Cache.CACHE_FIRST);
      }
   }

   @Override
   public void initListener(Bundle bundle, Bundle arguments) {
      super.initListener(bundle, arguments);
      MallFragmentRecommendBinding binding = this.getViewBinding();
      if (binding != null) {
         binding.scrollView.setOnScrollChangeListener(new ScrollChangeHandler(this, binding, 1));
         binding.refreshLayout.setOnRefreshListener(new RefreshListener(this, binding, 3));
      }

   }

   @Override
   public void initView(Bundle bundle, Bundle arguments) {
      super.initView(bundle, arguments);
      MallFragmentRecommendBinding binding = this.getViewBinding();
      if (binding != null) {
         AppHelper helper = AppHelper.spareInstance;
         int screenWidth = AppHelper.getScreenWidth(this.getContext());
         int widthRatio = this.getResources().getInteger(R.integer.banner_width_ratio);
         int heightRatio = this.getResources().getInteger(R.integer.banner_height_ratio);
         int bannerHeight;
         // Height follows the banner ratio resources with integer division; example: a width of
         // 1080 and ratios of 16:9 give 1080 * 9 / 16 = 607, halved to 303 on a landscape pad.
         if (AppHelper.getWindowModelFor(helper) == WindowModel.PAD_LANDSCAPE) {
            bannerHeight = screenWidth * heightRatio / widthRatio / 2;
         } else {
            bannerHeight = screenWidth * heightRatio / widthRatio;
         }

         View banner = binding.banner;
         ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
         // This height also sets the scroll range used by the banner-scroll method, which is a
         // third of it.
         layoutParams.height = bannerHeight;
         banner.setLayoutParams(layoutParams);
         binding.quickList.setAdapter(this.getQuickAdapter());
         binding.gridView.setAdapter(this.getGoodsAdapter());
      }

   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      // Recomputes the banner height for the new width and window model, then sets the lazily kept
      // adapters again.
      super.onConfigurationChanged(newConfig);
      MallFragmentRecommendBinding binding = this.getViewBinding();
      if (binding != null) {
         AppHelper helper = AppHelper.spareInstance;
         int screenWidth = AppHelper.getScreenWidth(this.getContext());
         int widthRatio = this.getResources().getInteger(R.integer.banner_width_ratio);
         int heightRatio = this.getResources().getInteger(R.integer.banner_height_ratio);
         int bannerHeight;
         if (AppHelper.getWindowModelFor(helper) == WindowModel.PAD_LANDSCAPE) {
            bannerHeight = screenWidth * heightRatio / widthRatio / 2;
         } else {
            bannerHeight = screenWidth * heightRatio / widthRatio;
         }

         View banner = binding.banner;
         ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
         layoutParams.height = bannerHeight;
         banner.setLayoutParams(layoutParams);
         binding.quickList.setAdapter(this.getQuickAdapter());
         binding.gridView.setAdapter(this.getGoodsAdapter());
      }

   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      MallFragmentRecommendBinding binding = this.getViewBinding();
      if (binding != null) {
         Banner banner = binding.banner;
         if (banner != null) {
            // hidden ^ true is !hidden: autoplay runs only when the fragment is visible and this
            // page is the parent's current one; any other case stops it.
            if (hidden ^ true && this.currentSelected()) {
               banner.start(this.getBind());
            } else {
               banner.stop(this.getBind());
            }
         }
      }

   }

   @Override
   public void onPageSelected(int position) {
      Logger2.instance.log(this.getLogTag(), MessageFormatting.formatPair("parentPosition=", this.parentPosition, " onPageSelected position=", position));
      MallFragmentRecommendBinding binding = this.getViewBinding();
      if (binding != null) {
         Banner banner = binding.banner;
         if (banner != null) {
            // Starts autoplay when the newly selected pager position is this page and stops it for
            // any other.
            if (this.parentPosition == position) {
               banner.start(this.getBind());
            } else {
               banner.stop(this.getBind());
            }
         }
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      long currentTimeMillis = System.currentTimeMillis();
      // Reload when the shown data is older than ten minutes
      if (!this.isHidden() && currentTimeMillis - this.timeData > 600000L) {
         LoadingHelper.showLoading(this, com.elvatra.qiankun.base.R.string.loading);
         this.doRefresh(Cache.CACHE_WRITE);
      }

   }

   public final void showData(MallHomeData data) {
      MallFragmentRecommendBinding binding = this.getViewBinding();
      if (binding != null) {
         // Stamped only when the view exists, so a call without a binding leaves the age check
         // unchanged.
         this.timeData = System.currentTimeMillis();
         List banners;
         if (data != null) {
            banners = data.getBanners();
         } else {
            banners = null;
         }

         // The banner adapter is filled before it is attached, and its item count then decides
         // between VISIBLE (0) and GONE (8).
         this.getBannerAdapter().replaceItems(banners, false);
         binding.banner.setAdapter(this.getBannerAdapter());
         int visibility;
         if (this.getBannerAdapter().getItemCount() > 0) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         binding.banner.setVisibility(visibility);
         List quickEntries;
         if (data != null) {
            quickEntries = data.getQuickEntries();
         } else {
            quickEntries = null;
         }

         // The quick-entry list is hidden when its adapter ends up with no items.
         this.getQuickAdapter().replaceItems(quickEntries, true);
         if (this.getQuickAdapter().items.size() > 0) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         binding.quickList.setVisibility(visibility);
         List categories;
         if (data != null) {
            categories = data.getCategories();
         } else {
            categories = null;
         }

         this.getGoodsAdapter().replaceItems(categories, true);
         if (this.getGoodsAdapter().items.size() > 0) {
            // Inverted: the empty view shows only when the goods-group adapter holds no
            // categories.
            visibility = 8;
         } else {
            visibility = 0;
         }

         binding.empty.setVisibility(visibility);
      }

   }
}
