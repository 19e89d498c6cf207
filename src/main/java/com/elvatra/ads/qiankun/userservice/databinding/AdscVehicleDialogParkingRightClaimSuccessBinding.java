/*
 * Binds a layout whose root is also its only bound view, an AppCompatImageView, so the same image
 * is returned by getRoot and exposed as ivContent. The inflate overloads build the tree from the
 * layout resource and pass its root to bind, which needs no id lookups and only casts.
 */
package com.elvatra.ads.qiankun.userservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvatra.ads.qiankun.userservice.R;

public final class AdscVehicleDialogParkingRightClaimSuccessBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  private AdscVehicleDialogParkingRightClaimSuccessBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdscVehicleDialogParkingRightClaimSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdscVehicleDialogParkingRightClaimSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adsc_vehicle_dialog_parking_right_claim_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdscVehicleDialogParkingRightClaimSuccessBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by the parameter name, because the @NonNull
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivContent and rootView are the same object, and a root that is not an AppCompatImageView
    // throws ClassCastException here.
    AppCompatImageView ivContent = (AppCompatImageView) rootView;

    return new AdscVehicleDialogParkingRightClaimSuccessBinding((AppCompatImageView) rootView,
        ivContent);
  }
}
