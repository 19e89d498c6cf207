/*
 * Binds a layout whose root is itself the only view, a single HwTextView. bind does no child
 * lookup: it checks for null and casts the root, so rootView and configDetail are the same object
 * and getRoot returns that text view.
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

public final class VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding implements ViewBinding {
  @NonNull
  private final HwTextView rootView;

  /**
   * Same instance as rootView, so a change made through either field affects the one view.
   */
  @NonNull
  public final HwTextView configDetail;

  private VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding(@NonNull HwTextView rootView,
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
  public static VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding inflate(
	  @NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding inflate(
	  @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	// With attachToParent true, parent must be non-null, because addView is called on it.
	View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_item_detail, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding bind(@NonNull View rootView) {
	// Casting null succeeds in Java, so without this check a null root would be stored silently;
	// here it fails at once with the message rootView.
	if (rootView == null) {
	  throw new NullPointerException("rootView");
	}

	// Throws ClassCastException if the inflated root is not an HwTextView.
	HwTextView configDetail = (HwTextView) rootView;

	return new VehicleCtrlLayoutPrepareVehicleConfigItemDetailBinding((HwTextView) rootView, configDetail);
  }
}
