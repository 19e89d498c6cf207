/*
 * Supplies the adapter that fills each banner page. A single stateless INSTANCE is shared, and
 * invoke builds a new Banner.BannerAdapter on each call. bindItem converts the page position with
 * toRealPosition and loads that item's image into icon. On landscape pads it also loads item k+1
 * into icon1; otherwise it hides icon1. Both images then get click listeners carrying their own
 * item index.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.qiankun.base.databinding.BannerItemImageBinding;
import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.util.WindowModel;
import com.elvatra.qiankun.model.vehicle.poster.BannerData;

import app.core.AppHelper;
import app.core.BannerClickListener2;
import app.core.ClickListenerWrapper2;
import app.core.ImageLoader;
import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

public final class BannerResourceView$bannerAdapter$2 extends Lambda implements ValueSupplier3 {
  public static final BannerResourceView$bannerAdapter$2 INSTANCE = new BannerResourceView$bannerAdapter$2();
  
  public BannerResourceView$bannerAdapter$2() {
    // Arity zero: invoke takes no arguments.
    super(0);
  }
  
  @Override
  public final Banner.BannerAdapter<BannerData> invoke() {
    return new Banner.BannerAdapter<BannerData>() {
      @Override
      public final void bindItem(BaseViewHolder holder, int position, BannerItemImageBinding binding) {
        // One converted index k drives both images and both listeners. For example, k = 3 shows
        // items 3 and 4 and reports clicks as 3 and 4.
        int k = this.toRealPosition(position);
        Context context = holder.getItemContext();
        BannerData item = this.getItem(k);
        // A null item leaves the path null, and it is passed to the loader as is.
        String imagePath = null;
        if (item != null) {
          imagePath = item.imagePath();
        }
        
        AppCompatImageView icon = binding.icon;
        ImageLoader.loadBigImageWithDefault(context, imagePath, icon, 0, false, 24);
        // On landscape pads each page also shows the following banner.
        if (AppHelper.getWindowModelFor(AppHelper.spareInstance) == WindowModel.PAD_LANDSCAPE) {
          binding.icon1.setVisibility(0);
          Context nextContext = holder.getItemContext();
          // At the last item, k + 1 may have no item; a null result again gives a null path.
          BannerData nextItem = this.getItem(k + 1);
          String nextImagePath = null;
          if (nextItem != null) {
            nextImagePath = nextItem.imagePath();
          }
          
          AppCompatImageView icon1 = binding.icon1;
          ImageLoader.loadBigImageWithDefault(nextContext, nextImagePath, icon1, 0, false, 24);
        } else {
          // 8 is View.GONE, so the second slot takes no space outside landscape pads.
          binding.icon1.setVisibility(8);
        }
        
        View[] views = new View[]{binding.icon, binding.icon1};
        // Each image gets its own listener built with the index of the banner it shows.
        for (int i = 0; i < 2; ++i) {
          ClickListenerWrapper2 listener = new ClickListenerWrapper2(new BannerClickListener2(holder, this, k + i), 2);
          views[i].setOnClickListener(listener);
        }
        
      }
    };
  }
}
