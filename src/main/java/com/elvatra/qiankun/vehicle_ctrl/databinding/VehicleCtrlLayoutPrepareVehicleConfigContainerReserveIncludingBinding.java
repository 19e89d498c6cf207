/*
 * Holds typed references to the twenty views of the reserve config section: three
 * TimePickerCardLayout cards, eleven PrepareConfigLayout rows, and six plain View fields whose
 * names pair them with rows as dividers. inflate loads the layout and hands its root to bind. bind
 * looks up every child in a fixed order and throws on the first one absent. The container binding
 * calls bind directly on its included view, so this section's root must be a LinearLayout in that
 * path as well.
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

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.TimePickerCardLayout;

public final class VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding implements ViewBinding {
  /**
   * Root handed to bind; the cast there makes a LinearLayout root a precondition, whether this
   * binding is inflated here or bound from the container's included view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of eleven PrepareConfigLayout rows; bind has no optional fields, so a layout that omits
   * any row cannot be bound at all.
   */
  @NonNull
  public final PrepareConfigLayout acItem;

  @NonNull
  public final PrepareConfigLayout airPurifyItem;

  /**
   * bind requires all six divider Views as strictly as the rows, so deleting one from the layout
   * makes bind throw with that divider's ID.
   */
  @NonNull
  public final View airPurifyItemDivider;

  @NonNull
  public final PrepareConfigLayout chargeHeatItem;

  @NonNull
  public final PrepareConfigLayout chargeHeatOpenItem;

  @NonNull
  public final PrepareConfigLayout coolHeatBoxItem;

  /**
   * departureCycle, departureTime and planName share one type, so mixing up their IDs would not
   * fail the cast; only the ID lookups keep them apart.
   */
  @NonNull
  public final TimePickerCardLayout departureCycle;

  @NonNull
  public final TimePickerCardLayout departureTime;

  @NonNull
  public final PrepareConfigLayout frontDefrostItem;

  @NonNull
  public final View frontDefrostItemDivider;

  @NonNull
  public final TimePickerCardLayout planName;

  @NonNull
  public final PrepareConfigLayout rearDefrostItem;

  @NonNull
  public final View rearDefrostItemDivider;

  @NonNull
  public final PrepareConfigLayout seatHeatItem;

  @NonNull
  public final PrepareConfigLayout seatVentilationItem;

  @NonNull
  public final View seatVentilationItemDivider;

  @NonNull
  public final PrepareConfigLayout sideMirrorHeatItem;

  @NonNull
  public final View sideMirrorHeatItemDivider;

  @NonNull
  public final PrepareConfigLayout steeringWheelHeatItem;

  @NonNull
  public final View steeringWheelHeatItemDivider;

  /**
   * Private; instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding(
	  @NonNull LinearLayout rootView, @NonNull PrepareConfigLayout acItem,
	  @NonNull PrepareConfigLayout airPurifyItem, @NonNull View airPurifyItemDivider,
	  @NonNull PrepareConfigLayout chargeHeatItem,
	  @NonNull PrepareConfigLayout chargeHeatOpenItem,
	  @NonNull PrepareConfigLayout coolHeatBoxItem,
	  @NonNull TimePickerCardLayout departureCycle,
	  @NonNull TimePickerCardLayout departureTime, @NonNull PrepareConfigLayout frontDefrostItem,
	  @NonNull View frontDefrostItemDivider, @NonNull TimePickerCardLayout planName,
	  @NonNull PrepareConfigLayout rearDefrostItem, @NonNull View rearDefrostItemDivider,
	  @NonNull PrepareConfigLayout seatHeatItem,
	  @NonNull PrepareConfigLayout seatVentilationItem,
	  @NonNull View seatVentilationItemDivider, @NonNull PrepareConfigLayout sideMirrorHeatItem,
	  @NonNull View sideMirrorHeatItemDivider,
	  @NonNull PrepareConfigLayout steeringWheelHeatItem,
	  @NonNull View steeringWheelHeatItemDivider) {
	this.rootView = rootView;
	this.acItem = acItem;
	this.airPurifyItem = airPurifyItem;
	this.airPurifyItemDivider = airPurifyItemDivider;
	this.chargeHeatItem = chargeHeatItem;
	this.chargeHeatOpenItem = chargeHeatOpenItem;
	this.coolHeatBoxItem = coolHeatBoxItem;
	this.departureCycle = departureCycle;
	this.departureTime = departureTime;
	this.frontDefrostItem = frontDefrostItem;
	this.frontDefrostItemDivider = frontDefrostItemDivider;
	this.planName = planName;
	this.rearDefrostItem = rearDefrostItem;
	this.rearDefrostItemDivider = rearDefrostItemDivider;
	this.seatHeatItem = seatHeatItem;
	this.seatVentilationItem = seatVentilationItem;
	this.seatVentilationItemDivider = seatVentilationItemDivider;
	this.sideMirrorHeatItem = sideMirrorHeatItem;
	this.sideMirrorHeatItemDivider = sideMirrorHeatItemDivider;
	this.steeringWheelHeatItem = steeringWheelHeatItem;
	this.steeringWheelHeatItemDivider = steeringWheelHeatItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
	return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding inflate(
	  @NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding inflate(
	  @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	// The parent is used only for layout params here; attaching is done by hand, and
	// attachToParent true with a null parent throws at addView.
	View root = inflater.inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_container_reserve_including, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding bind(
	  @NonNull View rootView) {
	// id is reassigned before every lookup, so when a check breaks out of the labeled block it
	// still holds the ID of the missing view.
	int id;
	missingId: {
	  id = R.id.ac_item;
	  // findChildViewById searches below rootView, not rootView itself, and the result is cast to
	  // the declared type, so a view with the right ID but another class throws
	  // ClassCastException. Lookups run in alphabetical order of ID name, and only the first
	  // missing one is reported: if both plan_name and ac_item are absent, the message names
	  // ac_item.
	  PrepareConfigLayout acItem = ViewBindings.findChildViewById(rootView, id);
	  if (acItem == null) {
		break missingId;
	  }

	  id = R.id.air_purify_item;
	  PrepareConfigLayout airPurifyItem = ViewBindings.findChildViewById(rootView, id);
	  if (airPurifyItem == null) {
		break missingId;
	  }

	  id = R.id.air_purify_item_divider;
	  View airPurifyItemDivider = ViewBindings.findChildViewById(rootView, id);
	  if (airPurifyItemDivider == null) {
		break missingId;
	  }

	  id = R.id.charge_heat_item;
	  PrepareConfigLayout chargeHeatItem = ViewBindings.findChildViewById(rootView, id);
	  if (chargeHeatItem == null) {
		break missingId;
	  }

	  id = R.id.charge_heat_open_item;
	  PrepareConfigLayout chargeHeatOpenItem = ViewBindings.findChildViewById(rootView, id);
	  if (chargeHeatOpenItem == null) {
		break missingId;
	  }

	  id = R.id.cool_heat_box_item;
	  PrepareConfigLayout coolHeatBoxItem = ViewBindings.findChildViewById(rootView, id);
	  if (coolHeatBoxItem == null) {
		break missingId;
	  }

	  id = R.id.departure_cycle;
	  TimePickerCardLayout departureCycle = ViewBindings.findChildViewById(rootView, id);
	  if (departureCycle == null) {
		break missingId;
	  }

	  id = R.id.departure_time;
	  TimePickerCardLayout departureTime = ViewBindings.findChildViewById(rootView, id);
	  if (departureTime == null) {
		break missingId;
	  }

	  id = R.id.front_defrost_item;
	  PrepareConfigLayout frontDefrostItem = ViewBindings.findChildViewById(rootView, id);
	  if (frontDefrostItem == null) {
		break missingId;
	  }

	  id = R.id.front_defrost_item_divider;
	  View frontDefrostItemDivider = ViewBindings.findChildViewById(rootView, id);
	  if (frontDefrostItemDivider == null) {
		break missingId;
	  }

	  id = R.id.plan_name;
	  TimePickerCardLayout planName = ViewBindings.findChildViewById(rootView, id);
	  if (planName == null) {
		break missingId;
	  }

	  id = R.id.rear_defrost_item;
	  PrepareConfigLayout rearDefrostItem = ViewBindings.findChildViewById(rootView, id);
	  if (rearDefrostItem == null) {
		break missingId;
	  }

	  id = R.id.rear_defrost_item_divider;
	  View rearDefrostItemDivider = ViewBindings.findChildViewById(rootView, id);
	  if (rearDefrostItemDivider == null) {
		break missingId;
	  }

	  id = R.id.seat_heat_item;
	  PrepareConfigLayout seatHeatItem = ViewBindings.findChildViewById(rootView, id);
	  if (seatHeatItem == null) {
		break missingId;
	  }

	  id = R.id.seat_ventilation_item;
	  PrepareConfigLayout seatVentilationItem = ViewBindings.findChildViewById(rootView, id);
	  if (seatVentilationItem == null) {
		break missingId;
	  }

	  id = R.id.seat_ventilation_item_divider;
	  View seatVentilationItemDivider = ViewBindings.findChildViewById(rootView, id);
	  if (seatVentilationItemDivider == null) {
		break missingId;
	  }

	  id = R.id.side_mirror_heat_item;
	  PrepareConfigLayout sideMirrorHeatItem = ViewBindings.findChildViewById(rootView, id);
	  if (sideMirrorHeatItem == null) {
		break missingId;
	  }

	  id = R.id.side_mirror_heat_item_divider;
	  View sideMirrorHeatItemDivider = ViewBindings.findChildViewById(rootView, id);
	  if (sideMirrorHeatItemDivider == null) {
		break missingId;
	  }

	  id = R.id.steering_wheel_heat_item;
	  PrepareConfigLayout steeringWheelHeatItem = ViewBindings.findChildViewById(rootView, id);
	  if (steeringWheelHeatItem == null) {
		break missingId;
	  }

	  id = R.id.steering_wheel_heat_item_divider;
	  View steeringWheelHeatItemDivider = ViewBindings.findChildViewById(rootView, id);
	  if (steeringWheelHeatItemDivider == null) {
		break missingId;
	  }

	  // Reached only when all twenty lookups succeed; the LinearLayout cast throws if the root has
	  // another type.
	  return new VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding(((LinearLayout) rootView), acItem,
		  airPurifyItem, airPurifyItemDivider, chargeHeatItem, chargeHeatOpenItem, coolHeatBoxItem,
		  departureCycle, departureTime, frontDefrostItem, frontDefrostItemDivider, planName,
		  rearDefrostItem, rearDefrostItemDivider, seatHeatItem, seatVentilationItem,
		  seatVentilationItemDivider, sideMirrorHeatItem, sideMirrorHeatItemDivider,
		  steeringWheelHeatItem, steeringWheelHeatItemDivider);
	}
	// For example, a layout missing only seat_heat_item passes the first thirteen checks and
	// breaks at the fourteenth. The message then ends with the full resource name of
	// R.id.seat_heat_item.
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
