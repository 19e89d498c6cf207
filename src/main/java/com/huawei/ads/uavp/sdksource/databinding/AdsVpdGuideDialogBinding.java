/*
 * Inflates or wraps the ads_vpd_guide_dialog layout, whose LinearLayout root holds a
 * ParkPayGuideBanner and a TextView. Both inflate overloads route through bind, which finds the
 * two children by id in a fixed order. It builds the object only if both are present and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.ParkPayGuideBanner;
import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParkPayGuideBanner adsVpdGuideBanner;

  @NonNull
  public final TextView adsVpdGuideMoreBand;

  @NonNull
  public static AdsVpdGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned root is the layout's own LinearLayout. The
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.ads_vpd_guide_dialog, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdsVpdGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ParkPayGuideBanner adsVpdGuideBanner, @NonNull TextView adsVpdGuideMoreBand) {
    this.rootView = rootView;
    this.adsVpdGuideBanner = adsVpdGuideBanner;
    this.adsVpdGuideMoreBand = adsVpdGuideMoreBand;
  }

  @NonNull
  public static AdsVpdGuideDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each break leaves id holding the id that was not found. For example, if the banner exists
    // but ads_vpd_guide_more_band does not, id is R.id.ads_vpd_guide_more_band when control
    // reaches the throw below.
    missingId: {
      id = R.id.ads_vpd_guide_banner;
      // The result is assigned to a ParkPayGuideBanner. If the view under this id has another
      // type, the assignment throws ClassCastException rather than a missing-view error.
      ParkPayGuideBanner adsVpdGuideBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideBanner == null) {
        break missingId;
      }

      id = R.id.ads_vpd_guide_more_band;
      TextView adsVpdGuideMoreBand = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideMoreBand == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout.
      return new AdsVpdGuideDialogBinding((LinearLayout) rootView, adsVpdGuideBanner,
          adsVpdGuideMoreBand);
    }
    // The message uses the resource's package:type/entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
