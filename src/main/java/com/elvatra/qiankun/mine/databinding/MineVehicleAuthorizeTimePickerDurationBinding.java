/*
 * Binds the R.layout.mine_vehicle_authorize_time_picker_duration layout: a FrameLayout root with
 * one NumberPicker and two text views used as negative and positive buttons. Both inflate
 * overloads end in bind. bind resolves the three children by id and throws NullPointerException
 * naming the first that is missing, so every field of a returned instance is set.
 */
package com.elvatra.qiankun.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.mine.R;

public final class MineVehicleAuthorizeTimePickerDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final NumberPicker npDate;

  private MineVehicleAuthorizeTimePickerDurationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull NumberPicker npDate) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.npDate = npDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVehicleAuthorizeTimePickerDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes without a container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVehicleAuthorizeTimePickerDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand rather than through the inflater, so bind receives the inflated
    // root and not parent.
    View root = inflater.inflate(R.layout.mine_vehicle_authorize_time_picker_duration, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVehicleAuthorizeTimePickerDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names. For example, if
      // btn_negative and np_date are both absent, only btn_negative is reported.
      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.np_date;
      NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MineVehicleAuthorizeTimePickerDurationBinding((FrameLayout) rootView, btnNegative,
          btnPositive, npDate);
    }
    // getResourceName converts the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
