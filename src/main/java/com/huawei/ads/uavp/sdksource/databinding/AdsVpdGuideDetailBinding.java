/*
 * Inflates or wraps the ads_vpd_guide_detail layout and keeps only its RelativeLayout root, with
 * no child lookups. Both inflate paths call bind, which null-checks and casts that root.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class AdsVpdGuideDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static AdsVpdGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root itself. The optional parent is used only
    // for layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.ads_vpd_guide_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AdsVpdGuideDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AdsVpdGuideDetailBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a RelativeLayout.
    return new AdsVpdGuideDetailBinding((RelativeLayout) rootView);
  }
}
