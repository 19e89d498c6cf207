/*
 * Exposes a LinearLayout root and two AppCompatImageView descendants, img and loadingAnim, as
 * final fields. The inflate overloads end in bind, which looks the two views up in a fixed order
 * and only then calls the private constructor, so no instance has a null field.
 */
package com.elvatra.qiankun.vehicle_ctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlLayoutRemoteCtrlActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Found under loading_anim; it is looked up after img, so its absence is reported only when img
   * exists.
   */
  @NonNull
  public final AppCompatImageView loadingAnim;

  private VehicleCtrlLayoutRemoteCtrlActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView loadingAnim) {
    this.rootView = rootView;
    this.img = img;
    this.loadingAnim = loadingAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtrlLayoutRemoteCtrlActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtrlLayoutRemoteCtrlActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_ctrl_layout_remote_ctrl_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtrlLayoutRemoteCtrlActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img;
      // Only descendants are searched; a view with this id that is not an AppCompatImageView
      // throws ClassCastException on this assignment.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      AppCompatImageView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      return new VehicleCtrlLayoutRemoteCtrlActionBinding((LinearLayout) rootView, img,
          loadingAnim);
    }
    // id still holds the lookup that failed, img or loading_anim, and getResourceName turns it
    // into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
