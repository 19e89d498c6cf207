/*
 * Holds typed references to the views of the air conditioner temperature layout: two image buttons
 * and three text views under a LinearLayout root. Callers either use an inflate overload, which
 * inflates the layout resource and ends in bind, or pass an existing root straight to bind. bind
 * looks up each required child by id and builds an instance only when all five are found, so every
 * field of a binding it returns is non-null.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutAirConditionerTempBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot; bind casts the given root to
   * LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnSubtract;

  @NonNull
  public final AppCompatTextView insideTemp;

  @NonNull
  public final AppCompatTextView outsideTemp;

  @NonNull
  public final AppCompatTextView tvAirTemp;

  /**
   * Passes no parent and never attaches, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static VehicleCtrlLayoutAirConditionerTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutAirConditionerTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params
    // without adding the root; adding happens only through the flag below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_air_conditioner_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private VehicleCtrlLayoutAirConditionerTempBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnSubtract,
      @NonNull AppCompatTextView insideTemp, @NonNull AppCompatTextView outsideTemp,
      @NonNull AppCompatTextView tvAirTemp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubtract = btnSubtract;
    this.insideTemp = insideTemp;
    this.outsideTemp = outsideTemp;
    this.tvAirTemp = tvAirTemp;
  }

  @NonNull
  public static VehicleCtrlLayoutAirConditionerTempBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id into id before its lookup, so a break out of this block leaves id
    // naming the first missing view; e.g. if btn_add is found but btn_subtract is not, id is
    // R.id.btn_subtract and the remaining three views are never searched.
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_subtract;
      AppCompatImageView btnSubtract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtract == null) {
        break missingId;
      }

      id = R.id.inside_temp;
      AppCompatTextView insideTemp = ViewBindings.findChildViewById(rootView, id);
      if (insideTemp == null) {
        break missingId;
      }

      id = R.id.outside_temp;
      AppCompatTextView outsideTemp = ViewBindings.findChildViewById(rootView, id);
      if (outsideTemp == null) {
        break missingId;
      }

      id = R.id.tv_air_temp;
      AppCompatTextView tvAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTemp == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutAirConditionerTempBinding((LinearLayout) rootView, btnAdd,
          btnSubtract, insideTemp, outsideTemp, tvAirTemp);
    }
    // Reached only through a break, since the success path returns inside the block; the numeric
    // id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
