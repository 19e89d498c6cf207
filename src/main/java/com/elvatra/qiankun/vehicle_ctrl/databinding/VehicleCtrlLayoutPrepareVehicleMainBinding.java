/*
 * Binds the main preparation screen: a LinearLayout root with a toolbar, a build-plan text view
 * and two included sub-layouts. For each included layout, bind finds its root view by id and hands
 * it to that layout's own binding class. It stores the nested binding rather than the raw view, so
 * callers reach nested children through prepareImmediate and prepareReserve. A failure at either
 * level surfaces as a NullPointerException naming the missing id.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutPrepareVehicleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id prepare_immediate; its own bind has already checked every
   * view inside it.
   */
  @NonNull
  public final VehicleCtrlLayoutPrepareVehiclePlanItemBinding prepareImmediate;

  @NonNull
  public final VehicleCtrlLayoutPrepareVehicleReserveBinding prepareReserve;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final HwTextView tvBuildPlan;

  private VehicleCtrlLayoutPrepareVehicleMainBinding(@NonNull LinearLayout rootView,
      @NonNull VehicleCtrlLayoutPrepareVehiclePlanItemBinding prepareImmediate,
      @NonNull VehicleCtrlLayoutPrepareVehicleReserveBinding prepareReserve,
      @NonNull AppToolbar toolbar, @NonNull HwTextView tvBuildPlan) {
    this.rootView = rootView;
    this.prepareImmediate = prepareImmediate;
    this.prepareReserve = prepareReserve;
    this.toolbar = toolbar;
    this.tvBuildPlan = tvBuildPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, if requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.prepare_immediate;
      // Fetched as a plain View because only its id is checked here; the nested bind below checks
      // its contents.
      View prepareImmediate = ViewBindings.findChildViewById(rootView, id);
      if (prepareImmediate == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a child of the included layout is
      // missing. In that case the reported id belongs to that layout, and prepare_reserve, toolbar
      // and tv_build_plan are never searched.
      VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding_prepareImmediate = VehicleCtrlLayoutPrepareVehiclePlanItemBinding.bind(prepareImmediate);

      id = R.id.prepare_reserve;
      View prepareReserve = ViewBindings.findChildViewById(rootView, id);
      if (prepareReserve == null) {
        break missingId;
      }
      // The reserve section is bound only after the immediate section has fully succeeded.
      VehicleCtrlLayoutPrepareVehicleReserveBinding binding_prepareReserve = VehicleCtrlLayoutPrepareVehicleReserveBinding.bind(prepareReserve);

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_build_plan;
      HwTextView tvBuildPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildPlan == null) {
        break missingId;
      }

      // The cast requires the screen's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new VehicleCtrlLayoutPrepareVehicleMainBinding((LinearLayout) rootView,
          binding_prepareImmediate, binding_prepareReserve, toolbar, tvBuildPlan);
    }
    // id holds whichever top-level lookup returned null; failures inside nested binds never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
