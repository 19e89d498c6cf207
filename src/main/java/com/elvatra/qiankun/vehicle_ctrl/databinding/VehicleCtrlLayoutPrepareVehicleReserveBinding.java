/*
 * Exposes the views of one inflated layout: a LinearLayout root holding a RecyclerView and an
 * HwTextView. The inflate overloads feed bind, the only caller of the private constructor, which
 * checks both views before building the binding.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutPrepareVehicleReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcReserveList;

  @NonNull
  public final HwTextView tvTitle;

  private VehicleCtrlLayoutPrepareVehicleReserveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcReserveList, @NonNull HwTextView tvTitle) {
    this.rootView = rootView;
    this.rcReserveList = rcReserveList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleReserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleReserveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleReserveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that a break leaves it on the first missing view;
    // rc_reserve_list is checked first, so if both views are absent only it is reported.
    missingId: {
      id = R.id.rc_reserve_list;
      RecyclerView rcReserveList = ViewBindings.findChildViewById(rootView, id);
      if (rcReserveList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HwTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new VehicleCtrlLayoutPrepareVehicleReserveBinding((LinearLayout) rootView,
          rcReserveList, tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_title, so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
