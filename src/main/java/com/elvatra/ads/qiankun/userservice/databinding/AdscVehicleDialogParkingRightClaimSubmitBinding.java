/*
 * Holds typed references to thirteen child views of a dialog layout whose root is a
 * ConstraintLayout, so callers can use fields instead of repeated id lookups. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind resolves
 * every child by id and creates the object only when all of them are found. The constructor is
 * private, so bind is the only way to get an instance, and every field is final and set once. A
 * layout that lacks any of the ids fails in bind with a NullPointerException, so no field is ever
 * left null.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscVehicleDialogParkingRightClaimSubmitBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View vehicleDividerView;

  @NonNull
  public final AppCompatTextView vehicleParkingRightInfoTvPlateTitle;

  @NonNull
  public final AppCompatImageView vehicleParkingRightInputInfoIvSwitchPhoneShow;

  @NonNull
  public final AppCompatTextView vehicleParkingRightInputInfoTvPhone;

  @NonNull
  public final AppCompatTextView vehicleParkingRightInputInfoTvPhoneTitle;

  @NonNull
  public final AppCompatTextView vehicleParkingRightInputInfoTvPlate;

  @NonNull
  public final AppCompatTextView vehicleParkingRightInputInfoVin;

  @NonNull
  public final AppCompatTextView vehicleParkingRightInputInfoVinTitle;

  /**
   * The progress bar and the loading text are separate fields, and bind requires both to be
   * present.
   */
  @NonNull
  public final ProgressBar vehiclePbLoading;

  @NonNull
  public final AppCompatTextView vehicleTvCancel;

  @NonNull
  public final AppCompatTextView vehicleTvConfirm;

  @NonNull
  public final AppCompatTextView vehicleTvLoading;

  @NonNull
  public final AppCompatTextView vehicleTvTitle;

  private AdscVehicleDialogParkingRightClaimSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vehicleDividerView, @NonNull AppCompatTextView vehicleParkingRightInfoTvPlateTitle,
      @NonNull AppCompatImageView vehicleParkingRightInputInfoIvSwitchPhoneShow,
      @NonNull AppCompatTextView vehicleParkingRightInputInfoTvPhone,
      @NonNull AppCompatTextView vehicleParkingRightInputInfoTvPhoneTitle,
      @NonNull AppCompatTextView vehicleParkingRightInputInfoTvPlate,
      @NonNull AppCompatTextView vehicleParkingRightInputInfoVin,
      @NonNull AppCompatTextView vehicleParkingRightInputInfoVinTitle,
      @NonNull ProgressBar vehiclePbLoading, @NonNull AppCompatTextView vehicleTvCancel,
      @NonNull AppCompatTextView vehicleTvConfirm, @NonNull AppCompatTextView vehicleTvLoading,
      @NonNull AppCompatTextView vehicleTvTitle) {
    this.rootView = rootView;
    this.vehicleDividerView = vehicleDividerView;
    this.vehicleParkingRightInfoTvPlateTitle = vehicleParkingRightInfoTvPlateTitle;
    this.vehicleParkingRightInputInfoIvSwitchPhoneShow = vehicleParkingRightInputInfoIvSwitchPhoneShow;
    this.vehicleParkingRightInputInfoTvPhone = vehicleParkingRightInputInfoTvPhone;
    this.vehicleParkingRightInputInfoTvPhoneTitle = vehicleParkingRightInputInfoTvPhoneTitle;
    this.vehicleParkingRightInputInfoTvPlate = vehicleParkingRightInputInfoTvPlate;
    this.vehicleParkingRightInputInfoVin = vehicleParkingRightInputInfoVin;
    this.vehicleParkingRightInputInfoVinTitle = vehicleParkingRightInputInfoVinTitle;
    this.vehiclePbLoading = vehiclePbLoading;
    this.vehicleTvCancel = vehicleTvCancel;
    this.vehicleTvConfirm = vehicleTvConfirm;
    this.vehicleTvLoading = vehicleTvLoading;
    this.vehicleTvTitle = vehicleTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscVehicleDialogParkingRightClaimSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscVehicleDialogParkingRightClaimSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false, so the inflater returns the inflated root rather than the parent and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adsc_vehicle_dialog_parking_right_claim_submit, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means, provided it holds all thirteen ids.
   */
  @NonNull
  public static AdscVehicleDialogParkingRightClaimSubmitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Control leaves this labelled block normally only through the return at its end, so any path
    // that reaches the code after it means a lookup failed.
    missingId: {
      id = R.id.vehicle_divider_view;
      // The search looks only below rootView; a match on the root itself does not count.
      View vehicleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDividerView == null) {
        break missingId;
      }

      id = R.id.vehicle_parking_right_info_tv_plate_title;
      AppCompatTextView vehicleParkingRightInfoTvPlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleParkingRightInfoTvPlateTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_parking_right_input_info_iv_switch_phone_show;
      AppCompatImageView vehicleParkingRightInputInfoIvSwitchPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (vehicleParkingRightInputInfoIvSwitchPhoneShow == null) {
        break missingId;
      }

      id = R.id.vehicle_parking_right_input_info_tv_phone;
      AppCompatTextView vehicleParkingRightInputInfoTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (vehicleParkingRightInputInfoTvPhone == null) {
        break missingId;
      }

      id = R.id.vehicle_parking_right_input_info_tv_phone_title;
      AppCompatTextView vehicleParkingRightInputInfoTvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleParkingRightInputInfoTvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_parking_right_input_info_tv_plate;
      AppCompatTextView vehicleParkingRightInputInfoTvPlate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleParkingRightInputInfoTvPlate == null) {
        break missingId;
      }

      id = R.id.vehicle_parking_right_input_info_vin;
      AppCompatTextView vehicleParkingRightInputInfoVin = ViewBindings.findChildViewById(rootView, id);
      if (vehicleParkingRightInputInfoVin == null) {
        break missingId;
      }

      id = R.id.vehicle_parking_right_input_info_vin_title;
      AppCompatTextView vehicleParkingRightInputInfoVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleParkingRightInputInfoVinTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_pb_loading;
      ProgressBar vehiclePbLoading = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePbLoading == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_cancel;
      AppCompatTextView vehicleTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTvCancel == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_confirm;
      AppCompatTextView vehicleTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTvConfirm == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_loading;
      AppCompatTextView vehicleTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTvLoading == null) {
        break missingId;
      }

      id = R.id.vehicle_tv_title;
      AppCompatTextView vehicleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child view was found.
      return new AdscVehicleDialogParkingRightClaimSubmitBinding((ConstraintLayout) rootView,
          vehicleDividerView, vehicleParkingRightInfoTvPlateTitle,
          vehicleParkingRightInputInfoIvSwitchPhoneShow, vehicleParkingRightInputInfoTvPhone,
          vehicleParkingRightInputInfoTvPhoneTitle, vehicleParkingRightInputInfoTvPlate,
          vehicleParkingRightInputInfoVin, vehicleParkingRightInputInfoVinTitle, vehiclePbLoading,
          vehicleTvCancel, vehicleTvConfirm, vehicleTvLoading, vehicleTvTitle);
    }
    // Example: if vehicle_tv_cancel is absent, id still holds R.id.vehicle_tv_cancel after the
    // break, so the message names that view and not any later missing one; getResourceName expands
    // it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
