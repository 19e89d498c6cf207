/*
 * Gives typed access to one option row layout: a title and info text, an info bubble image, a
 * switch, a detail RecyclerView, and a temperature block with a readout and add and subtract
 * images. Both inflate overloads end in bind. bind finds all nine children in alphabetical order
 * of ID name and throws a NullPointerException naming the first one missing. bind has no optional
 * fields, so the layout must contain all nine views for any row built from it.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutPrepareVehicleConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this view exists and is a LinearLayout, not that acTemp, tempAdd or
   * tempSub sit inside it, since each is looked up from the root.
   */
  @NonNull
  public final LinearLayout acInfo;

  @NonNull
  public final TextView acTemp;

  /**
   * Bound as a plain RecyclerView; nothing here attaches an adapter or layout manager, so it shows
   * no rows until the caller sets them.
   */
  @NonNull
  public final RecyclerView configDetailList;

  @NonNull
  public final HwSwitch configSwitch;

  /**
   * The lookup casts to the declared class, so placing a plain ImageView under info_bubble in the
   * layout makes bind throw ClassCastException.
   */
  @NonNull
  public final HwImageView infoBubble;

  @NonNull
  public final ImageView tempAdd;

  @NonNull
  public final ImageView tempSub;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private VehicleCtrlLayoutPrepareVehicleConfigItemBinding(@NonNull LinearLayout rootView,
	  @NonNull LinearLayout acInfo, @NonNull TextView acTemp,
	  @NonNull RecyclerView configDetailList, @NonNull HwSwitch configSwitch,
	  @NonNull HwImageView infoBubble, @NonNull ImageView tempAdd, @NonNull ImageView tempSub,
	  @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
	this.rootView = rootView;
	this.acInfo = acInfo;
	this.acTemp = acTemp;
	this.configDetailList = configDetailList;
	this.configSwitch = configSwitch;
	this.infoBubble = infoBubble;
	this.tempAdd = tempAdd;
	this.tempSub = tempSub;
	this.tvInfo = tvInfo;
	this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
	return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemBinding inflate(
	  @NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemBinding inflate(
	  @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	// The root takes its layout params from parent but is not attached by the inflater; with
	// attachToParent true, parent must be non-null.
	View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_item, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigItemBinding bind(@NonNull View rootView) {
	// Reassigned before each lookup so the exception below can name the view whose check failed.
	int id;
	missingId: {
	  id = R.id.ac_info;
	  LinearLayout acInfo = ViewBindings.findChildViewById(rootView, id);
	  if (acInfo == null) {
		break missingId;
	  }

	  id = R.id.ac_temp;
	  TextView acTemp = ViewBindings.findChildViewById(rootView, id);
	  if (acTemp == null) {
		break missingId;
	  }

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

	  id = R.id.info_bubble;
	  HwImageView infoBubble = ViewBindings.findChildViewById(rootView, id);
	  if (infoBubble == null) {
		break missingId;
	  }

	  id = R.id.temp_add;
	  ImageView tempAdd = ViewBindings.findChildViewById(rootView, id);
	  if (tempAdd == null) {
		break missingId;
	  }

	  id = R.id.temp_sub;
	  ImageView tempSub = ViewBindings.findChildViewById(rootView, id);
	  if (tempSub == null) {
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

	  // Reached only after all nine checks pass; the cast throws if the row's root is not a
	  // LinearLayout.
	  return new VehicleCtrlLayoutPrepareVehicleConfigItemBinding(((LinearLayout) rootView), acInfo,
		  acTemp, configDetailList, configSwitch, infoBubble, tempAdd, tempSub, tvInfo, tvTitle);
	}
	// For example, a layout whose only missing view is tv_info passes seven checks and breaks at
	// the eighth, so the message names R.id.tv_info.
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
