/*
 * Wraps a layout whose root is a single HwTextView. inflate builds it from
 * R.layout.vehicle_ctrl_layout_fragrance_item and passes it to bind. bind casts the view and
 * stores the same object twice, as the private root and as the public configDetail field.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutFragranceItemBinding implements ViewBinding {
  @NonNull
  private final HwTextView rootView;

  @NonNull
  public final HwTextView configDetail;

  private VehicleCtrlLayoutFragranceItemBinding(@NonNull HwTextView rootView,
      @NonNull HwTextView configDetail) {
    this.rootView = rootView;
    this.configDetail = configDetail;
  }

  @Override
  @NonNull
  public HwTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutFragranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutFragranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent but leaves adding to
    // the next step. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_fragrance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutFragranceItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is configDetail; no child is searched, so a root of another type fails with
    // ClassCastException.
    HwTextView configDetail = (HwTextView) rootView;

    return new VehicleCtrlLayoutFragranceItemBinding((HwTextView) rootView, configDetail);
  }
}
