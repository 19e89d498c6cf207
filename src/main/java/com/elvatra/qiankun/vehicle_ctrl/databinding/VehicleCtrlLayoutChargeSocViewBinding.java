/*
 * Binds the layout with a FrameLayout root and four HwImageView children, iv_background, iv_soc,
 * iv_vehicle and particle_animation. Inflation goes through bind, which finds each child by id and
 * throws for the first one missing, so every field of a returned binding is set.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutChargeSocViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HwImageView ivBackground;

  @NonNull
  public final HwImageView ivSoc;

  @NonNull
  public final HwImageView ivVehicle;

  @NonNull
  public final HwImageView particleAnimation;

  private VehicleCtrlLayoutChargeSocViewBinding(@NonNull FrameLayout rootView,
      @NonNull HwImageView ivBackground, @NonNull HwImageView ivSoc, @NonNull HwImageView ivVehicle,
      @NonNull HwImageView particleAnimation) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivSoc = ivSoc;
    this.ivVehicle = ivVehicle;
    this.particleAnimation = particleAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutChargeSocViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeSocViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_charge_soc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutChargeSocViewBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share one exit: id keeps the last id tried, so the exception reports the
    // first absent child in the order iv_background, iv_soc, iv_vehicle, particle_animation.
    missingId: {
      id = R.id.iv_background;
      HwImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_soc;
      HwImageView ivSoc = ViewBindings.findChildViewById(rootView, id);
      if (ivSoc == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      HwImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.particle_animation;
      HwImageView particleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (particleAnimation == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutChargeSocViewBinding((FrameLayout) rootView, ivBackground, ivSoc,
          ivVehicle, particleAnimation);
    }
    // getResourceName turns the int id into a readable name of the form package:id/iv_soc for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
