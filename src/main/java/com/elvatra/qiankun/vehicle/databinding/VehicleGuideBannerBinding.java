/*
 * Holds the guide_banner Banner inside the vehicle_guide_banner layout, whose root is a CardView.
 * inflate builds the tree detached and optionally adds it to the parent, and bind checks for the
 * banner before creating the binding.
 */
package com.elvatra.qiankun.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.vehicle.R;

public final class VehicleGuideBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner guideBanner;

  @NonNull
  public static VehicleGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vehicle_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private VehicleGuideBannerBinding(@NonNull CardView rootView, @NonNull Banner guideBanner) {
    this.rootView = rootView;
    this.guideBanner = guideBanner;
  }

  @NonNull
  public static VehicleGuideBannerBinding bind(@NonNull View rootView) {
    // Only one child is needed, so the id is used directly, and a missing banner throws with its
    // resource name.
    Banner guideBanner = ViewBindings.findChildViewById(rootView, R.id.guide_banner);
    if (guideBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.guide_banner)));
    }

    // The cast requires the layout root to be a CardView.
    return new VehicleGuideBannerBinding((CardView) rootView, guideBanner);
  }
}
