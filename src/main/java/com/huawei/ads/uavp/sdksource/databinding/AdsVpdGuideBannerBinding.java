/*
 * Inflates or wraps the ads_vpd_guide_banner layout and holds its RelativeLayout root together
 * with three required children: a LinearLayout, a GridView and a ViewSwitcher. Both inflate
 * overloads end in bind, so the child lookup and its checks live in one place. bind returns an
 * instance only when every child is found. Otherwise it throws a NullPointerException that names
 * the first missing id, so no field of a built instance is ever null.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsVpdBannerPointView;

  @NonNull
  public final GridView adsVpdGuideAdapter;

  @NonNull
  public final ViewSwitcher adsVpdGuideSwitch;

  @NonNull
  public static AdsVpdGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params.
    // Attaching is done by addView below, so bind gets the layout's own root rather than the
    // parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.ads_vpd_guide_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AdsVpdGuideBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsVpdBannerPointView, @NonNull GridView adsVpdGuideAdapter,
      @NonNull ViewSwitcher adsVpdGuideSwitch) {
    this.rootView = rootView;
    this.adsVpdBannerPointView = adsVpdBannerPointView;
    this.adsVpdGuideAdapter = adsVpdGuideAdapter;
    this.adsVpdGuideSwitch = adsVpdGuideSwitch;
  }

  @NonNull
  public static AdsVpdGuideBannerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // In this labeled block, each failed lookup breaks out with id still set to the id that
    // failed, which skips the constructor.
    missingId: {
      id = R.id.ads_vpd_banner_point_view;
      LinearLayout adsVpdBannerPointView = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdBannerPointView == null) {
        break missingId;
      }

      id = R.id.ads_vpd_guide_adapter;
      GridView adsVpdGuideAdapter = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideAdapter == null) {
        break missingId;
      }

      id = R.id.ads_vpd_guide_switch;
      ViewSwitcher adsVpdGuideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideSwitch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AdsVpdGuideBannerBinding((RelativeLayout) rootView, adsVpdBannerPointView,
          adsVpdGuideAdapter, adsVpdGuideSwitch);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
