/*
 * Binds a layout whose LinearLayout root has no children referenced by id, so the binding holds
 * only the root. Both inflate overloads build the tree from the layout resource and pass the root
 * to bind.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

public final class FrequentPlaceItemPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FrequentPlaceItemPickupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentPlaceItemPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentPlaceItemPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frequent_place_item_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentPlaceItemPickupBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the LinearLayout cast
    // below, which throws ClassCastException for any other type of root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrequentPlaceItemPickupBinding((LinearLayout) rootView);
  }
}
