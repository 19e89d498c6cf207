/*
 * Wraps the reserve container layout, a LinearLayout holding a toolbar, delete and save text views
 * and a nested config section, and exposes each of them as a typed field. Callers either call
 * inflate, which ends in bind, or pass an already inflated root straight to bind. bind finds every
 * child by ID and throws a NullPointerException naming the first one that is absent. The nested
 * section gets its own binding object, so its children are reached through configIncluding.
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

public final class VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind makes a LinearLayout root a
   * precondition.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included config section, built by that class's bind on the view found under
   * config_including.
   */
  @NonNull
  public final VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding configIncluding;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final HwTextView tvDelete;

  @NonNull
  public final HwTextView tvSave;

  private VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding(
	  @NonNull LinearLayout rootView,
	  @NonNull VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding configIncluding,
	  @NonNull AppToolbar toolbar, @NonNull HwTextView tvDelete, @NonNull HwTextView tvSave) {
	this.rootView = rootView;
	this.configIncluding = configIncluding;
	this.toolbar = toolbar;
	this.tvDelete = tvDelete;
	this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
	return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding inflate(
	  @NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding inflate(
	  @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	// Passing parent with attach set to false lets the inflater size the root from parent's layout
	// params without adding it. The view is added by hand below, so bind always receives the
	// layout root itself. When attachToParent is true, parent must be non-null or addView throws.
	View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_container_reserve, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding bind(
	  @NonNull View rootView) {
	// Set before every lookup, so after a break it still holds the ID of the view that was not
	// found, for the message below.
	int id;
	missingId: {
	  id = R.id.config_including;
	  View configIncluding = ViewBindings.findChildViewById(rootView, id);
	  if (configIncluding == null) {
		break missingId;
	  }
	  // Binding the included section here means a missing child inside it throws from the nested
	  // bind, naming that child rather than config_including.
	  VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding binding_configIncluding = VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding.bind(configIncluding);

	  id = R.id.toolbar;
	  AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
	  if (toolbar == null) {
		break missingId;
	  }

	  id = R.id.tv_delete;
	  HwTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
	  if (tvDelete == null) {
		break missingId;
	  }

	  id = R.id.tv_save;
	  HwTextView tvSave = ViewBindings.findChildViewById(rootView, id);
	  if (tvSave == null) {
		break missingId;
	  }

	  // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
	  // view is not a LinearLayout.
	  return new VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding(((LinearLayout) rootView), binding_configIncluding,
		  toolbar, tvDelete, tvSave);
	}
	// Reached only through a break; for example, if tv_delete is absent then id equals
	// R.id.tv_delete and the message ends with its full resource name.
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
