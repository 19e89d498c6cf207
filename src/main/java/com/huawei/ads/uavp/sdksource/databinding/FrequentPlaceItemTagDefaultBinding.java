/*
 * Wraps the default-tag item layout, whose LinearLayout root is the only view held; bind just
 * checks and casts the root it is given.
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

/**
 * SVS常用地点列表默认标签view
 *
 */

public final class FrequentPlaceItemTagDefaultBinding implements ViewBinding {
  /**
   * The only view kept; no child lookups are needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static FrequentPlaceItemTagDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPlaceItemTagDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frequent_place_item_tag_default, parent, false);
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

  private FrequentPlaceItemTagDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FrequentPlaceItemTagDefaultBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView; a root that is not a LinearLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrequentPlaceItemTagDefaultBinding((LinearLayout) rootView);
  }
}
