/*
 * Wraps one cell of the vehicle grid from the mine_binding_vehicle_grid_item layout: a checkbox,
 * an icon, a name and a VIN text under a FrameLayout root. inflate builds a detached or attached
 * cell and delegates to bind, which looks up the four children in order and stops at the first
 * missing one. A RecyclerView adapter can call inflate once per cell and keep the returned object
 * as the holder of these references.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.mine.R;

public final class MineBindingVehicleGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HwCheckBox cbComp;

  @NonNull
  public final HwImageView ivIcon;

  @NonNull
  public final HwTextView tvName;

  @NonNull
  public final HwTextView tvVin;

  private MineBindingVehicleGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull HwCheckBox cbComp, @NonNull HwImageView ivIcon, @NonNull HwTextView tvName,
      @NonNull HwTextView tvVin) {
    this.rootView = rootView;
    this.cbComp = cbComp;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBindingVehicleGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBindingVehicleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent alone decides whether addView runs, and a true
    // value with a null parent fails there.
    View root = inflater.inflate(R.layout.mine_binding_vehicle_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBindingVehicleGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the constructor, so no partly filled binding can
    // exist; id names the view whose lookup returned null.
    missingId: {
      id = R.id.cb_comp;
      HwCheckBox cbComp = ViewBindings.findChildViewById(rootView, id);
      if (cbComp == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      HwImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HwTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      HwTextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a FrameLayout.
      return new MineBindingVehicleGridItemBinding((FrameLayout) rootView, cbComp, ivIcon, tvName,
          tvVin);
    }
    // Runs only after a break, when id holds the missing view's ID; getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
