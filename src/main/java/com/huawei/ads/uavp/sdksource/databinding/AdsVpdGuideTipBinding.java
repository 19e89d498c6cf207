/*
 * Inflates or wraps the ads_vpd_guide_tip layout, whose LinearLayout root holds a FrameLayout and
 * a TextView. Both inflate overloads pass the inflated root to bind, which finds the FrameLayout
 * first and then the TextView. A built instance always has both fields set; a missing child raises
 * a NullPointerException naming its id.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsVpdGuideImg;

  @NonNull
  public final TextView adsVpdGuideTitle;

  @NonNull
  public static AdsVpdGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the LinearLayout root. The parent, if given, only
    // determines layout params.
    View root = inflater.inflate(R.layout.ads_vpd_guide_tip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdsVpdGuideTipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsVpdGuideImg, @NonNull TextView adsVpdGuideTitle) {
    this.rootView = rootView;
    this.adsVpdGuideImg = adsVpdGuideImg;
    this.adsVpdGuideTitle = adsVpdGuideTitle;
  }

  @NonNull
  public static AdsVpdGuideTipBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // If the image frame is present but ads_vpd_guide_title is absent, the first check passes and
    // id becomes R.id.ads_vpd_guide_title. The second check then breaks, and the message ends with
    // that id's resource name.
    missingId: {
      id = R.id.ads_vpd_guide_img;
      FrameLayout adsVpdGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideImg == null) {
        break missingId;
      }

      id = R.id.ads_vpd_guide_title;
      TextView adsVpdGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsVpdGuideTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new AdsVpdGuideTipBinding((LinearLayout) rootView, adsVpdGuideImg, adsVpdGuideTitle);
    }
    // Converts the int id into its package:type/entry name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
