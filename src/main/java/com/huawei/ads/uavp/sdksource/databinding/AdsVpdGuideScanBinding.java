/*
 * Inflates or wraps the ads_vpd_guide_scan layout and exposes only its RelativeLayout root. The
 * inflate overloads delegate to bind, which rejects a null root and casts it.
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

public final class AdsVpdGuideScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static AdsVpdGuideScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsVpdGuideScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by inflate itself. The returned view is the layout root, and the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.ads_vpd_guide_scan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AdsVpdGuideScanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AdsVpdGuideScanBinding bind(@NonNull View rootView) {
    // A null root fails early with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a RelativeLayout; otherwise the cast throws
    // ClassCastException.
    return new AdsVpdGuideScanBinding((RelativeLayout) rootView);
  }
}
