/*
 * Shows a banner resource as a paging Banner. The page adapter sits in a Lazy delegate built from
 * the shared supplier, so it is created on first use and reused after that. setResource sets the
 * banner's aspect ratio from the window model and replaces the adapter's items with the resource's
 * banners. It then attaches the adapter to guideBanner and refreshes it. The constructors funnel
 * into the three-argument one, which calls the base view first.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.common.util.WindowModel;
import com.elvatra.qiankun.model.vehicle.poster.BannerContent;
import com.elvatra.qiankun.model.vehicle.poster.BannerData;
import com.elvatra.qiankun.model.vehicle.poster.BannerResource;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewBannerBinding;

import app.core.AppHelper;
import app.core.ArrayUtils2;
import kotlin.Lazy;

import java.util.List;

public final class BannerResourceView extends PosterResourceView<BannerResource, VehicleResourceViewBannerBinding> {
  /**
   * Holds the page adapter; assigned after the superclass constructor returns.
   */
  public final Lazy bannerAdapter$delegate;
  
  // The third argument is a mask: bit 2 replaces the attribute set with null.
  public BannerResourceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // For example, 6 has bit 2 set and drops attrs, while 4 does not and keeps them. defStyleAttr
    // is then fixed at 0.
    this(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
  }
  
  @Override
  public final int getLayoutId() {
    return R.layout.vehicle_resource_view_banner;
  }
  
  private final Banner.BannerAdapter<BannerData> getBannerAdapter() {
    return (Banner.BannerAdapter<BannerData>) bannerAdapter$delegate.getValue();
  }
  
  public BannerResourceView(Context context) {
    this(context, (AttributeSet) null, 6, 0);
  }
  
  public BannerResourceView(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }
  
  public BannerResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.bannerAdapter$delegate = ArrayUtils2.lazy(BannerResourceView$bannerAdapter$2.INSTANCE);
  }
  
  @Override
  public void setResource(BannerResource resource) {
    // With no binding, the call does nothing, and the adapter is not touched.
    VehicleResourceViewBannerBinding binding = this.getViewBinding();
    if (binding != null) {
      View banner = binding.banner;
      ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
      ConstraintLayout.LayoutParams params = null;
      if (layoutParams instanceof ConstraintLayout.LayoutParams) {
        params = (ConstraintLayout.LayoutParams) layoutParams;
      }

      if (params != null) {
        // Landscape pads show two banner images per page, so the banner is twice as wide.
        params.dimensionRatio = AppHelper.getWindowModelFor(AppHelper.spareInstance) == WindowModel.PAD_LANDSCAPE ? "656:160" : "328:160";
      }

      banner.setLayoutParams(params);
      Banner.BannerAdapter<BannerData> adapter = this.getBannerAdapter();
      // A null resource or null content yields null data, which is passed straight to
      // replaceItems.
      BannerContent content = resource != null ? resource.getContent() : null;
      List<BannerData> data = null;
      if (content != null) {
        data = content.getBanners();
      }

      adapter.replaceItems(data, false);
      // The adapter is set on every call, so guideBanner always uses the same lazily created
      // instance.
      binding.guideBanner.setAdapter(this.getBannerAdapter());
      // The binding is read again before refresh, and refresh is skipped if it is now null.
      VehicleResourceViewBannerBinding currentBinding = this.getViewBinding();
      if (currentBinding != null) {
        Banner guideBanner = currentBinding.guideBanner;
        if (guideBanner != null) {
          guideBanner.refresh(null);
        }
      }
    }
  }
}
