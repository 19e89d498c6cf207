/*
 * Wraps a layout whose root is a linear layout with no child views exposed. bind only null-checks
 * and casts the root, and both inflate overloads go through it.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class SupportParkAreaDataBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static SupportParkAreaDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportParkAreaDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. The addView
    // below attaches the view when asked.
    View root = inflater.inflate(R.layout.support_park_area_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SupportParkAreaDataBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SupportParkAreaDataBottomBinding bind(@NonNull View rootView) {
    // A null input throws NullPointerException naming rootView. A root of another type fails the
    // LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SupportParkAreaDataBottomBinding((LinearLayout) rootView);
  }
}
