/*
 * Attaches the vehicle_resource_view_banner layout to a given container and binds two views from
 * it: a CardView in the banner field and a Banner widget in guideBanner. inflate adds the views to
 * parent and then binds parent itself, so getRoot returns the caller's container.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleResourceViewBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The banner field holds the CardView; the Banner widget is in guideBanner.
   */
  @NonNull
  public final CardView banner;

  @NonNull
  public final Banner guideBanner;

  private VehicleResourceViewBannerBinding(@NonNull View rootView, @NonNull CardView banner,
      @NonNull Banner guideBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.guideBanner = guideBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResourceViewBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked first; if it is missing, guide_banner is never searched and the error
      // names banner.
      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.guide_banner;
      Banner guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      return new VehicleResourceViewBannerBinding(rootView, banner, guideBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleResourceViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with an exception that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, this inflate call attaches the views, and bind then treats
    // parent as the root.
    inflater.inflate(R.layout.vehicle_resource_view_banner, parent);
    return bind(parent);
  }
}
