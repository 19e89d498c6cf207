/*
 * Wraps the root RelativeLayout of the add-planet guide layout; this binding exposes no child view
 * fields.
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

public final class AdsVpdGuideAddPlanetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdsVpdGuideAddPlanetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsVpdGuideAddPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdGuideAddPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ads_vpd_guide_add_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsVpdGuideAddPlanetBinding bind(@NonNull View rootView) {
    // No child lookup runs that would reject a null root, so it is checked here. A root that is
    // not a RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdsVpdGuideAddPlanetBinding((RelativeLayout) rootView);
  }
}
