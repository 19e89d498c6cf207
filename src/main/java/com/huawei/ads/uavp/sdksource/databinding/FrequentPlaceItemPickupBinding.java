/*
 * Wraps the pickup item layout, whose LinearLayout root is the only view held; there are no child
 * views to look up.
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
 * SVS常用地点列表上车点view
 *
 */

public final class FrequentPlaceItemPickupBinding implements ViewBinding {
  /**
   * The only view kept; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static FrequentPlaceItemPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPlaceItemPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frequent_place_item_pickup, parent, false);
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

  private FrequentPlaceItemPickupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FrequentPlaceItemPickupBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root throws NullPointerException naming rootView,
    // and a root that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrequentPlaceItemPickupBinding((LinearLayout) rootView);
  }
}
