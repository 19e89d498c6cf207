/*
 * Holds typed references to the views of the vehicle_ctrl_layout_switch_and_select_config_item
 * layout: a LinearLayout root containing a RecyclerView, a switch and two TextViews. Both inflate
 * overloads end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind resolves each child by id once, so callers read the final public fields instead
 * of searching the view tree again.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutSwitchAndSelectConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView configDetailList;

  @NonNull
  public final HwSwitch configSwitch;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private VehicleCtrlLayoutSwitchAndSelectConfigItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView configDetailList, @NonNull HwSwitch configSwitch,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.configDetailList = configDetailList;
    this.configSwitch = configSwitch;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutSwitchAndSelectConfigItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutSwitchAndSelectConfigItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. Attaching
    // happens below instead, which means attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_switch_and_select_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutSwitchAndSelectConfigItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a view is absent, the break leaves id holding
    // that view's id. Checks run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.config_detail_list;
      RecyclerView configDetailList = ViewBindings.findChildViewById(rootView, id);
      if (configDetailList == null) {
        break missingId;
      }

      id = R.id.config_switch;
      HwSwitch configSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configSwitch == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new VehicleCtrlLayoutSwitchAndSelectConfigItemBinding((LinearLayout) rootView,
          configDetailList, configSwitch, tvInfo, tvTitle);
    }
    // Turns the numeric id into its package:id/entry resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
